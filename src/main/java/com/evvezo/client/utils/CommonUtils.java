package com.evvezo.client.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * App-side helpers. getLocalIpAddress(Context) and the other general helpers come from the
 * library class; this class adds the captcha cipher and the token URL.
 */
public class CommonUtils extends com.example.baseinstallation.utils.CommonUtils {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Decrypts the server's CaptchaCode: DES in CBC mode with PKCS5 padding, the 8-character key
     * serving as both key and IV, the cipher text in Base64. The plain text is URL-encoded by the
     * server; the callers URL-decode it.
     *
     * @param message Base64 cipher text
     * @param key     8 characters (upper-cased start of an MD5 hex digest)
     */
    public static String decrypt(String message, String key) throws Exception {
        byte[] keyBytes = key.getBytes(UTF_8);
        DESKeySpec desKeySpec = new DESKeySpec(keyBytes);
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(keyBytes, 0, 8));
        byte[] plain = cipher.doFinal(Base64.decode(message, Base64.DEFAULT));
        return new String(plain, UTF_8);
    }

    /**
     * Appends the login token to a page address the way the app's other web links carry it
     * ("Token=...&OSType=3"), after "?" or "&" as the address needs.
     */
    public static String getUrl(String url, String token) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String separator;
        if (!url.contains("?")) {
            separator = "?";
        } else if (url.endsWith("?") || url.endsWith("&")) {
            separator = "";
        } else {
            separator = "&";
        }
        return url + separator + "Token=" + (token == null ? "" : token) + "&OSType=3";
    }
}
