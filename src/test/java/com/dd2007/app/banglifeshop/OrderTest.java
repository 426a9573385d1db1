/*
 * Drives the order pages of the main screen against the seeded server, as shop01 unless a test
 * logs in as the worker. Each test taps a row's button, answers the dialog or activity that opens,
 * waits for the toast, then polls the adapters until the order has left or reached one of pages 0
 * to 3. cancelElsewhere changes orders on the server while the rows on screen stay as loaded,
 * which sets up refusals and empty pages.
 */
package com.dd2007.app.banglifeshop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.banglifeshop.MVP.activity.order.cancel_order.CancelOrderActivity;
import com.dd2007.app.banglifeshop.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.banglifeshop.MVP.activity.order.refund_order.RefundOrderActivity;
import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitModel;
import com.dd2007.app.banglifeshop.MVP.activity.submit.SubmitPresenter;
import com.dd2007.app.banglifeshop.okhttp3.entity.bean.OrderInfoBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends ShopAppTest {

    /**
     * Reads the adapter's rows rather than its views, so rows not yet laid out count too.
     */
    private List<OrderInfoBean> orders(int page) {
        return ((BaseQuickAdapter) list(page).getAdapter()).getData();
    }

    private boolean lists(int page, String indentNo) {
        return orders(page).stream().anyMatch(order -> order.getIndentNo().equals(indentNo));
    }

    /**
     * Waits for both first pages to load, ten orders on page 0 and three on page 1, so each test
     * starts from settled lists. The two-argument login used by the worker test does not wait
     * here.
     */
    @Override
    protected void login() throws Exception {
        super.login();
        waitFor(() -> orders(0).size() == 10 && orders(1).size() == 3);
    }

    /**
     * performClick is true only when a click listener ran, so the assertion fails on a button that
     * exists but does nothing.
     */
    private void tap(int page, int position, int buttonId) {
        assertTrue(row(list(page), position).findViewById(buttonId).performClick());
    }

    /** Fills in the dialog that the last step opened and presses its button. */
    private static void answer(int fieldId, String text, int buttonId) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (fieldId != 0) {
            ((EditText) dialog.findViewById(fieldId)).setText(text);
        }
        assertTrue(dialog.findViewById(buttonId).performClick());
    }

    /**
     * Uses the app's own model with a fresh presenter's callback, so the server's data changes
     * while the rows on screen stay as loaded. The wait lets the change land before the test goes
     * on.
     */
    private void cancelElsewhere(String... indentNos) throws Exception {
        for (String indentNo : indentNos) {
            new SubmitModel("").cancelIndent(indentNo, "-", new SubmitPresenter("").new MyStringCallBack());
        }
        waitForRequests();
    }

    @Test
    public void listPagesToTheEndAndRefreshesFromPageOne() throws Exception {
        login();
        assertTrue(row(list(0), 0).findViewById(R.id.btn_jiedan).isShown());
        assertFalse(row(list(0), 0).findViewById(R.id.btn_chuli).isShown());
        // The list's state holds twelve orders: showing row 9 loads page two, which brings the
        // other two.
        row(list(0), 9);
        waitFor(() -> orders(0).size() == 12);
        int requests = server.requestCount();
        // Row 11 is now the last row, but after page two no further page should be asked for, so
        // the request count must stay put.
        row(list(0), 11);
        Thread.sleep(100);
        shadowOf(getMainLooper()).idle();
        assertEquals(requests, server.requestCount());

        list(0).scrollToPosition(0);
        // The refresh gesture is not simulated, so the layout's private listener is read by
        // reflection and called directly. The reload starts over from page one.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page(0).findViewById(R.id.swipeLayout))).onRefresh();
        waitFor(() -> orders(0).size() == 10);

        // page two comes back empty: the rows of page one stay
        cancelElsewhere("D120101", "D120102");
        row(list(0), 9);
        waitForRequests();
        // waitForRequests can return before the answer posted to the main looper has run, so the
        // looper is idled once more.
        shadowOf(getMainLooper()).idle();
        assertEquals(10, orders(0).size());
    }

    @Test
    public void shopPanelTogglesReceivingUnlessTheServerRefuses() throws Exception {
        login();
        ImageView arrow = (ImageView) page(0).findViewById(R.id.iv_jd_click);
        RecyclerView shops = (RecyclerView) page(0).findViewById(R.id.jd_recycler_view);
        arrow.performClick();
        assertEquals(View.VISIBLE, shops.getVisibility());
        assertEquals(R.mipmap.arrows_top_black, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        waitFor(() -> shops.getAdapter().getItemCount() == 3);
        assertEquals("停止", text(row(shops, 1), R.id.tv_jd_switch));
        // The second shop is switched to receiving orders; its label and setter name change only
        // once the answer arrives.
        row(shops, 1).findViewById(R.id.tv_jd_switch).performClick();
        waitFor(() -> text(row(shops, 1), R.id.tv_jd_switch).equals("接单"));
        assertEquals("设置人：张店长", text(row(shops, 1), R.id.tv_set_user));

        row(shops, 2).findViewById(R.id.tv_jd_switch).performClick();
        waitForToast("店铺已停业，不能接单");
        assertEquals("停止", text(row(shops, 2), R.id.tv_jd_switch));
        arrow.performClick();
        assertEquals(View.GONE, shops.getVisibility());
    }

    @Test
    public void rowTapOpensOrderInfoWithItsGoods() throws Exception {
        login();
        row(list(0), 0).performClick();
        Activity info = launch(OrderInfoActivity.class, nextStarted(main, OrderInfoActivity.class));
        assertEquals("订单号：D120101", text(info.getWindow().getDecorView(), R.id.tv_indent_no));
        assertEquals("深度保洁", text(row((RecyclerView) info.findViewById(R.id.recycler_view), 0), R.id.tv_vice_name));
    }

    @Test
    public void managerTakesAnOrderForAPickedPerson() throws Exception {
        login();
        tap(0, 0, R.id.btn_jiedan);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // the title, then the two service persons of the order's shop
        ViewGroup persons = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_persons);
        assertEquals(3, persons.getChildCount());
        // Child 0 is the title, so child 1 picks the first person; the order then moves from page
        // 0 to page 1.
        persons.getChildAt(1).performClick();
        waitForToast("接单成功");
        waitFor(() -> lists(1, "D120101") && !lists(0, "D120101"));
    }

    @Test
    public void serviceWorkerTakesAnOrderAtOnce() throws Exception {
        login("worker01", "654321");
        waitFor(() -> orders(0).size() == 10);
        tap(0, 0, R.id.btn_jiedan);
        waitForToast("接单成功");
        // Unlike the manager, the worker gets no person dialog.
        assertNull(ShadowDialog.getLatestDialog());
        waitFor(() -> lists(1, "D120101"));
    }

    @Test
    public void confirmingAPaidBargainOrderCompletesIt() throws Exception {
        login();
        // Row 2 of page 1 is a bargain order whose bargain is already paid, and confirming it
        // moves it to page 3.
        tap(1, 2, R.id.btn_queren_dd);
        answer(0, null, R.id.btn_confirm_order);
        waitForToast("服务完成");
        waitFor(() -> lists(3, "D120115"));
    }

    @Test
    public void consumptionCodeMustMatch() throws Exception {
        login();
        tap(1, 0, R.id.btn_queren_xfm);
        answer(R.id.et_code, "0000", R.id.btn_confirm_ewm);
        waitForToast("消费码错误");
        tap(1, 0, R.id.btn_queren_xfm);
        answer(R.id.et_code, "8013", R.id.btn_confirm_ewm);
        waitForToast("服务完成");
        waitFor(() -> lists(3, "D120113"));
    }

    @Test
    public void bargainIsSetAndMustBePaidBeforeConfirming() throws Exception {
        login();
        tap(1, 0, R.id.btn_yijia);
        answer(R.id.et_money, "50", R.id.btn_confirm_yijia);
        waitForToast("议价金额添加成功");
        waitFor(() -> orders(1).get(0).getBargainMoney() == 50f);
        // Clears the bargain dialog so the assertion below sees only a dialog the confirm step
        // might open. The server marks a new bargain as unpaid, so none should open.
        ShadowDialog.reset();
        tap(1, 0, R.id.btn_queren_dd);
        waitForToast("客户尚未支付议价金额");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void remarkIsSaved() throws Exception {
        login();
        tap(1, 0, R.id.btn_beizhu);
        answer(R.id.et_remark, "请提前电话联系", R.id.btn_confirm_beizhu);
        waitForToast("备注添加成功");
    }

    @Test
    public void dialButtonOpensTheDialer() throws Exception {
        login();
        tap(0, 0, R.id.btn_boda);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }

    @Test
    public void cancellingAnOrderTakesItOffItsPage() throws Exception {
        login();
        tap(0, 0, R.id.btn_quxiao);
        Activity cancel = launch(CancelOrderActivity.class, nextStarted(main, CancelOrderActivity.class));
        type(cancel, R.id.et_reason, "客户不需要了");
        click(cancel, R.id.btn_cancel_order);
        waitForToast("订单已取消");
        assertTrue(cancel.isFinishing());
        // Page 0 had twelve orders; with D120101 gone eleven remain, so the reloaded first page
        // still shows ten.
        waitFor(() -> !lists(0, "D120101") && orders(0).size() == 10);
    }

    @Test
    public void agreeingToARefundEmptiesTheRefundPage() throws Exception {
        login();
        tap(2, 0, R.id.btn_chuli);
        Activity refund = launch(RefundOrderActivity.class, nextStarted(main, RefundOrderActivity.class));
        assertEquals("服务人员未按时上门", text(refund.getWindow().getDecorView(), R.id.tv_refund_reason));
        assertEquals(2, ((RecyclerView) refund.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(refund, R.id.btn_agree);
        waitForToast("退款处理成功");
        assertTrue(refund.isFinishing());
        waitFor(() -> orders(2).isEmpty());
        // With no orders left, the adapter shows its empty layout as the only row, and that row is
        // a TextView.
        assertEquals("暂无订单", ((TextView) row(list(2), 0)).getText().toString());
    }

    @Test
    public void stepOnAnOrderChangedMeanwhileIsRefused() throws Exception {
        login();
        cancelElsewhere("D120101");
        // The order was already cancelled on the server, so the take step is refused and no person
        // dialog opens.
        tap(0, 0, R.id.btn_jiedan);
        waitForToast("网络异常");
        assertFalse(ShadowDialog.getLatestDialog() != null);
    }
}
