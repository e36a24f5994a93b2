package com.daltavio.genggamInternet;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
