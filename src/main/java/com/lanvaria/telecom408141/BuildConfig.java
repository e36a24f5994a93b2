package com.lanvaria.telecom408141;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
