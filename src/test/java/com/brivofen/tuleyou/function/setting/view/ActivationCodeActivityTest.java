/*
 * Signs in with the seeded account, opens ActivationCodeActivity and checks the states shown for
 * the two listed codes. It then checks that an empty input is answered with a toast, and that a
 * typed code is sent once to the backend's exchange endpoint, refused, and leaves the list
 * unchanged.
 */
package com.brivofen.tuleyou.function.setting.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;
import com.brivofen.tuleyou.function.maintable.view.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp")
public class ActivationCodeActivityTest {
    @Test
    public void listsTheCodesAndEveryCodeIsRefused() {
        // The backend is started before signIn, which calls it.
        TestBackend.server();
        Session.signIn(Session.SEEDED);
        ActivationCodeActivity codes = Robolectric.buildActivity(ActivationCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivationCodeActivity.class)).setup().get();
        RecyclerView rows = codes.findViewById(R.id.recycler_view);
        // The rows appear only after the backend's list arrives, so the test waits for both of
        // them.
        TestBackend.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("已使用", text(rows.getChildAt(0), R.id.tv_code_state));
        assertEquals("30天", text(rows.getChildAt(0), R.id.tv_is_time));
        assertEquals("已过期", text(rows.getChildAt(1), R.id.tv_code_state));
        assertEquals("暂未激活", text(rows.getChildAt(1), R.id.tv_start_time));

        View redeem = codes.findViewById(R.id.tv_activate);
        // With the input empty, the click only shows the prompt to enter a code.
        redeem.performClick();
        assertEquals("请输入激活码", ShadowToast.getTextOfLatestToast());

        ((EditText) codes.findViewById(R.id.et_input_code)).setText("ABCD-1234");
        redeem.performClick();
        // The refusal arrives after the exchange request returns, so the test waits on the toast
        // text.
        TestBackend.waitUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        // The code is sent in the request path, exactly once, and the refusal leaves both rows in
        // place.
        assertEquals(1, TestBackend.server().requestCount("/app/exchangeCode/ABCD-1234"));
        assertEquals(2, rows.getChildCount());
    }

    /**
     * Reads the text of a TextView inside one row, found by id within that row.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
