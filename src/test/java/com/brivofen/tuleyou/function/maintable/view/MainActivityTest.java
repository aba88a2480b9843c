/*
 * Tests the phone start screen. openSignedIn logs the seeded account in through the app's own
 * LoginViewModel against the test backend, and the HomeActivityTest tests also use it. It then
 * opens MainActivity and waits for the stored profile. The tests check that the home fragment and
 * both machine fragments are visible, and that an activity rebuilt by recreate() can still start a
 * machine's queue request.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brivofen.mylibrary.bean.DPageBase;
import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.app.base.AppViewModelFactory;
import com.brivofen.tuleyou.function.login.model.LoginViewModel;
import com.brivofen.tuleyou.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signs the seeded account in through the app's own login call, then opens the phone start. */
    static MainActivity openSignedIn() {
        // Starts the test backend first, so that the login call has a server to reach.
        TestBackend.server();
        // The login runs asynchronously; its result shows up only as the stored token.
        AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(LoginViewModel.class)
                .login("13800000000", "123456", "");
        // Waits for the token, so that MainActivity is built signed in and not signed out.
        TestBackend.waitUntil(() -> !SpUtil.readString("token", "").isEmpty());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the stored profile, which arrives asynchronously after the activity has
        // started.
        TestBackend.waitUntil(() -> SpUtil.readObject("userInfo", "") != null);
        return activity;
    }

    @Test
    public void signedInStartLoadsTheProfileAndShowsBothMachinePages() {
        MainActivity activity = openSignedIn();

        // The stored profile belongs to the account that logged in.
        assertEquals("13800000000", ((DPageBase) SpUtil.readObject("userInfo", "")).getMobile());
        assertFalse(activity.isFinishing());
        // The home fragment hosts both machine fragments in its own child fragment manager.
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertTrue(home instanceof HomeActivity && home.isVisible());
        Fragment a5000 = home.getChildFragmentManager().findFragmentById(R.id.fl_a5000);
        Fragment gtx4060 = home.getChildFragmentManager().findFragmentById(R.id.fl_gtx4060);
        assertTrue(a5000 instanceof HomeFragment_A5000 && a5000.isVisible());
        assertTrue(gtx4060 instanceof HomeFragment_GTX4060 && gtx4060.isVisible());
    }

    @Test
    public void aHomeTheSystemRebuildsStillStartsAMachine() {
        openSignedIn();
        // recreate() replaces the activity with a new instance, as the system does when it
        // rebuilds one. Its fragments must still have their click handlers wired.
        MainActivity rebuilt = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        int asks = TestBackend.server().requestCount("/app/queue/getQueueNum/6");
        // With nobody ahead, the click makes exactly one queue-count request on queue 6.
        TestBackend.server().setQueueAhead(0);
        rebuilt.findViewById(R.id.rl_focus1).performClick();
        TestBackend.waitUntil(() -> TestBackend.server().requestCount("/app/queue/getQueueNum/6") == asks + 1);
    }
}
