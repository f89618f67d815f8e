/*
 * Posts a JSON body on a background thread through xUtils and hands the response to a BaseCallBack
 * after decoding it from Base64 and gunzipping it. An optional system property redirects every
 * request to another scheme and host. Each request carries the stored member id in a header.
 * isNetWorkConnected reports whether an active network is connected.
 */
package com.example.baseinstallation.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import com.example.baseinstallation.utils.ThreadTask;
import com.example.baseinstallation.utils.http.BaseCallBack;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {
    /**
     * Chunk size for reading the gunzipped stream; larger bodies are read in several passes.
     */
    private static final int BUFFERSIZE = 100000;
    /**
     * Setting: a system property holding a scheme and host (e.g. http://127.0.0.1:8080). When it is
     * set, each request goes there in place of the scheme and host written in its URL.
     */
    public static final String SERVER_PROPERTY = "app.server";

    /**
     * True when a network connection is available.
     */
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The same POST as the three-argument form; the activity is not needed by the request.
     */
    public static void doHttpReqeustXutils(Activity activity, String json, String url, BaseCallBack callBack) {
        doHttpReqeustXutils(json, url, callBack);
    }

    public static void doHttpReqeustXutils(final String json, final String url, final BaseCallBack callBack) {
        ThreadTask.getInstance().executorNetThread(new Runnable() {
            @Override
            public void run() {
                String server = System.getProperty(SERVER_PROPERTY);
                final RequestParams params = new RequestParams(TextUtils.isEmpty(server) ? url : url.replaceFirst("^[a-zA-Z]+://[^/]+", server));
                params.setAsJsonContent(true);
                params.setBodyContent(json);
                params.setConnectTimeout(30000);
                // MemberID falls back to -1 only when the stored value comes back null; otherwise
                // the stored value (default 0) is cast to int, so a stored 42 sends the header
                // "MemberID: 42".
                int memberId;
                if (SharedPreferencesUtil.getData( "MemberID", 0) == null) {
                    memberId=-1;
                } else {
                    memberId = (int)SharedPreferencesUtil.getData( "MemberID", 0);
                }
                params.addHeader("Member_ID","MemberID: "+ Integer.toString(memberId));
                x.http().request(HttpMethod.POST, params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // A non-empty body that fails to decode is reported as failed; an empty
                        // body reaches success with null.
                        String data = decompressForGzip(result);
                        if (data == null && !TextUtils.isEmpty(result)) {
                            callBack.failed(new IOException("Response is not valid gzip data"));
                        } else {
                            callBack.success(data);
                        }

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        callBack.failed(ex);
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onFinished() {
                        // onFinisheds receives the configured connect timeout, 30000 ms, not the
                        // time the request took.
                        int connectTimeout = params.getConnectTimeout();
                        callBack.onFinisheds(connectTimeout);
                    }
                });

            }
        }, 10);

    }


    public static String decompressForGzip(String gzipStr) {
        String result = null;
        if (!TextUtils.isEmpty(gzipStr)) {
            byte[] compressed = Base64.decode(gzipStr, Base64.DEFAULT);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ByteArrayInputStream in = new ByteArrayInputStream(compressed);
                GZIPInputStream gzip = new GZIPInputStream(in);
                byte[] buffer = new byte[BUFFERSIZE];
                int offset = -1;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((offset = gzip.read(buffer, 0, buffer.length)) > 0) {
                    out.write(buffer, 0, offset);
                }

                gzip.close();
                in.close();
                out.close();
                // The bytes are turned into text with the platform default charset.
                return out.toString();
            } catch (IOException e) {
                // A gzip format or read error lands here, and the method returns null.
                e.printStackTrace();
            }
        }
        return result;
    }
}
