/*
 * Base class for the app's Robolectric tests. Each test gets a fresh ShopServer from @Before, logs
 * in through the real login screen, and then finds the pages, lists and rows of MainActivity by
 * view id. okhttp answers on its own threads and the app's callbacks run from the main looper, so
 * every wait polls by idling that looper. @After waits for running calls, then destroys each
 * activity built through start before stopping the server.
 */
package com.dd2007.app.banglifeshop;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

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
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Each test runs against a shop server stand-in fresh from its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopAppTest {

    protected ShopServer server;
    protected ActivityController<MainActivity> mainController;
    protected MainActivity main;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new ShopServer();
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        try {
            // Waiting first lets calls that are still running reach the server before it stops;
            // the finally block stops the server even if teardown fails.
            waitForRequests();
            for (ActivityController<?> controller : controllers) {
                controller.pause().stop().destroy();
            }
        } finally {
            server.stop();
        }
    }

    private <T extends Activity> ActivityController<T> start(Class<T> clazz, Intent intent) {
        // setup takes the activity through create, start and resume until it is visible, as on a
        // launch.
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        controllers.add(controller);
        return controller;
    }

    protected <T extends Activity> T launch(Class<T> clazz, Intent intent) {
        return start(clazz, intent).get();
    }

    /** Runs the main looper until the condition holds, as okhttp answers on its own threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // The loop idles at least once before the first check, and it fails after ten seconds of
        // real time.
        long deadline = System.currentTimeMillis() + 10000;
        do {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        } while (!condition.call());
    }

    protected static void waitForRequests() throws Exception {
        // Finishes when okhttp's dispatcher has no running calls, though an answer posted to the
        // main looper just before may still be waiting there.
        waitFor(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
    }

    /** The next activity started, passing over permission requests; null if none. */
    protected static Intent started(Activity activity) {
        Intent intent;
        // Each call takes intents off the shadow's queue, so the skipped ones are gone for later
        // calls.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    protected static Intent nextStarted(Activity activity, Class<?> expected) throws Exception {
        // A one-element array lets the lambda store the intent it found.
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
        assertTrue(activity.findViewById(id).performClick());
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected View page(int position) {
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    protected RecyclerView list(int page) {
        return (RecyclerView) page(page).findViewById(R.id.recycler_view);
    }

    /** The row at that position, laid out as on screen: showing the last row asks for more. */
    protected static View row(RecyclerView list, int position) {
        // Measuring and laying out at 480 by 800 binds the rows around the position; without this
        // the holder could be missing and the call would throw.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void login(String account, String password) throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // The main screen is started from the intent the login screen fired, so it exists only
        // after the server accepted the login.
        mainController = start(MainActivity.class, nextStarted(login, MainActivity.class));
        main = mainController.get();
    }

    protected void login() throws Exception {
        login("shop01", "123456");
    }
}
