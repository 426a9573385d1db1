/*
 * Stand-in for the okhttp-utils HTTP client wrapper (not served by any registry here): form POSTs
 * through okhttp, answered on the main looper, written from what this app calls.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient client;

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }
}
