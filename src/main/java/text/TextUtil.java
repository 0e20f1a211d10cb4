package text;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Toast;

import app.core.AdManager;

/**
 * Small text helpers for log lines, and the dialog and toast the app shows.
 */
public final class TextUtil {
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String intToString(int value) {
        return String.valueOf(value);
    }

    /** A code the app has no name for, as prefix + code. */
    public static String formatCode(int code, String prefix) {
        return prefix + code;
    }

    public static Dialog messageDialog(String title, String message, Activity activity, DialogInterface.OnClickListener onOk) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk).create();
        dialog.show();
        return dialog;
    }

    public static void warnToast(int resId) {
        Toast.makeText(AdManager.app(), resId, Toast.LENGTH_SHORT).show();
    }
}
