/*
 * Checks the register code's round trip: the test server enciphers a code with its register key,
 * and CommonUtils.decrypt, given a key derived from the register screen's passphrase, yields it
 * again after URL-decoding. A key from any other passphrase must fail with BadPaddingException.
 */
package com.evvezo.client.utils;

import com.example.baseinstallation.utils.MD5Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLDecoder;

import javax.crypto.BadPaddingException;

import server.Captcha;

import static org.junit.Assert.assertEquals;

/** The SMS code the server sends enciphered, read back as the register screen reads it. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {
    /**
     * The key is the first eight characters of the passphrase's MD5 text, upper-cased.
     */
    private static String key(String text) {
        return MD5Util.GetMD5Code(text).substring(0, 8).toUpperCase();
    }

    @Test
    public void theRegisterScreensKeyDecipheresTheCode() throws Exception {
        String sent = Captcha.encipher("4821", Captcha.REGISTER_KEY);
        // The deciphered text is URL-decoded as UTF-8 before it is compared with the code that was
        // sent.
        assertEquals("4821", URLDecoder.decode(CommonUtils.decrypt(sent, key("CAPTCHA_KEY_PLACEHOLDER")), "utf-8"));
    }

    @Test(expected = BadPaddingException.class)
    public void anotherKeyDoesNotReadIt() throws Exception {
        // Padding only checks out under the matching key, so another passphrase ends in
        // BadPaddingException rather than in a wrong code.
        CommonUtils.decrypt(Captcha.encipher("4821", Captcha.REGISTER_KEY), key("YOUR_CAPTCHA_KEY"));
    }
}
