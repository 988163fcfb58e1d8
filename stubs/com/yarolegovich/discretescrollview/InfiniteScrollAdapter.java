// Stand-in for DiscreteScrollView (not served): wraps an adapter so its items repeat without
// end in both directions; the wrapped adapter's changes are passed on.
package com.yarolegovich.discretescrollview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /** Enough turns either way that a user never reaches an end. */
    private static final int TURNS = 1000;

    private final RecyclerView.Adapter<T> wrapped;
    private RecyclerView list;

    private InfiniteScrollAdapter(RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                scrollToMiddle();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    void attach(RecyclerView list) {
        this.list = list;
        scrollToMiddle();
    }

    /** The first item, as far from both ends as can be. */
    private void scrollToMiddle() {
        int count = wrapped.getItemCount();
        if (list != null && count > 0) {
            list.scrollToPosition(TURNS * count);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, position % wrapped.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position % wrapped.getItemCount());
    }

    @Override
    public int getItemCount() {
        int count = wrapped.getItemCount();
        // This stub repeats the items 2000 times, so 3 items give 6000 positions and scrolling
        // starts at position 3000, leaving ends a user could reach; the library's adapter reports
        // Integer.MAX_VALUE positions once it holds more than one item.
        return count == 0 ? 0 : count * TURNS * 2;
    }
}
