/*
 * Adapter for the nested rows of one settlement entry, with one row per order showing its number,
 * settled amount and settlement time. ListCapitalHomeJiesuanAdapter creates one for each
 * settlement row.
 */
package com.dd2007.app.banglifeshop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalJiesuanListResponse;

/**
 * 结算订单明细
 */
public class ListCapitalHomeItemAdapter extends BaseQuickAdapter<CapitalJiesuanListResponse.DataBean.OrderMainlistBean, BaseViewHolder> {

    public ListCapitalHomeItemAdapter() {
        super(R.layout.listitem_capital_home_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalJiesuanListResponse.DataBean.OrderMainlistBean item) {
        // Appending "" turns each value into a String for setText, so a missing value shows as the
        // text "null".
        helper.setText(R.id.tv_listtitle1,  item.getIndentNo() + "")
                .setText(R.id.tv_listtitle2, item.getJsMoney() + "")
                .setText(R.id.tv_listtitle3, item.getJsTime() + "");
    }
}
