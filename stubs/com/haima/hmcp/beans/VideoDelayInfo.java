// Stand-in for the Haima cloud-gaming SDK (com.haima.hmcp.beans.VideoDelayInfo): stream statistics.
// A stand-in streams nothing, so every figure is 0 and the codec is "none". toReportString() joins
// the figures with '|': fps|bitRate|roundTrip|decodeDelay|renderDelay|packetsLostRate.
package com.haima.hmcp.beans;

public class VideoDelayInfo {
    private int videoFps;
    private long bitRate;
    private String codecName = "none";
    private long roundTrip;
    private long decodeDelay;
    private long videoRenderDelay;
    private float packetsLostRate;

    public int getVideoFps() {
        return videoFps;
    }

    public long getBitRate() {
        return bitRate;
    }

    public String getCodecName() {
        return codecName;
    }

    public long getRoundTrip() {
        return roundTrip;
    }

    public long getDecodeDelay() {
        return decodeDelay;
    }

    public long getVideoRenderDelay() {
        return videoRenderDelay;
    }

    public float getPacketsLostRate() {
        return packetsLostRate;
    }

    public String toReportString() {
        return videoFps + "|" + bitRate + "|" + roundTrip + "|" + decodeDelay + "|" + videoRenderDelay + "|" + packetsLostRate;
    }
}
