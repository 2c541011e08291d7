/*
 * A RecyclerView adapter base that builds every row from one layout, gives each bound row and its
 * item to the subclass's convert, and sends clicks on chosen child views to one listener along
 * with the row's position. The backing list is stored as given, not copied. Child view ids added
 * later take effect from the next bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.listener.ItemChildClickListener;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * List adapter base: inflates layoutResId for each item, binds it through convert and reports
 * clicks on the child views named by addChildClickViewIds.
 */
public abstract class ItemAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> data;
    /**
     * The set keeps insertion order and ignores a repeated id, so each id gets one listener per
     * bind.
     */
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private ItemChildClickListener onItemChildClickListener;

    public ItemAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public abstract void convert(VH holder, T item);

    public List<T> getData() {
        return data;
    }

    public void setOnItemChildClickListener(ItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void addChildClickViewIds(int... ids) {
        for (int id : ids) {
            childClickViewIds.add(id);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout's params are read.
        return (VH) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Listeners are set again on every bind because rows are reused across positions. Each
        // listener looks up onItemChildClickListener when clicked, so a listener set after binding
        // is still used, and a null one makes the click do nothing.
        for (int id : childClickViewIds) {
            holder.getView(id).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemChildClick(ItemAdapter.this, view, position);
                    }
                }
            });
        }
        // convert runs after the click wiring, so a subclass can replace a listener on the same
        // view.
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
