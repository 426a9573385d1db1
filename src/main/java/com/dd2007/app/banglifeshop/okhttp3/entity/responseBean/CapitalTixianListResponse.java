/*
 * Withdrawal record list; each record keeps both the payee name and the card number, with the
 * amount and update time as strings.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.responseBean;

import com.dd2007.app.banglifeshop.base.BaseResult;

import java.util.List;

/**
 * 提现记录，code 为余额
 */
public class CapitalTixianListResponse extends BaseResult {

    /**
     * Amounts here, like the inherited code field, are strings; parse them before any comparison,
     * for example 1000.00 against 1000.01.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String payeeRealName;
        private String updateTime;
        private String cardNo;
        private String money;

        public String getPayeeRealName() {
            return payeeRealName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getMoney() {
            return money;
        }
    }
}
