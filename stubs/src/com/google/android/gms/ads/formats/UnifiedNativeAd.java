// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAd: the base type of a loaded native ad.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
