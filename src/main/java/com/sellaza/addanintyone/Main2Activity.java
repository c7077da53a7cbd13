/*
 * Builds the home screen: an eight-field grid set up at once, then, if the network check passes,
 * six lists each filled from its own POST. onCreate shows the progress dialog, makes one Volley
 * queue, sets pending to 6 and calls load six times. Each load call pairs a URL and a list id with
 * a row mapper, which turns one JSON object into a model, and an adapter factory. Every answer,
 * success or error, calls loaded, which counts pending down and, at zero, dismisses the dialog and
 * stops the queue.
 */
package com.sellaza.addanintyone;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sellaza.addanintyone.Adapters.FirstAdapter;
import com.sellaza.addanintyone.Adapters.GridAdapter;
import com.sellaza.addanintyone.Adapters.HistoryAdapter;
import com.sellaza.addanintyone.Adapters.ProductAdapter;
import com.sellaza.addanintyone.Adapters.TaskAdapter;
import com.sellaza.addanintyone.Adapters.addnoti;
import com.sellaza.addanintyone.Adapters.bestoffter;
import com.sellaza.addanintyone.Model_Class.BankDetail;
import com.sellaza.addanintyone.Model_Class.FirstLevel;
import com.sellaza.addanintyone.Model_Class.affilatelevel;
import com.sellaza.addanintyone.Model_Class.notilevel;
import com.sellaza.addanintyone.Model_Class.tasklevel;
import com.sellaza.addanintyone.Model_Class.taskstatuslevel;
import com.sellaza.addanintyone.Models.GridModel;
import com.sellaza.addanintyone.add_more.Utils;
import com.sellaza.addanintyone.utils.Constants;
import com.sellaza.addanintyone.utils.ProgressBarUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The launcher and home screen: the home grid, then the user's six lists, each loaded with one
 * POST that carries the logged-in user id as "Username".
 */
public class Main2Activity extends Activity {

    /**
     * Read once in onCreate; it is null when no id is stored, and is then put as is into every
     * request's form.
     */
    String username;
    /**
     * Created only after the network check, so it stays null offline; loaded stops it once every
     * list has answered.
     */
    RequestQueue queue;
    // Answers still awaited; the progress dialog and the queue go when the last one comes.
    int pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The id stored under KEY_USERID in the KEY_ISLOGIN preferences, or null if none is
        // stored.
        SharedPreferences preferences = getSharedPreferences(Constants.KEY_ISLOGIN, Context.MODE_PRIVATE);
        username = preferences.getString(Constants.KEY_USERID, null);

        // Eight fields in this order; with four to a row the grid shows two rows.
        ArrayList<GridModel> fields = new ArrayList<>();
        fields.add(new GridModel("Team", R.drawable.team));
        fields.add(new GridModel("Tasks", R.drawable.tasks));
        fields.add(new GridModel("Offers", R.drawable.offers));
        fields.add(new GridModel("Task History", R.drawable.task_history));
        fields.add(new GridModel("Payments", R.drawable.payments));
        fields.add(new GridModel("Notifications", R.drawable.notifications));
        fields.add(new GridModel("Wallet", R.drawable.wallet));
        fields.add(new GridModel("Withdraw", R.drawable.withdraw));
        RecyclerView grid = findViewById(R.id.gridList);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(new GridAdapter(this, fields));

        // The grid is set up before this check, so it shows even offline; the dialog, queue and
        // lists are skipped, and the lists keep no adapter.
        if (!Constants.checkNetworkStatus(this)) {
            Utils.showTost(this, "No Internet Connection");
            return;
        }
        ProgressBarUtil.show(this);
        queue = Volley.newRequestQueue(this);
        // Must equal the number of load calls below: with more loads, the queue stops before the
        // last answer; with fewer, the dialog never closes.
        pending = 6;
        load(Constants.GETLEVEL_URL, R.id.levelList,
                o -> new FirstLevel(get(o, "Username"), get(o, "Name"), get(o, "Mobile"), get(o, "Status")),
                list -> new FirstAdapter(this, list));
        load(Constants.GETTASK_URL, R.id.taskList,
                o -> new tasklevel(get(o, "title"), get(o, "Contain"), get(o, "Link"), get(o, "Image")),
                list -> new TaskAdapter(this, list));
        load(Constants.GETAFFILIATE_URL, R.id.affiliateList,
                o -> new affilatelevel(get(o, "title"), get(o, "Contain"), get(o, "link"), get(o, "Image")),
                list -> new bestoffter(this, list));
        load(Constants.GETTASKHISTORY_URL, R.id.historyList,
                o -> new taskstatuslevel(get(o, "Username"), get(o, "Taskid"), get(o, "Image"), get(o, "Status"), get(o, "Created_at")),
                list -> new HistoryAdapter(this, list));
        // optInt gives 0 when the key is missing or not a number; {"rating":5001,"price":250}
        // gives 5001 and 250.
        load(Constants.GETWITHDRAWHISTORY_URL, R.id.paymentList,
                o -> new BankDetail(get(o, "title"), get(o, "shortdesc"), o.optInt("rating"), o.optInt("price")),
                list -> new ProductAdapter(this, list));
        load(Constants.NOTIFICATION_URL, R.id.notiList,
                o -> new notilevel(get(o, "title"), get(o, "noti")),
                list -> new addnoti(this, list));
    }

    /**
     * optString gives the empty string for a missing key; every text field of every row passes
     * through Utils.convert_string.
     */
    static String get(JSONObject row, String key) {
        return Utils.convert_string(row.optString(key));
    }

    /**
     * POSTs the user id to url; the answer, a JSON array, becomes one model a row and the adapter
     * of the list listId.
     */
    <T> void load(String url, final int listId, final Function<JSONObject, T> row,
                  final Function<List<T>, RecyclerView.Adapter<?>> adapter) {
        // Volley runs both callbacks on the main thread, so pending and the views are only touched
        // from that thread.
        StringRequest MyStringRequest = new StringRequest(Request.Method.POST, Constants.url(url), response -> {
            // Counted before parsing, so an answer that is not a JSON array still counts and
            // cannot keep the dialog open.
            loaded();
            try {
                JSONArray rows = new JSONArray(response);
                List<T> list = new ArrayList<>();
                // An empty array gives an empty list, which still becomes the adapter, so the list
                // is set but shows no rows.
                for (int i = 0; i < rows.length(); i++) {
                    list.add(row.apply(rows.getJSONObject(i)));
                }
                // Each answer looks up its own list and gives it a LinearLayoutManager, so the six
                // lists fill in whatever order their answers come.
                RecyclerView view = findViewById(listId);
                view.setLayoutManager(new LinearLayoutManager(this));
                view.setAdapter(adapter.apply(list));
            } catch (JSONException e) {
                Log.d("MyApp", response);
            }
        }, error -> {
            // A failed request counts as an answer too, so one error does not keep the dialog
            // open.
            loaded();
            System.out.println("VolleyError " + error.getMessage());
        }) {
            // Volley form-encodes this map as the POST body; with the id u1 the body is
            // "Username=u1&".
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<String, String>();
                MyData.put("Username", username);
                return MyData;
            }
        };
        queue.add(MyStringRequest);
    }

    /**
     * Runs once per finished request: pending falls 6, 5, …, 0, and only the step to 0 dismisses
     * the dialog and stops the queue.
     */
    void loaded() {
        if (--pending == 0) {
            ProgressBarUtil.dismiss();
            queue.stop();
        }
    }
}
