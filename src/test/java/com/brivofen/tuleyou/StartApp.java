/*
 * Launches the app's launcher activity in Robolectric and follows each activity it starts over a
 * span of looper time. Along the way it prints the visible text and images of every screen, and it
 * saves a PNG of the last screen. start() resolves the entry activity, then advances the main
 * looper in 100 ms steps. After each step, if the app has started an activity with a component, it
 * prints the current screen and builds the new one. show, print and save only report; they change
 * nothing in the app.
 */
package com.brivofen.tuleyou;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app in its host (Robolectric) against the stand-in backend: the manifest's launcher
 * activity (TV: LEANBACK_LAUNCHER; -Dentry=phone: LAUNCHER), following the screens it opens, for
 * -Dseconds (default 8) of app time; prints what each screen shows and saves a screenshot of the
 * last one as target/screen-<entry>.png. Not part of the default test run: mvn -B test -Dtest=StartApp [-Dentry=phone]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String entry = System.getProperty("entry", "tv");
        // Fixes a 960x540 landscape screen at mdpi, so layout and screenshot size are the same on
        // every run.
        RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-mdpi");
        // Starting the backend here also points the JVM's HTTP proxy at it, before the app makes
        // any request.
        TestBackend.server();
        Application app = RuntimeEnvironment.getApplication();
        // The host's media player plays what it is told the video holds: the background video, 10 s.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.home_viedo)), new MediaInfo(10_000, 0));
        Intent launch = new Intent(Intent.ACTION_MAIN).setPackage(app.getPackageName())
                .addCategory("phone".equals(entry) ? Intent.CATEGORY_LAUNCHER : Intent.CATEGORY_LEANBACK_LAUNCHER);
        // found.get(0) throws if no activity answers the chosen category; when several do, the
        // first one is used.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        Activity activity = start(launch.setClassName(app, found.get(0).activityInfo.name));
        // With the default of 8 seconds this makes 80 steps of 100 ms of looper time each.
        for (int i = 0; i < Integer.getInteger("seconds", 8) * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The short real sleep gives work running off the main thread wall-clock time between
            // steps.
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only one started activity is taken per step, and an intent without a component is
            // not followed.
            if (next != null && next.getComponent() != null) {
                show(activity);
                activity = start(next);
            }
        }
        show(activity);
        save(activity.getWindow().getDecorView(), new File("target", "screen-" + entry + ".png"));
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView(), "  ");
        System.out.println("== last toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        System.out.println("== starting " + intent.getComponent().getClassName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without a positive id is printed with an empty name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // Only non-empty TextViews and ImageViews with a drawable get a line; other views print
        // nothing, but their children are still walked, all at the same indent.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + " \"" + ((TextView) view).getText() + "\"");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + id + " [image]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static void save(View root, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // createBitmap throws if the root has no laid-out size; that ends in the catch, and
            // only a message is printed.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("== screenshot: " + file.getAbsolutePath());
        } catch (Exception | LinkageError e) {
            System.out.println("== no screenshot (the host cannot draw here): " + e);
        }
    }
}
