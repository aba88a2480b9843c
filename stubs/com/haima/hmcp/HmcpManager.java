// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.HmcpManager), which streams a game running
// on a remote cloud device. Nothing is contacted: init() reports success (posted on the main looper),
// and no cloud device is ever assigned, so getCloudId() is empty.
package com.haima.hmcp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.haima.hmcp.listeners.OnInitCallBackListener;

public class HmcpManager {
    /** Bundle keys of init() and HmcpVideoView.play(Bundle). */
    public static final String ACCESS_KEY_ID = "accessKeyId";
    public static final String CHANNEL_ID = "channelId";
    public static final String GAME_BID = "bid";

    private static final HmcpManager INSTANCE = new HmcpManager();

    public static HmcpManager getInstance() {
        return INSTANCE;
    }

    public void init(Bundle bundle, Context context, OnInitCallBackListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::success);
    }

    public String getCloudId() {
        return "";
    }
}
