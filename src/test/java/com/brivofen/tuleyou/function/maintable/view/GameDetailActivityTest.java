/*
 * Robolectric tests for the game detail screen. open builds the start intent by calling
 * GameDetailActivity.jumpActivity with a context that captures the intent instead of starting it,
 * then launches the screen with that intent and waits for the game name to load. The tests check
 * the name, description, main image and thumbnails from the backend, and that focusing a thumbnail
 * loads its image again. Starting a game must be refused when logged out, and when logged in must
 * report missing play time, with a quick second tap rejected locally. A missing game id closes the
 * screen.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.remote;
import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    /** Started with the Intent jumpActivity builds (START on a focused tile). */
    private static GameDetailActivity open(String gameId) {
        TestBackend.server();
        // A one-element array lets the anonymous ContextWrapper hand the captured intent back to
        // this method.
        Intent[] started = new Intent[1];
        GameDetailActivity.jumpActivity(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        }, gameId, false);
        // The captured intent carries the extras jumpActivity sets, so the screen gets the same
        // gameId it would get from a tile.
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, started[0]).setup().get();
        // The name text is filled only once the detail answer arrives, and every later assertion
        // depends on that data.
        TestBackend.waitUntil(() -> text(activity.findViewById(R.id.game_name)).length() > 0);
        return activity;
    }

    private static ImageView thumbnail(RecyclerView list, int position) {
        // position is a child index of the RecyclerView; it matches the adapter position here
        // because both thumbnails are laid out from the start.
        return list.getChildAt(position).findViewById(R.id.iv_img);
    }

    @Test
    public void showsTheGameAFocusedThumbnailBecomesTheMainImageLoggedOutTheGameIsRefused() {
        GameDetailActivity activity = open("g1");
        assertEquals("星海远航", text(activity.findViewById(R.id.game_name)));
        assertEquals("驾驶飞船穿越星海，探索未知星系。", text(activity.findViewById(R.id.game_des)));
        ImageView main = activity.findViewById(R.id.im_main);
        TestBackend.waitUntil(() -> main.getDrawable() != null);
        assertTrue(TestBackend.server().requestCount("/img/g1_main.png") > 0);
        RecyclerView thumbnails = activity.findViewById(R.id.rv_game_img);
        // Both thumbnail images must have loaded before the focus step, so that the g1_shot2.png
        // count taken next is stable.
        TestBackend.waitUntil(() -> thumbnails.getChildCount() == 2
                && thumbnail(thumbnails, 0).getDrawable() != null && thumbnail(thumbnails, 1).getDrawable() != null);
        int shots = TestBackend.server().requestCount("/img/g1_shot2.png");
        // Focusing the second thumbnail must request its image again for the main view, which
        // raises the g1_shot2.png count.
        thumbnails.getChildAt(1).findViewById(R.id.rll).requestFocus();
        TestBackend.waitUntil(() -> TestBackend.server().requestCount("/img/g1_shot2.png") > shots);
        // logged out, the backend refuses the game
        activity.findViewById(R.id.tv_open).performClick();
        TestBackend.waitUntil(() -> "登录已失效".equals(ShadowToast.getTextOfLatestToast()));

        // The back button finishes the screen.
        activity.findViewById(R.id.im_bk).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    public void openNeedsPlayTimeAndTakesOneTapInFiveSeconds() {
        Session.signIn(Session.SEEDED);
        GameDetailActivity activity = open("g2");
        // This baseline for the play-time endpoint lets the test prove that the second tap sends
        // nothing.
        int used = TestBackend.server().requestCount("/app/haima/usedV3");
        // 开始游戏 shows once the detail has come; the remote reaches it and OK starts
        View open = activity.findViewById(R.id.tv_open);
        assertEquals(View.VISIBLE, open.getVisibility());
        // DPAD_DOWN must move focus onto the open button, and DPAD_CENTER then clicks it.
        remote(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(open, activity.getWindow().getDecorView().findFocus());
        remote(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        TestBackend.waitUntil(() -> "当前套餐时长不足".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap right after the first is refused locally with a toast, so the request count
        // grows by one only.
        activity.findViewById(R.id.tv_open).performClick();
        assertEquals("无法在短时间内多次点击", ShadowToast.getTextOfLatestToast());
        assertEquals(used + 1, TestBackend.server().requestCount("/app/haima/usedV3"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutAGameIdItSaysSoAndCloses() {
        // The screen is built without extras, so there is no gameId.
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class).setup().get();
        assertEquals("没有查询到对应的游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
