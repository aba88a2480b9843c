/*
 * Robolectric tests for the TV home, run against the local test backend, together with static
 * helpers that other tests in this package use. home() builds the activity through the controller
 * field, registers the raw intro video with the shadowed media player, and waits until both
 * ViewPager pages have games. remote() sends keys through the window's view root to get real focus
 * search, while key() goes straight to the activity. The tests cover page switching at the edges,
 * rebuilds, offline retries, the signed-in header and reminders, and login prompts. They also
 * cover the update download, the special-channel activation popup, the network icon and the idle
 * session timeout. Global state that a test changes (offline mode, the app version, channel flags,
 * the security manager, stored values) is restored in finally blocks.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewRootImpl;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.app.constant.AppConstant;
import com.brivofen.tuleyou.function.details.view.TopupCenterActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.utils.SpUtil;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class MainTVActivityTest {
    /**
     * Set whenever a test builds the home; closeHome() destroys it after each test. It stays null
     * if a test never built one.
     */
    private ActivityController<MainTVActivity> controller;

    /** The TV home as the splash opens it, run until both pages show their games. */
    private MainTVActivity home() {
        // The backend has to be running before the activity's first requests.
        TestBackend.server();
        controller = Robolectric.buildActivity(MainTVActivity.class);
        // Robolectric's media player only plays data sources registered this way. The intro video
        // is given a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://com.brivofen.tuleyou/" + R.raw.home_viedo)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainTVActivity activity = controller.setup().get();
        // Advances 300 ms of main-looper time for the home's delayed start-up work, then waits in
        // real time for both pages' lists to fill.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TestBackend.waitUntil(() -> count(row(activity, 0, R.id.recycler_view)) > 0 && count(row(activity, 1, R.id.recycler_view_cate)) > 0);
        return activity;
    }

    /**
     * Takes the pager's child at the given index as the page. Returns null while that page view
     * does not exist yet, which count() turns into 0 so that waits can poll early.
     */
    static RecyclerView row(MainTVActivity activity, int page, int id) {
        View pageView = ((ViewPager) activity.findViewById(R.id.vp)).getChildAt(page);
        return pageView == null ? null : pageView.findViewById(id);
    }

    /**
     * Counts adapter items, not laid-out children. A missing list or a missing adapter counts as
     * 0.
     */
    static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Throws ClassCastException when the view is not a TextView.
     */
    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Consumes the next started activity and checks its class. It throws NullPointerException when
     * nothing was started.
     */
    static Intent next(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Consumes the next start-for-result and checks that it is the login screen with request code
     * 123.
     */
    static void assertLogin(Activity activity) {
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(123, login.requestCode);
    }

    /** Robolectric's activity reports as current focus the view set here. */
    static void focus(MainTVActivity activity, View view) {
        // requestFocus moves the real focus; the shadow call then makes getCurrentFocus report the
        // same view.
        view.requestFocus();
        shadowOf(activity).setCurrentFocus(view);
    }

    /**
     * The remote: each key goes down and up through the activity's window, in front and out of touch
     * mode, which moves the focus on an arrow that no view takes, as on a device.
     */
    static void remote(Activity activity, int... keyCodes) {
        // The view root is the entry point a device's key events pass through, so its own focus
        // search handles arrows that no view consumes.
        View decor = activity.getWindow().getDecorView();
        ViewRootImpl window = decor.getViewRootImpl();
        // Leaving touch mode is needed for DPAD keys to move focus at all, and the window is
        // marked focused so that the view root delivers the keys.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        ((ShadowViewRootImpl) Shadow.extract(window)).callWindowFocusChanged(true);
        for (int keyCode : keyCodes) {
            // Robolectric's activity reports as current focus only the view set here
            shadowOf(activity).setCurrentFocus(decor.findFocus());
            // Each key is sent as a down and an up, the way a real remote press arrives.
            window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            window.dispatchInputEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            // One second of main-looper time lets scrolls, posted focus changes and delayed loads
            // finish before the next key.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the frame a device would draw now ends a pager's scroll
            View pager = activity.findViewById(R.id.vp);
            // Screens without the home's pager, such as search, also use this helper, so the pager
            // step is skipped there.
            if (pager != null) {
                pager.computeScroll();
            }
        }
    }

    /** The game tile (or tab) the remote's focus is on: its title. */
    static String focused(Activity activity) {
        // Throws if nothing in the window has focus.
        View focus = activity.getWindow().getDecorView().findFocus();
        // Game tiles carry their title in ct_title and tabs in textView, so the id is picked by
        // what the focused view contains.
        TextView title = focus.findViewById(focus.findViewById(R.id.ct_title) != null ? R.id.ct_title : R.id.textView);
        return text(title);
    }

    /** Waits until n toasts have shown, then half a second more, and checks that no more came. */
    static void assertToasts(int n, String text) throws InterruptedException {
        // Waits in real time for at least n toasts, since they come from background responses.
        // Then it waits 500 ms more and runs the main looper so that any late toast is posted. The
        // count must then equal n exactly, which catches an extra retry.
        TestBackend.waitUntil(() -> ShadowToast.shownToastCount() >= n);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(n, ShadowToast.shownToastCount());
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Unlike remote(), this dispatches to the activity, so no view-root focus search runs. Tests
     * pair it with focus() to place the focus first.
     */
    private void key(MainTVActivity activity, int keyCode) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the frame a device would draw now ends the pager's scroll
        activity.findViewById(R.id.vp).computeScroll();
    }

    @After
    public void closeHome() {
        // The controller is null when a test failed or finished before building a home.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homePagesShowTheCategoriesAndChangeByDpadAtTheEdge() {
        // The recently-played count is read before the home opens, so the equality below shows
        // that a logged-out home sent no such request.
        int recent = TestBackend.server().requestCount("/api/game/selectRecentGames");
        MainTVActivity activity = home();
        ViewPager vp = activity.findViewById(R.id.vp);
        // page 0: the first category's games in a row
        RecyclerView games = row(activity, 0, R.id.recycler_view);
        // Page 0 holds the first category's six games.
        assertEquals(6, count(games));
        assertEquals("星海远航", text(games.getChildAt(0).findViewById(R.id.textView)));
        // page 1: "全部分类" and the lower categories as tabs, the first one's games in a 4-column grid
        GridView tabs = vp.getChildAt(1).findViewById(R.id.tab_layout);
        // Three tab entries: the all-categories tab followed by the lower categories.
        assertEquals(3, tabs.getAdapter().getCount());
        assertEquals("轻量热门", tabs.getAdapter().getItem(1));
        RecyclerView grid = row(activity, 1, R.id.recycler_view_cate);
        assertEquals(3, count(grid));
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // logged out: no profile, no recently played row
        assertEquals(View.GONE, activity.findViewById(R.id.tv_phone).getVisibility());
        // Signed out, the phone header and the recently-played heading on page 1 stay GONE.
        assertEquals(View.GONE, vp.getChildAt(1).findViewById(R.id.tv_zj).getVisibility());
        assertEquals(recent, TestBackend.server().requestCount("/api/game/selectRecentGames"));
        // no "开机" (a cloud-PC start the TV home does not handle)
        ArrayList<View> dead = new ArrayList<>();
        // The search looks for views whose text contains that word; an empty list means no view
        // shows it.
        activity.getWindow().getDecorView().findViewsWithText(dead, "开机", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(dead.isEmpty());

        // nothing below the focused tile: next page, menu and video hidden; nothing above: back
        focus(activity, games.getChildAt(0));
        // DOWN from page 0's first tile, with no tile below it, switches the pager to page 1 and
        // hides the top menu and the video.
        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(1, vp.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.top_menu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.exo_play_view).getVisibility());
        focus(activity, tabs.getChildAt(1));
        // UP from a tab, with nothing above it, goes back to page 0 and shows the video again.
        key(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(0, vp.getCurrentItem());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exo_play_view).getVisibility());

        // "全部分类" opens all categories
        tabs.getChildAt(0).performClick();
        // The first tab opens AllCategoriesActivity instead of filtering the grid.
        next(activity, AllCategoriesActivity.class);
    }

    @Test
    public void theHomeBuiltAgainKeepsItsTwoPages() {
        MainTVActivity activity = home();
        // brought to front with a new intent: Haima is set up again, the pages stay two
        controller.newIntent(new Intent(activity, MainTVActivity.class));
        // onNewIntent reaches the same instance, and the adapter still reports two pages, so the
        // pages were not added again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp)).getAdapter().getCount());
        // rebuilt by the system: page 0 (no category) reopens the home, page 1 still fills its grid
        MainTVActivity rebuilt = controller.recreate().get();
        // recreate() returns a new instance. Its page 1 refills to three grid games, and page 0
        // starts MainTVActivity again, which next() checks.
        TestBackend.waitUntil(() -> count(row(rebuilt, 1, R.id.recycler_view_cate)) == 3);
        next(rebuilt, MainTVActivity.class);
    }

    @Test
    public void offlineARebuiltHomesPageOneAsksForItsCategoriesAndOnceMoreAsTvLower() throws Exception {
        // home() first fills both pages while online, so only the rebuild runs offline. Two toasts
        // are expected: the category request and its second ask as TV lower. Offline mode is
        // global, so finally turns it off whatever happens.
        home();
        TestBackend.offline(true);
        try {
            controller.recreate();
            assertToasts(2, "无法连接网络！");
        } finally {
            TestBackend.offline(false);
        }
    }

    @Test
    public void offlineTheCategoriesAreAskedForAndOnceMoreAsTvThenFiveSecondsAfterAStart() throws Exception {
        // The server is started while online. home() is not used because it waits for games that
        // cannot load offline.
        TestBackend.server();
        TestBackend.offline(true);
        try {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                    Uri.parse("android.resource://com.brivofen.tuleyou/" + R.raw.home_viedo)), new ShadowMediaPlayer.MediaInfo(1000, 0));
            controller = Robolectric.buildActivity(MainTVActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // Exactly two toasts: the categories request and its second ask, both failing.
            assertToasts(2, "请检查网络！");
            // back online: the home's own retry, five seconds after its start
            TestBackend.offline(false);
            // Advances main-looper time by 5 s so that the home's retry timer fires; the response
            // itself arrives in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            TestBackend.waitUntil(() -> count(row(controller.get(), 0, R.id.recycler_view)) > 0);
        } finally {
            TestBackend.offline(false);
        }
    }

    @Test
    public void loggedInTheHeaderShowsTheProfileAndStartOpensTheDetailButAGameNeedsPlayTime() throws Exception {
        // a new account, made a VIP with 3 days left on the backend (as a purchase would)
        String phone = Session.signInNew();
        // Posts straight to the test server's updateInfo endpoint with the new session's token,
        // bypassing the app. It sets the member level, 3 remaining days, the expiry and 12 points.
        // execute() is synchronous, so the values are stored before home() loads the profile.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + TestBackend.server().port() + "/app/updateInfo")
                .header("token", SpUtil.readString("token", ""))
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"nvMember\":\"5\",\"remainingDays\":3,\"expireTime\":\"2030-07-01 00:00:00\",\"integral\":12}"))
                .build()).execute().close();
        MainTVActivity activity = home();
        // The points line updates once the profile arrives; the phone and VIP lines are checked
        // after it.
        TestBackend.waitUntil(() -> text(activity.findViewById(R.id.jf)).equals("我的积分：12"));
        assertEquals(phone, text(activity.findViewById(R.id.tv_phone)));
        assertEquals("VIP月卡会员", text(activity.findViewById(R.id.tv_vip_name)));
        assertEquals("2030-07-01到期", text(activity.findViewById(R.id.tv_vip_time)));
        // recently played row on page 1
        TestBackend.waitUntil(() -> count(row(activity, 1, R.id.recycler_view)) == 3);
        // Signed in, the recently-played row on page 1 is filled and visible.
        assertEquals(View.VISIBLE, row(activity, 1, R.id.recycler_view).getVisibility());

        // the VIP-expiry reminder; renewing opens the top-up centre
        Dialog reminder = ShadowDialog.getLatestDialog();
        // With 3 days left, the reminder dialog shows. Renewing closes it and opens the top-up
        // centre.
        assertEquals("您的会员将于3天后到期，为避免影响您的使 用体验请及时续费",
                text(reminder.findViewById(R.id.content)));
        reminder.findViewById(R.id.tv_xf).performClick();
        assertTrue(!reminder.isShowing());
        next(activity, TopupCenterActivity.class);
        // The kthy entry and the avatar also open their screens while signed in.
        activity.findViewById(R.id.kthy).performClick();
        next(activity, TopupCenterActivity.class);
        activity.findViewById(R.id.cv_user_photo).performClick();
        next(activity, MineActivity.class);

        // START opens the focused tile's detail; a tile click asks the backend, which gives no play time
        RecyclerView grid = row(activity, 1, R.id.recycler_view_cate);
        // Focus is put on the second grid tile's inner container, the view that START reads its
        // game from.
        focus(activity, grid.getChildAt(1).findViewById(R.id.ll_const));
        key(activity, KeyEvent.KEYCODE_BUTTON_START);
        assertEquals("g7", next(activity, GameDetailActivity.class).getStringExtra("gameId"));

        // A baseline for the play-time check. The tile click below must add exactly one check and
        // start nothing after the refusal.
        int used = TestBackend.server().requestCount("/app/haima/usedV3");
        row(activity, 0, R.id.recycler_view).getChildAt(0).performClick();
        TestBackend.waitUntil(() -> "当前套餐时长不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(used + 1, TestBackend.server().requestCount("/app/haima/usedV3"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // promotions: the backend's images; one opens the viewer from the tile's place
        TestBackend.waitUntil(() -> {
            // The click is repeated inside the wait because it has no effect until the promotion
            // list has been loaded.
            activity.findViewById(R.id.czzx).performClick();  // nothing until the list has arrived
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.findViewById(R.id.rcl) != null;
        });
        RecyclerView promotions = ShadowDialog.getLatestDialog().findViewById(R.id.rcl);
        // Runs the main looper so that the dialog's list lays out its two promotions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count(promotions));
        assertEquals("会员限时折扣", text(promotions.getChildAt(1).findViewById(R.id.tv_title1)));
        promotions.getChildAt(1).performClick();
        // The viewer gets the image URL and a positive width taken from the clicked tile's
        // on-screen place.
        Intent viewer = next(activity, MyImageActivity.class);
        assertTrue(viewer.getStringExtra("url").endsWith("/img/promo2.png"));
        assertTrue(viewer.getIntExtra("width", 0) > 0);
    }

    @Test
    @Config(qualifiers = "w960dp-h540dp-land")
    public void theRemoteReachesPageOnesTabsAndGames() {
        MainTVActivity activity = home();
        RecyclerView grid = row(activity, 1, R.id.recycler_view_cate);
        // from page 0's row down to page 1's tabs, along them; OK chooses one: its games
        remote(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        // One DOWN from page 0's row lands on the first tab of page 1.
        assertEquals("全部分类", focused(activity));
        // Two RIGHT presses move to the third tab, and CENTER selects it, loading its four games
        // into the grid.
        remote(activity, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals("轻量休闲", focused(activity));
        TestBackend.waitUntil(() -> count(grid) == 4);

        // down into the grid: OK starts the game (the time check), START opens its detail
        Session.signIn(Session.SEEDED);
        // The sign-in happens mid-test, since the tile's click and START read the session when
        // pressed. DOWN enters the grid and RIGHT moves to its second tile.
        remote(activity, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("极速飞艇", focused(activity));
        remote(activity, KeyEvent.KEYCODE_DPAD_CENTER);
        TestBackend.waitUntil(() -> "当前套餐时长不足".equals(ShadowToast.getTextOfLatestToast()));
        remote(activity, KeyEvent.KEYCODE_BUTTON_START);
        assertEquals("g5", next(activity, GameDetailActivity.class).getStringExtra("gameId"));
        // UP from the grid returns to the selected tab.
        remote(activity, KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("轻量休闲", focused(activity));
    }

    @Test
    public void loggedOutTheMenuAndGamesAskForALogin() {
        MainTVActivity activity = home();
        // Signed out, both menu entries only show a toast. The reset makes the second assert see a
        // new toast.
        activity.findViewById(R.id.kthy).performClick();
        assertEquals("当前尚未登录", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.czzx).performClick();
        assertEquals("当前尚未登录", ShadowToast.getTextOfLatestToast());
        // START on a focused tile, then a tile click: the login screen, for result 123
        RecyclerView games = row(activity, 0, R.id.recycler_view);
        // Focus is placed first, because key() does no focus search.
        focus(activity, games.getChildAt(1));
        key(activity, KeyEvent.KEYCODE_BUTTON_START);
        assertLogin(activity);
        games.getChildAt(1).performClick();
        // START opens login at once, but the click goes through an asynchronous step, so its
        // start-for-result is awaited.
        TestBackend.waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertLogin(activity);

        // feedback and help works logged out: the backend's QR codes
        activity.findViewById(R.id.fkbz).performClick();
        // Feedback and help works signed out and lists two QR codes from the backend; the close
        // button dismisses the dialog.
        Dialog feedback = ShadowDialog.getLatestDialog();
        RecyclerView codes = feedback.findViewById(R.id.rcl);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count(codes));
        assertEquals("扫码联系客服", text(codes.getChildAt(0).findViewById(R.id.tv1)));
        feedback.findViewById(R.id.close).performClick();
        assertTrue(!feedback.isShowing());
        // The jcsb entry opens the controller test and the bzbw entry opens search.
        activity.findViewById(R.id.jcsb).performClick();
        next(activity, GamepadTestActivity.class);
        activity.findViewById(R.id.bzbw).performClick();
        next(activity, GameSearchActivity.class);
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() {
        // A second argument of 2 makes the update forced, with cancel hidden, and 1 makes it
        // optional. finally restores version 1.0 for the other tests.
        TestBackend.server().setAppVersion("1.1", 2);
        try {
            View window = home().getWindow().getDecorView();
            TestBackend.waitUntil(() -> window.findViewById(R.id.tvVersion) != null);
            // forced: no cancel
            assertEquals(View.GONE, window.findViewById(R.id.tvCancel).getVisibility());
            // The first home is destroyed before home() builds another one and overwrites the
            // controller field.
            controller.pause().stop().destroy();

            TestBackend.server().setAppVersion("1.1", 1);
            MainTVActivity activity = home();
            View popup = activity.getWindow().getDecorView();
            TestBackend.waitUntil(() -> popup.findViewById(R.id.tvVersion) != null);
            assertEquals("V1.1", text(popup.findViewById(R.id.tvVersion)));
            assertEquals("修复已知问题，提升稳定性。", text(popup.findViewById(R.id.tvVersionContext)));
            assertEquals(View.VISIBLE, popup.findViewById(R.id.tvCancel).getVisibility());

            // the device: the manifest's providers started with the process (Robolectric does not),
            // free storage, installs from this app allowed
            Robolectric.setupContentProvider(OkDownloadProvider.class, "com.brivofen.tuleyou.com.liulishuo.okdownload");
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
            shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
            popup.findViewById(R.id.tvUpSylste).performClick();
            ProgressBar progress = popup.findViewById(R.id.myProgressBar);
            // Waits until the download has finished and an activity has been started. Then the bar
            // must read 100, and the started intent must be a view of the APK through the app's
            // file provider.
            TestBackend.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertEquals(100, progress.getProgress());
            Intent install = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("content://com.brivofen.tuleyou.fileprovider/downF/banmi_330.apk", install.getData().toString());
            assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        } finally {
            TestBackend.server().setAppVersion("1.0", 1);
        }
    }

    @Test
    public void specialChannelAsksForTheMerchantCodeWhichTheBackendRefuses() {
        // The static channel flag is switched on for this test. finally switches it off and resets
        // the device type and channel code that the special-channel path changes.
        AppConstant.DeviceType.IS_SPECIAL_CHANNEL = true;
        try {
            Session.signIn(Session.SEEDED);
            // A key stored in advance is checked at start-up, refused and removed before the
            // merchant popup appears.
            SpUtil.writeString("CDKEY", "STORED-KEY");
            MainTVActivity activity = home();
            // the stored key is checked, refused and dropped; then the merchant popup
            TestBackend.waitUntil(() -> SpUtil.readString("CDKEY", "").isEmpty());
            // Half a second more lets the popup, shown after a delay, appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            View form = popup.getContentView();
            String[] messages = {"请输入商家激活码", "请输入渠道号", "请输入房间号"};
            int[] fields = {R.id.edt_input_key, R.id.edt_input_channel, R.id.edt_input_room};
            String[] values = {"NEW-KEY", "40202", "8808"};
            // Each confirm is made with one more field filled. With all fields empty it asks for
            // the key. With the key filled it asks for the channel, and with the channel also
            // filled it asks for the room. The fourth confirm is accepted.
            for (int i = 0; i < 3; i++) {
                form.findViewById(R.id.txt_confirm_key).performClick();
                assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
                ((TextView) form.findViewById(fields[i])).setText(values[i]);
            }
            form.findViewById(R.id.txt_confirm_key).performClick();
            assertTrue(!popup.isShowing());
            // The room number is stored when the form is accepted. The activation request carries
            // the key and the channel in its path, and after the refusal no key is stored.
            assertEquals("8808", SpUtil.readString("hotel_room_number", ""));
            TestBackend.waitUntil(() -> "激活码无效".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, TestBackend.server().requestCount("/app/channelActivation/NEW-KEY/40202"));
            assertEquals("", SpUtil.readString("CDKEY", ""));
        } finally {
            AppConstant.DeviceType.IS_SPECIAL_CHANNEL = false;
            AppConstant.DeviceType.DEVICE_TYPE = "tuleAndroid";
            AppConstant.DeviceType.CHANNEL_CODE = "30101";
        }
    }

    @Test
    public void networkIconFollowsConnectivityAndTwentyIdleMinutesEndTheSession() throws Exception {
        // Signing in first gives the idle check a token and a profile to clear.
        Session.signIn(Session.SEEDED);
        MainTVActivity activity = home();
        ImageView wifi = activity.findViewById(R.id.im_wif);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Gives the active network a capabilities object that includes internet, then broadcasts a
        // connectivity change so that the icon updates.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.sy_wf_icon, shadowOf(wifi.getDrawable()).getCreatedFromResId());
        // With no active network, the next broadcast switches to the no-network icon.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.im_wwf, shadowOf(wifi.getDrawable()).getCreatedFromResId());

        // the user leaves the home and comes back; the home's own 10-second check, run now; the
        // process exit is refused here
        controller.pause().stop().restart().resume();
        Field field = MainTVActivity.class.getDeclaredField("cTimerTask");
        field.setAccessible(true);
        TimerTask check = (TimerTask) field.get(activity);
        // This security manager allows every permission but turns System.exit into a
        // SecurityException the test can catch. finally removes it.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            // Nineteen idle minutes keep the session, and the token stays.
            SpUtil.writeString("USER_CLICK_LAST_TIME", System.currentTimeMillis() - 19 * 60_000 + "");
            check.run();
            assertTrue(!SpUtil.readString("token", "").isEmpty());
            // Twenty idle minutes end it: the token and the profile are cleared before the exit is
            // attempted.
            SpUtil.writeString("USER_CLICK_LAST_TIME", System.currentTimeMillis() - 20 * 60_000 + "");
            try {
                check.run();
                // Reached only when run() returns without trying to exit.
                fail("the session goes on");
            } catch (SecurityException exit) {
                assertEquals("", SpUtil.readString("token", ""));
                assertNull(SpUtil.readObject("userInfo", ""));
            }
        } finally {
            // Resets the last-click time to now, so that later tests do not start already idle.
            SpUtil.writeString("USER_CLICK_LAST_TIME", System.currentTimeMillis() + "");
            System.setSecurityManager(null);
        }
    }
}
