package com.dd2007.app.banglifeshop.MVP.activity.capital.tixian;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseResult;

public class TiXianPresenter extends BasePresenter<TiXianContract.View> implements TiXianContract.Presenter {

    private TiXianContract.Model mModel;

    public TiXianPresenter(String className) {
        this.mModel = new TiXianModel(className);
    }

    @Override
    public void withDraw(String money) {
        mModel.withDraw(money, new MyStringCallBack() {
            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
                if (baseResult != null) {
                    if (baseResult.isState()) {
                        getView().showMsg("提现申请成功");
                        getView().withDrawSuccess();
                    } else {
                        getView().showMsg(baseResult.getMsg());
                    }
                }
            }
        });
    }
}
