package com.dd2007.app.banglifeshop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.dd2007.app.banglifeshop.MVP.activity.login.LoginActivity;
import com.dd2007.app.banglifeshop.MVP.activity.main.MainActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test starts the shop server stand-in from its seed; activities it launched are destroyed
 * once no request is left in flight.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopAppTest {

    protected ShopServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ShopServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    protected <T extends Activity> T launch(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        controllers.add(controller);
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /** Runs the main looper until the condition holds; okhttp answers on its own threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next activity this one started, passing over permission requests; null if none. */
    protected static Intent started(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Waits for the activity to start the next one, and returns its intent. */
    protected static Intent nextStarted(Activity activity, Class<?> expected) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(activity)) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    protected static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue(view.performClick());
    }

    /** The view of the main screen's page at that position. */
    protected static View page(MainActivity main, int position) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    /** Logs in on the login screen, as a user does, and opens the main screen it leads to. */
    protected MainActivity login(String account, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return launch(MainActivity.class, nextStarted(login, MainActivity.class));
    }
}
