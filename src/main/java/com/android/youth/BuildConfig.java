package com.android.youth;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.android.youth";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "building";
    public static final int VERSION_CODE = 113;
    public static final String VERSION_NAME = "1.1.3";
    public static final String HOST_URL = "https://api.app.example/";
}
