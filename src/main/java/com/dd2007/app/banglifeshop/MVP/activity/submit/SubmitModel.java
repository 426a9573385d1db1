/*
 * Sends the three one-shot submissions as POST requests through the base builder and hands each
 * reply to the presenter's callback. cancelIndent and handleRefund go to order endpoints with the
 * order number. withDraw goes to the asset endpoint and adds the logged-in user's business id.
 */
package com.dd2007.app.banglifeshop.MVP.activity.submit;

import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.base.BaseModel;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.okhttp3.UrlStore;

public class SubmitModel extends BaseModel implements SubmitContract.Model {

    public SubmitModel(String className) {
        super(className);
    }

    @Override
    public void cancelIndent(String indentNo, String reason, BasePresenter<SubmitContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.cancelIndent)
                .addParams("indentNo", indentNo)
                .addParams("reason", reason)
                .build()
                .execute(callBack);
    }

    @Override
    public void handleRefund(String indentNo, String sign, BasePresenter<SubmitContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.handleRefund)
                .addParams("indentNo", indentNo)
                .addParams("sign", sign)
                .build()
                .execute(callBack);
    }

    @Override
    public void withDraw(String money, BasePresenter<SubmitContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.withDraw)
                .addParams("businessId", BaseApplication.getUserBean().getBusinessId())
                .addParams("money", money)
                .build()
                .execute(callBack);
    }
}
