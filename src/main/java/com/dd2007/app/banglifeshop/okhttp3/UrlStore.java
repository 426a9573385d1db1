/*
 * Builds each endpoint url by appending a fixed path to BASE_URL, grouped into nested classes by
 * the first segment of the path. The values are worked out when the classes first load, so the
 * shop.server property must be set before any url is read.
 */
package com.dd2007.app.banglifeshop.okhttp3;

/**
 * 接口地址。服务器地址由系统属性 shop.server 给出，默认本机
 */
public class UrlStore {

    /**
     * The base must end in a slash, since paths are appended without one: base B/ gives
     * B/user/login.
     */
    public static final String BASE_URL = System.getProperty("shop.server", "http://127.0.0.1:8089/");

    /**
     * The static nested classes only group names; each one reads BASE_URL, which loads UrlStore
     * first.
     */
    public static class user {
        public static final String login = BASE_URL + "user/login";
    }

    public static class order {
        public static final String loadOrderIndents = BASE_URL + "order/loadOrderIndents";
        public static final String findIndentState = BASE_URL + "order/findIndentState";
        public static final String sureReciveIndent = BASE_URL + "order/sureReciveIndent";
        public static final String serviceComplete = BASE_URL + "order/serviceComplete";
        public static final String queryIndentIsTwoPay = BASE_URL + "order/queryIndentIsTwoPay";
        public static final String setBargain = BASE_URL + "order/setBargain";
        public static final String updateOrderMain = BASE_URL + "order/updateOrderMain";
        public static final String cancelIndent = BASE_URL + "order/cancelIndent";
        public static final String handleRefund = BASE_URL + "order/handleRefund";
        public static final String assetMoneyManagement = BASE_URL + "order/assetMoneyManagement";
        public static final String queryAssetJSMoneyAndJSIndent = BASE_URL + "order/queryAssetJSMoneyAndJSIndent";
        public static final String queryProductEvaluate = BASE_URL + "order/queryProductEvaluate";
    }

    public static class shop {
        public static final String queryServicePerson = BASE_URL + "shop/queryServicePerson";
        public static final String selectShopId = BASE_URL + "shop/selectShopId";
        public static final String setReciveIndent = BASE_URL + "shop/setReciveIndent";
    }

    public static class asset {
        public static final String withDrawManagement = BASE_URL + "asset/withDrawManagement";
        public static final String withDraw = BASE_URL + "asset/withDraw";
    }
}
