/*
 * Encrypts a string with AES in GCM mode under a caller-supplied key and returns the Base64 IV and
 * Base64 ciphertext as a pair. A new 12-byte IV is drawn on each call. To decrypt, a caller builds
 * a DECRYPT_MODE cipher with that IV through AesGcmHelper.createCipher, then passes it to
 * AesGcmHelper.decrypt.
 */
package app.security.crypto;

import android.util.Base64;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class AesGcmEncryptor {
    public static Pair<String, String> encrypt(SecretKey secretKey, String plaintext) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] iv = new SecureRandom().generateSeed(12);
        Cipher cipher = AesGcmHelper.createCipher(Cipher.ENCRYPT_MODE, iv, secretKey);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
        cipherOutputStream.write(plaintext.getBytes("UTF-8"));
        // Closing finishes the cipher, which appends the 16-byte authentication tag. A 5-byte
        // plaintext thus becomes 21 ciphertext bytes, which is 28 Base64 characters before the
        // line terminator that Base64.DEFAULT adds.
        cipherOutputStream.close();
        byte[] ciphertext = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return new Pair<>(Base64.encodeToString(iv, Base64.DEFAULT), Base64.encodeToString(ciphertext, Base64.DEFAULT));
    }
}
