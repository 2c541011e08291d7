/*
 * Holds a screen's root LinearLayout and its RecyclerView, with the toolbar's views grouped under
 * a nested ToolbarBinding. The constructor stores them without checks.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {

    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;

    public ListBinding(LinearLayout rootView, ToolbarBinding toolbar, RecyclerView recyclerView) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
