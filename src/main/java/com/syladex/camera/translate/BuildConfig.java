package com.syladex.camera.translate;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.syladex.camera.translate";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "4.8";
  public static final String KEY_TRANSLATE = "YOUR_TRANSLATE_API_KEY";
}
