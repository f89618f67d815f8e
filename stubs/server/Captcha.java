/*
 * Part of the backend stand-in written for this build (see BackendServer): enciphers an SMS code
 * the way the app's CommonUtils.decrypt reads it: the code URL-encoded (UTF-8), DES (CBC, PKCS5
 * padding) under the 8-character key, which is the IV too, Base64. The key is the first 8 characters, upper-cased, of
 * the MD5 hex of the key text that the app's screen for that request uses.
 */
package server;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class Captcha {
    /** The key text of the register and password-reset screens (107). */
    public static final String REGISTER_KEY = "CAPTCHA_KEY_PLACEHOLDER";
    /** The key text of the screens that ask for a code with 100 (WeChat binding, code sign-in). */
    static final String LOGIN_KEY = "YOUR_CAPTCHA_KEY";

    private Captcha() {
    }

    public static String encipher(String code, String keyText) {
        try {
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(keyText.getBytes(StandardCharsets.UTF_8))));
            String key = md5.substring(0, 8).toUpperCase();
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))),
                    new IvParameterSpec(key.getBytes(StandardCharsets.UTF_8)));
            byte[] out = cipher.doFinal(URLEncoder.encode(code, "UTF-8").getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
