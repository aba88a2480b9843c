/*
 * Checks the paged order list against the test backend. An account with no orders sees only the
 * empty view after one page request. An account with twelve orders gets a first page of ten, two
 * more on load-more, and ten again when a refresh starts over from the first page. Each test signs
 * in a new account, so orders placed by other tests do not leak in.
 */
package com.brivofen.tuleyou.function.setting.view;

import static com.brivofen.tuleyou.TestBackend.settle;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.Session;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The statuses of placed orders are tried in TopupCenterActivityTest, after a purchase. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    @Test
    public void anAccountWithoutOrdersSeesTheEmptyView() {
        TestBackend.server();
        Session.signInNew();
        // Read before opening, so the assertion below proves the activity sent exactly one page
        // request.
        int before = TestBackend.server().requestCount("/order/orderNewPage");
        OrderListActivity orders = open();
        View empty = orders.findViewById(R.id.ll_no_data);
        TestBackend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(before + 1, TestBackend.server().requestCount("/order/orderNewPage"));
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void loadsMoreOrdersAndRefreshesFromTheFirstPage() throws Exception {
        TestBackend.server();
        Session.signInNew();
        // Twelve orders against a page of ten leave a partial second page of two.
        for (int i = 0; i < 12; i++) {
            Session.placeOrder();
        }
        OrderListActivity orders = open();
        RecyclerView rows = orders.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = orders.findViewById(R.id.sf_refresh);
        TestBackend.waitUntil(() -> rows.getAdapter().getItemCount() == 10);

        refresh.autoLoadMore();
        // Each pull is settled before the count is read, so the assertion sees the finished page.
        settle(refresh);
        assertEquals(12, rows.getAdapter().getItemCount());
        refresh.autoRefresh();
        settle(refresh);
        assertEquals(10, rows.getAdapter().getItemCount());

        // a pull while offline, and a load-more with a lapsed session (status 10009), both end.
        TestBackend.assertFailedRequestsEnd(refresh, true);
    }

    private static OrderListActivity open() {
        return Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
    }
}
