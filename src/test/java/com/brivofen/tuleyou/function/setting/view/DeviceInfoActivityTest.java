/*
 * Checks that the device list fills from the test backend for the seeded account. It also checks
 * that a pull-to-refresh sends exactly one more device request and leaves the same two rows, and
 * that failed pulls still end the refresh. The request counter is read just before the pull, so
 * the first load's request is not counted.
 */
package com.brivofen.tuleyou.function.setting.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.Session;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class DeviceInfoActivityTest {
    @Test
    public void listsTheDevicesAndPullsThemAgain() throws Exception {
        TestBackend.server();
        Session.signIn(Session.SEEDED);
        DeviceInfoActivity devices = Robolectric.buildActivity(DeviceInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceInfoActivity.class)).setup().get();
        RecyclerView rows = devices.findViewById(R.id.recycler_view);
        TestBackend.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("标准云电脑", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_type_name)).getText().toString());
        assertEquals("购买", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_isOpen)).getText().toString());

        // The first load has already settled here, so the difference measured below is the pull
        // alone.
        int before = TestBackend.server().requestCount("/app/deviceInfo");
        SmartRefreshLayout refresh = devices.findViewById(R.id.sf_refresh);
        refresh.autoRefresh();
        // Advancing the main looper by a second lets the refresh that autoRefresh schedules begin
        // and send its request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitUntil(() -> refresh.getState() != RefreshState.Refreshing);
        assertEquals(before + 1, TestBackend.server().requestCount("/app/deviceInfo"));
        // Reloading replaces the rows rather than appending to them, so the adapter still holds
        // two.
        assertEquals(2, rows.getAdapter().getItemCount());

        // a pull while offline, and one with a lapsed session (status 10009), both end.
        TestBackend.assertFailedRequestsEnd(refresh, false);
    }
}
