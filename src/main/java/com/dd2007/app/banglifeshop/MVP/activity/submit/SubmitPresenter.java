/*
 * Turns the three submit actions into model calls, each with a SubmitCallBack that carries its own
 * success text. The callback parses the reply as a BaseResult. It then either shows that text and
 * calls submitSuccess, or shows the server's message.
 */
package com.dd2007.app.banglifeshop.MVP.activity.submit;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseResult;

public class SubmitPresenter extends BasePresenter<SubmitContract.View> implements SubmitContract.Presenter {

    private SubmitContract.Model mModel;

    public SubmitPresenter(String className) {
        this.mModel = new SubmitModel(className);
    }

    @Override
    public void cancelIndent(String indentNo, String reason) {
        mModel.cancelIndent(indentNo, reason, new SubmitCallBack("订单已取消"));
    }

    @Override
    public void handleRefund(String indentNo, String sign) {
        mModel.handleRefund(indentNo, sign, new SubmitCallBack("退款处理成功"));
    }

    @Override
    public void withDraw(String money) {
        mModel.withDraw(money, new SubmitCallBack("提现申请成功"));
    }

    /**
     * 成功时提示 successMsg 并通知界面，失败时提示服务器返回的信息
     */
    private class SubmitCallBack extends MyStringCallBack {
        private String successMsg;

        SubmitCallBack(String successMsg) {
            this.successMsg = successMsg;
        }

        @Override
        public void onResponse(String response, int id) {
            super.onResponse(response, id);
            BaseResult baseResult = BaseResult.parseToT(response, BaseResult.class);
            // A reply that fails to parse gives null, and the view then gets neither a message nor
            // submitSuccess.
            if (baseResult != null) {
                if (baseResult.isState()) {
                    // The message is shown before submitSuccess because every view shown here
                    // finishes itself inside submitSuccess.
                    getView().showMsg(successMsg);
                    getView().submitSuccess();
                } else {
                    getView().showMsg(baseResult.getMsg());
                }
            }
        }
    }
}
