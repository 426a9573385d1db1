/*
 * Reply whose data is one total and one count: sumMoney arrives as a string and countNum as an
 * int, and they stay null or 0 if absent.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.responseBean;

import com.dd2007.app.banglifeshop.base.BaseResult;

public class CapitalOrderResponse extends BaseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sumMoney;
        private int countNum;

        public String getSumMoney() {
            return sumMoney;
        }

        public int getCountNum() {
            return countNum;
        }
    }
}
