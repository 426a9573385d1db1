/*
 * Lets the merchant answer a refund request. The order from the "orderBean" extra supplies the
 * number, the customer's reason and the refund photos, which are shown in a four-column grid.
 * Either button sends the decision through SubmitPresenter.handleRefund. On success the page posts
 * CancelOrderEvent, so MainActivity reloads every order page, and then closes. On failure the
 * server's message is shown and the page stays open.
 */
package com.dd2007.app.banglifeshop.MVP.activity.order.refund_order;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitContract;
import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitPresenter;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.adapter.GridRefundPhotoAdapter;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.banglifeshop.okhttp3.entity.eventbus.CancelOrderEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理退款申请，订单为 "orderBean"：同意（sign 1）或拒绝（sign 2）
 */
public class RefundOrderActivity extends BaseActivity<SubmitContract.View, SubmitPresenter> implements SubmitContract.View {

    private OrderInfoBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_refund_order);
    }

    @Override
    protected SubmitPresenter createPresenter() {
        return new SubmitPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        orderBean = (OrderInfoBean) getIntent().getSerializableExtra("orderBean");
        ((TextView) findViewById(R.id.tv_indent_no)).setText("订单号：" + orderBean.getIndentNo());
        ((TextView) findViewById(R.id.tv_refund_reason)).setText(orderBean.getRefundReason());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Four photos per row; the grid adds rows as getRefundPhotos returns more items.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        GridRefundPhotoAdapter adapter = new GridRefundPhotoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(orderBean.getRefundPhotos());
    }

    @Override
    protected void initEvents() {
        // One listener serves both buttons and picks the sign from the clicked view's id.
        // btn_agree sends "1", and any other id, here only btn_refuse, sends "2".
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.handleRefund(orderBean.getIndentNo(), v.getId() == R.id.btn_agree ? "1" : "2");
            }
        };
        findViewById(R.id.btn_agree).setOnClickListener(listener);
        findViewById(R.id.btn_refuse).setOnClickListener(listener);
    }

    @Override
    public void submitSuccess() {
        // MainActivity listens for this cancel event to reload its order lists, so posting it here
        // also refreshes them after a refund is handled.
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));
        finish();
    }
}
