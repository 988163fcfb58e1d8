/*
 * Applies styling to views and the activity window: fonts, swipe-to-refresh colors and offset,
 * backgrounds, images and status bar appearance. For text, applyTextStyle maps a style code to a
 * Typeface style and a string resource holding a font file name. It then hands that name to
 * Calligraphy through applyFont. The view setters skip null arguments, while the window and
 * swipe-refresh methods do not check theirs.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import com.alnovel.xosotoanquoc.R;

// Util class for handling utility methods
public abstract class ViewUtils {

    // Applies font to passed textView
    private static void applyFont(Context context, TextView view, String fileName) {
        CalligraphyUtils.applyFontToTextView(context, view, fileName);
    }

    // Converts a dimension resource to sp
    public static float pxToSp(Context context, int resId) {
        // Divides the resource's pixel size by scaledDensity, which includes the user's font
        // scale. For example, 48 px at scaledDensity 3 gives 16.
        return context.getResources().getDimension(resId)/context.getResources().getDisplayMetrics().scaledDensity;
    }

    // Styles swipe refresh layout
    public static void styleSwipeRefresh(Activity activity, SwipeRefreshLayout swipeRefresh) {

        TypedValue typedValue = new TypedValue();
        // Passing true for resolveRefs follows the theme attribute to the dimension resource it
        // refers to.
        activity.getTheme().resolveAttribute(R.attr.swipeRefreshOffset, typedValue, true);

        // The theme must define swipeRefreshOffset. Otherwise resourceId stays 0 and the
        // pixel-size lookup below throws.
        int offsetResId = typedValue.resourceId;

        // scale is false, so the spinner keeps its size. It moves from 0 to the themed offset in
        // pixels.
        swipeRefresh.setProgressViewOffset(
                false,
                0,
                activity.getApplicationContext().getResources().getDimensionPixelSize(offsetResId)
        );

        // The spinner cycles through these four colors in the given order.
        swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(activity.getApplicationContext(), R.color.refreshColorFirst),
                ContextCompat.getColor(activity.getApplicationContext(), R.color.refreshColorSecond),
                ContextCompat.getColor(activity.getApplicationContext(), R.color.refreshColorThird),
                ContextCompat.getColor(activity.getApplicationContext(), R.color.refreshColorFourth)
        );
    }

    // Sets View background
    public static void setViewBackground(View view, Drawable background) {
        if (view != null && background != null) {
            view.setBackground(background);
        }
    }

    // Sets the image drawable of an ImageView
    public static void setImage(ImageView imageView, Drawable drawable) {
        if (imageView != null && drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    // Makes status bar light
    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        View decor = activity.getWindow().getDecorView();
        if (lightStatusBar) {
            // OR-ing or masking with the current flags keeps every other system UI flag; only the
            // light-status-bar bit changes.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    // Sets status bar color
    public static void setStatusBarColor(Activity activity, int colorResID) {
        Window window = activity.getWindow();
        // colorResID must be a color resource id, which is resolved against the activity's theme;
        // a raw ARGB value will not work here.
        window.setStatusBarColor(ContextCompat.getColor(activity, colorResID));
    }


    // Applies text style
    public static void applyTextStyle(Context context, TextView textView, int style){
        // Negative codes return here. Codes above 3 return through the default branch, so such
        // views stay unchanged.
        if (textView == null || style < 0) {
            return;
        }

        int fontResId = 0;
        // Each case sets both a Typeface style and the string resource naming the font file. For
        // example, style 3 gives bold plus font_bold_alternate.
        switch (style) {
            // Bold
            case 0:
                textView.setTypeface(null, Typeface.BOLD);
                fontResId = R.string.font_bold;
                break;

            // Italic
            case 1:
                textView.setTypeface(null, Typeface.ITALIC);
                fontResId = R.string.font_italic;
                break;

            // Normal
            case 2:
                textView.setTypeface(null, Typeface.NORMAL);
                fontResId = R.string.font_normal;
                break;

            // Bold with alternate font
            case 3:
                textView.setTypeface(null, Typeface.BOLD);
                fontResId = R.string.font_bold_alternate;
                break;

            // Unknown styles are left untouched
            default:
                return;
        }

        // The string resource holds the font file name, which Calligraphy loads from the app's
        // assets onto the view.
        applyFont(context, textView, context.getString(fontResId));
    }
}
