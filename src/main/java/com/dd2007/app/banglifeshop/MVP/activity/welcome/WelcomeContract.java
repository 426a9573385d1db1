/*
 * Declares the three roles of the auto-login flow. The view reacts with either startMain or
 * startLogin. The presenter takes the credentials and a client id. The model sends them and
 * reports back to a callback owned by the presenter.
 */
package com.dd2007.app.banglifeshop.MVP.activity.welcome;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseView;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;

public class WelcomeContract {

    public interface View extends BaseView {
        void startMain(UserBean dataBean);
        void startLogin();

    }

    public interface Model {
        void login(String account, String password,String clientID, BasePresenter<View>.MyStringCallBack callBack);
    }

    public interface Presenter {
        void login(String account, String password,String clientID);
    }

}
