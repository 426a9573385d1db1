/*
 * Static helpers over one private SharedPreferences file, reached through the application context,
 * so BaseApplication.onCreate must have run first. Reads fall back to an empty string and false
 * when a key is missing.
 */
package com.dd2007.app.banglifeshop.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dd2007.app.banglifeshop.base.BaseApplication;

/**
 * 本地保存的登录信息
 */
public class DDSP {

    private static final String FILE_NAME = "dd_shop";
    private static final String PHONE_PASSWORD = "phonePassword";
    private static final String IS_LOGIN = "isLogin";

    private static SharedPreferences getSP() {
        return BaseApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 账号密码，保存为 "账号-密码"
     */
    public static String getPhonePassword() {
        return getSP().getString(PHONE_PASSWORD, "");
    }

    public static void savePhonePassword(String phonePassword) {
        // apply() writes to disk in the background, but the new value is readable at once from the
        // same preferences.
        getSP().edit().putString(PHONE_PASSWORD, phonePassword).apply();
    }

    public static boolean getIsLogin() {
        return getSP().getBoolean(IS_LOGIN, false);
    }

    public static void saveIsLogin(boolean isLogin) {
        getSP().edit().putBoolean(IS_LOGIN, isLogin).apply();
    }
}
