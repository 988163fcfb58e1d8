/*
 * Supplies an AdapterView with rows that show each ItemCircle's frequency and number, using a
 * layout chosen by the caller. getView reuses convertView when one is offered. It caches the two
 * TextViews in a holder stored as the view's tag, so findViewById runs only once per inflated
 * view.
 */
package app.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.ItemCircle;

import java.util.List;

public class CircleAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;

    private List<ItemCircle> items;

    /**
     * Layout resource inflated for each new row. Its tvFreq and tvNum views are looked up by id,
     * so any layout passed here needs both.
     */
    private int layoutId;

    public CircleAdapter(Context context, int layoutId, List<ItemCircle> items) {
        this.items = items;
        this.layoutId = layoutId;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CircleViewHolder holder;

        // A null convertView means there is no row to reuse, so a new one is inflated and its
        // holder is built once.
        if (convertView == null) {
            convertView = layoutInflater.inflate(layoutId, null);
            holder = new CircleViewHolder();
            holder.freqView = convertView.findViewById(R.id.tvFreq);
            holder.numView = convertView.findViewById(R.id.tvNum);
            convertView.setTag(holder);
        } else {
            // A reused view carries the holder attached by the branch above.
            holder = (CircleViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, overwriting whatever a reused view showed before.
        holder.freqView.setText(items.get(position).getFreq());
        holder.numView.setText(items.get(position).getNum());

        return convertView;
    }

    private static class CircleViewHolder{

        TextView freqView;
        TextView numView;
    }
}
