/*
 * Sends the auto-login request as a POST to the user login URL with the account, password, client
 * id and a device description, and hands the reply unchanged to the callback passed in by the
 * presenter.
 */
package com.dd2007.app.banglifeshop.MVP.activity.welcome;

import com.blankj.utilcode.util.DeviceUtils;
import com.dd2007.app.banglifeshop.base.BaseModel;
import com.dd2007.app.banglifeshop.base.BasePresenter;
import com.dd2007.app.banglifeshop.okhttp3.UrlStore;

public class WelcomeModel extends BaseModel implements WelcomeContract.Model {

    public WelcomeModel(String className) {
        super(className);
    }

    @Override
    public void login( String account, String password,String clientID,BasePresenter<WelcomeContract.View>.MyStringCallBack callBack) {
        // The client id gets "&Android" appended; for example, id "123" becomes "123&Android".
        String newClientID = clientID+"&"+"Android";
        // Joins manufacturer, model and two fixed tags with "&" into one string.
        String mobileMsg = DeviceUtils.getManufacturer()+"&"+DeviceUtils.getModel()+"&"+"Android&ZXQ";
        initBaseOkHttpNoParamPOST()
                .url(UrlStore.user.login)
                .addParams("account", account)
                .addParams("password", password)
                .addParams("clientId", newClientID)
                .addParams("mobileMsg",mobileMsg)
                .build()
                .execute(callBack);
    }

}
