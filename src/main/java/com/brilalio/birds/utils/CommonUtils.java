/*
 * Gathers static helpers for the screens, with one piece of shared state: the loading dialog.
 * showLoadingDialog first hides any previous dialog, so only one is referenced at a time, and
 * hideLoading can be called from any screen to close it. All date helpers go through format, which
 * turns a null date into an empty string and uses the device's default locale. The other helpers
 * check connectivity, show a one-button message dialog, look up string resources by name, hide the
 * keyboard and check fields.
 */
package com.brilalio.birds.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brilalio.birds.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Static helpers shared by the screens: network state, the loading and message dialogs, the
 * keyboard, field checks and the date and time texts the app stores and shows.
 */
public class CommonUtils {

    /**
     * Static and shared by all screens. hideLoading sets it back to null after dismissing it.
     */
    private static ProgressDialog loadingDialog;

    private CommonUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and having no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showLoadingDialog(Context context) {
        // Closes any dialog still open, so a second call does not leave the first one on screen
        // with nothing referencing it.
        hideLoading();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage(context.getString(R.string.loading));
        // Not cancelable, so only hideLoading closes it and each show needs a matching hide.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity that showed it is already gone
            }
        }
        // Cleared even when the dialog was not showing, so a later hideLoading does nothing.
        loadingDialog = null;
    }

    public static void showDialog(Context context, final String message, final DialogInteractionListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The listener is optional. With null, the button only closes the dialog.
                        if (listener != null) {
                            listener.onPositiveClick(message);
                        }
                    }
                })
                .show();
    }

    public static String byIdName(Context context, String name) {
        // getIdentifier returns 0 when no string resource has this name, and the name itself is
        // then returned as the text.
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }

    public static void hideKeyboard(Activity activity, Context context) {
        View view = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, and nothing is hidden.
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isTextValid(Context context, EditText field) {
        // Whitespace-only text counts as empty. The field gets the required-field error and the
        // focus, so the user lands on the failing field.
        if (field.getText().toString().trim().isEmpty()) {
            field.setError(context.getString(R.string.champ_obligatoire));
            field.requestFocus();
            return false;
        }
        return true;
    }

    public static String notNull(String text) {
        return text == null ? "" : text;
    }

    public static String getLongDate(Date date) {
        return format("dd/MM/yyyy", date);
    }

    public static String getLongTime(Date date) {
        return format("HH:mm", date);
    }

    public static String getCurrentTime() {
        return format("HH:mm:ss", new Date());
    }

    /** The hours and minutes of a stored time, which may carry seconds. */
    public static String getTimeHM(String time) {
        if (time == null) {
            return "";
        }
        // For example, 14:30:15 becomes 14:30. Text of five characters or fewer is returned as is.
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    public static String getObsDate(Date date) {
        // Same pattern as RestApiManager.DATE_FORMAT, the form dates take on the wire.
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String getShordDateyyMMdd(Date date) {
        return format("yyMMdd", date);
    }

    public static String getTimeStamp() {
        return format("yyyyMMdd_HHmmss", new Date());
    }

    /** A random unsigned 32-bit number as decimal text. */
    public static String getUniqueId() {
        // The mask keeps the low 32 bits of the UUID's high half, so the value lies between 0 and
        // 4294967295 and is never negative.
        return Long.toString(UUID.randomUUID().getMostSignificantBits() & 0xFFFFFFFFL);
    }

    private static String format(String pattern, Date date) {
        // Each call builds its own SimpleDateFormat, so no formatter instance is shared between
        // calls.
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
