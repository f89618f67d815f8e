package com.evvezo.client.utils;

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
    private static final int BUFFERSIZE = 100000;

    public static void doHttpReqeustXutils(final String json, final String url, final BaseCallBack callBack) {
        ThreadTask.getInstance().executorNetThread(new Runnable() {
            @Override
            public void run() {
                final RequestParams params = new RequestParams(url);
                params.setAsJsonContent(true);
                params.setBodyContent(json);
                params.setConnectTimeout(30000);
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
                        callBack.success(decompressForGzip(result));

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
                while ((offset = gzip.read(buffer, 0, buffer.length)) > 0) {
                    out.write(buffer, 0, offset);
                }

                gzip.close();
                in.close();
                out.close();
                return out.toString();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
