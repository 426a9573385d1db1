/*
 * Turns the login reply into a navigation choice for the view. Only a parsed reply whose state is
 * true leads to startMain with its data. A network error, a body that does not parse, or a false
 * state all lead to startLogin.
 */
package com.dd2007.app.banglifeshop.MVP.activity.welcome;

import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.base.BaseResult;
import com.dd2007.app.banglifeshop.okhttp3.entity.responseBean.LoginResponse;

import okhttp3.Call;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {//实现接口

    private WelcomeContract.Model mModel;
    public WelcomePresenter(String className) {
        // Each presenter builds its own model and passes the class name on to it.
        this.mModel = new WelcomeModel(className);
    }

    @Override
    public void login(String account, String password,String clientID) {
        mModel.login(account, password,clientID, new MyStringCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base error handling runs first; after it the view is always sent to the
                // login screen.
                super.onError(call, e, id);
                getView().startLogin();
            }

            @Override
            public void onResponse(String response, int id) {
                super.onResponse(response, id);
                LoginResponse loginResponse = BaseResult.parseToT(response, LoginResponse.class);
                // A null parse result is handled the same way as a rejected login.
                if (loginResponse == null) {
                    getView().startLogin();
                } else if (loginResponse.isState()) {
                    getView().startMain(loginResponse.getData());
                } else {
                    getView().startLogin();
                }
            }
        });
    }
}
