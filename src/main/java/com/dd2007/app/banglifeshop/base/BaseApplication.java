/*
 * Static holder for the application context, set in onCreate, and for the logged-in user, set by
 * setUserBean.
 */
package com.dd2007.app.banglifeshop.base;

import android.app.Application;
import android.content.Context;

import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;

public class BaseApplication extends Application {

    private static Context context;
    private static UserBean userBean;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static UserBean getUserBean() {
        return userBean;
    }

    public static void setUserBean(UserBean bean) {
        userBean = bean;
    }

    public static String getShopIds() {
        // Throws NullPointerException until setUserBean has been given a user.
        return userBean.getShopIds();
    }
}
