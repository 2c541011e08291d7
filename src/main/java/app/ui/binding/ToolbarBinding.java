/*
 * Finds a toolbar's back button, refresh button and title view inside a given view and holds them
 * as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivo.buibui.R;

public final class ToolbarBinding {

    public final ImageView backButton;

    public final ImageView refreshButton;

    public final TextView titleView;

    public ToolbarBinding(RelativeLayout rootView, ImageView backButton, ImageView refreshButton, TextView titleView) {
        this.backButton = backButton;
        this.refreshButton = refreshButton;
        this.titleView = titleView;
    }

    /**
     * Looks the views up in the order back, refresh, title, and names the first one not found in a
     * NullPointerException. A layout lacking both refresh and title therefore reports only
     * img_refresh. The given view must itself be a RelativeLayout, or the cast throws.
     */
    public static ToolbarBinding bind(View view) {
        int id = R.id.img_back;
        ImageView backButton = view.findViewById(R.id.img_back);
        if (backButton != null) {
            ImageView refreshButton = view.findViewById(R.id.img_refresh);
            if (refreshButton != null) {
                TextView titleView = view.findViewById(R.id.tv_title);
                if (titleView != null) {
                    return new ToolbarBinding((RelativeLayout) view, backButton, refreshButton, titleView);
                }
                id = R.id.tv_title;
            } else {
                id = R.id.img_refresh;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
