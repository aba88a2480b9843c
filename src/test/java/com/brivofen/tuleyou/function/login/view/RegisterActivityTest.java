/*
 * Robolectric tests for the register screen, which is opened with the intent that the login
 * screen's register click starts. The helpers open, getCode and register are also reused by the
 * password-reset test to create an account. The register button and the agreement icon are found
 * by a depth-first search for the first Button and the first ImageView under the content view. The
 * main test checks the SMS countdown ticking down from 60s and resetting when it ends, then
 * registers a phone and logs in with its password. The other test checks local rejections, a
 * number that already has an account, and a wrong code refused by the backend.
 */
package com.brivofen.tuleyou.function.login.view;

import static com.brivofen.tuleyou.function.login.view.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** The first view of this type in the layout (the register button and agreement icon have no id). */
    static <T extends View> T first(View view, Class<T> type) {
        // The search is depth-first and pre-order: the view is tested before its children, and
        // children are visited in order, so the result is the first match in layout order, or null
        // when none matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the register screen as the login screen does: its "注册账号" click. */
    static RegisterActivity open() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.tv_register).performClick();
        Intent intent = shadowOf(login.get()).getNextStartedActivity();
        login.destroy();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    static void getCode(RegisterActivity activity, String phone) {
        type(activity, R.id.et_phone, phone);
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        getCode.performClick();
        // Stops either when the countdown starts or when the already-registered toast appears, so
        // the helper also returns for a number the server already knows.
        TestBackend.waitUntil(() -> "60s".equals(getCode.getText().toString())
                || ShadowToast.showedToast("该手机号已注册"));
    }

    static RegisterActivity register(String phone, String password) {
        RegisterActivity activity = open();
        getCode(activity, phone);
        // The code comes from the server's record for this phone, so registration uses the code
        // that was actually issued.
        type(activity, R.id.et_code, TestBackend.server().lastSmsCode(phone));
        type(activity, R.id.et_password, password);
        // The first ImageView is the agreement icon and the first Button is the register button;
        // the agreement has to be accepted before the register click.
        first(activity.findViewById(android.R.id.content), ImageView.class).performClick();
        first(activity.findViewById(android.R.id.content), Button.class).performClick();
        // Finishing the screen is the sign that registration succeeded.
        TestBackend.waitUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void registersANewPhoneThatThenLogsIn() {
        TestBackend.server();
        String phone = LoginActivityTest.freshPhone();
        RegisterActivity counting = open();
        getCode(counting, phone);
        TextView getCode = counting.findViewById(R.id.tv_get_code);
        // The button stays disabled while the countdown runs.
        assertFalse(getCode.isEnabled());
        // One second of looper time moves the label from 60s to 59s, and 61 more seconds run the
        // countdown out, restoring the label text and the enabled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        register(phone, "pw-" + phone);
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(LoginActivityTest.logIn(phone, "pw-" + phone)).getResultCode());
    }

    @Test
    public void inputChecks() {
        TestBackend.server();
        RegisterActivity activity = open();
        View registerButton = first(activity.findViewById(android.R.id.content), Button.class);
        // An empty phone field is rejected before any request.
        activity.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // 13800000000 is the number the login test signs in with; getting a code for it must not
        // call its send-code endpoint.
        int sent = TestBackend.server().requestCount("/app/sms/sendRegisterCode/13800000000");
        getCode(activity, "13800000000");
        assertEquals(sent, TestBackend.server().requestCount("/app/sms/sendRegisterCode/13800000000"));

        type(activity, R.id.et_phone, LoginActivityTest.freshPhone());
        type(activity, R.id.et_code, "0");
        type(activity, R.id.et_password, "pw");
        // The agreement is not yet accepted, so the submit is rejected locally.
        registerButton.performClick();
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        first(activity.findViewById(android.R.id.content), ImageView.class).performClick();
        registerButton.performClick();
        // Once the agreement is accepted, code "0" reaches the backend and is refused, and the
        // screen stays open.
        TestBackend.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(activity.isFinishing());
    }
}
