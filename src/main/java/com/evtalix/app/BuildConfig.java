package com.evtalix.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.doctor.stone";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pro";
  public static final int VERSION_CODE = 344;
  public static final String VERSION_NAME = "V12.3.44";
  public static final int IM_APP_ID = 0;
  public static final String API_BASE = "https://system.clinic-app.example/api/";
  public static final String WEB_BASE = "https://webview.clinic-app.example/";
  public static final long XM_PUSH_BUZID = 17026L;
  public static final long HW_PUSH_BUZID = 17027L;
  public static final long OPPO_PUSH_BUZID = 17030L;
  public static final long VIVO_PUSH_BUZID = 17029L;
  public static final long MZ_PUSH_BUZID = 17048L;
  public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
}
