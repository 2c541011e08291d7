/*
 * Holds a RelativeLayout root and its ImageView icon as fields, stored without checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageBinding {

    public final ImageView icon;

    public final RelativeLayout root;

    public ImageBinding(RelativeLayout rootView, ImageView icon, ImageView refreshButton) {
        this.root = rootView;
        this.icon = icon;
    }
}
