/*
 * Binds one order per row: the text fields come from the bean, and the order state decides which
 * of the eight action buttons show. Each bind shows or hides every button and registers each one
 * for child clicks, so a recycled row never keeps buttons from its previous order.
 */
package com.dd2007.app.banglifeshop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;

import java.util.Arrays;
import java.util.List;

/**
 * 订单列表，按订单状态（1~5）显示可操作的按钮
 */
public class ListMainOrderAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {

    private static final String[] STATE_NAMES = {"", "待接单", "服务中", "退款中", "已完成", "已取消"};
    /**
     * Indexed by state number, like STATE_NAMES. States 0 and 5 show no buttons, and state 3, for
     * example, shows only btn_chuli and btn_boda.
     */
    private static final List<List<Integer>> STATE_BUTTONS = Arrays.asList(Arrays.<Integer>asList(),
            Arrays.asList(R.id.btn_jiedan, R.id.btn_boda, R.id.btn_quxiao),
            Arrays.asList(R.id.btn_queren_dd, R.id.btn_queren_xfm, R.id.btn_yijia, R.id.btn_beizhu, R.id.btn_boda, R.id.btn_quxiao),
            Arrays.asList(R.id.btn_chuli, R.id.btn_boda), Arrays.asList(R.id.btn_boda), Arrays.<Integer>asList());
    /**
     * Every button that any state can show. convert walks this full set so that each bind sets the
     * visibility of every button.
     */
    private static final int[] BUTTONS = {R.id.btn_jiedan, R.id.btn_queren_dd, R.id.btn_queren_xfm, R.id.btn_yijia,
            R.id.btn_beizhu, R.id.btn_chuli, R.id.btn_boda, R.id.btn_quxiao};

    public ListMainOrderAdapter() {
        super(R.layout.listitem_main_order, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        helper.setText(R.id.tv_indent_no, "订单号：" + item.getIndentNo())
                .setText(R.id.tv_indent_state, stateName(item.getIndentState()))
                .setText(R.id.tv_total_money, "￥" + item.getTotalMoney())
                .setText(R.id.tv_customer_phone, item.getCustomerPhone());
        // The same numeric state drives both the label and the buttons, so a state outside 0–5
        // throws here as it does in stateName.
        List<Integer> shown = STATE_BUTTONS.get(Integer.parseInt(item.getIndentState()));
        for (int id : BUTTONS) {
            helper.getView(id).setVisibility(shown.contains(id) ? View.VISIBLE : View.GONE);
            helper.addOnClickListener(id);
        }
    }

    public static String stateName(String state) {
        // Throws for a non-numeric state and for numbers outside 0–5. OrderInfoActivity uses this
        // same table for its state text.
        return STATE_NAMES[Integer.parseInt(state)];
    }
}
