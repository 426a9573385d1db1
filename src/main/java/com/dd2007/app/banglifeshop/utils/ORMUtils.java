/*
 * SQLite helper for dd_shop.db, version 1, with one user table. Each static call opens a fresh
 * helper and a writable database and closes the database afterwards.
 */
package com.dd2007.app.banglifeshop.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;

/**
 * 本地数据库中保存的登录用户
 */
public class ORMUtils extends SQLiteOpenHelper {

    private static final String TABLE_USER = "user_info";

    private ORMUtils(Context context) {
        super(context, "dd_shop.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created, so editing the schema here leaves
        // existing installs unchanged.
        db.execSQL("CREATE TABLE " + TABLE_USER + " (userId TEXT PRIMARY KEY, userName TEXT, mobile TEXT,"
                + " roleId TEXT, businessId TEXT, shopIds TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private static SQLiteDatabase getDb() {
        return new ORMUtils(BaseApplication.getContext()).getWritableDatabase();
    }

    // 只保存一个用户
    public static void saveUserInfo(UserBean userBean) {
        SQLiteDatabase db = getDb();
        // Clearing first also avoids a PRIMARY KEY clash when the same userId is saved again.
        db.delete(TABLE_USER, null, null);
        // VALUES has no column list, so the argument order must match the column order created in
        // onCreate.
        db.execSQL("INSERT INTO " + TABLE_USER + " VALUES (?, ?, ?, ?, ?, ?)", new Object[]{userBean.getUserId(),
                userBean.getUserName(), userBean.getMobile(), userBean.getRoleId(), userBean.getBusinessId(), userBean.getShopIds()});
        db.close();
    }

    public static void clearUserInfo() {
        SQLiteDatabase db = getDb();
        db.delete(TABLE_USER, null, null);
        db.close();
    }
}
