/*
 * Robolectric tests for two pages of the main pager after login. Page 4's settlement list is
 * checked for header totals, growth past its first batch, group expansion and rebuilding. Page 6's
 * withdrawal list is checked for its balance and for a withdrawal made through TiXianActivity.
 */
package com.dd2007.app.banglifeshop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dd2007.app.banglifeshop.MVP.activity.capital.tixian.TiXianActivity;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CapitalTest extends ShopAppTest {

    @Test
    public void settlementsShowTheirSumPageAndOpen() throws Exception {
        login();
        waitFor(() -> list(4).getAdapter().getItemCount() == 10);
        assertEquals("575.50", text(page(4), R.id.tv_titlevalue1));
        assertEquals("12", text(page(4), R.id.tv_titlevalue2));
        assertEquals("200.00", text(page(5), R.id.tv_titlevalue1));
        // Reaching row 9, the last of the first ten, is expected to bring one more item, making
        // eleven.
        row(list(4), 9);
        waitFor(() -> list(4).getAdapter().getItemCount() == 11);

        View group = row(list(4), 0);
        RecyclerView orders = (RecyclerView) group.findViewById(R.id.item_recyclerView);
        // A first click expands the group: its two orders show, its background turns to
        // dividerLine_color and its arrow points up; a second click hides the orders again.
        group.performClick();
        assertEquals(View.VISIBLE, orders.getVisibility());
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals(main.getResources().getColor(R.color.dividerLine_color), ((ColorDrawable) group.getBackground()).getColor());
        ImageView arrow = (ImageView) group.findViewById(R.id.iv_arrows);
        assertEquals(R.mipmap.arrows_top_black, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        group.performClick();
        assertEquals(View.GONE, orders.getVisibility());

        // the pager lets the page's view go and makes it again
        ViewPager pager = (ViewPager) main.findViewById(R.id.view_pager);
        // With a limit of 1, page 4 is three pages from 7 and so is dropped; after returning, the
        // count is back to 10, not 11, so the rebuilt page starts from its first batch.
        pager.setOffscreenPageLimit(1);
        pager.setCurrentItem(7, false);
        pager.setCurrentItem(4, false);
        waitFor(() -> list(4).getAdapter().getItemCount() == 10);
    }

    @Test
    public void withdrawalsShowPayeeOrCardAndWithdrawingLowersTheBalanceUnlessTooLow() throws Exception {
        login();
        waitFor(() -> list(6).getAdapter().getItemCount() == 2);
        assertEquals("1000.00", text(page(6), R.id.tv_titlevalue1));
        assertEquals("张店长", text(row(list(6), 0), R.id.tv_name));
        assertEquals("6222020200005678", text(row(list(6), 1), R.id.tv_name));
        page(6).findViewById(R.id.tv_drawmoney).performClick();
        Activity tixian = launch(TiXianActivity.class, nextStarted(main, TiXianActivity.class));
        // 1000.01 is one cent above the 1000.00 balance, so the request is refused and the
        // activity stays open.
        type(tixian, R.id.et_money, "1000.01");
        click(tixian, R.id.btn_tixian);
        waitForToast("余额不足");
        assertFalse(tixian.isFinishing());
        type(tixian, R.id.et_money, "100");
        click(tixian, R.id.btn_tixian);
        waitForToast("提现申请成功");
        assertTrue(tixian.isFinishing());

        // After the main screen is paused and resumed, the list gains the new record at row 0,
        // shown as typed ("100"), and the balance drops to 900.00, which is 1000.00 − 100.
        mainController.pause().resume();
        waitFor(() -> list(6).getAdapter().getItemCount() == 3);
        assertEquals("900.00", text(page(6), R.id.tv_titlevalue1));
        assertEquals("100", text(row(list(6), 0), R.id.tv_money));
    }
}
