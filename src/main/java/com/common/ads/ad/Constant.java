/*
 * Holds ad type and platform constants and a process-wide showAd switch. The switch starts true,
 * and once set false it makes Ad.selectAd return null; it is static and not persisted, so it is
 * true again on each process start.
 */
package com.common.ads.ad;

public final class Constant {
  public static final int TYPE_INTER_ = 3;
  public static final String TYPE_INTER_STR = "inter";
  public static final int TYPE_NATIVE = 5;
  public static final String TYPE_NATIVE_STR = "native";
  public static final String TYPE_OPEN_STR = "open";
  public static final int TYPE_OPEN__ = 1;
  public static final String PLATFORM_GG = "google";
  public static final String PLATFORM_FB = "FB";
  public static final Constant INSTANCE = new Constant();
  private static boolean showAd = true;

  private Constant() {
  }

  public final boolean getShowAd() {
    return showAd;
  }

  public final void setShowAd(boolean showAd) {
    Constant.showAd = showAd;
  }
}
