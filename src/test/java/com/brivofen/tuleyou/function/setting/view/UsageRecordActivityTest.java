/*
 * Checks that the usage record list shows the seeded account's five sessions, including the first
 * row's game name, login time and total duration. It also checks that a fresh account gets the
 * empty view. Signing in comes before each new activity, so its fetch uses that session.
 */
package com.brivofen.tuleyou.function.setting.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class UsageRecordActivityTest {
    @Test
    public void listsTheAccountsSessionsOrTheEmptyView() {
        TestBackend.server();
        Session.signIn(Session.SEEDED);
        RecyclerView rows = start().findViewById(R.id.recycler_view);
        // Rows arrive only after the backend answers, so the test waits for all five before
        // reading the first.
        TestBackend.waitUntil(() -> rows.getChildCount() == 5);
        View first = rows.getChildAt(0);
        assertEquals("星海远航", ((TextView) first.findViewById(R.id.gameName)).getText().toString());
        assertEquals("2025-06-20 20:00:00", ((TextView) first.findViewById(R.id.tv_login_time)).getText().toString());
        assertEquals("1小时20分钟", ((TextView) first.findViewById(R.id.tv_all_time)).getText().toString());

        // The first activity keeps the seeded data, so a second one is started for the new
        // account.
        Session.signInNew();
        View empty = start().findViewById(R.id.ll_no_data);
        TestBackend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    private static UsageRecordActivity start() {
        return Robolectric.buildActivity(UsageRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UsageRecordActivity.class)).setup().get();
    }
}
