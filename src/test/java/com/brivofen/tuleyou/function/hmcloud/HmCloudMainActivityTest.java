/*
 * Checks the cloud game player screen: the play bundle built from the launch extras, the queue
 * popup, the key chord that opens the bitrate toggle, the exit confirmation, and the dialogs for
 * end statuses and SDK errors. build captures the Intent that jumpActivity would start and hands
 * it to Robolectric. status feeds in a session status as the SDK reports it, and over builds the
 * data for end-of-play statuses. dialogText and press read and answer whichever dialog was shown
 * last.
 */
package com.brivofen.tuleyou.function.hmcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivofen.mylibrary.bean.HmOpenGameBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.utils.SpUtil;
import com.haima.hmcp.HmcpManager;
import com.haima.hmcp.enums.ErrorType;
import com.haima.hmcp.widgets.HmcpVideoView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HmCloudMainActivityTest {

    /** The player as the TV screens open it: with the Intent jumpActivity builds. */
    private static ActivityController<HmCloudMainActivity> build(HmOpenGameBean bean) {
        // jumpActivity gets a context whose startActivity only records the Intent. The activity is
        // then built from exactly what the TV screens launch, and nothing else is started.
        Intent[] started = new Intent[1];
        HmCloudMainActivity.jumpActivity(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public void startActivity(Intent intent) {
                started[0] = intent;
            }
        }, bean);
        return Robolectric.buildActivity(HmCloudMainActivity.class, started[0]);
    }

    /** Started and playing (the stand-in reports ready, then playing). */
    private static HmCloudMainActivity start() {
        // setup() takes the activity through create to visible, so it is ready to receive
        // statuses.
        return build(new HmOpenGameBean(0, "com.game.demo", 600, false, "ch", "u1", "tv", "ct")).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the stand-in SDK reports as a session status; data is JSON text. */
    private static void status(HmCloudMainActivity activity, int status, String data) throws Exception {
        // Calls the activity's callback directly on the test thread, so any dialog it shows
        // already exists when this returns, without idling.
        activity.HmcpPlayerStatusCallback(new JSONObject().put("status", status).put("data", data).toString());
    }

    private static void key(HmCloudMainActivity activity, int action, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    private static String dialogText() {
        // Reads the message of the newest dialog, so each call sees the latest one even if earlier
        // ones are still showing.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Clicks the button, then idles, so work the click posted, such as finishing, has run before
     * the next assertion.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static String over(String code, String message, boolean byServer) throws Exception {
        // errorCode carries a -cid suffix, which tells the dialogs that show errorCode apart from
        // those using errorCodeWithoutCid.
        return new JSONObject().put("errorCode", code + "-cid").put("errorCodeWithoutCid", code)
                .put("errorMessage", message).put("finishByServer", byServer).toString();
    }

    @Test
    public void startsPlayFromTheExtrasAndAppliesTheSavedResolutionOncePlaying() throws Exception {
        // Saves resolution index 2 before the player opens; it is compared with the resolution
        // list once play starts.
        SpUtil.writeInt("USER_CHECK_RSOL", 2);
        ActivityController<HmCloudMainActivity> controller = build(new HmOpenGameBean(1, "com.game.demo", 3600, false, "ch-1", "u-7", "tv", "ctok")).create();
        HmCloudMainActivity activity = controller.get();
        // The hint toast is already shown after create alone.
        assertEquals("按遥控器返回键或手柄select,start同时按下退出游戏", ShadowToast.getTextOfLatestToast());
        View progress = activity.findViewById(R.id.progress);
        assertEquals(View.VISIBLE, progress.getVisibility());

        HmcpVideoView game = activity.findViewById(R.id.gameView);
        Bundle play = game.getPlayBundle();
        assertEquals(AppConstant.HmCloudConstant.mBid_X86, play.getString(HmcpManager.GAME_BID));
        // The bean's 3600 seconds reach the SDK as 3,600,000 milliseconds.
        assertEquals(3_600_000, play.getInt("playTime"));
        assertEquals("com.game.demo", play.getString("appName"));
        assertEquals("ch-1", play.getString("appChannel"));
        assertEquals("ctok", play.getString("cToken"));
        String proto = play.getString("protoData");
        // protoData is JSON text, so the user id is matched with its quotes, and the text must
        // also contain 3600.
        assertTrue(proto, proto.contains("\"u-7\"") && proto.contains("3600"));

        controller.start().postCreate(null).resume().visible();
        idle(); // status 1 -> play() -> status 102
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_cid).getVisibility());
        // assertSame requires the current resolution to be the very list element at index 2, not
        // an equal copy.
        assertSame(game.getResolutionList().get(2), game.getCurResolution());
    }

    @Test
    public void queueShowsThePlaceAndClosingItLeavesTheQueueAndFinishes() throws Exception {
        HmCloudMainActivity activity = start();
        View decor = activity.getWindow().getDecorView();
        // Status 7 makes the activity join the queue; the reply only arrives on the next idle.
        status(activity, 7, "");
        idle(); // the stand-in answers entryQueue() with status 13, place 1
        TextView place = decor.findViewById(R.id.id_wait_num);
        assertEquals("排1位", place.getText().toString());
        // A status 13 update replaces the shown place with its index, 4 here.
        status(activity, 13, "{\"message\":\"排队中\",\"index\":4}");
        assertEquals("排4位", place.getText().toString());

        decor.findViewById(R.id.iv_close).performClick();
        // Closing removes the queue popup from the window, so its view no longer resolves, and the
        // activity finishes.
        assertNull(decor.findViewById(R.id.id_wait_num));
        assertTrue(activity.isFinishing());

        // When the seat frees up instead, play begins and the popup goes away.
        HmCloudMainActivity other = start();
        status(other, 7, "");
        idle();
        assertTrue(other.getWindow().getDecorView().findViewById(R.id.id_wait_num).isShown());
        // Advancing the looper by QUEUE_MS lets the queue end and play begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HmcpVideoView.QUEUE_MS));
        assertNull(other.getWindow().getDecorView().findViewById(R.id.id_wait_num));
        assertFalse(other.isFinishing());
    }

    @Test
    public void l1YSelectOpensTheBitrateToggleThatShowsAndHidesTheStats() throws Exception {
        HmCloudMainActivity activity = start();
        idle();
        View stats = activity.findViewById(R.id.gm_infor_layout);
        TextView infor = activity.findViewById(R.id.gm_infor);
        HmcpVideoView game = activity.findViewById(R.id.gameView);
        // The stats start INVISIBLE, and turning the toggle off returns them to INVISIBLE.
        assertEquals(View.INVISIBLE, stats.getVisibility());

        ListView menu = openStatsMenu(activity);
        CheckedTextView row = (CheckedTextView) menu.getChildAt(0);
        assertEquals("显示码率", row.getText().toString());
        assertFalse(row.isChecked());
        // Row 0 is the bitrate toggle; clicking it shows the stats and checks the row.
        menu.performItemClick(row, 0, 0);
        idle();
        assertTrue(((CheckedTextView) menu.getChildAt(0)).isChecked());
        assertEquals(View.VISIBLE, stats.getVisibility());
        // The stats text is read after a second of looper time, and read again a second after
        // switching to list entry 3, when it shows the lower resolution.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(infor.getText().toString(), infor.getText().toString().contains("分辨率:1920x1080 超清"));
        game.onSwitchResolution(0, game.getResolutionList().get(3), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(infor.getText().toString(), infor.getText().toString().contains("分辨率:640x360 流畅"));

        // Dismissing the menu and opening it again shows that the checked state is kept between
        // openings.
        ShadowDialog.getLatestDialog().dismiss();
        menu = openStatsMenu(activity);
        row = (CheckedTextView) menu.getChildAt(0);
        assertTrue(row.isChecked());
        menu.performItemClick(row, 0, 0);
        idle();
        assertEquals(View.INVISIBLE, stats.getVisibility());
        assertFalse(((CheckedTextView) menu.getChildAt(0)).isChecked());
    }

    private static ListView openStatsMenu(HmCloudMainActivity activity) {
        Dialog before = ShadowDialog.getLatestDialog();
        // L1 and Y held down alone open nothing, as the assertSame checks; pressing and releasing
        // SELECT while both are held opens the menu.
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1);
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y);
        assertSame(before, ShadowDialog.getLatestDialog());
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT);
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_SELECT);
        // Releasing Y and L1 after the menu is up leaves it showing.
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_Y);
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_L1);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu != before && menu.isShowing());
        idle();
        // Idling lets the menu's list lay out its rows before getChildAt is used.
        return menu.findViewById(R.id.ls);
    }

    @Test
    public void backOrStartWithSelectAsksBeforeEndingPlay() throws Exception {
        HmCloudMainActivity activity = start();
        idle();
        // A full BACK press, down then up, asks before ending play, and the negative button keeps
        // playing.
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertEquals("确认是否退出游戏？", dialogText());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        Dialog before = ShadowDialog.getLatestDialog();
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_START);
        assertSame(before, ShadowDialog.getLatestDialog()); // START alone asks nothing
        // Releasing SELECT after START asks the same question, and the positive button ends play.
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_SELECT);
        assertEquals("确认是否退出游戏？", dialogText());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endStatusesTellWhyThenFinish() throws Exception {
        HmCloudMainActivity activity = start();
        idle();
        // Each end status replaces the latest dialog's text; the activity stays open until the
        // positive button of the last one is pressed.
        status(activity, 42, "");
        assertEquals("游戏结束，感谢使用！", dialogText());
        status(activity, 11, "");
        assertEquals("由于您长时间无操作，已为您结束游戏", dialogText());
        // Status 23 with this code shows its own fixed message and ignores the errorMessage field.
        status(activity, 23, over("500100024", "x", false));
        assertEquals("正在存档中，请稍后重试！", dialogText());
        status(activity, 18, over("1001", "实例释放", false));
        // For other codes the text is errorMessage, a comma, then code: and errorCode with its
        // -cid suffix.
        assertEquals("实例释放,code:1001-cid", dialogText());
        assertFalse(activity.isFinishing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sdkErrorsShowTheirCodeAndFinishOnlyWhenTheServerEndedPlay() throws Exception {
        HmCloudMainActivity activity = start();
        idle();
        // onError shows the error type's name and the message, joined by a colon.
        activity.onError(ErrorType.OTHER, "断开");
        assertEquals("OTHER : 断开", dialogText());
        status(activity, 29, over("300001", "鉴权失败", false));
        assertEquals("鉴权失败,code:300001-cid", dialogText());
        // These two codes show fixed end messages instead of errorMessage, and the progress view
        // is visible again.
        status(activity, 29, over("200203005", "x", false));
        assertEquals("游戏结束！", dialogText());
        status(activity, 29, over("200211008", "x", false));
        assertEquals("游戏结束", dialogText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress).getVisibility());

        Dialog before = ShadowDialog.getLatestDialog();
        // Status 10 with finishByServer false shows no new dialog; status 9 with it true shows the
        // code, and confirming finishes the activity.
        status(activity, 10, over("300002", "超时", false));
        assertSame(before, ShadowDialog.getLatestDialog());
        status(activity, 9, over("300002", "超时", true));
        assertEquals("超时,code:300002-cid", dialogText());
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
