/*
 * Requests one page of product evaluations by POST and passes the reply to the presenter's
 * callback. It sends the shop ids held on BaseApplication, the page number and a fixed page size
 * of 10.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.evaluate_page;

import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.base.BaseModel;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.okhttp3.UrlStore;

public class EvaluateTypeModel extends BaseModel implements EvaluateTypeContract.Model {

    public EvaluateTypeModel(String className) {
        super(className);
    }

    @Override
    public void queryProductEvaluate(int pageIndex, BasePresenter<EvaluateTypeContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.order.queryProductEvaluate)
                .addParams("shopIds", BaseApplication.getShopIds())
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", 10 + "")
                .build()
                .execute(callBack);
    }
}
