/*
 * Drives the phone home's two machine pages against the test server's queue. Queue-count requests
 * are counted per machine path, and the server's number of people ahead is set before each start.
 * Because the server outlives each test, every count is read as a baseline first and compared as a
 * difference. The first test follows each machine from the first queue request through the popup's
 * polling to the turn-on request. The second test closes the popup while people are still ahead.
 */
package com.brivofen.tuleyou.function.maintable.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivofen.tuleyou.R;
import com.brivofen.tuleyou.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/**
 * The cloud-PC start from the phone home: the queue count, the queue popup while people are ahead,
 * then turnOnByTV, which the backend refuses (no play time).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startFromEitherPageQueuesThenTurnOnIsRefused() {
        MainActivity activity = MainActivityTest.openSignedIn();
        View decor = activity.getWindow().getDecorView();
        StandInServer server = TestBackend.server();
        // Baselines: earlier activity on the shared server has already raised these counts.
        int turnOns = server.requestCount("/vmware/turnOnByTV");
        int asks2 = server.requestCount("/app/queue/getQueueNum/2");
        int asks6 = server.requestCount("/app/queue/getQueueNum/6");

        // A5000: two ahead. The popup asks again at once (one ahead), then 5 s later (nobody).
        server.setQueueAhead(2);
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.fl_a5000)).getChildAt(0)).getChildAt(0).performClick();
        // The start control is nested two views deep inside the A5000 container's fragment. With 2
        // ahead, the popup's first ask reports 1 and its next ask reports nobody, which leads to
        // turn-on.
        TestBackend.waitUntil(() -> "前方排队人数1人".equals(text(decor, R.id.id_wait_num)));
        assertEquals("预计等待大约20min", text(decor, R.id.tv));
        TestBackend.waitUntil(() -> "当前套餐时长不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(decor.findViewById(R.id.id_wait_num));
        // Three asks in total: the start's own (2 ahead), the popup's immediate one (1 ahead) and
        // the one 5 s later (nobody). That is followed by exactly one turn-on request.
        assertEquals(asks2 + 3, server.requestCount("/app/queue/getQueueNum/2"));
        assertEquals(turnOns + 1, server.requestCount("/vmware/turnOnByTV"));

        // GTX4060: one ahead, then nobody on the popup's first ask.
        ShadowToast.reset();
        // The toast is reset so that the wait below only passes on a new refusal and not on the
        // one left from the A5000 start. With 1 ahead, the GTX4060 start needs two asks: its own
        // and the popup's first, which reports nobody.
        server.setQueueAhead(1);
        activity.findViewById(R.id.rl_focus1).performClick();
        TestBackend.waitUntil(() -> "当前套餐时长不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(decor.findViewById(R.id.id_wait_num));
        assertEquals(asks6 + 2, server.requestCount("/app/queue/getQueueNum/6"));
        assertEquals(turnOns + 2, server.requestCount("/vmware/turnOnByTV"));

        // Both popups closed with their queue, so they ask no more and nothing is turned on again.
        long later = System.currentTimeMillis() + 5_500;
        // Waits past the popup's 5-second interval in real time. If either popup were still
        // polling, the counts below would have grown.
        TestBackend.waitUntil(() -> System.currentTimeMillis() > later);
        assertEquals(asks2 + 3, server.requestCount("/app/queue/getQueueNum/2"));
        assertEquals(asks6 + 2, server.requestCount("/app/queue/getQueueNum/6"));
        assertEquals(turnOns + 2, server.requestCount("/vmware/turnOnByTV"));
    }

    @Test
    public void closingTheQueuePopupLeavesTheQueue() {
        MainActivity activity = MainActivityTest.openSignedIn();
        View decor = activity.getWindow().getDecorView();
        StandInServer server = TestBackend.server();
        int turnOns = server.requestCount("/vmware/turnOnByTV");
        int cuts = server.requestCount("/app/queue/cutQueueNum/6");

        // With 5 ahead, the popup's first ask shows 4 ahead.
        server.setQueueAhead(5);
        activity.findViewById(R.id.rl_focus1).performClick();
        TestBackend.waitUntil(() -> "前方排队人数4人".equals(text(decor, R.id.id_wait_num)));
        // Closing the popup sends one leave-queue request for queue 6 and removes the popup. No
        // turn-on request is made.
        decor.findViewById(R.id.iv_close).performClick();
        TestBackend.waitUntil(() -> server.requestCount("/app/queue/cutQueueNum/6") == cuts + 1);
        assertNull(decor.findViewById(R.id.id_wait_num));
        assertEquals(turnOns, server.requestCount("/vmware/turnOnByTV"));
    }

    /**
     * Returns null when the view is not in the tree, so that callers can assert that the popup has
     * gone.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }
}
