/*
 * Shows a read-only order detail built entirely from the "orderBean" extra. The number, state,
 * total and customer phone go into text views. The order's goods list from getVices fills a
 * vertical RecyclerView through ListAllOrderCargoAdapter. No request is made, so the page shows
 * the order exactly as the caller passed it in.
 */
package com.dd2007.app.banglifeshop.MVP.activity.order.order_info;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.adapter.ListAllOrderCargoAdapter;
import com.dd2007.app.banglifeshop.adapter.ListMainOrderAdapter;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;

/**
 * 订单详情，订单为 "orderBean"
 */
public class OrderInfoActivity extends BaseActivity<BaseView, BasePresenter<BaseView>> implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_order_info);
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initViews() {
        OrderInfoBean orderBean = (OrderInfoBean) getIntent().getSerializableExtra("orderBean");
        ((TextView) findViewById(R.id.tv_indent_no)).setText("订单号：" + orderBean.getIndentNo());
        ((TextView) findViewById(R.id.tv_indent_state)).setText(ListMainOrderAdapter.stateName(orderBean.getIndentState()));
        ((TextView) findViewById(R.id.tv_total_money)).setText("￥" + orderBean.getTotalMoney());
        ((TextView) findViewById(R.id.tv_customer_phone)).setText(orderBean.getCustomerPhone());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached empty, and setNewData then replaces its list with the order's
        // goods.
        ListAllOrderCargoAdapter adapter = new ListAllOrderCargoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(orderBean.getVices());
    }

    @Override
    protected void initEvents() {
    }
}
