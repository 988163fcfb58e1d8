/*
 * Shows a RecyclerView of Slider cards from row_slider, each with an optional title, strong line
 * and description, plus text colors. Each card's background is either a remote image loaded with
 * Glide or a plain color. bind runs on every reuse of a holder, so each branch sets or hides its
 * view, and the previous image load is cancelled before the new background is chosen. The holder's
 * backgroundTarget is the state that ties a row to its pending load.
 */
package app.widget.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.data.model.Slider;

import app.util.TextFormatter;

import java.util.List;

public class SliderAdapter extends RecyclerView.Adapter {

    /**
     * Used for color resources, for Glide requests and for the resources of the created
     * BitmapDrawable.
     */
    Context context;
    List<Slider> sliders;

    public SliderAdapter(Context context, List<Slider> sliders) {
        this.context = context;
        this.sliders = sliders;
    }

    public void bindItem(SliderViewHolder holder, int position) {
        holder.bind(sliders.get(position));
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_slider, parent, false);
        return new SliderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SliderViewHolder) holder, position);
    }

    public class SliderViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView strongView;
        TextView descriptionView;
        LinearLayout layoutView;
        /**
         * Null until this holder first starts an image load. Afterwards it holds the latest target
         * so the next bind can clear it.
         */
        CustomTarget<Bitmap> backgroundTarget;

        SliderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            strongView = itemView.findViewById(R.id.tvStrong);
            descriptionView = itemView.findViewById(R.id.tvDescription);
            layoutView = itemView.findViewById(R.id.layoutSlider);
        }

        void bind(Slider slider) {
            String title = TextFormatter.format(slider.getTitle());
            // An empty formatted title hides the view with GONE, so the layout takes no space for
            // it; the same rule applies to description and strong below.
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }


            String description = TextFormatter.format(slider.getDescription());
            if (!TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(description);
            } else {
                descriptionView.setVisibility(View.GONE);
            }

            String strong = TextFormatter.format(slider.getStrong());
            if (!TextUtils.isEmpty(strong)) {
                strongView.setVisibility(View.VISIBLE);
                strongView.setText(strong);
            } else {
                strongView.setVisibility(View.GONE);
            }


            // A value starting with # is parsed by Color.parseColor and applied to all three
            // texts. Anything else, including empty, falls back to resource colors, with a
            // separate shade for title, strong and description.
            String color = TextFormatter.format(slider.getColor());
            if (!TextUtils.isEmpty(color) && color.startsWith("#")) {
                titleView.setTextColor(Color.parseColor(color));
                descriptionView.setTextColor(Color.parseColor(color));
                strongView.setTextColor(Color.parseColor(color));
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.white90));
                strongView.setTextColor(ContextCompat.getColor(context, R.color.white));
                descriptionView.setTextColor(ContextCompat.getColor(context, R.color.white80));
            }

            String backgroundImage = TextFormatter.format(slider.getBackgroundImage());
            // A load still running for the item this row showed before is cancelled, so its
            // image cannot land on this item. Rows that never loaded one leave Glide unstarted.
            if (backgroundTarget != null) {
                Glide.with(context).clear(backgroundTarget);
            }
            // Only values beginning with http are loaded as images; centerCrop scales the bitmap
            // to fill and crops what overflows.
            if (!TextUtils.isEmpty(backgroundImage) && backgroundImage.startsWith("http")) {
                // The bitmap is applied when ready; the target is kept by this holder until the
                // row is bound again.
                backgroundTarget = Glide.with(context).asBitmap().load(backgroundImage).centerCrop()
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Wrapping the bitmap with the context's resources gives the
                                // drawable the screen density.
                                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                                layoutView.setBackground(drawable);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            } else {
                // Without an image URL, a non-empty color string is parsed and set. An empty one
                // leaves the layout's current background as it is, which on a recycled row is
                // whatever the row had before.
                String background = TextFormatter.format(slider.getBackground());
                if (!TextUtils.isEmpty(background)) {
                    layoutView.setBackgroundColor(Color.parseColor(background));
                }
            }
        }
    }
}
