package app.result2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.ItemCircle;

import java.util.List;

/**
 * Shows frequency and number text for each circle item in the given layout.
 */
public class CircleAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private List<ItemCircle> items;

    private int LAYOUT_ID;

    public CircleAdapter(Context context, int layoutID, List<ItemCircle> items) {
        this.items = items;
        LAYOUT_ID = layoutID;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is held by reference, so changes to it show up after notifyDataSetChanged.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CircleViewHolder holder;

        if (view == null) {
            // Inflated with no parent, so the layout root's parameters are not applied.
            view = layoutInflater.inflate(LAYOUT_ID, null);
            holder = new CircleViewHolder();
            holder.freqView = (TextView) view.findViewById(R.id.tvFreq);
            holder.numView = (TextView) view.findViewById(R.id.tvNum);
            view.setTag(holder);
        } else {
            // A recycled view carries its holder in the tag, avoiding repeated findViewById.
            holder = (CircleViewHolder) view.getTag();
        }
        // Both getters must return text; resetting both fields on every bind clears values left
        // from the recycled row.
        holder.freqView.setText(items.get(i).getFreq());
        holder.numView.setText(items.get(i).getNum());

        return view;
    }

    private static class CircleViewHolder{

        TextView freqView;
        TextView numView;
    }
}
