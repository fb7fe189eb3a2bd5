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
    /**
     * Returns (Base64 IV, Base64 ciphertext). Both are needed to decrypt, and the ciphertext also
     * carries the GCM tag.
     */
    public static Pair<String, String> encrypt(SecretKey secretKey, String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // A new 12-byte IV is drawn on every call, because reusing an IV with the same key breaks
        // GCM.
        byte[] generateSeed = new SecureRandom().generateSeed(12);
        Cipher createCipher = AesGcmHelper.createCipher(Cipher.ENCRYPT_MODE, generateSeed, secretKey);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, createCipher);
        cipherOutputStream.write(str.getBytes("UTF-8"));
        // Closing finishes the cipher and writes the tag. The buffer must be read only after this,
        // or the output is incomplete.
        cipherOutputStream.close();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        return new Pair<>(Base64.encodeToString(generateSeed, Base64.DEFAULT), Base64.encodeToString(byteArray, Base64.DEFAULT));
    }
}
