/*
 * Shows the connected game controllers in a list and mirrors one controller's live input on button
 * and stick images. onCreate binds the views, registers this activity for input-device callbacks
 * and fills the list; each add, remove or change callback rebuilds the whole list of
 * "name:deviceId" strings. Generic motion events drive the D-pad image from the hat axes and shift
 * two images from the stick axes. Key events swap the button images. Both paths highlight the
 * sending device's row through the same "name:deviceId" lookup. Holding L1, Y and SELECT together
 * closes the activity.
 */
package com.brivofen.tuleyou.function.maintable.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.util.Log;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.adapter.RecylAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class GamepadTestActivity extends AppCompatActivity implements InputManager.InputDeviceListener  {
    private final String TAG = "game-controller";
    private ImageView im1,im2;
    private ImageView im_sz,im_x,im_y,im_a,im_b;
    private ImageView im_l1,im_l2,im_r1,im_r2;
    private ImageView im_sel,im_start;
    /**
     * Axis values from the previous motion event, starting at 0. Each new event is compared
     * against them so that only changed axes are appended to the text built in
     * dispatchGenericMotionEvent.
     */
    private float mPreviousLeftJoystickX, mPreviousLeftJoystickY;
    private float mPreviousRightJoystickX, mPreviousRightJoystickY;
    /**
     * Last D-pad keycode set by getDirectionPressed; -1 means no direction. It keeps its value on
     * release, so the release event can still be matched to a direction.
     */
    private int directionPressed = -1; // initialized to -1
    /**
     * KeyEvent.ACTION_DOWN or ACTION_UP as derived from the hat axes, or -1 once a release has
     * been handled.
     */
    private int dpadAction = -1;

    /**
     * Entries are "name:deviceId". Their order gives the adapter row indices that indexOf looks up
     * when highlighting the device sending input.
     */
    ArrayList<String> gameControllerIds = new ArrayList<>();
    RecyclerView recyclerView;
    RecylAdapter adapter;
    InputManager inputManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_gamepad_test);
        im1 = findViewById(R.id.im1);
        im2 = findViewById(R.id.im2);
        im_sz = findViewById(R.id.im_sz);
        im_x = findViewById(R.id.im_x);
        im_y = findViewById(R.id.im_y);
        im_a = findViewById(R.id.im_a);
        im_b = findViewById(R.id.im_b);
        im_l1 = findViewById(R.id.im_l1);
        im_l2 = findViewById(R.id.im_l2);
        im_r1 = findViewById(R.id.im_r1);
        im_r2 = findViewById(R.id.im_r2);
        im_sel = findViewById(R.id.im_sel);
        im_start = findViewById(R.id.im_start);
        recyclerView = findViewById(R.id.rl);
        //定义recyclerview为竖向布局
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        //recyclerView的布局置为竖向的流式布局
        recyclerView.setLayoutManager(manager);
        //调用适配器的构造器，实参为上面的集合
        adapter = new RecylAdapter(gameControllerIds);
        recyclerView.setAdapter(adapter);
        // A null handler makes the input-device callbacks run on the looper of the calling thread,
        // here the main thread, so they can touch the adapter directly.
        inputManager = (InputManager) getSystemService(Context.INPUT_SERVICE);
        inputManager.registerInputDeviceListener(this, null);
        // The listener reports only later changes, so controllers that are already connected must
        // be listed here.
        updateGameControllerCount();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate, so the input service stops calling back into a
        // destroyed activity.
        inputManager.unregisterInputDeviceListener(this);
    }
    /**
     * Replaces the field with a freshly built list before handing it to the adapter, so later
     * indexOf lookups run against the same list the adapter was given.
     */
    private void updateGameControllerCount() {
        gameControllerIds=getGameControllerIds();
        Log.d("gameControllerIds", gameControllerIds.size()+"");
        adapter.setData(gameControllerIds);
    }
    /**
     * Scans every input device the system reports. It keeps those whose source flags include all
     * SOURCE_GAMEPAD bits or all SOURCE_JOYSTICK bits. A device named "Pad" with id 7 becomes
     * "Pad:7". The result is an empty list when no controller is attached.
     */
    public ArrayList<String> getGameControllerIds() {
        ArrayList<String> gameControllerDeviceIds = new ArrayList<>();
        int[] deviceIds = InputDevice.getDeviceIds();
        for (int deviceId : deviceIds) {
            InputDevice dev = InputDevice.getDevice(deviceId);
            int sources = dev.getSources();
            String joystickname=dev.getName();
            int id = dev.getId();
            int pid = dev.getProductId();
            // Verify that the device has gamepad buttons, control sticks, or both.
            if (((sources & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD)
                    || ((sources & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK)) {
                // This device is a game controller. Store its device ID.
                if (!gameControllerDeviceIds.contains(deviceId)) {
                    // This format must match the keys built in both dispatch methods, or indexOf
                    // returns -1 and no row is highlighted.
                    gameControllerDeviceIds.add(joystickname+":"+deviceId);
                }
            }
        }
        return gameControllerDeviceIds;
    }

    /**
     * All three device callbacks rebuild the full list whatever the kind of device, so plugging in
     * a keyboard also triggers a rebuild.
     */
    @Override
    public void onInputDeviceAdded(int deviceId) {
        Log.d(TAG, "onInputDeviceAdded"+":"+deviceId);
        updateGameControllerCount();
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        Log.d(TAG, "onInputDeviceRemoved"+":"+deviceId);
        updateGameControllerCount();
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
        Log.d(TAG, "onInputDeviceChanged"+":"+deviceId);
        updateGameControllerCount();
    }
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev) {
        String send = "";
        Log.d(TAG, "dispatchGenericMotionEvent");
        // isDpadDevice is true when the source lacks the DPAD bits, so hat-axis input reported
        // through other sources is handled here.
        if (isDpadDevice(ev)) {
            // Besides returning a keycode, this call sets dpadAction, which the checks below read.
            // For example, after LEFT the hat returns to 0,0: dpadAction becomes ACTION_UP while
            // directionPressed stays LEFT. That gives keyName DPAD_LEFT, the neutral image, and a
            // reset of both fields to -1. The next resting event then returns -1, leaves keyName
            // empty and falls through to the joystick check.
            int keyCode = getDirectionPressed(ev);
            String keyName = "";
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    keyName = "DPAD_UP";
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    keyName = "DPAD_DOWN";
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    keyName = "DPAD_LEFT";
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    keyName = "DPAD_RIGHT";
                    break;
            }
            if (!keyName.isEmpty()) {
                Log.d(TAG, "key code:" + keyCode+";action:"+dpadAction);
                // indexOf yields -1 when the device is not in the list; that value is passed to
                // the adapter unchanged.
                int itembg=gameControllerIds.indexOf(ev.getDevice().getName()+":"+ev.getDeviceId());
                adapter.setItembg(itembg);
                if (keyName.equals("DPAD_LEFT") && dpadAction==KeyEvent.ACTION_DOWN){
                    im_sz.setImageResource(R.mipmap.sb_zuo_sel);
                }else if(keyName.equals("DPAD_RIGHT") && dpadAction==KeyEvent.ACTION_DOWN){
                    im_sz.setImageResource(R.mipmap.sb_you_sel);
                }else if(keyName.equals("DPAD_UP") && dpadAction==KeyEvent.ACTION_DOWN){
                    im_sz.setImageResource(R.mipmap.sb_shang_sel);
                }else if(keyName.equals("DPAD_DOWN") && dpadAction==KeyEvent.ACTION_DOWN){
                    im_sz.setImageResource(R.mipmap.sb_xia_sel);
                }else {
                    im_sz.setImageResource(R.mipmap.sb_shizi_icon);
                }
                // Resetting after the release has been drawn stops later resting hat events from
                // being treated as another release.
                if (dpadAction==KeyEvent.ACTION_UP){
                    directionPressed = -1;
                    dpadAction = -1;
                }
                return true;
            }
        }
        // Check that the event came from a game controller
        if ((ev.getSource() & InputDevice.SOURCE_JOYSTICK) ==
                InputDevice.SOURCE_JOYSTICK &&
                ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Float.compare treats 0.0f and -0.0f as different, so a sign flip at rest still
            // counts as a change.
            float leftJoystickX = ev.getAxisValue(MotionEvent.AXIS_X);
            if (Float.compare(leftJoystickX, mPreviousLeftJoystickX)!=0){
                send=send+"leftJoystickX:"+leftJoystickX+";";
            }
            // The stored value is updated on every event, changed or not, so each comparison is
            // against the immediately preceding event.
            mPreviousLeftJoystickX = leftJoystickX;

            float leftJoystickY = ev.getAxisValue(MotionEvent.AXIS_Y);
            if (Float.compare(leftJoystickY, mPreviousLeftJoystickY)!=0){
                send=send+"leftJoystickY:"+leftJoystickY+";";
            }
            mPreviousLeftJoystickY = leftJoystickY;

            // AXIS_Z and AXIS_RZ are read as the right stick's horizontal and vertical values.
            float rightJoystickX = ev.getAxisValue(MotionEvent.AXIS_Z);
            if (Float.compare(rightJoystickX, mPreviousRightJoystickX)!=0){
                send=send+"rightJoystickX:"+rightJoystickX+";";
            }
            mPreviousRightJoystickX = rightJoystickX;

            float rightJoystickY = ev.getAxisValue(MotionEvent.AXIS_RZ);
            if (Float.compare(rightJoystickY, mPreviousRightJoystickY)!=0){
                send=send+"rightJoystickY:"+rightJoystickY+";";
            }
            mPreviousRightJoystickY = rightJoystickY;

            // Use leftJoystickX and leftJoystickY for the left joystick's X and Y values
            // Use rightJoystickX and rightJoystickY for the right joystick's X and Y values
            updateUIWithJoystickInput(im1,leftJoystickX, leftJoystickY);
            updateUIWithJoystickInput(im2,rightJoystickX, rightJoystickY);
            Log.d(TAG, "DeviceId:" + ev.getDeviceId() + ";"+ "Devicename:" + ev.getDevice().getName()+ ";" + "AXIS_X:" + leftJoystickX + ";"+ "AXIS_Y:" + leftJoystickY+ ";"+ "AXIS_Z:" + rightJoystickX+ ";"+"AXIS_RZ:" + rightJoystickY);
            // Returning true consumes the event, so the superclass never sees joystick moves.
            return true;

        }
        // Pass all other MotionEvents to the superclass.
        return super.dispatchGenericMotionEvent(ev);
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        // Each gamepad key event redraws every button image: only the one matching a DOWN event
        // shows its pressed state, and all others revert to idle. Holding A and then pressing X
        // therefore shows only X as pressed, and any ACTION_UP returns all images to idle.
        String keyCode_text="";
        // Check that the event came from a game controller
        if ((ev.getSource() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) {
            switch (ev.getKeyCode()) {
                case KeyEvent.KEYCODE_BUTTON_A:
                    keyCode_text = "BUTTON_A";
                    break;
                case KeyEvent.KEYCODE_BUTTON_B:
                    keyCode_text = "BUTTON_B";
                    break;
                case KeyEvent.KEYCODE_BUTTON_X:
                    keyCode_text = "BUTTON_X";
                    break;
                case KeyEvent.KEYCODE_BUTTON_Y:
                    keyCode_text = "BUTTON_Y";
                    break;
                case KeyEvent.KEYCODE_BUTTON_L1:
                    keyCode_text = "BUTTON_L1";
                    break;
                case KeyEvent.KEYCODE_BUTTON_L2:
                    keyCode_text = "BUTTON_L2";
                    break;
                case KeyEvent.KEYCODE_BUTTON_R1:
                    keyCode_text = "BUTTON_R1";
                    break;
                case KeyEvent.KEYCODE_BUTTON_R2:
                    keyCode_text = "BUTTON_R2";
                    break;
                case KeyEvent.KEYCODE_BUTTON_START:
                    keyCode_text = "BUTTON_START";
                    break;
                case KeyEvent.KEYCODE_BUTTON_SELECT:
                    keyCode_text = "BUTTON_SELECT";
                    break;
                default:
                    // 处理其他按键事件
                    keyCode_text = "";
                    Log.d(TAG, "dispatchKeyEvent-other-KeyCode:" + ev.getKeyCode());
                    break;
            }
            Log.d(TAG, "key code:" + ev.getKeyCode()+";action:"+ev.getAction());
            // Uses the same "name:deviceId" key as the list entries, so the row of the controller
            // that pressed the key is highlighted.
            int itembg=gameControllerIds.indexOf(ev.getDevice().getName()+":"+ev.getDeviceId());
            adapter.setItembg(itembg);
            if (keyCode_text.equals("BUTTON_X") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_x.setImageResource(R.mipmap.sb_x_sel);
            }else {
                im_x.setImageResource(R.mipmap.sb_x_icon);
            }
            if (keyCode_text.equals("BUTTON_Y") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_y.setImageResource(R.mipmap.sb_y_sel);
            }else {
                im_y.setImageResource(R.mipmap.sb_y_icon);
            }
            if (keyCode_text.equals("BUTTON_A") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_a.setImageResource(R.mipmap.sb_a_sel);
            }else {
                im_a.setImageResource(R.mipmap.sb_a_icon);
            }
            if (keyCode_text.equals("BUTTON_B") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_b.setImageResource(R.mipmap.sb_b_sel);
            }else {
                im_b.setImageResource(R.mipmap.sb_b_icon);
            }
            // The shoulder buttons are shown by toggling an overlay's visibility instead of
            // swapping the image resource.
            if (keyCode_text.equals("BUTTON_L1") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_l1.setVisibility(View.VISIBLE);
            }else {
                im_l1.setVisibility(View.GONE);
            }
            if (keyCode_text.equals("BUTTON_L2") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_l2.setVisibility(View.VISIBLE);
            }else {
                im_l2.setVisibility(View.GONE);
            }
            if (keyCode_text.equals("BUTTON_R1") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_r1.setVisibility(View.VISIBLE);
            }else {
                im_r1.setVisibility(View.GONE);
            }
            if (keyCode_text.equals("BUTTON_R2") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_r2.setVisibility(View.VISIBLE);
            }else {
                im_r2.setVisibility(View.GONE);
            }
            if (keyCode_text.equals("BUTTON_SELECT") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_sel.setImageResource(R.mipmap.sb_start_sel);
            }else {
                im_sel.setImageResource(R.mipmap.sb_xiao_y_icon);
            }
            if (keyCode_text.equals("BUTTON_START") && ev.getAction()==KeyEvent.ACTION_DOWN){
                im_start.setImageResource(R.mipmap.sb_start_sel);
            }else {
                im_start.setImageResource(R.mipmap.sb_xiao_y_icon);
            }
            // Together the three guarded blocks add the key on ACTION_DOWN whenever at least one
            // of L1, Y and SELECT is missing from the set, and remove it on ACTION_UP. Because the
            // set ignores duplicates, repeated adds do nothing. Example: with L1 held, Y down
            // skips the first block because L1 is present, and the second block adds Y.
            if (ev.getKeyCode()==KeyEvent.KEYCODE_BUTTON_L1 || ev.getKeyCode()==KeyEvent.KEYCODE_BUTTON_Y || ev.getKeyCode()==KeyEvent.KEYCODE_BUTTON_SELECT){
                if (!pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_L1)&& (ev.getAction()==KeyEvent.ACTION_DOWN)) {
                    pressedKeys.add(ev.getKeyCode());
                }else if (ev.getAction()==KeyEvent.ACTION_UP) {
                    pressedKeys.remove(ev.getKeyCode());
                }
                if (!pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_Y)&& (ev.getAction()==KeyEvent.ACTION_DOWN)) {
                    pressedKeys.add(ev.getKeyCode());
                }else if (ev.getAction()==KeyEvent.ACTION_UP) {
                    pressedKeys.remove(ev.getKeyCode());
                }
                if (!pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_SELECT)&& (ev.getAction()==KeyEvent.ACTION_DOWN)) {
                    pressedKeys.add(ev.getKeyCode());
                }else if (ev.getAction()==KeyEvent.ACTION_UP) {
                    pressedKeys.remove(ev.getKeyCode());
                }
            }
            // The activity closes only while L1, Y and SELECT are all in pressedKeys, whatever
            // their order. Only ACTION_UP removes a key, so a released key breaks the combination.
            if (pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_L1) && pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_Y) && pressedKeys.contains(KeyEvent.KEYCODE_BUTTON_SELECT)) {
                // 同时按下三个按键
                Log.d("keycode","同时按下三键");
                // finish() only schedules closing; the method still returns true and consumes this
                // event.
                finish();
            }
            // Consuming every gamepad key keeps the default handling, such as BUTTON_B acting as
            // back, from running.
            return true;
        }
        // Pass all other KeyEvents to the superclass.
        return super.dispatchKeyEvent(ev);
    }
    /**
     * Key codes currently counted as held for the close combination; the set is shared by all key
     * events.
     */
    private final Set<Integer> pressedKeys = new HashSet<>();

    /**
     * @param ev is the motionEvent.
     */
    private int getDirectionPressed(MotionEvent ev) {
        // Sources that carry all the DPAD bits get -1 here, and dispatchGenericMotionEvent ignores
        // the hat path for them.
        if (!isDpadDevice(ev)) {
            return -1;
        }
// Check if the AXIS_HAT_X value is -1 or 1, and set the D-pad
// LEFT and RIGHT direction accordingly.
        float xaxis = ev.getAxisValue(MotionEvent.AXIS_HAT_X);
        float yaxis = ev.getAxisValue(MotionEvent.AXIS_HAT_Y);
        // The horizontal hat is checked before the vertical one, so a diagonal such as x=-1, y=1
        // reports LEFT. Matches are exact, so a partial value such as 0.5 is handled like a
        // release.
        if (Float.compare(xaxis, -1.0f) == 0) {
            directionPressed = KeyEvent.KEYCODE_DPAD_LEFT;
            dpadAction = KeyEvent.ACTION_DOWN;
        }
        else if (Float.compare(xaxis, 1.0f) == 0) {
            directionPressed = KeyEvent.KEYCODE_DPAD_RIGHT;
            dpadAction = KeyEvent.ACTION_DOWN;
        } else if (Float.compare(yaxis, -1.0f) == 0) {
            directionPressed = KeyEvent.KEYCODE_DPAD_UP;
            dpadAction = KeyEvent.ACTION_DOWN;
        } else if (Float.compare(yaxis, 1.0f) == 0) {
            directionPressed = KeyEvent.KEYCODE_DPAD_DOWN;
            dpadAction = KeyEvent.ACTION_DOWN;
        } else {
            // directionPressed is left unchanged so the caller can tell which direction was
            // released.
            dpadAction = KeyEvent.ACTION_UP;
        }
        return directionPressed;
    }
    /*
     * @return true when the source of the event is not a DPAD; hat switches
     * reported through other sources are then read from the hat axes.
     */
    private static boolean isDpadDevice(InputEvent event) {
        return (event.getSource() & InputDevice.SOURCE_DPAD)
                != InputDevice.SOURCE_DPAD;
    }
    private void updateUIWithJoystickInput(ImageView imageView, float xAxis, float yAxis) {
// Set a constant to control how much the stick moves within the range
        final float MOVEMENT_RANGE = 10.0f;
// Animate translation along the X-axis
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(imageView, "translationX", xAxis * MOVEMENT_RANGE);
// Animate translation along the Y-axis
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(imageView, "translationY", yAxis * MOVEMENT_RANGE);
// Set the duration for the animation
        final long ANIMATION_DURATION = 50;
        // Stick axes are normalised to about -1..1, so the offset is at most ±10 pixels. For
        // example, x=0.5 moves the image 5 pixels right of its layout position, and because
        // translation is absolute, 0 puts it back.
        translationXAnimator.setDuration(ANIMATION_DURATION);
        translationYAnimator.setDuration(ANIMATION_DURATION);
// Start the translation animations
        translationXAnimator.start();
        // The X and Y animators run independently and in parallel, each over 50 ms.
        translationYAnimator.start();
    }
}
