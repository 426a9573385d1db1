package com.dd2007.app.banglifeshop.MVP.activity.order;

import com.dd2007.app.banglifeshop.base.BaseModel;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.okhttp3.UrlStore;

public class OrderHandleModel extends BaseModel implements OrderHandleContract.Model {

    public OrderHandleModel(String className) {
        super(className);
    }

    @Override
    public void cancelIndent(String indentNo, String reason, BasePresenter<OrderHandleContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.cancelIndent)
                .addParams("indentNo", indentNo)
                .addParams("reason", reason)
                .build()
                .execute(callBack);
    }

    @Override
    public void handleRefund(String indentNo, String sign, BasePresenter<OrderHandleContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.handleRefund)
                .addParams("indentNo", indentNo)
                .addParams("sign", sign)
                .build()
                .execute(callBack);
    }
}
