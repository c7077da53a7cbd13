/*
 * Runs the app once against the server given by -Dserver and prints each list as the screen shows
 * it. start stores the id and opens the home screen through open. open waits until pending is 0,
 * every list has bound all its rows and no offer image is missing, then prints the six lists.
 * print turns each row into one line, and describe walks that row's visible views, adding their
 * texts and whether each image is there.
 */
package com.sellaza.addanintyone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.addanintyone.utils.Constants;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Example run of the app, doing the host's part: creates the PicassoProvider, stores the user id
 * -DUserId, opens Main2Activity, waits for the answers of -Dserver and prints each list. With
 * -Dactivate=USERNAME it then taps that referral's Activate, as a user would, and opens the
 * Main2Activity that the app starts. See README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The six lists in the order they are printed; open waits on all of them.
     */
    static final int[] LISTS = {R.id.levelList, R.id.taskList, R.id.affiliateList, R.id.historyList,
            R.id.paymentList, R.id.notiList};

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        RuntimeEnvironment.getApplication().getSharedPreferences(Constants.KEY_ISLOGIN, Context.MODE_PRIVATE)
                .edit().putString(Constants.KEY_USERID, System.getProperty("UserId")).commit();
        Main2Activity activity = open(new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class));
        String activate = System.getProperty("activate");
        if (activate == null) {
            // Without -Dactivate, the run ends after printing the first screen.
            return;
        }
        RecyclerView referrals = activity.findViewById(R.id.levelList);
        // Only rows laid out as children are searched, which is the whole list once open has seen
        // every row shown; every row whose username matches is tapped.
        for (int i = 0; i < referrals.getChildCount(); i++) {
            View row = referrals.getChildAt(i);
            if (activate.equals(((TextView) row.findViewById(R.id.username)).getText().toString())) {
                row.findViewById(R.id.act).performClick();
            }
        }
        // Any toast ends the wait, whether the app reports success or failure.
        MainTest.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // The intent the app started after the toast; opening it prints the lists a second time.
        open(shadowOf(activity).getNextStartedActivity());
    }

    static Main2Activity open(Intent intent) throws Exception {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        // every answer shown, and the offers' images, which Picasso brings later
        MainTest.waitFor(() -> activity.pending == 0 && Arrays.stream(LISTS).allMatch(id -> shown(activity.findViewById(id)))
                && !(print(activity, R.id.taskList) + print(activity, R.id.affiliateList)).contains("[no image]"));
        // getResourceEntryName gives the id's name, such as levelList, which heads each printed
        // block.
        for (int id : LISTS) {
            System.out.print(activity.getResources().getResourceEntryName(id) + ":\n" + print(activity, id));
        }
        return activity;
    }

    static boolean shown(RecyclerView list) {
        // True when the adapter is set and its child count equals its item count, which holds only
        // if every row is laid out; an empty answer counts as shown once its adapter is set.
        return list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount();
    }

    /** The rows of a list as the screen shows them: the visible texts, and whether each image is there. */
    static String print(Main2Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row starts with a space and ends with a newline, so it prints as one line.
            describe(list.getChildAt(i), out.append(" "));
            out.append('\n');
        }
        return out.toString();
    }

    static void describe(View view, StringBuilder out) {
        // Views that are hidden or gone are skipped with all their children, so the output holds
        // only what the screen shows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // ViewGroup is checked first, so containers are walked in child order before any text or
        // image is added.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof TextView) {
            out.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ImageView) {
            // A missing drawable prints "[no image]", the marker that open waits to disappear from
            // the offer lists.
            out.append(((ImageView) view).getDrawable() == null ? " [no image]" : " [image]");
        }
    }
}
