package com.valmelor.android.base_api_keep;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TIMESTAMP = "1669712276596";
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.valmelor.android.base_api_keep";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
