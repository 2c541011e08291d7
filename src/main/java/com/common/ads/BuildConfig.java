package com.common.ads;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.common.ads";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URl_AD = "https://ads.example";
}
