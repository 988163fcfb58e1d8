/*
 * Shows a list of items in a bottom sheet and reports which row was tapped. newInstance stores a
 * copy of the items in the arguments, and onCreateView reads them back into a BottomSheetAdapter
 * inside a plain vertical RecyclerView. Each tap closes the sheet, then passes the row's position
 * to the listener given to setOnItemClickListener.
 */
package sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.xosotoanquoc.data.model.ItemBottomSheet;

import app.widget.adapter.BottomSheetAdapter;
import ui.base.BaseBottomSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the given items; a tap closes it and hands the item's position to the
 * listener.
 */
public class ItemBottomSheetDialog extends BaseBottomSheet {

    private static final String KEY_ITEMS = "KEY_ITEMS";

    /**
     * This field is not kept in the arguments, so a sheet the system recreates has no listener
     * until one is set again.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public static ItemBottomSheetDialog newInstance(List<ItemBottomSheet> items) {
        Bundle args = new Bundle();
        // Copied into an ArrayList because the Bundle needs a Serializable and an arbitrary List
        // need not be one; the items themselves must be serializable as well.
        args.putSerializable(KEY_ITEMS, new ArrayList<>(items));
        ItemBottomSheetDialog dialog = new ItemBottomSheetDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetAdapter adapter = new BottomSheetAdapter(getSafeContext(),
                (List<ItemBottomSheet>) getArguments().getSerializable(KEY_ITEMS));
        adapter.setOnItemClickListener(position -> {
            // The sheet is dismissed first, and the listener is called after; it must be set
            // before the first tap.
            dismiss();
            listener.onItemClick(position);
        });
        RecyclerView list = new RecyclerView(getSafeContext());
        list.setLayoutManager(new LinearLayoutManager(getSafeContext()));
        list.setAdapter(adapter);
        return list;
    }
}
