package com.brivofen.tuleyou.function.setting.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list with placed orders is tried in TopupCenterActivityTest, after a purchase. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {
    @Test
    public void anAccountWithoutOrdersSeesTheEmptyView() {
        TestBackend.server();
        Session.signInNew();
        int before = TestBackend.server().requestCount("/order/orderNewPage");
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)).setup().get();
        View empty = orders.findViewById(R.id.ll_no_data);
        TestBackend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(before + 1, TestBackend.server().requestCount("/order/orderNewPage"));
        assertEquals(0, ((RecyclerView) orders.findViewById(R.id.recycler_view)).getChildCount());
    }
}
