/*
 * Encrypts and decrypts byte arrays with RSA in PKCS#1 padding, using a public key that
 * parsePublicKey builds from Base64 X.509 text. Input longer than one RSA block is cut into
 * fixed-size chunks, and each chunk goes through its own doFinal call, with the results
 * concatenated in order. Every method catches its own exceptions, prints the stack trace and
 * returns null, so callers must test for null despite the throws clauses.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaCipher {

    private static final String KEY_ALGORITHM = "RSA";
    private static final int MAX_ENCRYPT_BLOCK = 245;
    /**
     * A 2048-bit key produces 256-byte ciphertext blocks, so decrypt consumes exactly one whole
     * block per chunk.
     */
    private static final int MAX_DECRYPT_BLOCK = 256;
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    static {
        char[] chars = new char[]{'M', 'D', '5', 'w', 'i', 't', 'h', 'R', 'S', 'A'};
        String.valueOf(chars);
    }

    /**
     * The output holds one key-sized block per chunk: for 600 input bytes and a 2048-bit key,
     * three blocks give 768 bytes. Empty input skips the loop and returns an empty array. A null
     * key from parsePublicKey makes init throw, which ends in a null return.
     */
    public static byte[] encrypt(byte[] data, String publicKey) throws Exception {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, parsePublicKey(publicKey));
            int iLen = data.length;
            System.out.println("inputLen = " + iLen);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offset = 0;
            int blockIndex = 0;

            byte[] bytes;
            // Each pass takes at most MAX_ENCRYPT_BLOCK bytes, what PKCS#1 padding fits in a 2048-bit
            // key's block. For example, 600 input bytes become chunks of 245, 245 and 110.
            while(iLen - offset > 0) {
                if(iLen - offset > MAX_ENCRYPT_BLOCK) {
                    bytes = cipher.doFinal(data, offset, MAX_ENCRYPT_BLOCK);
                } else {
                    bytes = cipher.doFinal(data, offset, iLen - offset);
                    System.out.println("cache = " + bytes.length);
                }

                out.write(bytes, 0, bytes.length);
                ++blockIndex;
                // The offset is derived from the block count instead of added from the chunk
                // length; the two agree because only the final chunk can be short.
                offset = blockIndex * MAX_ENCRYPT_BLOCK;
            }

            bytes = out.toByteArray();
            System.out.println("out = " + bytes.length);
            out.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reverses data that was encrypted with the matching private key, e.g. 512 input bytes become
     * two 256-byte chunks. An input whose length is not a multiple of the block size leaves a
     * short last chunk, doFinal throws, and null is returned.
     */
    public static byte[] decrypt(byte[] data, String publicKey) throws Exception {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, parsePublicKey(publicKey));
            int iLen = data.length;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int offset = 0;
            int blockIndex = 0;

            byte[] bytes;
            while(iLen - offset > 0) {
                if(iLen - offset > MAX_DECRYPT_BLOCK) {
                    bytes = cipher.doFinal(data, offset, MAX_DECRYPT_BLOCK);
                } else {
                    bytes = cipher.doFinal(data, offset, iLen - offset);
                }

                out.write(bytes, 0, bytes.length);
                ++blockIndex;
                offset = blockIndex * MAX_DECRYPT_BLOCK;
            }

            bytes = out.toByteArray();
            out.close();
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static PublicKey parsePublicKey(String publicKeyString) throws Exception {
        try {
            // Expects Base64 text of a DER-encoded X.509 SubjectPublicKeyInfo; any decoding or
            // key-spec failure returns null instead of throwing.
            byte[] bytes = Base64.decode(publicKeyString, Base64.NO_WRAP);

            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(bytes);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);

            return keyFactory.generatePublic(x509EncodedKeySpec);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
