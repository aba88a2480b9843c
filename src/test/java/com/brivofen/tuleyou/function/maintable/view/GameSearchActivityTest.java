/*
 * Robolectric tests for the game search screen, run against the local test backend. The first test
 * seeds a stored search history and checks how it is laid out as wrapped chips. It then searches
 * with the Enter key, with the search button and by tapping a chip, and checks that the history
 * outlives a restart until delete clears it. The second test moves the remote's focus onto a
 * result. It checks that START opens the game's detail or the login screen, and that clicking the
 * result is refused by the backend. Each test starts the backend through open() before the
 * activity's first requests.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.assertLogin;
import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.count;
import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.remote;
import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.widget.LabelLayout;
import com.brivofen.tuleyou.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameSearchActivityTest {
    /**
     * Backend path of a search request; comparing its request count before and after a step shows
     * how many searches reached the backend.
     */
    private static final String SEARCH = "/api/game/tvHomePageByIdList";

    /**
     * Gets the test backend running before the activity is built, so the requests the activity
     * makes on creation have a server. setup() then runs the activity through create, start and
     * resume.
     */
    private static ActivityController<GameSearchActivity> open() {
        TestBackend.server();
        return Robolectric.buildActivity(GameSearchActivity.class).setup();
    }

    private static LabelLayout chips(GameSearchActivity activity) {
        return activity.findViewById(R.id.lable);
    }

    /**
     * Waits until both the adapter's item count and the number of laid-out children equal
     * expected, because the adapter can hold items before the list has drawn them. Then it checks
     * that the list is visible, so a result list that stays hidden fails here.
     */
    private static RecyclerView results(GameSearchActivity activity, int expected) {
        RecyclerView results = activity.findViewById(R.id.recycler_view_cate);
        TestBackend.waitUntil(() -> count(results) == expected && results.getChildCount() == expected);
        assertEquals(View.VISIBLE, results.getVisibility());
        return results;
    }

    @Test
    public void searchesByEnterOrButtonKeepsTheQueriesAsChipsInRowsAcrossRuns() {
        // Ten earlier queries are stored as a JSON array under the history key, so that chips 0 to
        // 9 exist when the screen opens.
        SpUtil.writeString("his_list_ss", "[\"星海远航\",\"赛道疾风\",\"迷雾王国\",\"方块乐园\",\"极速飞艇\",\"暗影剑客\","
                + "\"农场物语\",\"深海探险\",\"钢铁战线\",\"音律大师\"]");
        ActivityController<GameSearchActivity> controller = open();
        GameSearchActivity activity = controller.get();
        // the chips of earlier runs, wrapped into rows within the screen
        LabelLayout labels = chips(activity);
        // Chip 0 is on the first row and chip 9 is on a later one, so the ten chips must have
        // wrapped.
        View first = labels.getChildAt(0);
        View last = labels.getChildAt(9);
        // The asserts below check the same 10-pixel inset on every side: the first chip's left
        // edge, below the last row, and past the right edge of each of the ten chips.
        assertEquals(10, first.getLeft());
        assertTrue(last.getTop() > first.getBottom() && labels.getHeight() >= last.getBottom() + 10);
        for (int i = 0; i < 10; i++) {
            assertTrue(labels.getChildAt(i).getRight() + 10 <= labels.getWidth());
        }
        EditText query = activity.findViewById(R.id.et_search);
        // Before any search the results list is GONE; results() later requires VISIBLE.
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view_cate).getVisibility());
        query.setText("海");
        // The key is sent both down and up, as a real press sends it.
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        query.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // Two games match this one-character query, and the first result's title is checked.
        RecyclerView results = results(activity, 2);
        assertEquals("星海远航", text(results.getChildAt(0).findViewById(R.id.textView)));
        query.setText("王国");
        activity.findViewById(R.id.tv_search).performClick();
        results(activity, 1);
        // The count is 12 because the 10 seeded chips are followed by the two new queries, in
        // search order at positions 10 and 11.
        assertEquals(12, labels.getChildCount());
        assertEquals("海", text(labels.getChildAt(10)));

        // a chip searches again; an empty query searches nothing
        int searches = TestBackend.server().requestCount(SEARCH);
        // The search counter is read just before this step. The chip puts its text back into the
        // field and searches again.
        labels.getChildAt(10).performClick();
        assertEquals("海", query.getText().toString());
        results(activity, 2);
        // An empty query is submitted next.
        query.setText("");
        activity.findViewById(R.id.tv_search).performClick();
        // Only one search is added, which is the chip's, so the empty query sent nothing. The chip
        // count also stays 12, so repeating an existing query added no duplicate and the empty
        // query added no chip.
        assertEquals(searches + 1, TestBackend.server().requestCount(SEARCH));
        assertEquals(12, labels.getChildCount());

        // the history is there on the next run; delete clears it for good
        controller.pause().stop().destroy();
        controller = open();
        assertEquals("王国", text(chips(controller.get()).getChildAt(11)));
        controller.get().findViewById(R.id.del).performClick();
        assertEquals(0, chips(controller.get()).getChildCount());
        controller.pause().stop().destroy();
        // A third run after the delete still shows no chips, so delete removed the stored history
        // and not only the views.
        assertEquals(0, chips(open().get()).getChildCount());
    }

    /**
     * Runs on a 960x540 dp landscape configuration. In this layout, four DPAD_DOWN presses take
     * focus from the search field to the single result's tile.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    public void aResultStartsAGameOrWithStartOpensItsDetail() {
        GameSearchActivity activity = open().get();
        EditText query = activity.findViewById(R.id.et_search);
        query.setText("方块");
        activity.findViewById(R.id.tv_search).performClick();
        View result = results(activity, 1).getChildAt(0).findViewById(R.id.ll_const);
        remote(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(result, activity.getWindow().getDecorView().findFocus());
        // logged out: START opens the login screen, the game is refused by the backend
        remote(activity, KeyEvent.KEYCODE_BUTTON_START);
        // With nobody signed in, START goes to the login screen for result 123 instead of the
        // detail.
        assertLogin(activity);
        // The click still asks the backend, which rejects the missing session with a toast.
        result.performClick();
        TestBackend.waitUntil(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));

        Session.signIn(Session.SEEDED);
        remote(activity, KeyEvent.KEYCODE_BUTTON_START);
        // Signed in, START opens the focused result's detail, carrying its game id.
        assertEquals("g4", MainTVActivityTest.next(activity, GameDetailActivity.class).getStringExtra("gameId"));
        // Clears the started activities, so that the assertNull below only sees what the click
        // started.
        shadowOf(activity).clearNextStartedActivities();
        result.performClick();
        TestBackend.waitUntil(() -> "当前套餐时长不足".equals(ShadowToast.getTextOfLatestToast()));
        // Once the backend refuses for lack of play time, no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
