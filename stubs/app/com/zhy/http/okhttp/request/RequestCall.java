/*
 * Stand-in for okhttp-utils' RequestCall (see OkHttpUtils): sends the request on okhttp's threads
 * and hands the body, or the failure, to the callback on the main looper.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public void execute(final StringCallback callback) {
        OkHttpUtils.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    if (answer.isSuccessful()) {
                        deliver(callback, call, answer.body().string(), null);
                    } else {
                        deliver(callback, call, null, new IOException("response code " + answer.code()));
                    }
                } catch (IOException e) {
                    deliver(callback, call, null, e);
                }
            }
        });
    }

    private static void deliver(final StringCallback callback, final Call call, final String body, final Exception e) {
        OkHttpUtils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (e == null) {
                    // The id is always 0 here, whereas the library passes the id set on the
                    // request builder.
                    callback.onResponse(body, 0);
                } else {
                    callback.onError(call, e, 0);
                }
            }
        });
    }
}
