/*
 * Small UI helpers: null-safe text for display, lookups of the app version and tablet flag, and a
 * feedback email built from the user's text plus device and app details and handed to an installed
 * mail app.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alnovel.xosotoanquoc.MyApplication;
import com.alnovel.xosotoanquoc.R;

import app.toast.ToastUtils;

public abstract class TextFormatter {

    public static String orEmpty(String value) {
        return orDefault(value, "");
    }

    /** The value to show: empty for a missing one, as {@link #orEmpty}. */
    public static String format(String value) {
        return orEmpty(value);
    }

    public static String orDefault(String value, String defaultValue) {
        // Empty, null and the literal text "null" in any case all count as missing. For example,
        // "NULL" gives defaultValue, while " " is kept as it is.
        return TextUtils.isEmpty(value) || value.equalsIgnoreCase("null") ? defaultValue : value;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws; an empty string then stands for the failed
        // lookup.
        return "";
    }

    public static boolean isTablet() {
        // Reads the boolean resource through the application context, so no activity is needed.
        return MyApplication.getAppContext().getResources().getBoolean(R.bool.isTablet);
    }

    public static void sendFeedback(Activity activity, String recipientMail, String bodyInput) {
        Context context = activity.getApplicationContext();
        // Null and empty input both become "", so the body always starts with the user's text or a
        // bare line break.
        String body = (bodyInput == null || bodyInput.equals("") ? "" : bodyInput) + "\r\n";
        body = body + "\r\n--------";
        body = body + "System Information";
        body = body + "--------";

        body = body + "\r\n";
        body = body + String.format("Device: %s %s", Build.MANUFACTURER, Build.MODEL);
        body = body + "\r\n";
        body = body + String.format("Android version: %s (%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
        body = body + "\r\n";
        body = body + String.format("App name: %s", context.getString(R.string.app_name));
        body = body + "\r\n";
        body = body + String.format("App version: %s", getAppVersion(context));
        body = body + "\r\n";
        sendEmailIntent(activity, recipientMail, String.format("Feedback - %s", context.getString(R.string.app_name)), body);
    }

    /**
     * Uses ACTION_VIEW with a mailto: URI so that mail apps match. When none is installed,
     * startActivity throws ActivityNotFoundException, which is caught and shown as a toast.
     */
    private static void sendEmailIntent(Activity activity, String email, String subject, String content) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse("mailto:");
        intent.setData(data);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);

        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show(activity.getApplicationContext(), "Không có ứng dụng gửi Mail nào");
            e.printStackTrace();
        }
    }
}
