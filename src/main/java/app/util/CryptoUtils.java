/*
 * Protects request payloads with a hybrid scheme. The body uses AES-CBC with PKCS5 padding, and
 * RsaCipher encrypts the per-request AES key with a public key. buildRequestParams produces the
 * check, key and data fields, and verifyAndDecrypt reverses the same layout for values it
 * receives. The signature is an MD5 of the Base64 ciphertext, AES-encrypted with a shared sign
 * key. Both AES helpers use the same constant IV, and failures are printed and returned as null or
 * an empty string instead of being thrown.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.xutils.common.util.MD5;

public class CryptoUtils {
    public static String aesDecrypt(String key, String data) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec("PLACEHOLDER_IV16".getBytes(StandardCharsets.UTF_8));
            // The key's UTF-8 bytes are the AES key, so they must total 16, 24 or 32 bytes. Any
            // other length fails in init, and the method returns null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // The input is Base64 without line breaks, the same form aesEncrypt writes.
            return new String(instance.doFinal(Base64.decode(data, Base64.NO_WRAP)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String aesEncrypt(String key, String data) {
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec("PLACEHOLDER_IV16".getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Returns the ciphertext as single-line Base64, or null on any failure.
            return new String(Base64.encode(instance.doFinal(data.getBytes()), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Encrypts the payload with a random AES key, signs it and sends the key RSA-encrypted.
    public static Map<String, String> buildRequestParams(String str) {
        String randomKey = generateRandomKey();
        String encryptedData = encrypt(randomKey, str);
        // The signature covers the Base64 text of data, not the plaintext. Any change to that
        // string, even in its encoding, breaks the check in verifyAndDecrypt.
        String check = encrypt(getSignKey(), MD5.md5(encryptedData));
        Map<String, String> params = new HashMap<>();
        params.put("check", check);
        // Only the RSA-encrypted form of the random key leaves this method. An RSA failure puts an
        // empty string here.
        params.put("key", encryptRsa(randomKey));
        params.put("data", encryptedData);
        return params;
    }

    public static String decrypt(String key, String data) {
        return aesDecrypt(key, data);
    }

    public static String decryptRsa(String str) {
        try {
            // Uses the same public key as encryptRsa and returns an empty string on failure.
            return new String(RsaCipher.decrypt(Base64.decode(str, Base64.NO_WRAP), getPublicKey()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encrypt(String key, String data) {
        return aesEncrypt(key, data);
    }

    public static String encryptRsa(String str) {
        try {
            return new String(Base64.encode(RsaCipher.encrypt(str.getBytes(), getPublicKey()), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String generateRandomKey() {
        // A UUID has 32 hex digits once the hyphens are removed. The first 16 form a 16-byte key,
        // so AES runs as AES-128.
        return UUID.randomUUID().toString().replaceAll("-", "").substring(0, 16);
    }

    // The backend's public key; the system property healthy.publicKey gives another backend's key.
    public static String getPublicKey() {
        return System.getProperty("healthy.publicKey", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0R0kP/9yXwfLDSod3azQ1SCBRlwfT2UizS9aYO0G45EEhKukdUyY9LbAJHtRKi+vOZ5MIaWA3KeZLYMgN/LDqWpoQKqquUK8IMGKIVoffPZJ4kHxBk2G755szoSqYz1MjIeaF/abxbEbsBoUkSvmNQ/041oH9OG+MaCyrY2WJ5EYpM8pCKmSGr8cYPNpdZTrveVua43klsilJVq3O8BpKIdE6kIT3TvGfQcWpZFjSM+hVUbNl5oSlnioENr8hgCp12DcNdmhNqFo0agGLTy1V2XWkNhsGm7S31s7+Nkj8t7bk8SFb4a/KVpO/E0oI5EB+5NWauD/y7O6GXRjAo5i1wIDAQAB");
    }

    public static String getSignKey() {
        return "PLACEHOLDER_SIGN_KEY_32_CHARS___";
    }

    /**
     * Returns the MD5 digest of the UTF-8 bytes as 32 lowercase hex characters.
     */
    public static String md5Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes(StandardCharsets.UTF_8));
            return toHex(instance.digest());
        } catch (Exception ignored) {
            return "";
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 turns the signed byte into 0–255, so byte -1 becomes 255 and prints
            // "ff". Byte 10 prints "a" and is padded to "0a", so every byte yields two characters.
            String hexString = Integer.toHexString(bytes[i] & 255);
            if (hexString.length() == 1) {
                sb.append("0");
                sb.append(hexString);
            } else {
                sb.append(hexString);
            }
        }
        return sb.toString();
    }

    // Checks the signature of the data, then decrypts it with the RSA-protected AES key.
    public static String verifyAndDecrypt(String sign, String encryptedKey, String data) {
        String md5 = MD5.md5(data);
        // The sign is AES-decrypted with the shared sign key and compared with the MD5 of data
        // exactly as received.
        if (TextUtils.equals(decrypt(getSignKey(), sign), md5)) {
            return decrypt(decryptRsa(encryptedKey), data);
        }
        // SecurityException is unchecked, so a bad signature propagates through any caller that
        // does not catch it.
        throw new SecurityException("The sign invalid");
    }
}
