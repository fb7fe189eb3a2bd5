/*
 * Shared AES-GCM pieces. createCipher returns a cipher with a 128-bit tag for either mode. decrypt
 * Base64-decodes the ciphertext, streams it through a cipher that must already be in DECRYPT_MODE
 * with the encryption IV, and returns the plaintext as UTF-8.
 */
package app.security.crypto;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public abstract class AesGcmHelper {
    public static Cipher createCipher(int opmode, byte[] iv, SecretKey secretKey) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The 128-bit tag length must match the one used at encryption; the IV is whatever the
        // caller passes, which is 12 bytes when it comes from AesGcmEncryptor.
        cipher.init(opmode, secretKey, new GCMParameterSpec(128, iv));
        return cipher;
    }

    public static String decrypt(Cipher cipher, String base64Ciphertext) throws IOException {
        byte[] ciphertext = Base64.decode(base64Ciphertext, Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(ciphertext);
        CipherInputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
        ArrayList<Byte> byteList = new ArrayList<>();
        // Reads one byte at a time until -1 marks the end, then copies the boxed bytes into an
        // array. A 21-byte ciphertext including its 16-byte tag yields 5 plaintext bytes.
        while (true) {
            int nextByte = cipherInputStream.read();
            if (nextByte != -1) {
                byteList.add((byte) nextByte);
            } else {
                byte[] result = new byte[byteList.size()];
                for (int index = 0; index < byteList.size(); index++) {
                    result[index] = byteList.get(index);
                }
                return new String(result, "UTF-8");
            }
        }
    }
}
