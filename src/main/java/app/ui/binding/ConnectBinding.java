/*
 * Holds the connect screen's views as fields for callers, including its root, its ConnectButton, a
 * native ad view, and the title and subtitle text.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivo.buibui.ui.widget.ConnectButton;
import com.common.ads.ad.NativeView;

public final class ConnectBinding {

    public final RelativeLayout root;

    public final ConnectButton connectButton;

    public final NativeView nativeView;

    public final TextView subtitle;

    public final TextView title;

    /**
     * Stores the given views without any checks, so a null argument becomes a null field.
     */
    public ConnectBinding(RelativeLayout rootView, NativeView nativeAdView, ConnectButton connectButton, LinearLayout titleBox, TextView title, TextView subtitle) {
        this.root = rootView;
        this.nativeView = nativeAdView;
        this.connectButton = connectButton;
        this.title = title;
        this.subtitle = subtitle;
    }
}
