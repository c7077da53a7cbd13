/*
 * Keeps the shown dialog in one static field: show first dismisses any earlier dialog, and dismiss
 * may be called any number of times because it clears the field.
 */
package com.sellaza.addanintyone.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, shown while a screen waits for the server.
 */
public class ProgressBarUtil {

    private static ProgressDialog dialog;

    public static void show(Context context) {
        dismiss();
        dialog = ProgressDialog.show(context, null, "Loading...");
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
