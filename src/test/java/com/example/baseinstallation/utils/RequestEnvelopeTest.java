/*
 * Covers both ends of a request. GsonUtils.getParameterGson wraps the query parameters under
 * "Query" and adds a "Global" part with the sign, the stored token, OS 3 and an IP.
 * HttpUtils.decompressForGzip turns a Base64 text of gzipped bytes back into the reply and gives
 * null for empty input or for Base64 that is not gzip.
 */
package com.example.baseinstallation.utils;

import android.util.Base64;

import com.example.baseinstallation.gson.JsonBuilder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The request envelope that every job sends, and the funnel's decoding of the server's reply. */
@RunWith(RobolectricTestRunner.class)
public class RequestEnvelopeTest {

    @Test
    public void theEnvelopeCarriesTheQueryAndTheSignedGlobalPart() throws Exception {
        // The envelope's Global.Token is read from this stored value.
        SharedPreferencesUtil.saveData("Token", "tok-1");
        JsonBuilder query = JsonBuilder.create().addParam("MemberID", 12).addParam("Mobile", "13900000000");
        // The third argument is the text to sign; here it is MemberID and Mobile joined by "^".
        JSONObject json = new JSONObject(GsonUtils.getParameterGson(RuntimeEnvironment.getApplication(), query, "12^13900000000"));

        JSONObject q = json.getJSONObject("Query");
        assertEquals(12, q.get("MemberID"));
        assertEquals("13900000000", q.get("Mobile"));
        JSONObject global = json.getJSONObject("Global");
        // The sign is the upper-case MD5 of the sign text with the salt appended, for example
        // "12^13900000000" followed by the salt.
        assertEquals(MD5Util.Md5UpperCase("12^13900000000SIGN_SALT_PLACEHOLDER", "UTF-8"), global.getString("Sign"));
        assertEquals(global.getString("Sign").toUpperCase(), global.getString("Sign"));
        assertEquals("tok-1", global.getString("Token"));
        assertEquals(3, global.getInt("OS"));
        // IP must be present and not a JSON null.
        assertFalse(global.isNull("IP"));
    }

    @Test
    public void theReplyIsDecodedFromBase64OfGzip() throws Exception {
        String reply = "{\"Basis\":{\"Status\":200,\"Msg\":\"成功\"}}";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the gzip stream with try-with-resources writes its trailer before the bytes are
        // read below.
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(reply.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(reply, HttpUtils.decompressForGzip(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)));
        // Empty input gives null, and Base64 of plain text that is not gzip also gives null rather
        // than throwing.
        assertNull(HttpUtils.decompressForGzip(""));
        assertNull(HttpUtils.decompressForGzip(Base64.encodeToString(reply.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)));
    }
}
