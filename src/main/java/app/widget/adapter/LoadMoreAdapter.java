package app.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The outer adapter of a list that grows page by page: the wrapped items, in step with it. */
public class LoadMoreAdapter extends WrapperAdapter {

    /**
     * Hands the wrapped adapter to WrapperAdapter unchanged.
     */
    public LoadMoreAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> wrapped) {
        super(wrapped);
    }
}
