package com.example.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.example.data";
  public static final String BUILD_TYPE = "release";
  public static final int DB_VERSION_CODE = 50000013;
}
