/*
 * Defines the contract shared by pages that submit one action and then close. Each Presenter
 * method mirrors a Model method that also takes a callback. Beyond what BaseView provides, the
 * View only needs submitSuccess.
 */
package com.dd2007.app.banglifeshop.MVP.activity.submit;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;

/**
 * 提交后即关闭的页面共用：取消订单、处理退款、提现
 */
public class SubmitContract {

    public interface View extends BaseView {
        void submitSuccess();
    }

    public interface Model {
        void cancelIndent(String indentNo, String reason, BasePresenter<View>.MyStringCallBack callBack);

        void handleRefund(String indentNo, String sign, BasePresenter<View>.MyStringCallBack callBack);

        void withDraw(String money, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void cancelIndent(String indentNo, String reason);

        void handleRefund(String indentNo, String sign);

        void withDraw(String money);
    }

}
