/*
 * Logs the merchant in. The button sends the account, the password and, when READ_PHONE_STATE is
 * granted, the IMEI to WelcomePresenter.login, which answers with startMain on success or
 * startLogin on failure. startMain persists the credentials, the login flag and the user record.
 * It also puts the user on BaseApplication for later requests, such as the business id in
 * SubmitModel.withDraw, then opens MainActivity.
 */
package com.dd2007.app.banglifeshop.MVP.activity.login;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.PhoneUtils;
import com.dd2007.app.banglifeshop.MVP.activity.main.MainActivity;
import com.dd2007.app.banglifeshop.MVP.activity.welcome.WelcomeContract;
import com.dd2007.app.banglifeshop.MVP.activity.welcome.WelcomePresenter;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;
import com.dd2007.app.banglifeshop.utils.DDSP;
import com.dd2007.app.banglifeshop.utils.ORMUtils;

/**
 * 登录，与欢迎页共用 WelcomeContract / WelcomePresenter
 */
public class LoginActivity extends BaseActivity<WelcomeContract.View, WelcomePresenter> implements WelcomeContract.View {

    private EditText etAccount;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_login);
    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        etAccount = (EditText) findViewById(R.id.et_account);
        etPassword = (EditText) findViewById(R.id.et_password);
        // The permission is requested when the views are set up, with request code 1. The result
        // is not handled here; the grant takes effect on the next login click, which checks it
        // again.
        if (!hasPhoneState()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
    }

    @Override
    protected void initEvents() {
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 有读取手机状态权限时才上传 IMEI
                String clientID = hasPhoneState() ? PhoneUtils.getIMEI() : "";
                mPresenter.login(etAccount.getText().toString(), etPassword.getText().toString(), clientID);
            }
        });
    }

    /**
     * This is checked at each use rather than cached, since the user can grant or revoke the
     * permission at any time.
     */
    private boolean hasPhoneState() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void startMain(UserBean dataBean) {
        // Account and password are joined with a hyphen, so "shop01" and "abc" become
        // "shop01-abc". The fields are read again here, so the stored text is whatever they hold
        // when the reply arrives.
        DDSP.savePhonePassword(etAccount.getText().toString() + "-" + etPassword.getText().toString());
        DDSP.saveIsLogin(true);
        ORMUtils.saveUserInfo(dataBean);
        BaseApplication.setUserBean(dataBean);
        startActivity(MainActivity.class);
        // Finishing removes the login page from the back stack, so pressing Back in MainActivity
        // does not return here.
        finish();
    }

    @Override
    public void startLogin() {
        showMsg("登录失败，请检查账号和密码");
    }
}
