/*
 * Robolectric tests for the controller test screen. They register fake input devices with the
 * shadowed InputManager, then feed the activity key and motion events that report device 8 as
 * their source. The tests check which devices are listed and which row is lit for the device
 * sending input. They also check how button, stick and hat images react, and that holding L1, Y
 * and Select together finishes the activity in either order of presses. Devices have to be
 * connected before the activity is built, and device 8 has to exist before any event is sent.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static com.brivofen.tuleyou.function.maintable.view.MainTVActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.input.InputManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputEvent;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GamepadTestActivityTest {

    /**
     * Registers a device built from the given id, name and source bitmask with Robolectric's
     * InputManager. After that, InputDevice.getDevice(id) and the activity's device listing can
     * see it.
     */
    private static void connect(int id, String name, int sources) {
        InputManager inputManager = RuntimeEnvironment.getApplication().getSystemService(InputManager.class);
        shadowOf(inputManager).addInputDevice(new InputDevice.Builder().setId(id).setName(name).setSources(sources).build());
    }

    /** Robolectric's events report as their device the one set here. */
    private static <T extends InputEvent> T from8(T event) {
        ((ShadowInputEvent) Shadow.extract(event)).setDevice(InputDevice.getDevice(8));
        // If device 8 has not been connected first, the event carries no device.
        return event;
    }

    private static void key(GamepadTestActivity activity, int action, int keyCode) {
        long now = SystemClock.uptimeMillis();
        // The arguments are down and event time, action, key code, repeat 0, meta state 0, device
        // id 8, scan code 0, flags 0 and the gamepad source.
        activity.dispatchKeyEvent(from8(new KeyEvent(now, now, action, keyCode, 0, 0, 8, 0, 0, InputDevice.SOURCE_GAMEPAD)));
    }

    /**
     * Sends one ACTION_MOVE with a single pointer whose only set axis is the given one. It then
     * advances the main looper by 100 ms, so that UI updates the activity posts or delays have run
     * before the asserts.
     */
    private static void move(GamepadTestActivity activity, int axis, float value) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.setAxisValue(axis, value);
        long now = SystemClock.uptimeMillis();
        // After the pointer arrays come meta state 0, button state 0, x and y precision 1, device
        // id 8, edge flags 0, the joystick source and flags 0.
        activity.dispatchGenericMotionEvent(from8(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1,
                new MotionEvent.PointerProperties[]{properties}, new MotionEvent.PointerCoords[]{coords},
                0, 0, 1, 1, 8, 0, InputDevice.SOURCE_JOYSTICK, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the resource id the ImageView's current drawable was created from, so that the tests
     * can compare it with R.mipmap ids.
     */
    private static int image(GamepadTestActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns null for a row without a background, which the tests treat as "not highlighted".
     */
    private static Integer rowBackground(RecyclerView rows, int position) {
        View row = rows.getChildAt(position);
        return row.getBackground() == null ? null : shadowOf(row.getBackground()).getCreatedFromResId();
    }

    /**
     * Pad B sends all input here: A, the stick, the hat, then the three closing buttons held down
     * one after another with no key-up between them.
     */
    @Test
    public void listsTheControllersAndLightsWhatTheActiveOneDoesUntilL1YSelectCloseIt() {
        // Two devices report a gamepad source and one reports only a keyboard. Only the two
        // gamepads become rows, each labelled "name:id".
        connect(7, "Pad A", InputDevice.SOURCE_GAMEPAD);
        connect(8, "Pad B", InputDevice.SOURCE_GAMEPAD | InputDevice.SOURCE_JOYSTICK);
        connect(9, "Remote", InputDevice.SOURCE_KEYBOARD);
        GamepadTestActivity activity = Robolectric.buildActivity(GamepadTestActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rl);
        // Runs pending main-looper work so that the device rows are laid out before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getChildCount());
        assertEquals("Pad A:7", text(rows.getChildAt(0)));
        assertEquals("Pad B:8", text(rows.getChildAt(1)));
        // Before any input, no row is lit.
        assertNull(rowBackground(rows, 1));

        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A);
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing A on device 8 lights the A image and gives the Pad B row the highlight
        // background, while Pad A's row stays plain.
        assertEquals(R.mipmap.sb_a_sel, image(activity, R.id.im_a));
        assertEquals(Integer.valueOf(R.drawable.sl_or_bg), rowBackground(rows, 1));
        assertNull(rowBackground(rows, 0));
        key(activity, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A);
        // Releasing A restores the unpressed icon.
        assertEquals(R.mipmap.sb_a_icon, image(activity, R.id.im_a));

        move(activity, MotionEvent.AXIS_X, 1f);
        // A full deflection of 1 on the X axis moves the stick marker by a translationX of 10.
        assertEquals(10f, activity.findViewById(R.id.im1).getTranslationX(), 0.01f);
        move(activity, MotionEvent.AXIS_HAT_X, -1f);
        // A hat X of -1 means left and shows the left-pressed cross; a hat X of 0 returns the
        // neutral cross image.
        assertEquals(R.mipmap.sb_zuo_sel, image(activity, R.id.im_sz));
        move(activity, MotionEvent.AXIS_HAT_X, 0f);
        assertEquals(R.mipmap.sb_shizi_icon, image(activity, R.id.im_sz));

        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1);
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y);
        // L1 and Y held down are not enough; the activity only finishes once Select joins them.
        assertTrue(!activity.isFinishing());
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT);
        assertTrue(activity.isFinishing());
    }

    /**
     * The same three buttons pressed in another order, Y, Select and then L1, also finish the
     * activity, so the close depends on all three being held and not on their order.
     */
    @Test
    public void holdingYAndSelectThenPressingL1ClosesIt() {
        connect(8, "Pad B", InputDevice.SOURCE_GAMEPAD);
        GamepadTestActivity activity = Robolectric.buildActivity(GamepadTestActivity.class).setup().get();
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_Y);
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_SELECT);
        assertTrue(!activity.isFinishing());
        key(activity, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1);
        assertTrue(activity.isFinishing());
    }
}
