/*
 * One order as Gson reads it from an order list reply: ids, state, customer phone, money fields,
 * refund details and its product lines. The class and both of its element types implement
 * Serializable, so the whole order can go into an Intent or Bundle as one extra.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.bean;

import java.io.Serializable;
import java.util.List;

public class OrderInfoBean implements Serializable {

    private String mainId;
    private String indentNo;
    private String shopId;
    /**
     * 1 待接单，2 服务中，3 申请退款，4 已完成，5 已取消
     */
    private String indentState;
    private String customerPhone;
    private String totalMoney;
    /**
     * bargainMoney is a float while totalMoney is a String, so the two need converting before any
     * arithmetic between them.
     */
    private float bargainMoney;
    private String refundReason;
    private List<PhotoBean> refundPhotos;
    private List<VicesBean> vices;

    public String getMainId() {
        return mainId;
    }

    public String getIndentNo() {
        return indentNo;
    }

    public String getShopId() {
        return shopId;
    }

    public String getIndentState() {
        return indentState;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public float getBargainMoney() {
        return bargainMoney;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public List<PhotoBean> getRefundPhotos() {
        return refundPhotos;
    }

    public List<VicesBean> getVices() {
        return vices;
    }

    public static class VicesBean implements Serializable {
        private String productName;
        private String productMoney;
        private String productNum;
        private String productPicture;

        public String getProductName() {
            return productName;
        }

        public String getProductMoney() {
            return productMoney;
        }

        public String getProductNum() {
            return productNum;
        }

        public String getProductPicture() {
            return productPicture;
        }
    }
}
