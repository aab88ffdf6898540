package com.ironsource.adapters.custom.bidstackads;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.ironsource.adapters.custom.bidstackads";

  public static final String BUILD_TYPE = "release";

  public static final String ADAPTER_VERSION = "1.2.2";
}
