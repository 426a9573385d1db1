/*
 * Decides at launch whether to reuse stored credentials. If the saved login flag is false, or the
 * phone state permission is missing, it waits two seconds and then routes to the login screen.
 * Otherwise it splits the stored credentials and asks the presenter to log in with the device
 * IMEI. The presenter then calls startMain on success or startLogin on any failure, and both of
 * these finish this activity so it does not stay on the back stack. One shared Handler holds the
 * delayed jumps, and onDestroy clears it so a pending jump cannot fire after the activity is gone.
 */
package com.dd2007.app.banglifeshop.MVP.activity.welcome;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.PhoneUtils;
import com.dd2007.app.banglifeshop.MVP.activity.login.LoginActivity;
import com.dd2007.app.banglifeshop.MVP.activity.main.MainActivity;
import com.dd2007.app.banglifeshop.R;
import com.dd2007.app.banglifeshop.base.BaseActivity;
import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.UserBean;
import com.dd2007.app.banglifeshop.utils.DDSP;
import com.dd2007.app.banglifeshop.utils.ORMUtils;

public class WelcomeActivity extends BaseActivity<WelcomeContract.View, WelcomePresenter> implements WelcomeContract.View {


    /**
     * Main-thread handler that owns both two-second delayed jumps; onDestroy clears its pending
     * callbacks.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_welcome);

    }

    @Override
    protected WelcomePresenter createPresenter() {
        return new WelcomePresenter(ClassName);
    }

    @Override
    protected void initViews() {
        hideTopBar(true);
        // Read before the branch, but used only on the logged-in path with the permission granted.
        String phonePassword = DDSP.getPhonePassword();
        boolean isLogin = DDSP.getIsLogin();
        if (false == isLogin) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startLogin();
                }
            }, 2000);
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // Without the phone state permission no IMEI is available, so fall back to the login page
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startLogin();
                    }
                }, 2000);
            }else {
                // Stored as "account-password"
                String[] accountPassword = phonePassword.split("-", 2);
                // The limit of 2 keeps any later dashes inside the password: "shop1-a-b" gives
                // account "shop1" and password "a-b".
                mPresenter.login(accountPassword[0], accountPassword[1], PhoneUtils.getIMEI());
            }




        }

    }

    @Override
    protected void initEvents() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message, so a delayed startLogin cannot
        // open a screen after this activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startMain(UserBean dataBean) {
        //保存用户信息
        ORMUtils.saveUserInfo(dataBean);
        // The user is stored both locally and in the application-wide holder before MainActivity
        // starts, so the next screen can read it from either.
        BaseApplication.setUserBean(dataBean);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void startLogin() {
        // Clears the stored user info and the login flag, so the next launch goes straight to the
        // login branch instead of trying auto-login again.
        ORMUtils.clearUserInfo();
        DDSP.saveIsLogin(false);
        startActivity(LoginActivity.class);
        finish();
    }
}
