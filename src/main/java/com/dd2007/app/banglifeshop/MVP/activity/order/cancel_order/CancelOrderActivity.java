/*
 * Cancels one order. The OrderInfoBean from the "orderBean" extra supplies the order number that
 * is shown and sent, and the typed reason goes with it to SubmitPresenter.cancelIndent. A
 * successful reply calls submitSuccess, which posts CancelOrderEvent and then closes this page;
 * MainActivity turns that event into a reload of every order page.
 */
package com.dd2007.app.banglifeshop.MVP.activity.order.cancel_order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitContract;
import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitPresenter;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.banglifeshop.okhttp3.entity.eventbus.CancelOrderEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 取消订单，订单为 "orderBean"
 */
public class CancelOrderActivity extends BaseActivity<SubmitContract.View, SubmitPresenter> implements SubmitContract.View {

    private OrderInfoBean orderBean;
    private EditText etReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_cancel_order);
    }

    @Override
    protected SubmitPresenter createPresenter() {
        return new SubmitPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        // The extra must be present. A missing extra leaves orderBean null, and the next line
        // throws.
        orderBean = (OrderInfoBean) getIntent().getSerializableExtra("orderBean");
        ((TextView) findViewById(R.id.tv_indent_no)).setText("订单号：" + orderBean.getIndentNo());
        etReason = (EditText) findViewById(R.id.et_reason);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.btn_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reason is sent as an empty string; nothing here checks it.
                mPresenter.cancelIndent(orderBean.getIndentNo(), etReason.getText().toString());
            }
        });
    }

    @Override
    public void submitSuccess() {
        // The order number travels in the event, but MainActivity's handler reloads all order
        // pages without reading it.
        EventBus.getDefault().post(new CancelOrderEvent(orderBean.getIndentNo()));
        finish();
    }
}
