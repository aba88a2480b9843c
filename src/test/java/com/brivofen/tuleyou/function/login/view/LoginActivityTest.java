/*
 * Robolectric tests for the login screen, together with the helpers freshPhone, type and logIn
 * that the other login tests call. A password login is checked for its finish with RESULT_OK, the
 * stored token and the saved states of the agreement and remember-password toggles. The input
 * checks are shown to run in order (phone, password, agreement) before any request is sent. A
 * third test decodes the on-screen QR code with ZXing and advances the main looper to watch the
 * 3-second scan polling. It then injects a scan result through the view model to drive the
 * bind-phone flow to a logged-in finish.
 */
package com.brivofen.tuleyou.function.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.mylibrary.bean.WXLoginBean;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;
import com.brivofen.tuleyou.utils.SpUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static String freshPhone() {
        // Prefixes "15" to the last 9 digits of System.nanoTime(), giving 11 digits; e.g. a
        // nanoTime of 123456789012345 gives "15" + "789012345" = "15789012345". Successive calls
        // normally differ, which lets each test use a number the server has not seen.
        String n = String.valueOf(System.nanoTime());
        return "15" + n.substring(n.length() - 9);
    }

    /**
     * Sets the text directly with no key events; the id must name an EditText, otherwise the cast
     * throws.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static LoginActivity logIn(String phone, String password) {
        // Opens a plain login screen whose intent carries no caller extras.
        return logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), phone, password);
    }

    /** Logs in on a login screen opened by the intent (accepting the agreement if not yet accepted) until the answer's toast. */
    public static LoginActivity logIn(Intent intent, String phone, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity activity = controller.get();
        if (!SpUtil.readBoolean("checkStyle", false)) {
            activity.findViewById(R.id.iv_agreement).performClick();
        }
        type(activity, R.id.et_phone, phone);
        type(activity, R.id.et_password, password);
        // This is the toast count before the click; once it grows, the login answer (success or
        // error) has been shown, whichever it was.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.tv_login).performClick();
        TestBackend.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        // The controller is destroyed only after the answer, and the returned activity can still
        // be checked for finishing and for its result code.
        controller.destroy();
        return activity;
    }

    private static int icon(ImageView view) {
        // Returns the resource id the drawable was created from, so the shown icon can be compared
        // with R.drawable ids.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void logsInReturnsOkAndTheTogglesKeepTheirState() {
        TestBackend.server();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // Turns remember-password on in the first screen; a later screen is expected to show it
        // still on.
        controller.get().findViewById(R.id.iv_remember_password).performClick();

        // A screen is open under this one (the first login screen): it gets RESULT_OK, no home opens.
        LoginActivity activity = logIn("13800000000", "123456");
        controller.destroy();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // No next activity was started: the screen returns to the screen below it instead of
        // opening the home.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("登录成功！"));
        assertFalse(SpUtil.readString("token", "").isEmpty());

        // A new screen reads the saved states, and both the agreement (accepted by logIn) and
        // remember-password must show the checked icon.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(R.drawable.icon_check_login, icon(again.findViewById(R.id.iv_agreement)));
        assertEquals(R.drawable.icon_check_login, icon(again.findViewById(R.id.iv_remember_password)));
    }

    @Test
    public void inputChecks() {
        // This is the baseline request count for the login endpoint; the three local rejections
        // below must not add a request.
        int sent = TestBackend.server().requestCount("/app/loginV2");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View login = activity.findViewById(R.id.tv_login);
        login.performClick();
        // Each missing input is reported as the latest toast, and the checks run phone first, then
        // password, then agreement.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_phone, "13800000000");
        login.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_password, "wrong");
        login.performClick();
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestBackend.server().requestCount("/app/loginV2"));

        // With the agreement accepted the request is sent and the backend's error toast appears;
        // the screen stays open and no token is stored.
        activity.findViewById(R.id.iv_agreement).performClick();
        login.performClick();
        TestBackend.waitUntil(() -> ShadowToast.showedToast("账号或密码错误"));
        assertFalse(activity.isFinishing());
        assertEquals("", SpUtil.readString("token", ""));
    }

    @Test
    public void drawsTheQrCodePollsItAndBindsAPhoneToAScannedOpenId() throws Exception {
        TestBackend.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ImageView qr = activity.findViewById(R.id.iv_qr_code);
        // The QR image is set asynchronously, so the test waits until the ImageView has a
        // drawable.
        TestBackend.waitUntil(() -> qr.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies the bitmap's ARGB pixels so that RGBLuminanceSource can feed ZXing, where
        // HybridBinarizer turns them into the black-and-white matrix that QRCodeReader decodes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // Passing the decoded text as the assertion message shows its actual content if the prefix
        // check fails.
        assertTrue(text, text.startsWith("standin-signin://"));

        // This is the baseline poll count; each 3 seconds of main-looper time must add exactly one
        // poll, giving polls + 1 after the first step and polls + 2 after the second.
        int polls = TestBackend.server().requestCount("/app/scanCode/login");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.waitUntil(() -> TestBackend.server().requestCount("/app/scanCode/login") == polls + 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.waitUntil(() -> TestBackend.server().requestCount("/app/scanCode/login") == polls + 2);
        // Since no scan has been reported, the screen stays open and the not-scanned toast has not
        // appeared.
        assertFalse(activity.isFinishing());
        assertFalse(ShadowToast.showedToast("二维码未扫描"));

        // The stand-in never reports a scan: hand the screen what a scan of a new WeChat user brings.
        WXLoginBean scanned = new WXLoginBean();
        // Only the openId is set, and the bind-phone panel must become visible for this user.
        scanned.setOpenId("open-id-1");
        // The same activity and factory give back the view model instance the screen observes, and
        // LiveData.setValue on the main thread delivers the value to the active observer at once.
        ViewModelProviders.of(activity, AppViewModelFactory.getInstance(activity)).get(LoginViewModel.class)
                .wxLoginEvent.setValue(scanned);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bind_phone).getVisibility());
        String phone = freshPhone();
        type(activity, R.id.et_bind_phone, phone);
        TextView getCode = activity.findViewById(R.id.tv_bind_get_code);
        getCode.performClick();
        // The "60s" label shows the bind code was sent, and the code itself is then read from the
        // server for this phone.
        TestBackend.waitUntil(() -> "60s".equals(getCode.getText().toString()));
        type(activity, R.id.et_bind_code, TestBackend.server().lastSmsCode(phone));
        activity.findViewById(R.id.tv_bind_confirm).performClick();
        // Confirming the bind must finish the screen with RESULT_OK and store a token.
        TestBackend.waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(SpUtil.readString("token", "").isEmpty());
    }
}
