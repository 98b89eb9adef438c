/*
 * Checks the app's encryption against the server's RSA key pair. A request is a random AES key
 * sealed with the public key, the JSON encrypted under that AES key, and an encrypted MD5 of the
 * data as its check. A reply carries its AES key sealed with the private key instead. The
 * private-key helpers here play the server's side, and RsaCipher is checked to cut RSA data into
 * 256-byte blocks.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.common.util.MD5;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

import server.HealthyServer;

@RunWith(RobolectricTestRunner.class)
public class CryptoUtilsTest {

    /**
     * Reads the base64-encoded PKCS#8 private key from the file under stubs/server.
     */
    private static PrivateKey serverKey() throws Exception {
        byte[] der = Base64.getDecoder().decode(Files.readAllBytes(Paths.get("stubs/server/private.key")));
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
    }

    /**
     * Runs one RSA operation with PKCS#1 padding under the private key, encrypting or decrypting
     * by mode.
     */
    private static byte[] rsa(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, serverKey());
        return cipher.doFinal(data);
    }

    @Test
    public void requestAndResponseRoundTripAndATamperedCheckIsRefused() throws Exception {
        // The public key set here must pair with the private key file, or the private-key
        // decryption of the request key below fails.
        System.setProperty("healthy.publicKey", HealthyServer.publicKey());
        // request: the backend recovers the AES key with its private key, then the JSON
        Map<String, String> request = CryptoUtils.buildRequestParams("{\"a\":1}");
        String key = new String(rsa(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(request.get("key"))), StandardCharsets.UTF_8);
        assertEquals("{\"a\":1}", CryptoUtils.decrypt(key, request.get("data")));
        // The check is the MD5 of the encrypted data field, encrypted under the sign key.
        assertEquals(MD5.md5(request.get("data")), CryptoUtils.decrypt(CryptoUtils.getSignKey(), request.get("check")));

        // response: the AES key comes encrypted with the private key, the app opens it with the public one
        String answerKey = CryptoUtils.generateRandomKey();
        String data = CryptoUtils.encrypt(answerKey, "{\"resultCode\":200}");
        String rsaKey = Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, answerKey.getBytes(StandardCharsets.UTF_8)));
        String check = CryptoUtils.encrypt(CryptoUtils.getSignKey(), MD5.md5(data));
        // verifyAndDecrypt opens the AES key with the public key, compares the check with the
        // data's MD5, then decrypts the data.
        assertEquals("{\"resultCode\":200}", CryptoUtils.verifyAndDecrypt(check, rsaKey, data));
        // A check made from other data no longer matches the MD5 of data, so verifyAndDecrypt
        // throws.
        String badCheck = CryptoUtils.encrypt(CryptoUtils.getSignKey(), MD5.md5(data + "x"));
        assertThrows(SecurityException.class, () -> CryptoUtils.verifyAndDecrypt(badCheck, rsaKey, data));
    }

    @Test
    public void rsaWorksInBlocks() throws Exception {
        byte[] first = rsa(Cipher.ENCRYPT_MODE, "first block".getBytes(StandardCharsets.UTF_8));
        byte[] second = rsa(Cipher.ENCRYPT_MODE, "second".getBytes(StandardCharsets.UTF_8));
        byte[] both = new byte[first.length + second.length];
        System.arraycopy(first, 0, both, 0, first.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        // Each block sealed under a 256-byte modulus is 256 bytes long, so two blocks make 512;
        // RsaCipher.decrypt opens each block and joins the text in order.
        assertEquals(512, both.length);
        assertEquals("first blocksecond", new String(RsaCipher.decrypt(both, HealthyServer.publicKey()), StandardCharsets.UTF_8));
        // 300 bytes are more than one padded block holds: two blocks, each opened by the private key
        byte[] sealed = RsaCipher.encrypt(new byte[300], HealthyServer.publicKey());
        assertEquals(512, sealed.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, serverKey());
        // PKCS#1 padding takes 11 bytes of each 256-byte block, leaving 245 for data, so 300 bytes
        // split into 245 and 55.
        assertEquals(245, cipher.doFinal(sealed, 0, 256).length);
        assertEquals(55, cipher.doFinal(sealed, 256, 256).length);
    }
}
