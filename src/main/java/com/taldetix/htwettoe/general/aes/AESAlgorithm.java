/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding. The 16-byte IV is the MD5 digest
 * of one string and the 32-byte key is the SHA-256 digest of another, so AES runs with a 256-bit
 * key. encrypt and decrypt hash the strings and pass the results to encryptBytes and decryptBytes.
 * The string helpers wrap UTF-8 and Base64 around those calls, and encryptString and decryptString
 * use the static ivStr and keyStr and turn any exception into "".
 */
package com.taldetix.htwettoe.general.aes;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESAlgorithm {
    public static byte[] encrypt(String encryptionIV, String encryptionKey, byte[] rawdata) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        // getBytes() uses the platform default charset, so a non-ASCII string hashes according to
        // that charset.
        md.update(encryptionIV.getBytes());
        byte[] iv = md.digest();

        md = MessageDigest.getInstance("SHA-256");
        md.update(encryptionKey.getBytes());
        // The 32-byte SHA-256 digest selects AES-256.
        byte[] key = md.digest();
        byte[] encData = encryptBytes(iv, key, rawdata);

        return encData;
    }

    public static byte[] decrypt(String encryptionIV, String encryptionKey, byte[] encData) throws Exception {
        MessageDigest md = MessageDigest.getInstance("MD5");
        md.update(encryptionIV.getBytes());
        byte[] iv = md.digest();

        md = MessageDigest.getInstance("SHA-256");
        md.update(encryptionKey.getBytes());
        byte[] key = md.digest();
        byte[] decData = decryptBytes(iv, key, encData);
        return decData;
    }

    /**
     * The IV must be 16 bytes and the key 16, 24 or 32 bytes, or init throws; doFinal throws when
     * the key, the IV or the padding does not match.
     */
    public static byte[] decryptBytes(byte[] encryptionIV, byte[] encryptionKey, byte[] encData) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(encryptionIV);
        SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

        byte[] decrypted = cipher.doFinal(encData);
        return decrypted;
    }

    public static byte[] encryptBytes(byte[] encryptionIV, byte[] encryptionKey, byte[] rawData) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(encryptionIV);
        SecretKeySpec skeySpec = new SecretKeySpec(encryptionKey, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);

        byte[] encrypted = cipher.doFinal(rawData);
        return encrypted;
    }

    public static String encryptStrAndToBase64(String encryptionIV, String encryptionKey, String rawText) throws Exception {
        byte[] encData = encrypt(encryptionKey, encryptionKey, rawText.getBytes("UTF-8"));
        // Base64.DEFAULT output breaks lines every 76 characters and ends with a newline.
        byte[] base64 =  Base64.encode(encData, Base64.DEFAULT);
        return new String(base64, "UTF-8");
    }

    public static String decryptStrAndFromBase64(String encryptionIV, String encryptionKey, String codeText) throws Exception {
        // DEFAULT decoding accepts the line breaks that encryptStrAndToBase64 produces.
        byte[] encData = Base64.decode(codeText.getBytes("UTF-8"), Base64.DEFAULT);
        byte[] origData = decrypt(encryptionKey, encryptionKey, encData);
        String result = new String(origData, "UTF-8");
        return result;
    }

    /**
     * On any failure it prints the stack trace and returns "". Empty input still encrypts to one
     * 16-byte padding block, which is non-empty Base64, so "" here means failure.
     */
    public static String encryptString(String rawText) {
        String result = "";
        try {
            result = encryptStrAndToBase64(ivStr, keyStr, rawText);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" on failure, but an encrypted empty string also decrypts to "", so callers cannot
     * tell the two apart.
     */
    public static String decryptString(String codeText) {
        String result = "";
        try {
            result = decryptStrAndFromBase64(ivStr, keyStr, codeText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Public and static, and read on each call of encryptString and decryptString, so a change
     * affects every later call.
     */
    public static String ivStr = "YOUR_IV_HERE";
    public static String keyStr = "YOUR_KEY_HERE";
}
