/*
 * Callback receiving the adapter, the clicked child view and that item's position.
 */
package app.adapter.listener;

import android.view.View;

import app.adapter.ItemAdapter;

public interface ItemChildClickListener {
    void onItemChildClick(ItemAdapter<?, ?> adapter, View view, int position);
}
