/*
 * Rewrites each OkHttp request with a sanitized User-Agent, a JSON Content-Type and the current
 * token, then checks the JSON "code" of each successful response. The body is read from a buffered
 * copy, so the same Response goes back unconsumed. Codes 9 and 10 end the session on the UI
 * thread.
 */
package com.android.youth.api;

import android.os.Build;
import android.webkit.WebSettings;

import com.android.youth.base.MyApplication;
import com.android.youth.main.DisableActivity;
import com.android.youth.main.PwdLoginActivity;
import com.android.youth.utils.AppUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonInterceptor implements Interceptor {

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = rebuildRequest(request);
        Response response = chain.proceed(request);
        return rebuildResponse(response);
    }

    private Request rebuildRequest(Request request) throws IOException {
        return request.newBuilder()
                .removeHeader("User-Agent") // 客户端标识
                .addHeader("User-Agent", getUserAgent())
                .addHeader("Content-Type", "application/json")
                .header("token", AppUtils.getToken())
                .build();
    }

    private static String getUserAgent() {
        String userAgent;
        // WebSettings.getDefaultUserAgent exists from API 17 on. On older devices, or if it
        // throws, the JVM's http.agent property is used instead.
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(MyApplication.get());
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private Response rebuildResponse(Response response) {
        try {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null) {
                    BufferedSource source = body.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    Charset charset = Charset.defaultCharset();
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    // Reading a clone leaves the buffered bytes in place, so the returned response
                    // can still be consumed normally.
                    String resultString = buffer.clone().readString(charset);
                    JSONObject jsonObject = new JSONObject(resultString);
                    String code = jsonObject.optString("code");
                    checkToken(code);
                }
            }
        } catch (IOException | JSONException e) {
            // A read failure or a body that is not a JSON object is only logged, and the response
            // is still returned unchanged.
            e.printStackTrace();
        }

        return response;
    }

    /**
     * Token 是否过期
     */
    private void checkToken(final String errorCode) {
        // The check is posted to the UI thread because it shows a toast and starts activities,
        // while intercept runs on the network calling thread.
        ThreadUtils.runOnUiThread(()->{
            // Code 9 clears the login and opens password login with a notice. Code 10 clears it
            // and opens the disabled screen without a toast.
            if ("9".equals(errorCode)) {
                ToastUtils.showShort("您尚未登录或登录已过期");
                AppUtils.setLogin(false, null);
                ActivityUtils.startActivity(PwdLoginActivity.class);
            } else if ("10".equals(errorCode)) {
                AppUtils.setLogin(false, null);
                ActivityUtils.startActivity(DisableActivity.class);
            }
        });
    }
}
