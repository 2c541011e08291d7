/*
 * Holds the views of an ad item as fields, so callers can reach them without lookups. The toolbar
 * views are grouped under a nested ToolbarBinding.
 */
package app.ui.binding;

import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.ads.ad.NativeView;

public final class AdItemBinding {

    public final ImageView icon;
    public final Chronometer timer;

    public final NativeView nativeAdView;

    public final LinearLayout root;

    public final TextView action;

    public final ToolbarBinding header;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Only stores the given views. Nothing is looked up or null-checked here, so a null argument
     * becomes a null field.
     */
    public AdItemBinding(LinearLayout rootView, ToolbarBinding header, NativeView nativeAdView, ImageView icon, Chronometer timer, TextView title, TextView subtitle, TextView action) {
        this.root = rootView;
        this.header = header;
        this.nativeAdView = nativeAdView;
        this.icon = icon;
        this.timer = timer;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
