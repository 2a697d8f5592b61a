package com.cysalin.library;

public final class BuildConfig {
  public static final boolean debug = false;
  @Deprecated
  public static final String libraryPackageName = "com.cysalin.library";
  public static final String applicationId = "com.cysalin.library";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final String VERSION_NAME = "1.0.1";
  public static final int versionCode = 1;
}
