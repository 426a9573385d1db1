package com.dd2007.app.banglifeshop.MVP.activity.order;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseResult;

public class OrderHandlePresenter extends BasePresenter<OrderHandleContract.View> implements OrderHandleContract.Presenter {

    private OrderHandleContract.Model mModel;

    public OrderHandlePresenter(String className) {
        this.mModel = new OrderHandleModel(className);
    }

    @Override
    public void cancelIndent(String indentNo, String reason) {
        mModel.cancelIndent(indentNo, reason, new HandleCallBack("订单已取消"));
    }

    @Override
    public void handleRefund(String indentNo, String sign) {
        mModel.handleRefund(indentNo, sign, new HandleCallBack("退款处理成功"));
    }

    /**
     * 成功时提示 successMsg 并通知界面，失败时提示服务器返回的信息
     */
    private class HandleCallBack extends MyStringCallBack {
        private String successMsg;

        HandleCallBack(String successMsg) {
            this.successMsg = successMsg;
        }

        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
            if (baseResult != null) {
                if (baseResult.isState()) {
                    getView().showMsg(successMsg);
                    getView().handleSuccess();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        }
    }
}
