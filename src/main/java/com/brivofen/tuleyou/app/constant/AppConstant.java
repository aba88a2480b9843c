package com.brivofen.tuleyou.app.constant;

public class AppConstant {

    public static class DeviceType {
        /** Build flag: the hotel/merchant build, which asks for a merchant activation code at start. */
        public static boolean IS_SPECIAL_CHANNEL = false;
        public static String DEVICE_TYPE = "tuleAndroid";
        public static String CHANNEL_CODE = "30101";
    }

    /** Haima cloud-gaming settings. The real keys are not part of this source: placeholders. */
    public static class HmCloudConstant {
        public static final String config = "";
        public static final String mBid_X86 = "bid-x86";
        public static final String mBid_arm = "bid-arm";
        public static final String mChannelID = "channel-id";
        public static final String mExtraID = "extra-id";
        public static int PRIORITY = 0;
    }
}
