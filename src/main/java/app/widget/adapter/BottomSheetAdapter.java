/*
 * Feeds a RecyclerView with one title row per ItemBottomSheet, inflating row_list_bottom_sheet for
 * each new holder. onBindViewHolder casts to the inner holder and passes through bindItem to bind,
 * which sets the formatted title and takes text color and background from the item or falls back
 * to defaults. Clicks go to an optional listener as the adapter position, read at click time.
 * While a layout is pending, that position can be RecyclerView.NO_POSITION.
 */
package app.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.ItemBottomSheet;

import sheet.ItemBottomSheetDialog.OnItemClickListener;
import app.util.TextFormatter;

import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter {

    private final List<ItemBottomSheet> items;

    private final Context context;

    /**
     * Null until setOnItemClickListener is called; clicks are ignored while it is null.
     */
    private OnItemClickListener listener;

    public BottomSheetAdapter(Context context, List<ItemBottomSheet> items) {
        this.context = context;
        this.items = items;
    }

    public void bindItem(BottomSheetViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_list_bottom_sheet, parent, false);
        return new BottomSheetViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static inner class so each holder reads the adapter's current listener and context.
     */
    class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);

            // The listener field is read on every click, so a listener set after holders were
            // created still receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }

        public void bind(ItemBottomSheet item) {
            titleView.setText(TextFormatter.format(item.getTitle()));
            // Color and background are set on every bind, from the item's resource or from the
            // default. A recycled row therefore never keeps the previous item's styling.
            if (item.getColor() != null) {
                titleView.setTextColor(ContextCompat.getColor(context, item.getColor()));
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary));
            }

            if (item.getBackgroundDrawable() != null) {
                titleView.setBackground(ContextCompat.getDrawable(context, item.getBackgroundDrawable()));
            } else {
                titleView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_effect_transparent));
            }

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BottomSheetViewHolder.
        bindItem((BottomSheetViewHolder) holder, position);
    }
}
