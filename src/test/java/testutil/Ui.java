package testutil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnovel.xosotoanquoc.R;
import com.alnovel.xosotoanquoc.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Starting screens as the app does, and waiting for work on other threads to reach the UI. */
public final class Ui {
    private Ui() {
    }

    /**
     * The launcher, talking to the API server stand-in, with the fragment placed in R.id.content
     * as the home screen's buttons do (null keeps the home screen).
     */
    public static MainActivity launch(Fragment fragment) {
        // Started before the activity, so the base URL is set before any request.
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (fragment != null) {
            place(activity, fragment);
        }
        return activity;
    }

    public static void place(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment).commitNow();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // Bounded by wall time, since idling never advances the looper's fake clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out waiting for " + what);
            }
            try {
                // The sleep lets work on other threads progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every text shown under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible and gone views are left out with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Empty texts still add a line, unlike in AppStart.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
