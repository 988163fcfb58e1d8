/*
 * Holds static helpers the screens call directly: a network check, screen width, padding, a fresh
 * ad request, two-digit padding, debug logging and links out to the store or a browser. Store
 * links go through openStore, which tries the store app's market scheme first. When no app handles
 * that scheme, it falls back to the store's web address through openBrowser. openBrowser logs,
 * rather than throws, when nothing can open a link.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import app.util.LogUtils;

/** Small device, view, ad and store helpers shared by the screens. */
public abstract class AppLog {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as having no network instead of causing a crash.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static void setViewPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /** Whether the ads were bought away: the app sells no such thing, so never. */
    public static boolean isAdFree(Context context) {
        return false;
    }

    /** Two digits, zero-padded: 7 gives "07". */
    public static String pad(int value) {
        // Only pads to a width of two and never truncates: 7 gives 07, 123 stays 123, and -7 stays
        // -7.
        return String.format("%02d", value);
    }

    public static void log(String message) {
        LogUtils.logDebug(message);
    }

    /** This app's page in the store. */
    public static void openUpdate(Activity activity) {
        // Updating and rating open the same store page, keyed by this app's own package name.
        openRating(activity, activity.getPackageName());
    }

    public static void openRating(Activity activity, String packageName) {
        // The same package id goes into both forms: the market path details?id=<package> and the
        // web path apps/details?id=<package>.
        openStore(activity, "details?id=" + packageName, "apps/details?id=" + packageName);
    }

    public static void openDeveloperApps(Activity activity, String developerName) {
        openStore(activity, "search?q=pub:" + developerName, "apps/developer?id=" + developerName);
    }

    public static void openWebView(Activity activity, String url) {
        openBrowser(activity, url);
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(e.getMessage());
        }
    }

    /** The store app when there is one, else the store's web page. */
    private static void openStore(Activity activity, String marketPath, String webPath) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + marketPath)));
        } catch (ActivityNotFoundException e) {
            openBrowser(activity, "https://play.google.com/store/" + webPath);
        }
    }
}
