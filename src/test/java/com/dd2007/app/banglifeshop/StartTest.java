package com.dd2007.app.banglifeshop;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dd2007.app.banglifeshop.MVP.activity.login.LoginActivity;
import com.dd2007.app.banglifeshop.MVP.activity.main.MainActivity;
import com.dd2007.app.banglifeshop.MVP.activity.welcome.WelcomeActivity;
import com.dd2007.app.banglifeshop.base.BaseApplication;
import com.dd2007.app.banglifeshop.utils.DDSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ShopAppTest {

    /**
     * Also the README's start command (-Dtest=StartTest#launcherOpensLoginThenSeededAccountReachesMain):
     * the app from its launcher against the server stand-in, logging in with -Daccount/-Dpassword.
     */
    @Test
    public void launcherOpensLoginThenSeededAccountReachesMain() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        System.out.println("launcher: " + welcome.getLocalClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(started(welcome));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        LoginActivity login = launch(LoginActivity.class, nextStarted(welcome, LoginActivity.class));
        System.out.println("after 2 s: " + login.getLocalClassName());

        String account = System.getProperty("account", "shop01");
        String password = System.getProperty("password", "123456");
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        MainActivity main = launch(MainActivity.class, nextStarted(login, MainActivity.class));
        System.out.println("after login: " + main.getLocalClassName());
        assertEquals(account + "-" + password, DDSP.getPhonePassword());
        assertTrue(DDSP.getIsLogin());

        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.println("page " + i + ": " + pager.getAdapter().getPageTitle(i));
        }
        assertEquals(7, pager.getAdapter().getCount());
        // login, four order lists and the shop panel, two settlement lists and sums, the balance
        waitFor(() -> server.requestCount() == 11);
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_account, "shop01");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        waitForToast("登录失败，请检查账号和密码");
        assertNull(started(login));
        assertFalse(login.isFinishing());
        assertFalse(DDSP.getIsLogin());
    }

    @Test
    public void storedLoginWithPhoneStateLogsInBySelf() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DDSP.savePhonePassword("worker01-654321");
        DDSP.saveIsLogin(true);
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        nextStarted(welcome, MainActivity.class);
        assertEquals("u2", BaseApplication.getUserBean().getUserId());
    }

    @Test
    public void storedLoginThatServerRefusesOpensLoginAndForgetsUser() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DDSP.savePhonePassword("shop01-oldpassword");
        DDSP.saveIsLogin(true);
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        nextStarted(welcome, LoginActivity.class);
        assertFalse(DDSP.getIsLogin());
    }
}
