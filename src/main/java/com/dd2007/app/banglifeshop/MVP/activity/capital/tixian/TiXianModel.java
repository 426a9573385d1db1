package com.dd2007.app.banglifeshop.MVP.activity.capital.tixian;

import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.base.BaseModel;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.okhttp3.UrlStore;

public class TiXianModel extends BaseModel implements TiXianContract.Model {

    public TiXianModel(String className) {
        super(className);
    }

    @Override
    public void withDraw(String money, BasePresenter<TiXianContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST()
                .url(UrlStore.asset.withDraw)
                .addParams("businessId", BaseApplication.getUserBean().getBusinessId())
                .addParams("money", money)
                .build()
                .execute(callBack);
    }
}
