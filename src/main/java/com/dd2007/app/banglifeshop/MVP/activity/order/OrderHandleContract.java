package com.dd2007.app.banglifeshop.MVP.activity.order;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;

/**
 * 取消订单与处理退款共用
 */
public class OrderHandleContract {

    public interface View extends BaseView {
        void handleSuccess();
    }

    public interface Model {
        void cancelIndent(String indentNo, String reason, BasePresenter<View>.MyStringCallBack callBack);

        void handleRefund(String indentNo, String sign, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void cancelIndent(String indentNo, String reason);

        void handleRefund(String indentNo, String sign);
    }

}
