/*
 * Exercises the top-up screen against the local backend: the two tabs for time cards and passes,
 * the time-card pay popup with its two codes, the expiry and refetch of those codes, and the pass
 * popup. Each test signs in through Session, builds the screen with start, and reads views through
 * text and shown. Request counts on the backend server are taken before an action and compared
 * after it, which shows which orders were placed, queried and closed.
 */
package com.brivofen.tuleyou.function.details.view;

import static com.brivofen.tuleyou.function.maintable.view.MineActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.Session;
import com.brivofen.tuleyou.function.pup.ServicePopup;
import com.brivofen.tuleyou.function.setting.view.OrderListActivity;
import com.brivofen.tuleyou.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import backend.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class TopupCenterActivityTest {
    /**
     * Set before each test by startBackend. TestBackend keeps a single server for the whole run,
     * so request counts carry over between tests and are only compared against a baseline.
     */
    private StandInServer server;

    @Before
    public void startBackend() {
        server = TestBackend.server();
    }

    @Test
    public void showsTheTimeCardsAndThePassesOnTwoTabs() {
        Session.signIn(Session.SEEDED);
        TopupCenterActivity topup = start(TopupCenterActivity.class);
        RecyclerView cards = topup.findViewById(R.id.recycler_view);
        RecyclerView passes = topup.findViewById(R.id.rel_vip);
        // Waits for both lists together: four time cards laid out, and eight passes in the
        // adapter.
        TestBackend.waitUntil(() -> cards.getChildCount() == 4 && passes.getAdapter().getItemCount() == 8);
        assertEquals("30小时", text(cards.getChildAt(1), R.id.tv_time));
        assertEquals("总时长：0", text(topup.getWindow().getDecorView(), R.id.ttTime));

        topup.findViewById(R.id.ll_topup_tab2).performClick();
        // Runs pending main-looper work, so the tab switch has taken effect before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, cards.getVisibility());
        assertEquals("VIP季卡", text(passes.getChildAt(1), R.id.name));
        topup.findViewById(R.id.ll_topup_tab1).performClick();
        assertEquals(View.VISIBLE, cards.getVisibility());
        // Going back to the first tab shows the cards again and leaves ll_hy hidden.
        assertEquals(View.GONE, topup.findViewById(R.id.ll_hy).getVisibility());

        topup.findViewById(R.id.sm).performClick();
        // The service popup is found by walking the window's view tree for its type, not by an id.
        ServicePopup service = (ServicePopup) find(topup.getWindow().getDecorView(), v -> v instanceof ServicePopup);
        assertTrue(service.isShow());
    }

    @Test
    public void aTimeCardOrderStaysUnpaidAndIsClosedWhenTheCodesExpire() {
        // A fresh user is used, so the order list later holds only the four orders made in this
        // test.
        Session.signInNew();
        TopupCenterActivity topup = start(TopupCenterActivity.class);
        RecyclerView cards = topup.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> cards.getChildCount() == 4);
        // Baselines are taken before the click because the shared server's counts include earlier
        // tests.
        int aliOrders = server.requestCount("/app/aliPay/placeOrder");
        int wxOrders = server.requestCount("/app/wxPay/placeOrder");
        int wxQueries = server.requestCount("/wx/wxpay/queryOrders");
        cards.getChildAt(1).findViewById(R.id.ll_card).performClick();
        View pay = topup.payPopup.getContentView();
        assertTrue(topup.payPopup.isShowing());
        assertEquals("￥28.0", text(pay, R.id.tv_money));
        TestBackend.waitUntil(() -> shown(pay, R.id.iv_wx_qcode) && shown(pay, R.id.iv_zfb_qcode));
        // One click places exactly one order on each payment path.
        assertEquals(aliOrders + 1, server.requestCount("/app/aliPay/placeOrder"));
        assertEquals(wxOrders + 1, server.requestCount("/app/wxPay/placeOrder"));

        // Polled every 4 s; the billing stand-in never reports a payment, so after 90 s both are closed.
        int wxClosed = server.requestCount("/wx/wxpay/closeOrders");
        // Both close counts are captured before the clock jump, so the wait below looks for
        // exactly one more close of each.
        int aliClosed = server.requestCount("/aliPay/closeOrders");
        // 91 s passes the 90 s limit. At a 4 s poll, 90 s gives about 22 status queries, which is
        // why the check below asks for at least 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        TestBackend.waitUntil(() -> server.requestCount("/wx/wxpay/closeOrders") == wxClosed + 1
                && server.requestCount("/aliPay/closeOrders") == aliClosed + 1);
        assertTrue(server.requestCount("/wx/wxpay/queryOrders") >= wxQueries + 20);
        // After expiry, tv_time becomes the refetch prompt and the blurred code replaces the live
        // one, while the popup stays open.
        assertEquals("重新获取二维码", text(pay, R.id.tv_time));
        assertTrue(shown(pay, R.id.iv_wx_qcode_blur) && !shown(pay, R.id.iv_wx_qcode));
        assertTrue(topup.payPopup.isShowing());

        // The expired codes can be fetched again: two new orders.
        pay.findViewById(R.id.tv_time).performClick();
        TestBackend.waitUntil(() -> shown(pay, R.id.iv_wx_qcode) && shown(pay, R.id.iv_zfb_qcode));
        // Clicking the expired prompt placed a second order, so the count is now the baseline plus
        // two.
        assertEquals(wxOrders + 2, server.requestCount("/app/wxPay/placeOrder"));
        pay.findViewById(R.id.iv_close_buypop).performClick();
        assertFalse(topup.payPopup.isShowing());

        OrderListActivity orders = start(OrderListActivity.class);
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> rows.getChildCount() == 4);
        // Rows 0 and 1 are the first pair, closed at expiry and shown with the cancelled status.
        // Rows 2 and 3 are the refetched pair, still waiting for payment. All four are for the
        // 30-hour card.
        String[][] expected = {{"支付宝", "已取消"}, {"微信", "已取消"}, {"支付宝", "等待付款"}, {"微信", "等待付款"}};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], text(rows.getChildAt(i), R.id.tv_order_type));
            assertEquals(expected[i][1], text(rows.getChildAt(i), R.id.tv_order_status));
            assertEquals("30小时", text(rows.getChildAt(i), R.id.tv_order_name));
        }
        // The query path carries the order number read from row 0, so this counts the polls of
        // that first order, at least 20 over its 90 s.
        assertTrue(server.requestCount("/aliPay/queryOrders/" + text(rows.getChildAt(0), R.id.tv_order_num)) >= 20);
    }

    @Test
    public void aTimeCardShowsItsCodesWhenNoUserIsCachedYet() {
        // A login stores only the token; the user is cached later, when the home has fetched it.
        Session.signInNew();
        // Removing userInfo makes the pay popup run with no cached user at all.
        SpUtil.removeSp("userInfo");
        TopupCenterActivity topup = start(TopupCenterActivity.class);
        RecyclerView cards = topup.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> cards.getChildCount() == 4);
        cards.getChildAt(1).findViewById(R.id.ll_card).performClick();
        View pay = topup.payPopup.getContentView();
        assertEquals("￥28.0", text(pay, R.id.tv_money));
        TestBackend.waitUntil(() -> shown(pay, R.id.iv_wx_qcode) && shown(pay, R.id.iv_zfb_qcode));
        // After 2 more seconds the countdown text must match (8Ns), which shows that the timer
        // started and is ticking down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(pay, R.id.tv_time).matches("\\(8\\ds\\)"));
    }

    @Test
    public void aPassOpensThePayPopupWithBothCodes() {
        Session.signInNew();
        TopupCenterActivity topup = start(TopupCenterActivity.class);
        topup.findViewById(R.id.ll_topup_tab2).performClick();
        RecyclerView passes = topup.findViewById(R.id.rel_vip);
        TestBackend.waitUntil(() -> passes.getChildCount() > 0);
        passes.getChildAt(0).findViewById(R.id.ll_card).performClick();
        // A pass opens hyPop, not payPopup.
        View pay = topup.hyPop.getContentView();
        assertEquals("VIP月卡", text(pay, R.id.name));
        assertEquals("全月·无限时长", text(pay, R.id.descr));
        TestBackend.waitUntil(() -> shown(pay, R.id.iv_wx_qcode) && shown(pay, R.id.iv_zfb_qcode));

        // Focus on a payment row shows its code.
        assertTrue(pay.findViewById(R.id.ll_zfb).requestFocus());
        // requestFocus returned true, so the focus handling has already run, and only the focused
        // row's code panel is visible.
        assertTrue(shown(pay, R.id.ll_zfb_qr) && !shown(pay, R.id.ll_wx_qr));
        assertTrue(pay.findViewById(R.id.ll_wx).requestFocus());
        assertTrue(shown(pay, R.id.ll_wx_qr) && !shown(pay, R.id.ll_zfb_qr));
    }

    /**
     * setup() takes the screen through create, start, resume and visible, using an explicit intent
     * to that class.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Throws if the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
