/*
 * Robolectric tests for the all-categories screen, where a GridView of category tabs drives a
 * ViewPager whose pages each hold a RecyclerView grid of games. The tests check the tabs and grids
 * filled from the test backend, and that a tab click moves the pager and loads that category's
 * grid. Logged out, START on a tile and a tile click must both lead to login. Logged in, START
 * opens the focused game's detail while a click is refused for lack of play time. Offline, the
 * connection-failure toast must appear twice.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.assertLogin;
import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.assertToasts;
import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.count;
import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AllCategoriesActivityTest {

    /** As the home's "全部分类" tab opens it, run until the first category's grid shows. */
    private static AllCategoriesActivity open() {
        TestBackend.server();
        AllCategoriesActivity activity = Robolectric.buildActivity(AllCategoriesActivity.class).setup().get();
        // Waits until page 0's grid has items; grid gives null until the ViewPager has created
        // that child view.
        TestBackend.waitUntil(() -> count(grid(activity, 0)) > 0);
        return activity;
    }

    private static RecyclerView grid(AllCategoriesActivity activity, int page) {
        // Returns null while the ViewPager has no child view at that index yet.
        View pageView = ((ViewPager) activity.findViewById(R.id.vp)).getChildAt(page);
        return pageView == null ? null : pageView.findViewById(R.id.recycler_view);
    }

    @Test
    public void eachCategoryIsATabWithItsOwnGridAndGamesNeedALogin() {
        AllCategoriesActivity activity = open();
        GridView tabs = activity.findViewById(R.id.tab_layout);
        // The backend's data gives two categories, and the second tab's item is the second
        // category's name.
        assertEquals(2, tabs.getAdapter().getCount());
        assertEquals("轻量休闲", tabs.getAdapter().getItem(1));
        RecyclerView first = grid(activity, 0);
        assertEquals(3, count(first));
        assertEquals("方块乐园", text(first.getChildAt(0).findViewById(R.id.textView)));
        // Clicking the second tab moves the pager to page 1, whose grid then loads four games.
        tabs.getChildAt(1).performClick();
        ViewPager vp = activity.findViewById(R.id.vp);
        assertEquals(1, vp.getCurrentItem());
        TestBackend.waitUntil(() -> count(grid(activity, 1)) == 4);

        // logged out: START and a tile open the login screen
        first.getChildAt(0).requestFocus();
        // START acts on the focused tile; when logged out it leads to the login screen rather than
        // to the game.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START));
        assertLogin(activity);
        first.getChildAt(0).performClick();
        // Unlike START, the click opens the login screen only after an asynchronous step, so the
        // test waits for a started-for-result intent before checking.
        TestBackend.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertLogin(activity);
    }

    @Test
    public void loggedInStartOpensTheSelectedGameAndAGameNeedsPlayTime() {
        Session.signIn(Session.SEEDED);
        AllCategoriesActivity activity = open();
        // The tile at position 1 of the first grid is the game whose id must come out as "g7".
        View tile = grid(activity, 0).getChildAt(1);
        tile.requestFocus();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_START));
        assertEquals("g7", MainTVActivityTest.next(activity, GameDetailActivity.class).getStringExtra("gameId"));
        // The click first asks the backend, which refuses for lack of play time, so no activity is
        // started.
        tile.performClick();
        TestBackend.waitUntil(() -> "当前套餐时长不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineTheCategoriesAreAskedForAndOnceMoreAsTvLower() throws Exception {
        TestBackend.server();
        // Offline mode is switched back off in finally, so a failing assertion does not leave
        // later tests without the backend.
        TestBackend.offline(true);
        try {
            Robolectric.buildActivity(AllCategoriesActivity.class).setup();
            assertToasts(2, "无法连接网络！");
        } finally {
            TestBackend.offline(false);
        }
    }
}
