/*
 * Robolectric tests that drive MineActivity on a fixed 1280dp by 720dp screen and check what its
 * profile area, grid items, header entries and dialogs show or start. Each test builds a new
 * activity with start() and acts on it through its views; clickItem, text, withText and find
 * locate those views by grid position, id or visible text. Work posted to the main looper is
 * flushed with idle(), and anything that waits on TestBackend is awaited with
 * TestBackend.waitUntil before asserting. Tests that need an account call Session.signIn before
 * start(), so the token and cached user are stored before the activity is created.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.function.details.view.MsgCenterActivity;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivityTest;
import com.brivofen.tuleyou.function.maintable.model.MineActViewModle;
import com.brivofen.tuleyou.function.pup.ServicePopup;
import com.brivofen.tuleyou.function.setting.view.ActivationCodeActivity;
import com.brivofen.tuleyou.function.setting.view.ConvertListActivity;
import com.brivofen.tuleyou.function.setting.view.DeviceInfoActivity;
import com.brivofen.tuleyou.function.setting.view.OrderListActivity;
import com.brivofen.tuleyou.function.setting.view.UsageRecordActivity;
import com.brivofen.tuleyou.function.web.view.UrlWebActivity;
import com.brivofen.tuleyou.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

/**
 * The qualifiers give every test the same screen size, so the layouts and the grid's visible
 * children are the same from run to run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class MineActivityTest {
    @Test
    public void showsTheProfileAndTheTimeBalances() {
        // Signing in before start() means the stored session already exists when the activity is
        // created.
        Session.signIn(Session.SEEDED);
        MineActivity mine = start();
        // The total-time text comes from the backend, so it is awaited first; the profile
        // assertions that follow assume that load has finished.
        TestBackend.waitUntil(() -> text(mine, R.id.ttTime).equals("总时长：0"));
        assertEquals("测试用户", text(mine, R.id.tv_user_name));
        assertEquals("暂未开通会员", text(mine, R.id.tv_vip_time));
        assertEquals("我的积分：0", text(mine, R.id.jf));
        assertEquals("0(当日)", text(mine, R.id.vipSdTime));

        // The two balance cards switch the detail texts when they take focus.
        assertTrue(mine.findViewById(R.id.ll_sc_item2).requestFocus());
        // With the second card focused, vipSdTime shows the bare value and vipTyTime the daily
        // form; focusing the first card again restores the daily and monthly forms.
        assertEquals("0", text(mine, R.id.vipSdTime));
        assertEquals("0(当日)", text(mine, R.id.vipTyTime));
        assertTrue(mine.findViewById(R.id.ll_sc_item1).requestFocus());
        assertEquals("0(当日)", text(mine, R.id.vipSdTime));
        assertEquals("0(当月)", text(mine, R.id.vipTyTime));

        // The explanation dialog is identified by searching its decor view for the title text, not
        // by an id.
        mine.findViewById(R.id.hy_sm).performClick();
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        assertNotNull(find(explanation.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("会员说明")));

        // Signed in, the avatar opens nothing.
        mine.findViewById(R.id.cv_user_photo).performClick();
        // getNextStartedActivity returns null here because the click started no activity.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void loggedOutTheAvatarOpensLoginAndTheAccountItemsAskForIt() {
        // Without signIn the activity has no session, and the VIP name label is hidden.
        MineActivity mine = start();
        assertEquals(View.GONE, mine.findViewById(R.id.tv_vip_name).getVisibility());
        // Both the avatar and the user name must start LoginActivity for a result with the
        // REQUEST_TO_LOGIN code.
        for (int id : new int[]{R.id.cv_user_photo, R.id.tv_user_name}) {
            mine.findViewById(id).performClick();
            ShadowActivity.IntentForResult login = shadowOf(mine).getNextStartedActivityForResult();
            assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
            assertEquals(MineActivity.REQUEST_TO_LOGIN, login.requestCode);
        }
        // The queued login intents are cleared so that the final null check sees only what the
        // account items and the exit button might start.
        shadowOf(mine).clearNextStartedActivities();
        // This count is a baseline, so only the toasts raised below are counted.
        int toasts = ShadowToast.shownToastCount();
        // Position 2 opens the resolution dialog even when logged out, as
        // theResolutionDialogKeepsTheChoice shows, so it is not one of the items that ask for a
        // login.
        for (int item : new int[]{0, 1, 3, 4, 5}) {
            clickItem(mine, item);
        }
        mine.findViewById(R.id.txt_exit).performClick();
        // Five items plus the exit button make six toasts, and the last one is the not-logged-in
        // message.
        assertEquals(toasts + 6, ShadowToast.shownToastCount());
        assertEquals("当前尚未登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    /** Runs in a sandbox of its own (native graphics): it must not start a second backend there. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAvatarIsDrawnInACircle() {
        // setup() has measured and laid out the view, so its width and height are non-zero and can
        // size the bitmap.
        ImageView avatar = start().findViewById(R.id.cv_user_photo);
        avatar.setImageDrawable(new ColorDrawable(Color.RED));
        Bitmap drawn = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        avatar.draw(new Canvas(drawn));
        // A corner pixel lies outside the inscribed circle: in a 100 by 100 view, (1,1) is about
        // 69 px from the centre, past the radius of 50, so it must be transparent while the centre
        // is opaque.
        assertEquals(0, Color.alpha(drawn.getPixel(1, 1)));
        assertEquals(255, Color.alpha(drawn.getPixel(avatar.getWidth() / 2, avatar.getHeight() / 2)));
    }

    @Test
    public void theItemsAndTheHeaderOpenTheirScreens() {
        Session.signIn(Session.SEEDED);
        MineActivity mine = start();
        // Each pair holds a grid position and the activity its click must start; positions 2 and 6
        // open dialogs instead and have their own tests.
        Object[][] items = {{0, ActivationCodeActivity.class}, {1, TopupCenterActivity.class}, {3, OrderListActivity.class},
                {4, UsageRecordActivity.class}, {5, ConvertListActivity.class}, {7, UrlWebActivity.class}, {8, UrlWebActivity.class}};
        for (Object[] item : items) {
            clickItem(mine, (Integer) item[0]);
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // activity its own click started.
            assertEquals(((Class<?>) item[1]).getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }
        Object[][] header = {{"消息", MsgCenterActivity.class}, {"设备", DeviceInfoActivity.class}, {"使用记录", UsageRecordActivity.class}};
        for (Object[] entry : header) {
            // The header entries are found by their visible label, and idle() runs the click
            // handling posted to the main looper before the started activity is read.
            withText(mine, (String) entry[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }
        withText(mine, "个人信息").performClick();
        // When signed in, the personal-info entry starts nothing.
        assertNull(shadowOf(mine).getNextStartedActivity());

        withText(mine, "客服").performClick();
        // The service popup is found by its type in the activity's decor view and dismissed before
        // the back entry is clicked.
        ServicePopup service = (ServicePopup) find(mine.getWindow().getDecorView(), v -> v instanceof ServicePopup);
        assertTrue(service.isShow());
        service.dismiss();

        withText(mine, "返回").performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void theResolutionDialogKeepsTheChoice() {
        // No sign-in is needed, because the resolution dialog opens for a logged-out user too.
        MineActivity mine = start();
        clickItem(mine, 2);
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.ls);
        // The ListView creates its row views only during layout, which idle() drives, so the rows
        // are counted after it.
        shadowOf(Looper.getMainLooper()).idle();
        // While USER_CHECK_RSOL has not been written, the first of the four rows is the checked
        // one.
        assertEquals(4, rows.getChildCount());
        assertEquals("1920x1080 超清", ((CheckedTextView) rows.getChildAt(0)).getText().toString());
        assertTrue(((CheckedTextView) rows.getChildAt(0)).isChecked());

        // Clicking row 2 stores its index under USER_CHECK_RSOL and closes the dialog.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        assertEquals(2, SpUtil.readInt("USER_CHECK_RSOL", 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Reopening builds a new dialog whose checked row comes from the stored index, so row 2 is
        // checked and row 0 is not.
        clickItem(mine, 2);
        ListView again = ShadowDialog.getLatestDialog().findViewById(R.id.ls);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((CheckedTextView) again.getChildAt(0)).isChecked());
        assertTrue(((CheckedTextView) again.getChildAt(2)).isChecked());
    }

    @Test
    public void theFeedbackItemShowsTheServersCodes() {
        Session.signIn(Session.SEEDED);
        MineActivity mine = start();
        // Using the same owner and factory returns the ViewModel instance the activity uses, so
        // the test can watch its feedback data.
        MineActViewModle viewModel = ViewModelProviders.of(mine, AppViewModelFactory.getInstance(mine)).get(MineActViewModle.class);
        // The dialog is opened only after the feedback data has arrived, so it has codes to list.
        TestBackend.waitUntil(() -> viewModel.getFkImEvent.getValue() != null);
        clickItem(mine, 6);
        Dialog feedback = ShadowDialog.getLatestDialog();
        RecyclerView codes = feedback.findViewById(R.id.rcl);
        shadowOf(Looper.getMainLooper()).idle();
        // For the seeded account the backend supplies two codes; only the first row's caption is
        // checked.
        assertEquals(2, codes.getChildCount());
        assertEquals("扫码联系客服", ((TextView) codes.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        feedback.findViewById(R.id.close).performClick();
        assertFalse(feedback.isShowing());
    }

    @Test
    public void logOutEndsTheSessionAndClosesTheScreen() {
        Session.signIn(Session.SEEDED);
        MineActivity mine = start();
        TestBackend.waitUntil(() -> text(mine, R.id.ttTime).equals("总时长：0"));
        // The count is read first because the server may have had logout calls before; the
        // assertion at the end then shows that this click made exactly one more.
        int before = TestBackend.server().requestCount("/app/logout");
        mine.findViewById(R.id.txt_exit).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出登录吗?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The activity finishes only after the backend answers the logout, which is why the test
        // waits rather than just idling the looper.
        TestBackend.waitUntil(mine::isFinishing);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        // The session is gone: the token is empty and no cached user remains.
        assertEquals("", SpUtil.readString("token", ""));
        assertNull(SpUtil.readObject("userInfo", ""));
        assertEquals(before + 1, TestBackend.server().requestCount("/app/logout"));
    }

    @Test
    public void anExpiredSessionOpensLoginAndTheNextLoginTheTVHome() {
        // The backend is started without signing in, so the activity opens logged out.
        TestBackend.server();
        MineActivity mine = start();
        mine.findViewById(R.id.cv_user_photo).performClick();
        ShadowActivity.IntentForResult login = shadowOf(mine).getNextStartedActivityForResult();
        // The login screen comes back with a token the backend no longer knows: it answers 10009.
        SpUtil.writeString("token", "no-longer-known");
        // receiveResult delivers RESULT_OK for the login request, as a finished login would, so
        // the activity goes on with the token stored above.
        shadowOf(mine).receiveResult(login.intent, Activity.RESULT_OK, null);

        // The token is cleared once the backend's answer is handled; idle() then runs the toast
        // and navigation posted after it.
        TestBackend.waitUntil(() -> SpUtil.readString("token", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Every screen closed with the session; a new login opens the TV home, Mine's only opener.
        LoginActivity relogin = LoginActivityTest.logIn(next, Session.SEEDED, "123456");
        // LoginActivityTest.logIn completes the login on that intent with the seeded account, and
        // the activity it then starts must be MainTVActivity.
        assertEquals(MainTVActivity.class.getName(), shadowOf(relogin).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * setup() moves the activity through create, start and resume and makes it visible, so its
     * views are laid out when it is returned.
     */
    private static MineActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineActivity.class);
        return Robolectric.buildActivity(MineActivity.class, intent).setup().get();
    }

    /**
     * getChildAt takes an index among visible children, so the adapter position is shifted by
     * getFirstVisiblePosition; for example, position 5 with first visible 0 is child 5. A position
     * outside the visible range gives a null child and fails the click, and idle() then runs
     * whatever the click posted.
     */
    private static void clickItem(MineActivity mine, int position) {
        GridView grid = mine.findViewById(R.id.gd_view);
        grid.getChildAt(position - grid.getFirstVisiblePosition()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first view whose whole text equals the given string, or null if none does.
     */
    private static View withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /**
     * Depth-first pre-order search: a view is tested before its children, and the children are
     * searched in index order, so the first match in that order is returned; null means no view
     * matched.
     */
    public static View find(View view, Predicate<View> wanted) {
        if (wanted.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
