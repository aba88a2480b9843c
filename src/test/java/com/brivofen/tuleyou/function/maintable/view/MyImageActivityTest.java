/*
 * Checks that MyImageActivity opens its image by zooming from the tile rectangle passed in the
 * extras to full size, and that the image is loaded from TestBackend. The Choreographer is paused,
 * so frames run only when the test moves the main looper clock. This lets the test read the scale
 * and translation at the first frame and again after 30 more frames.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.widget.SmoothImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyImageActivityTest {
    @Test
    public void zoomsInFromTheTappedTileAndShowsTheImage() {
        // The image URL points at the backend's port, and calling server() here makes sure it is
        // running.
        String url = "http://localhost:" + TestBackend.server().port() + "/img/promo1.png";
        // the extras a promotion tile sends: its image and its place on the screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyImageActivity.class).putExtra("url", url)
                .putExtra("locationX", 40).putExtra("locationY", 60).putExtra("width", 280).putExtra("height", 158);
        // frames only as the clock moves, so the start of the zoom can be seen
        ShadowChoreographer.setPaused(true);
        MyImageActivity activity = Robolectric.buildActivity(MyImageActivity.class, intent).setup().get();
        // One 17 ms step runs the first frame; the starting scale is the tile size over the view
        // size, for example 280 / 560 = 0.5 for a view 560 px wide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        SmoothImageView image = (SmoothImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(280f / image.getWidth(), image.getScaleX(), 0.001f);
        assertEquals(158f / image.getHeight(), image.getScaleY(), 0.001f);
        float startX = image.getTranslationX();
        float startY = image.getTranslationY();

        // Thirty 17 ms steps advance the clock by 510 ms, which the zoom must finish within.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
        assertEquals(1f, image.getScaleX(), 0.001f);
        assertEquals(1f, image.getScaleY(), 0.001f);
        assertEquals(0f, image.getTranslationX(), 0.001f);
        assertEquals(0f, image.getTranslationY(), 0.001f);
        int[] location = new int[2];
        image.getLocationOnScreen(location);
        // The starting translation placed the view's corner at the tile's point, 40 minus the
        // view's screen x; the location is read after the animation, when the translation is 0.
        assertEquals(40 - location[0], startX, 0.001f);
        assertEquals(60 - location[1], startY, 0.001f);
        // The drawable arrives asynchronously from the backend, and the request count shows it was
        // fetched there.
        TestBackend.waitUntil(() -> image.getDrawable() != null);
        assertTrue(TestBackend.server().requestCount("/img/promo1.png") > 0);
    }
}
