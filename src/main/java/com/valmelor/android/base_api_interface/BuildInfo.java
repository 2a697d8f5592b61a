/*
 * Release build constants for this module; as static final primitives and strings, they are
 * inlined at compile time into any class that reads them.
 */
package com.valmelor.android.base_api_interface;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.valmelor.android.base_api_interface";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: release
  public static final boolean DEBUG = false;
}
