package com.brivofen.tuleyou.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.login.view.LoginActivity;
import com.brivofen.tuleyou.function.login.view.LoginActivityTest;
import com.brivofen.tuleyou.function.maintable.view.MainActivity;
import com.brivofen.tuleyou.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tokened call whose token the backend does not know answers 10009: the app ends the session,
 * closes its screens and opens the login screen; a login there opens the phone home again.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiredTest {
    @Test
    public void unknownTokenEndsTheSessionAndOpensLogin() {
        TestBackend.server();
        SpUtil.writeString("token", "not-issued-by-the-backend");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestBackend.waitUntil(activity::isFinishing);
        assertEquals("", SpUtil.readString("token", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(TestBackend.server().requestCount("/app/userInfo") > 0);

        // Nothing is left under the login screen: a login there opens the phone home again.
        LoginActivity login = LoginActivityTest.logIn(next, "13800000000", "123456");
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
