/*
 * Sends the order and shop requests for the order list screen. Each method builds one POST from
 * initBaseOkHttpPOST, adds its form parameters and runs it with the callback the presenter
 * supplies, so every result returns through that callback. The class holds no state between calls.
 * setReciveIndent sends the opposite of a shop's current flag, which refreshJdList mirrors locally
 * on success.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.main_pager;

import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.base.BaseModel;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.okhttp3.UrlStore;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.SelectShopIdsResponse;

public class MainOrderModel extends BaseModel implements MainOrderContract.Model {
    public MainOrderModel(String className) {
        super(className);
    }

    @Override
    public void loadOrderIndents(int pageIndex, String index, String shopId, BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.order.loadOrderIndents)
                .addParams("shopId", shopId)
                .addParams("pageSize", "10")
                .addParams("pageIndex", pageIndex + "")
                .addParams("index", index)
                .build().execute(callBack);
    }

    @Override
    public void findIndentState(String sign, String indentNo,
                                BasePresenter<MainOrderContract.View>.MyStringCallBack callback) {
        initBaseOkHttpPOST().url(UrlStore.order.findIndentState)
                .addParams("sign", sign)
                .addParams("indentNo", indentNo)
                .build().execute(callback);
    }

    @Override
    public void serviceComplete(String indentNo,
                                String passwordEWM,
                                BasePresenter<MainOrderContract.View>.MyStringCallBack callback) {
        initBaseOkHttpPOST().url(UrlStore.order.serviceComplete)
                .addParams("yOrFsign", "1")
                .addParams("passwordEWM", passwordEWM)
                .addParams("indentNo", indentNo)
                .build().execute(callback);
    }

    @Override
    public void updateOrderMain(String sjRemark,
                                String mainId,
                                BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.order.updateOrderMain)
                .addParams("sjRemark", sjRemark)
                .addParams("mainId", mainId)
                .build().execute(callBack);
    }

    @Override
    public void queryServicePerson(String shopId,
                                BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        UserBean userBean = BaseApplication.getUserBean();
        initBaseOkHttpPOST().url(UrlStore.shop.queryServicePerson)
                .addParams("shopId", shopId)
                .addParams("businessId", userBean.getBusinessId())
                .addParams("roleId", userBean.getRoleId())
                .build().execute(callBack);
    }


    @Override
    public void sureReciveIndent(String mainId,
                                 String servicePerson,
                                BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.order.sureReciveIndent)
                .addParams("mainId", mainId)
                .addParams("servicePerson", servicePerson)
                .addParams("sign", "1")
                .build().execute(callBack);
    }

    @Override
    public void setBargain(String bargainMoney,
                                 String mainId,
                                 BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.order.setBargain)
                .addParams("mainId", mainId)
                .addParams("bargainMoney", bargainMoney)
                .build().execute(callBack);
    }

    @Override
    public void queryIndentIsTwoPay(String mainId,
                                 BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        initBaseOkHttpPOST().url(UrlStore.order.queryIndentIsTwoPay)
                .addParams("mainId", mainId)
                .build().execute(callBack);
    }

    @Override
    public void setReciveIndent(SelectShopIdsResponse.DataBean shopBean,
                                BasePresenter<MainOrderContract.View>.MyStringCallBack callBack) {
        String isState = null;
        if(shopBean.getIsReciveIndent()==0){
            isState = "1";
        }else{
            isState = "0";
        }
        initBaseOkHttpPOST().url(UrlStore.shop.setReciveIndent)
                .addParams("shopId", shopBean.getId())
                .addParams("isReciveIndent", isState)
                .build().execute(callBack);
    }

    @Override
    public void selectShopId(
            BasePresenter<MainOrderContract.View>.MyStringCallBack callback
    ) {
        initBaseOkHttpPOST().url(UrlStore.shop.selectShopId)
                .build().execute(callback);
    }

}
