/*
 * Wraps each capital-page model call in a callback that parses the body into its response type and
 * forwards it to the view. A parsed reply with a true state goes to the matching view setter, and
 * a false state shows the server's message. A body that does not parse produces no view call. None
 * of these callbacks override onError, so network failures get only the base callback's handling.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.capital_page;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseResult;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalJiesuanListResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalOrderResponse;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.CapitalTixianListResponse;

public class CapitalTypePresenter extends BasePresenter<CapitalTypeContract.View> implements CapitalTypeContract.Presenter {//实现接口

    private CapitalTypeContract.Model mModel;
    public CapitalTypePresenter(String className) {
        // The model is created once per presenter and reused for all three requests.
        this.mModel = new CapitalTypeModel(className);
    }

    @Override
    public void withDrawManagement(int index) {
        mModel.withDrawManagement(index, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CapitalTixianListResponse capitalTixianListResponse = BaseResult.parseToT(response, CapitalTixianListResponse.class);
                // When parsing fails nothing reaches the view, so the list's load-more state is
                // left as it was.
                if (capitalTixianListResponse != null) {
                    if (capitalTixianListResponse.isState()) {
                        // Passes the whole response so the fragment can read the page count and
                        // the header code.
                        getView().setCapitalTixianList(capitalTixianListResponse);
                    } else {
                        getView().showMsg(capitalTixianListResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void assetMoneyManagement( int pageIndex,String sign) {
        mModel.assetMoneyManagement(pageIndex, sign,new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CapitalJiesuanListResponse capitalListResponse = BaseResult.parseToT(response, CapitalJiesuanListResponse.class);
                if (capitalListResponse != null) {
                    if (capitalListResponse.isState()) {
                        // Uses the same branching as the withdrawal list, sending settlement pages
                        // to their own setter.
                        getView().setCapitalJiesuanList(capitalListResponse);
                    } else {
                        getView().showMsg(capitalListResponse.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void queryAssetJSMoneyAndJSIndent( String sign) {
        mModel.queryAssetJSMoneyAndJSIndent(sign,new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                CapitalOrderResponse capitalOrderResponse = BaseResult.parseToT(response, CapitalOrderResponse.class);
                if (capitalOrderResponse != null) {
                    if (capitalOrderResponse.isState()) {
                        // Passes only the data part, which holds the sum and the count.
                        getView().setCapitalOrderResponse(capitalOrderResponse.getData());
                    } else {
                        getView().showMsg(capitalOrderResponse.getMsg());
                    }
                }
            }
        });
    }

}
