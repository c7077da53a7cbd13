/*
 * Lists task history rows, showing each entry's username, task id, creation time and a status
 * label derived from its status code. Each time a holder is made, onCreateViewHolder also reads
 * the logged-in user id from the IsLogin preferences into the shared username field. Binding never
 * reads that field.
 */
package com.sellaza.addanintyone.Adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.addanintyone.Model_Class.taskstatuslevel;
import com.sellaza.addanintyone.R;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {


        private Context mCtx;

        private List<taskstatuslevel> levellist;

    String username;

    public HistoryAdapter(Context mCtx, List<taskstatuslevel> levellist) {
        this.mCtx = mCtx;
        this.levellist = levellist;
    }


    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row is built detached and RecyclerView attaches it
        // without parent layout parameters.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.taskhist, null);

        SharedPreferences preferences = mCtx.getSharedPreferences("IsLogin", Context.MODE_PRIVATE);

        username = preferences.getString("UserId", null);

        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        taskstatuslevel history = levellist.get(position);





        // The holder's view ids differ from the values they show: the task id goes to the mobile
        // view, the status label to the username view and the creation time to the status view, as
        // HistoryViewHolder sets them up.
        holder.username.setText(history.getUsername());
        holder.taskid.setText(history.getTaskid());
        holder.created_at.setText(history.getCreated_at());

        String status = history.getStatus();

        // Codes map as 1 approve, 0 pending and 2 reject. Any other code leaves the label text as
        // it was.
        if(status.equals("1")) {
            holder.status.setText("Task Approve");
        }else if (status.equals("0")){
            holder.status.setText("Task Panding");
        }else if (status.equals("2")){
            holder.status.setText("Task Reject");
        }



    }

    @Override
    public int getItemCount() {
        return levellist.size();
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        TextView username, taskid, status,created_at;

        ImageView image;


        public HistoryViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.name);
            taskid = itemView.findViewById(R.id.mobile);
            status = itemView.findViewById(R.id.username);
            created_at = itemView.findViewById(R.id.status);
            image = itemView.findViewById(R.id.imageView);

        }
    }
    }
