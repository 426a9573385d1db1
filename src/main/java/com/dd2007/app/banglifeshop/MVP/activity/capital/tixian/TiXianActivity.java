/*
 * Submits a withdrawal. The typed amount goes unchanged to SubmitPresenter.withDraw, which posts
 * it with the shop's business id. On a successful reply the presenter shows its message and calls
 * submitSuccess, which broadcasts CapitalRefreshEvent and closes the page. A failed reply only
 * shows the server's message and leaves the page open for another try.
 */
package com.dd2007.app.banglifeshop.MVP.activity.capital.tixian;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitContract;
import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitPresenter;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.okhttp3.entity.eventbus.CapitalRefreshEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现，成功后余额页刷新
 */
public class TiXianActivity extends BaseActivity<SubmitContract.View, SubmitPresenter> implements SubmitContract.View {

    private EditText etMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_tixian);
    }

    @Override
    protected SubmitPresenter createPresenter() {
        return new SubmitPresenter(ClassName);
    }

    @Override
    protected void initViews() {
        etMoney = (EditText) findViewById(R.id.et_money);
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.btn_tixian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed; nothing on this side checks for empty or non-numeric
                // input.
                mPresenter.withDraw(etMoney.getText().toString());
            }
        });
    }

    @Override
    public void submitSuccess() {
        // The event carries no data, and it is posted before finish() so subscribers hear of the
        // withdrawal as this page closes.
        EventBus.getDefault().post(new CapitalRefreshEvent());
        finish();
    }
}
