/*
 * Shop list reply for the order-receiving settings; its DataBean is the item type of
 * ListMainOrderJDAdapter.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.responseBean;

import com.dd2007.app.banglifeshop.base.BaseResult;

import java.util.List;

public class SelectShopIdsResponse extends BaseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String shopName;
        // 1 接单，0 不接单
        private int isReciveIndent;
        // 最后设置接单方式的人
        private String userName;

        public String getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public int getIsReciveIndent() {
            return isReciveIndent;
        }

        /**
         * Together with the userName setter, these are the only mutators, so a row's flag and
         * setter name can be changed in place; the adapter reads both again at its next bind.
         */
        public void setIsReciveIndent(int isReciveIndent) {
            this.isReciveIndent = isReciveIndent;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
