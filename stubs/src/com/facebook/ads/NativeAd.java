// Stand-in for the Facebook Audience Network SDK's native ad: texts made from the placement id,
// clicks on registered views reach the listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts are fixed strings from the placement id and hasCallToAction is always true; the SDK
 * reports the loaded ad's content.
 */
public class NativeAd extends Ad {
    private final List<View> clickables = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    public String getAdvertiserName() {
        return "Ad " + id;
    }

    public String getAdBodyText() {
        return "Sponsored by " + id;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> clickableViews) {
        unregisterView();
        clickables.addAll(clickableViews);
        for (View v : clickables) {
            v.setOnClickListener(clicked -> listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
        for (View v : clickables) {
            v.setOnClickListener(null);
        }
        clickables.clear();
    }

    @Override
    public void destroy() {
        unregisterView();
        super.destroy();
    }
}
