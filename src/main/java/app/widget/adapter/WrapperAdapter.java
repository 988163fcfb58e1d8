/*
 * Delegates every view-holder call and the item count to a wrapped adapter without shifting
 * positions. The observer registered in the constructor is the only link, so notifications made on
 * the wrapped adapter reach the RecyclerView through this one as the same calls.
 */
package app.widget.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows another adapter's items as they are and passes its change notifications on, so the list
 * it is set on stays in step with the wrapped one.
 */
public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held as an adapter of the base ViewHolder so that any holder can be passed back to it; the
     * cast in the constructor is unchecked.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped;

    @SuppressWarnings("unchecked")
    public WrapperAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> wrapped) {
        this.wrapped = (RecyclerView.Adapter<RecyclerView.ViewHolder>) wrapped;
        // Registered once, at construction, so notifications sent before this wrapper exists are
        // not relayed.
        this.wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // The payload form is kept so that partial rebinds reach the list.
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A moved range is replayed one item at a time: fromPosition 2, toPosition 5 and
                // itemCount 3 send the moves 2 to 5, 3 to 6 and 4 to 7.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count equals the wrapped adapter's, so a position here is the same position there.
        return wrapped.getItemCount();
    }
}
