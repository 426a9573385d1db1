/*
 * Checks the start-up path. The welcome screen leads to login after two seconds, and a login with
 * the seeded or chosen account stores it and opens the main screen. A wrong password keeps the
 * user on the login screen, and a stored login is tried automatically, with the result deciding
 * between the main and login screens.
 */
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
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends ShopAppTest {

    /** Also the README's start command: -Daccount and -Dpassword choose the account. */
    @Test
    public void launcherOpensLoginThenSeededAccountReachesMain() throws Exception {
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent());
        // In virtual time nothing has started at 1900 ms and LoginActivity has started by 2000 ms,
        // which pins the delay to two seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(started(welcome));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        nextStarted(welcome, LoginActivity.class);
        String account = System.getProperty("account", "shop01");
        String password = System.getProperty("password", "123456");
        login(account, password);
        // The stored value joins account and password with a dash, the same form the stored-login
        // tests below use.
        assertEquals(account + "-" + password, DDSP.getPhonePassword());
        assertTrue(DDSP.getIsLogin());
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        // Prints the page titles, so running this test shows the screens the app reaches.
        System.out.print("WelcomeActivity, after 2 s LoginActivity, after login MainActivity with its pages:");
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            System.out.print(" " + pager.getAdapter().getPageTitle(i));
        }
        System.out.println();
        // login, four order lists and the shop panel, two settlement lists and sums, the balance, evaluations
        waitFor(() -> server.requestCount() == 12);
    }

    @Test
    public void wrongPasswordShowsMessageAndStays() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_account, "shop01");
        type(login, R.id.et_password, "wrong");
        click(login, R.id.btn_login);
        waitForToast("登录失败，请检查账号和密码");
        assertNull(started(login));
        assertFalse(login.isFinishing() || DDSP.getIsLogin());
    }

    private WelcomeActivity welcomeWithStoredLogin(String phonePassword) {
        // Grants the phone-state permission and stores the login before launch, so the welcome
        // screen finds them when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DDSP.savePhonePassword(phonePassword);
        DDSP.saveIsLogin(true);
        return launch(WelcomeActivity.class, new Intent());
    }

    @Test
    public void storedLoginLogsInBySelf() throws Exception {
        nextStarted(welcomeWithStoredLogin("worker01-654321"), MainActivity.class);
        assertEquals("u2", BaseApplication.getUserBean().getUserId());
    }

    @Test
    public void storedLoginThatServerRefusesOpensLoginAndForgetsIt() throws Exception {
        nextStarted(welcomeWithStoredLogin("shop01-oldpassword"), LoginActivity.class);
        assertFalse(DDSP.getIsLogin());
    }
}
