/*
 * Binds each row of the shop list reply to a list item: the shop name, the last person who set it,
 * and a switch cell that shows whether the shop takes orders. Taps on that cell go to the
 * adapter's child click listener along with the row position.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.SelectShopIdsResponse;

/**
 * 店铺接单设置，开关点击由 MainOrderFragment 处理
 */
public class ListMainOrderJDAdapter extends BaseQuickAdapter<SelectShopIdsResponse.DataBean, BaseViewHolder> {

    public ListMainOrderJDAdapter() {
        super(R.layout.listitem_main_order_jd, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectShopIdsResponse.DataBean item) {
        // Only exactly 1 counts as on; 0 or any other value shows the off text and colour.
        boolean isRecive = item.getIsReciveIndent() == 1;
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_set_user, TextUtils.isEmpty(item.getUserName()) ? "" : "设置人：" + item.getUserName())
                .setText(R.id.tv_jd_switch, isRecive ? "接单" : "停止")
                .addOnClickListener(R.id.tv_jd_switch);
        TextView tvSwitch = helper.getView(R.id.tv_jd_switch);
        tvSwitch.setBackgroundColor(mContext.getResources().getColor(isRecive ? R.color.switch_on : R.color.switch_off));
    }
}
