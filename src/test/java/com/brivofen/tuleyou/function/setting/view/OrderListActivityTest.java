package com.brivofen.tuleyou.function.setting.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.Session;
import com.brivofen.tuleyou.utils.SpUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The statuses of placed orders are tried in TopupCenterActivityTest, after a purchase. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    @Test
    public void anAccountWithoutOrdersSeesTheEmptyView() {
        TestBackend.server();
        Session.signInNew();
        int before = TestBackend.server().requestCount("/order/orderNewPage");
        OrderListActivity orders = open();
        View empty = orders.findViewById(R.id.ll_no_data);
        TestBackend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(before + 1, TestBackend.server().requestCount("/order/orderNewPage"));
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void loadsMoreOrdersAndRefreshesFromTheFirstPage() {
        TestBackend.server();
        Session.signInNew();
        for (int i = 0; i < 12; i++) {
            Session.placeOrder();
        }
        OrderListActivity orders = open();
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = orders.findViewById(R.id.sf_refresh);
        TestBackend.waitUntil(() -> rows.getAdapter().getItemCount() == 10);

        refresh.autoLoadMore();
        settle(refresh);
        assertEquals(12, rows.getAdapter().getItemCount());
        refresh.autoRefresh();
        settle(refresh);
        assertEquals(10, rows.getAdapter().getItemCount());
    }

    /** A pull that times out, and a load-more with a lapsed session (status 10009), both end. */
    @Test
    public void aFailedPullOrLoadStopsSpinning() throws InterruptedException {
        TestBackend.server();
        Session.signInNew();
        Session.placeOrder();
        OrderListActivity orders = open();
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = orders.findViewById(R.id.sf_refresh);
        TestBackend.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // The stand-in answers under its own lock: while the test holds it, the request goes
        // unanswered until OkHttp's 10 s read timeout fails it, as on a dropped network.
        synchronized (TestBackend.server()) {
            assertTrue(refresh.autoRefresh());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(11_000);
        }
        settle(refresh);
        SpUtil.writeString("token", "lapsed");
        assertTrue(refresh.autoLoadMore());
        settle(refresh);
    }

    private static OrderListActivity open() {
        return Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
    }

    private static void settle(SmartRefreshLayout refresh) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }
}
