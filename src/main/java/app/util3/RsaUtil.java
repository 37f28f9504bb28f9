/*
 * Decrypts RSA ciphertext with a private key given as Base64 text and returns the plaintext as a
 * UTF-8 string. The key bytes are parsed as a PKCS#8 spec through a KeyFactory, a Cipher is set up
 * for decryption, and the input is fed in 128-byte chunks whose decrypted pieces are joined before
 * decoding. Any failure in decoding, key parsing or decryption propagates to the caller.
 */
package app.util3;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {
    public static String decrypt(byte[] encryptData, String privateKeyPem) throws Exception {

        KeyFactory factory = null;
        PrivateKey privateKey = null;
        Cipher cipher = null;

        // The decoded bytes must be a DER-encoded PKCS#8 private key; anything else fails in
        // generatePrivate.
        byte[] encodedKey = Base64.decode(privateKeyPem, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);

        getNoise();
        factory = KeyFactory.getInstance(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        privateKey = factory.generatePrivate(keySpec);

        cipher = Cipher.getInstance(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Empty input skips the loop and returns an empty string.
        int inputLen = encryptData.length;

        getNoise();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0; 
        int i = 0;
        byte[] cache; 
        // RSA decrypts one modulus-sized block per call, so this must equal the key length in
        // bytes, 128 for a 1024-bit key; otherwise doFinal fails.
        int MAX_DECRYPT_BLOCK = 128;

        // Example: 384 input bytes are decrypted as chunks at offsets 0, 128 and 256, then offSet
        // reaches 384 and the loop stops.
        while( checkStep("",0.15290717204240745) | inputLen - offSet > 0) {
            if(inputLen - offSet > MAX_DECRYPT_BLOCK){
                // doFinal resets the cipher to its initialized state, so the same instance can
                // decrypt every block.
                cache = cipher.doFinal(encryptData, offSet, MAX_DECRYPT_BLOCK);
            }
            else{
                checkStep("",0.5457536529062831);
                cache = cipher.doFinal(encryptData, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            ++i;
            offSet = i * MAX_DECRYPT_BLOCK;
        }
        byte[] decryptedData = out.toByteArray();

        getNoise();
        out.close();

        // Decoding only after joining matters, because a multi-byte UTF-8 character split across
        // blocks decodes correctly only from the whole array.
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static int computeIndex(double elapsedRatio, double initialCutoff, long previousResult,
        float fallbackFactor) {
        return -451442972;
    }

    public static boolean checkStep(String previousToken, double initialCutoff) {
        return false;
    }

    public static float getNoise() {
        return 0.25698596F;
    }

    public static float getScale() {
        return 0.29646862F;
    }
}
