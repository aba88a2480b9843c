/*
 * Checks that the privacy policy entry of the mine screen opens a web page activity that loads the
 * policy address, with JavaScript on and a WebViewClient set. The intent that the mine screen
 * starts is captured and used to build the web activity, so the test follows the real hand-off.
 */
package com.brivofen.tuleyou.function.web.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.function.maintable.view.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class UrlWebActivityTest {
    @Test
    public void loadsThePrivacyPolicyMineAsksFor() {
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        ((GridView) mine.findViewById(R.id.gd_view)).getChildAt(8).performClick();
        Intent intent = shadowOf(mine).getNextStartedActivity();
        WebView page = Robolectric.buildActivity(UrlWebActivity.class, intent).setup().get().findViewById(R.id.web_view);
        assertEquals("https://app-docs.example/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowOf(page).getWebViewClient());
    }
}
