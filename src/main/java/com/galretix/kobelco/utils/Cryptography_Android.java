/*
 * Converts text to and from Base64 strings of AES/CBC ciphertext with PKCS5 padding. Encrypt and
 * Decrypt derive a 16-byte AES key from a string key in the same way, so text encrypted with one
 * key decrypts only with that key. encryptMessage and decryptMessage call them with one fixed key
 * and turn any exception into an empty string.
 */
package com.galretix.kobelco.utils;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Cryptography_Android {
    public static String Decrypt(String text, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key is the UTF-8 bytes of key, cut or zero-padded to 16 bytes: a 5-byte key leaves
        // bytes 5 to 15 as zero, and a 20-byte key keeps only its first 16.
        byte[] keyBytes = new byte[16];
        byte[] b = key.getBytes(StandardCharsets.UTF_8);
        int len = b.length;
        if (len > keyBytes.length) len = keyBytes.length;
        System.arraycopy(b, 0, keyBytes, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(keyBytes));
        byte[] results = new byte[text.length()];
        try {
            // Bad Base64, a wrong key or bad padding lands in the catch and returns an empty
            // string instead of throwing.
            results = cipher.doFinal(android.util.Base64.decode(text, android.util.Base64.NO_WRAP));
        } catch (Exception e) {
            Log.i("Erron in Decryption", e.toString());
            return "";
        }

        return new String(results, StandardCharsets.UTF_8);
    }

    public static String Encrypt(String text, String key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyBytes = new byte[16];
        byte[] b = key.getBytes(StandardCharsets.UTF_8);
        int len = b.length;
        if (len > keyBytes.length) len = keyBytes.length;
        System.arraycopy(b, 0, keyBytes, 0, len);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(keyBytes));
        // PKCS5 pads to the next 16-byte block, so 5 bytes of text give 16 bytes of ciphertext (24
        // Base64 characters), and 16 bytes give 32.
        byte[] results = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the result on one line with no line breaks.
        results = android.util.Base64.encode(results, android.util.Base64.NO_WRAP);
        return new String(results, StandardCharsets.UTF_8);
    }

    public static String decryptMessage(String encryptedMessage) {
        String decryptMessage = "";
        try {
            decryptMessage = Decrypt(encryptedMessage,"ENCRYPTION_KEY_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptMessage;
    }

    public static String encryptMessage(String normalMessage) {
        String encryptMessage="";
        try {
            encryptMessage = Encrypt(normalMessage,"ENCRYPTION_KEY_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptMessage;
    }



}
