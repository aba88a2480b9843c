/*
 * Checks that the redemption list shows the seeded account's entries row by row, and that it falls
 * back to the empty view for a fresh account. Each half signs in first and then builds a new
 * activity, because the list is fetched from the test backend for whichever session is current
 * then.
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
public class ConvertListActivityTest {
    @Test
    public void listsTheAccountsRedemptionsOrTheEmptyView() {
        TestBackend.server();
        Session.signIn(Session.SEEDED);
        RecyclerView rows = start().findViewById(R.id.recycler_view);
        // Rows appear only after the backend answers, so the test waits for exactly the seeded
        // account's two entries before reading the first.
        TestBackend.waitUntil(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        assertEquals("STANDIN-USED-0001", ((TextView) first.findViewById(R.id.tv_convert_id)).getText().toString());
        assertEquals("月卡", ((TextView) first.findViewById(R.id.tv_convert_type)).getText().toString());
        assertEquals("2025-06-30 23:59:59", ((TextView) first.findViewById(R.id.tv_convert_overTime)).getText().toString());

        // A freshly signed-in account has nothing to list.
        Session.signInNew();
        View empty = start().findViewById(R.id.ll_no_data);
        TestBackend.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
    }

    /**
     * Builds the activity from an explicit intent and runs it through setup, which starts its
     * load.
     */
    private static ConvertListActivity start() {
        return Robolectric.buildActivity(ConvertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConvertListActivity.class)).setup().get();
    }
}
