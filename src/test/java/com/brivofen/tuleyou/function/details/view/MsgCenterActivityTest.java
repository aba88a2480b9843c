/*
 * Drives the message center against the local backend as the seeded user. The first page shows 10
 * rows, one load-more adds 5, a second load-more adds nothing, and a pull resets the list to 10.
 * It then opens a row's detail dialog, checks its title and text, and closes it. It ends with
 * TestBackend.assertFailedRequestsEnd using load-more.
 */
package com.brivofen.tuleyou.function.details.view;

import static com.brivofen.tuleyou.TestBackend.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class MsgCenterActivityTest {
    @Test
    public void pagesThroughTheMessagesAndOpensOne() throws Exception {
        TestBackend.server();
        // Signing in before the activity is built means its first request is already made with a
        // session.
        Session.signIn(Session.SEEDED);
        MsgCenterActivity messages = Robolectric.buildActivity(MsgCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MsgCenterActivity.class)).setup().get();
        RecyclerView rows = messages.findViewById(R.id.recycler_view);
        SmartRefreshLayout refresh = messages.findViewById(R.id.sf_refresh);
        // The first page arrives asynchronously, so the test waits on the adapter count before
        // touching rows.
        TestBackend.waitUntil(() -> rows.getAdapter().getItemCount() == 10);

        refresh.autoLoadMore();
        settle(refresh);
        assertEquals(15, rows.getAdapter().getItemCount());
        refresh.autoLoadMore();
        settle(refresh);
        // A second load-more that finds nothing new leaves the count at 15.
        assertEquals(15, rows.getAdapter().getItemCount());
        refresh.autoRefresh();
        settle(refresh);
        // A pull replaces the list with the first page instead of appending to it.
        assertEquals(10, rows.getAdapter().getItemCount());

        // Index 2 is the third row view currently laid out in the RecyclerView.
        rows.getChildAt(2).findViewById(R.id.rl_item).performClick();
        TestBackend.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("会员限时折扣", ((TextView) detail.findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("会员限时折扣：详情请在设置中查看。", ((TextView) detail.findViewById(R.id.tv_msg_content)).getText().toString());
        detail.findViewById(R.id.tv_msg_yes).performClick();
        assertFalse(detail.isShowing());

        // a pull while offline, and a load-more with a lapsed session (status 10009), both end.
        TestBackend.assertFailedRequestsEnd(refresh, true);
    }
}
