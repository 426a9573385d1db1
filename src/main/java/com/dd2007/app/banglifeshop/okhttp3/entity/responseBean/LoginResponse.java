/*
 * Login reply whose data is a UserBean, the type that BaseApplication.setUserBean and
 * ORMUtils.saveUserInfo accept.
 */
package com.dd2007.app.banglifeshop.okhttp3.entity.responseBean;

import com.dd2007.app.banglifeshop.base.BaseResult;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;

public class LoginResponse extends BaseResult {

    private UserBean data;

    public UserBean getData() {
        return data;
    }
}
