/*
 * Robolectric tests for the password-reset screen, which is opened with the intent that the login
 * screen's forgot-password click starts. The first test registers a fresh phone, asks for an SMS
 * code and waits for the 60-second countdown to show. It then submits the code read back from the
 * test server together with a new password, and checks with LoginActivityTest.logIn that the old
 * password now fails and the new one succeeds. The second test checks that an empty code or
 * mismatched passwords are rejected before any reset request is sent, and that a wrong code is
 * refused by the backend while the screen stays open.
 */
package com.brivofen.tuleyou.function.login.view;

import static com.brivofen.tuleyou.function.login.view.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /** Opens the screen as the login screen does: its "忘记密码" click. */
    private static ForgetPasswordActivity open() {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        login.get().findViewById(R.id.tv_forget).performClick();
        // The intent is taken from what the login screen actually started rather than built here,
        // so the test also covers the click's target and whatever extras the login screen puts on
        // it.
        Intent intent = shadowOf(login.get()).getNextStartedActivity();
        login.destroy();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    private static void fill(ForgetPasswordActivity activity, String phone, String code, String password, String again) {
        type(activity, R.id.et_account_number, phone);
        type(activity, R.id.et_message_code, code);
        type(activity, R.id.et_passWrod, password);
        type(activity, R.id.qr_passWrod, again);
        activity.findViewById(R.id.tv_login_button).performClick();
    }

    @Test
    public void resetsThePasswordAndTheNewOneLogsIn() {
        TestBackend.server();
        String phone = LoginActivityTest.freshPhone();
        RegisterActivityTest.register(phone, "old-pw");

        ForgetPasswordActivity activity = open();
        type(activity, R.id.et_account_number, phone);
        TextView getCode = activity.findViewById(R.id.tv_get_message_code);
        getCode.performClick();
        // The label reading "60s" marks that the send-code request succeeded and the countdown
        // began, so the success toast is checked only after that.
        TestBackend.waitUntil(() -> "60s".equals(getCode.getText().toString()));
        assertTrue(ShadowToast.showedToast("获取成功！"));
        // lastSmsCode reads back the code the server issued for this phone, so the reset is
        // submitted with a real code.
        fill(activity, phone, TestBackend.server().lastSmsCode(phone), "new-pw", "new-pw");
        TestBackend.waitUntil(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("修改成功！"));

        // The old password must no longer work, so the login screen stays open after its answer.
        assertFalse(LoginActivityTest.logIn(phone, "old-pw").isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(LoginActivityTest.logIn(phone, "new-pw")).getResultCode());
    }

    @Test
    public void inputChecks() {
        TestBackend.server();
        ForgetPasswordActivity activity = open();
        // This is the baseline request count for the reset endpoint; the two locally rejected
        // submits below must leave it unchanged.
        int sent = TestBackend.server().requestCount("/app/forgetPassword");
        fill(activity, "13800000000", "", "x", "x");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fill(activity, "13800000000", "0", "x", "y");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, TestBackend.server().requestCount("/app/forgetPassword"));

        // Code "0" with matching passwords passes the local checks and reaches the backend, which
        // rejects it, so the screen must not finish.
        fill(activity, "13800000000", "0", "x", "x");
        TestBackend.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        assertFalse(activity.isFinishing());
    }
}
