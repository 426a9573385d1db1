/*
 * List reply of groups, each with a time, a total, a count and the orders it contains, and each
 * order with its own amount and time. Gson fills both levels of nested classes by field name.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.responseBean;

import com.dd2007.app.banglifeshop.base.BaseResult;

import java.util.List;

public class CapitalJiesuanListResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String jsTime;
        /**
         * Amounts are strings, so a value like 575.50 keeps its trailing zero, which a double
         * would print as 575.5.
         */
        private String totalMoney;
        private int num;
        private List<OrderMainlistBean> orderMainlist;

        public String getJsTime() {
            return jsTime;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public int getNum() {
            return num;
        }

        public List<OrderMainlistBean> getOrderMainlist() {
            return orderMainlist;
        }

        public static class OrderMainlistBean {
            private String indentNo;
            private String jsMoney;
            private String jsTime;

            public String getIndentNo() {
                return indentNo;
            }

            public String getJsMoney() {
                return jsMoney;
            }

            public String getJsTime() {
                return jsTime;
            }
        }
    }
}
