/*
 * Adapter for the withdrawal history list, showing the payee name, update time, card number and
 * amount for each record.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalTixianListResponse;

/**
 * 提现历史
 */
public class ListCapitalHomeTixianAdapter extends BaseQuickAdapter<CapitalTixianListResponse.DataBean, BaseViewHolder> {

    public ListCapitalHomeTixianAdapter() {
        super(R.layout.listitem_capital_home_tixian, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalTixianListResponse.DataBean item) {
        helper.setText(R.id.tv_name, item.getPayeeRealName())
                .setText(R.id.tv_time, item.getUpdateTime())
                .setText(R.id.tv_account, item.getCardNo())
                .setText(R.id.tv_money,item.getMoney());
        // When the payee name is null or empty, the name field is overwritten with the card
        // number, so the row shows the card number in both the name and account fields.
        if(TextUtils.isEmpty(item.getPayeeRealName())){
            helper.setText(R.id.tv_name, item.getCardNo());
        }
    }
}
