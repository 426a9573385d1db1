/*
 * Common envelope of the server replies, filled by Gson by field name; response classes extend it
 * and add their own data field.
 */
package com.dd2007.app.banglifeshop.base;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class BaseResult {

    private boolean state;
    private String msg;
    private String code;
    private ParmsBean parms;

    public boolean isState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public ParmsBean getParms() {
        return parms;
    }

    // 解析不了时返回 null
    public static <T> T parseToT(String json, Class<T> clazz) {
        try {
            // A new Gson is made on each call; fields missing from the json keep Java defaults
            // (false, null, 0).
            return new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static class ParmsBean {
        private int pageCount;

        public int getPageCount() {
            return pageCount;
        }
    }
}
