/*
 * Builds the three capital-page POST requests and hands each response unchanged to the presenter's
 * callback. The withdrawal list is keyed by the user's business id. Both settlement requests are
 * keyed by the application's shop ids and filtered by sign. The two list requests page ten rows at
 * a time.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.capital_page;

import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.base.BaseModel;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.okhttp3.UrlStore;

public class CapitalTypeModel extends BaseModel implements CapitalTypeContract.Model {

    public CapitalTypeModel(String className) {
        super(className);
    }

    @Override
    public void withDrawManagement(int index, BasePresenter<CapitalTypeContract.View>.MyStringCallBack callBack) {
        // Needs BaseApplication to hold a user bean, as set after login, because the business id
        // is read from it when the call is made.
        initBaseOkHttpPOST()
                .url(UrlStore.asset.withDrawManagement)
                .addParams("businessId", BaseApplication.getUserBean().getBusinessId())
                .addParams("pageIndex", index + "")
                .addParams("pageSize", 10 + "")
                .build()
                .execute(callBack);
    }

    @Override
    public void assetMoneyManagement(int pageIndex, String sign, BasePresenter<CapitalTypeContract.View>.MyStringCallBack callBack) {
        // The page size is fixed at 10 here and in withDrawManagement; the fragment's end check
        // relies on the page count the server returns, not on this size.
        initBaseOkHttpPOST()
                .url(UrlStore.order.assetMoneyManagement)
                .addParams("shopIds", BaseApplication.getShopIds())
                .addParams("sign", sign)
                .addParams("pageIndex", pageIndex + "")
                .addParams("pageSize", 10 + "")
                .build()
                .execute(callBack);
    }

    @Override
    public void queryAssetJSMoneyAndJSIndent(String sign, BasePresenter<CapitalTypeContract.View>.MyStringCallBack callBack) {
        // Sends no paging parameters and returns only the totals for the given sign.
        initBaseOkHttpPOST()
                .url(UrlStore.order.queryAssetJSMoneyAndJSIndent)
                .addParams("shopIds", BaseApplication.getShopIds())
                .addParams("sign", sign)
                .build()
                .execute(callBack);
    }


}
