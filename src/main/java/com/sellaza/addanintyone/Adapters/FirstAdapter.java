package com.sellaza.addanintyone.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.sellaza.addanintyone.Main2Activity;
import com.sellaza.addanintyone.Model_Class.FirstLevel;
import com.sellaza.addanintyone.R;
import com.sellaza.addanintyone.utils.Constants;
import com.sellaza.addanintyone.utils.ProgressBarUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lists referral rows and lets the user activate an inactive account with a POST. The fields below
 * are shared by all rows; each request copies them when it is made.
 */
public class FirstAdapter extends RecyclerView.Adapter<FirstAdapter.FirstViewHolder> {

    private Context mCtx;

    private List<FirstLevel> levelList;
    String username,refcode,mobile,status;


    public FirstAdapter(Context mCtx, List<FirstLevel> levelList) {
        this.mCtx = mCtx;
        this.levelList = levelList;
    }


    @Override
    public FirstViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.flevel, null);

        // Reads the logged-in user id from the "IsLogin" preferences on every holder creation. It
        // stays null if "UserId" was never stored.
        SharedPreferences preferences = mCtx.getSharedPreferences("IsLogin", Context.MODE_PRIVATE);

        username = preferences.getString("UserId", null);

        return new FirstViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FirstViewHolder holder, int position) {
        final FirstLevel level = levelList.get(position);

        holder.name.setText(level.getName());
        holder.mobile.setText(level.getMobile());
        holder.username.setText(level.getUsername());

        // getStatus() must not be null, because equals is called on it directly.
        String status = level.getStatus();
        refcode = level.getUsername();
        mobile = level.getMobile();

        // Only "1" hides the activate button; any other status shows it, and "0" also sets the label.
        if(status.equals("1")){
            holder.Status.setText("Account Active");
            holder.click.setVisibility(View.INVISIBLE);
        }else{
            holder.click.setVisibility(View.VISIBLE);
            if(status.equals("0")){
                holder.Status.setText("Account is Notactive");
            }
        }

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send the clicked row's data, not the last bound row's
                refcode = level.getUsername();
                mobile = level.getMobile();
                activateAccount();

            }
        });

    }

    @Override
    public int getItemCount() {
        return levelList.size();
    }

    class FirstViewHolder extends RecyclerView.ViewHolder {

        TextView name, mobile, username,Status;

        Button click;



        public FirstViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            username = itemView.findViewById(R.id.username);
            Status = itemView.findViewById(R.id.status);
            click = itemView.findViewById(R.id.act);

        }
    }
    /**
     * Sends one activation POST for the row last set in refcode and mobile. Both the success and
     * the error paths open Main2Activity.
     */
    public void activateAccount() {
        try {
            // The body is built later on a worker thread, so it takes this click's row, not the fields.
            final String refcode = this.refcode, mobile = this.mobile;

            StringRequest MyStringRequest = new StringRequest(Request.Method.POST, Constants.url("https://api.sample-host.example/index.php?x=act"), new Response.Listener<String>() {


                @Override
                public void onResponse(String response) {
                    //This code is executed if the server responds, whether or not the response contains data.
                    //The String 'response' contains the server's response.
                    ProgressBarUtil.dismiss();
                    try {
                        // If the body is not JSON or has no "message", the error is toasted and
                        // Main2Activity opens, as on the error path; the response is still logged below.
                        JSONObject output = new JSONObject(response);

                        String outputString =output.getString("message");

                        Toast.makeText(mCtx.getApplicationContext(),outputString ,Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(mCtx.getApplicationContext(), Main2Activity.class);
                        mCtx.startActivity(intent);

                    }
                    catch (Exception e){
                        Toast.makeText(mCtx.getApplicationContext(),e.toString() ,Toast.LENGTH_SHORT).show();
                        mCtx.startActivity(new Intent(mCtx.getApplicationContext(), Main2Activity.class));
                    }
                    Log.d("MyApp",response);
                }
            }, new Response.ErrorListener() { //Create an error listener to handle errors appropriately.
                @Override
                public void onErrorResponse(VolleyError error) {
                    //This code is executed if there is an error.
                    System.out.println("VolleyError "+error.getMessage());

                    Toast.makeText(mCtx.getApplicationContext(),error.toString() ,Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(mCtx.getApplicationContext(),Main2Activity.class);
                    mCtx.startActivity(intent);

                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> MyData = new HashMap<String, String>();
                    // "Username" carries the row's username, "Mobile" the row's mobile and
                    // "Refcode" the logged-in user id.
                    MyData.put("Username",refcode); //Add the data you'd like to send to the server.
                    MyData.put("Mobile",mobile);
                    MyData.put("Refcode",username);

                    // Always "1", so the request asks for activation and never deactivation.
                    MyData.put("Status","1");
                    return MyData;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The credentials come from the settings "login" and "password", sent only when set.
                    HashMap<String, String> headers = new HashMap<>();
                    String login = System.getProperty("login"), password = System.getProperty("password");
                    if (login != null) headers.put("Login", login);
                    if (password != null) headers.put("Password", password);
                    return headers;
                }
            };
            // A new queue is created on every click and stopped once its request is finished.
            final RequestQueue MyRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext());
            MyRequestQueue.addRequestEventListener((request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) MyRequestQueue.stop();
            });
            // The default timeout, so a server that never answers ends in the error path; zero
            // retries, so the POST is sent only once.
            MyStringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyRequestQueue.add(MyStringRequest);
        } catch (Exception e) {

        }
    }

}
