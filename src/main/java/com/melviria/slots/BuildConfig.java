package com.melviria.slots;

// Flavor: videopoker
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.melviria.videopoker";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "videopoker";
    public static final String VERSION_NAME = "1.1.22";
    public static final int VERSION_CODE = 1022;
}
