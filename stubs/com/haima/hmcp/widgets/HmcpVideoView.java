// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.widgets.HmcpVideoView), the view that shows
// the video stream of a game running on a remote cloud device. Nothing is contacted and nothing is
// drawn: this is a plain View that walks a session through the statuses the real one reports
// (HmcpPlayerListener.HmcpPlayerStatusCallback, each posted on the main looper):
//   play(Bundle)   -> status 1 (ready; the player answers with play())
//   play()         -> status 102 (playing)
//   reconnection() -> status 102
//   entryQueue()   -> status 13, data {"message": "排队中", "index": 1}, then after QUEUE_MS status 1
//                     (the seat is free); the player calls entryQueue() when it gets status 7,
//                     which only a test sends
//   exitQueue()    -> cancels the queue's pending status 1 and calls onExitQueue() at once
//   onDestroy()    -> drops every pending status and the listener
// Every other status (5, 7, 9...) and callback comes only from whoever drives the listener itself.
// The quality list is four fixed entries; onSwitchResolution records the current one (first
// entry until then). getReportDelayInfo() gives all-zero figures. getPlayBundle() (for tests) is
// the bundle of the last play(Bundle).
package com.haima.hmcp.widgets;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.haima.hmcp.beans.ResolutionInfo;
import com.haima.hmcp.beans.UserInfo;
import com.haima.hmcp.beans.VideoDelayInfo;
import com.haima.hmcp.listeners.HmcpPlayerListener;
import com.haima.hmcp.listeners.OnContronListener;
import com.haima.hmcp.utils.StatusCallbackUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HmcpVideoView extends View {
    public static final long QUEUE_MS = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable queueDone = () -> report(1, "");
    private final List<ResolutionInfo> resolutions = new ArrayList<>();
    private ResolutionInfo curResolution;
    private HmcpPlayerListener listener;
    private Bundle playBundle;

    public HmcpVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resolutions.add(resolution("超清", "1920x1080"));
        resolutions.add(resolution("高清", "1280x720"));
        resolutions.add(resolution("标清", "960x540"));
        resolutions.add(resolution("流畅", "640x360"));
        curResolution = resolutions.get(0);
    }

    private static ResolutionInfo resolution(String name, String resolution) {
        ResolutionInfo info = new ResolutionInfo();
        info.name = name;
        info.resolution = resolution;
        return info;
    }

    public void setUserInfo(UserInfo userInfo) {
    }

    public void setConfigInfo(String configInfo) {
    }

    public void setHmcpPlayerListener(HmcpPlayerListener listener) {
        this.listener = listener;
    }

    public void play(Bundle bundle) {
        playBundle = bundle;
        report(1, "");
    }

    public Bundle getPlayBundle() {
        return playBundle;
    }

    public void play() {
        report(102, "");
    }

    public void reconnection() {
        report(102, "");
    }

    public void entryQueue() {
        report(13, "{\"message\":\"排队中\",\"index\":1}");
        handler.postDelayed(queueDone, QUEUE_MS);
    }

    public void exitQueue() {
        handler.removeCallbacks(queueDone);
        if (listener != null) {
            listener.onExitQueue();
        }
    }

    public List<ResolutionInfo> getResolutionList() {
        return resolutions;
    }

    public ResolutionInfo getCurResolution() {
        return curResolution;
    }

    public void onSwitchResolution(int level, ResolutionInfo resolution, int rate) {
        curResolution = resolution;
    }

    public VideoDelayInfo getReportDelayInfo() {
        return new VideoDelayInfo();
    }

    /** There is no cloud device to pair with. */
    public String getQRCodeData() {
        return "{}";
    }

    public void getPinCode(OnContronListener listener) {
        listener.pinCodeResult(false, null, null, "no cloud device");
    }

    public void onStart() {
    }

    public void onRestart(int playTimeMs) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private void report(int status, String data) {
        String json = "{\"" + StatusCallbackUtil.STATUS + "\":" + status + ",\"" + StatusCallbackUtil.DATA + "\":" + JSONObject.quote(data) + "}";
        handler.post(() -> {
            if (listener != null) {
                listener.HmcpPlayerStatusCallback(json);
            }
        });
    }
}
