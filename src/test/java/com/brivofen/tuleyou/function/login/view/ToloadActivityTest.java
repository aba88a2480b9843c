/*
 * Robolectric test of the boot screen: it asks the backend once for the default TV boot image,
 * shows the image it loads, and after 3 seconds of main-looper time starts MainTVActivity.
 */
package com.brivofen.tuleyou.function.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.MainTVActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ToloadActivityTest {
    @Test
    public void showsTheBootImageTheBackendNamesThenOpensTheTvHome() {
        // This baseline lets the assertion below require exactly one boot-image request from this
        // screen.
        int asked = TestBackend.server().requestCount("/front/bootImg/getTvBootImg/boot_default");
        ActivityController<ToloadActivity> controller = Robolectric.buildActivity(ToloadActivity.class).setup();
        ToloadActivity activity = controller.get();
        ImageView boot = activity.findViewById(R.id.iv_boot);
        TestBackend.waitUntil(() -> boot.getDrawable() != null);
        assertEquals(asked + 1, TestBackend.server().requestCount("/front/bootImg/getTvBootImg/boot_default"));
        // At least one request reached /img/boot.png, the image path this test expects the
        // backend's answer to name.
        assertTrue(TestBackend.server().requestCount("/img/boot.png") > 0);

        // Advancing the main looper by 3 seconds runs the delayed switch to the TV home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainTVActivity.class.getName(), next.getComponent().getClassName());
    }
}
