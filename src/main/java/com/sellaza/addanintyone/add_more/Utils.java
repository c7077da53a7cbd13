/*
 * Static helpers for showing a long toast message and for normalizing possibly-null strings.
 */
package com.sellaza.addanintyone.add_more;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class Utils {


    /**
     * Shows the message for Toast.LENGTH_LONG. The context must be able to display UI, and the
     * call needs a thread with a Looper, normally the main thread.
     */
    public static void showTost(Context context, String mesg) {
        Toast.makeText(context, mesg, Toast.LENGTH_LONG).show();
    }

    AlertDialog alertDialog;


    public static void showLog(String tag, String msg) {
    }

    // Returns "" for null or the literal text "null", otherwise the value itself
    public static String convert_string(String data) {

        // Example: convert_string("null") gives "", while convert_string("NULL") returns "NULL"
        // unchanged because the comparison is case-sensitive.
        data = data != null ? (!data.equals(null) ? (!data.equals("null") ? data : "")
                : "")
                : "";

        return data;

    }

}
