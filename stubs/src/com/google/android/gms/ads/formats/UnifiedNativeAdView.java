// Stand-in for the Google Mobile Ads SDK's UnifiedNativeAdView: once the ad is set, a click on the
// call-to-action view is reported to the ad's listener.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import i.g.b.b.e.a.f5;

public final class UnifiedNativeAdView extends FrameLayout {
    private View callToAction;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        if (callToAction != null) {
            callToAction.setOnClickListener(v -> ((f5) ad).a.click());
        }
    }
}
