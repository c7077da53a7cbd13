/*
 * Lists task offers, each with a title, a description, an image loaded from a URL and a button
 * that opens the task's link. Binding sets the texts, attaches a click listener that starts a view
 * intent through the adapter's context, and hands the image URL to Picasso.
 */
package com.sellaza.addanintyone.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.addanintyone.Model_Class.tasklevel;
import com.sellaza.addanintyone.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolders> {

    private Context mCtx;

    private List<tasklevel> taskofferlist;

    public TaskAdapter(Context mCtx, List<tasklevel> taskofferlist) {
        this.mCtx = mCtx;
        this.taskofferlist = taskofferlist;
    }


    @Override
    public TaskViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.appitem, null);
        return new TaskViewHolders(view);
    }

    @Override
    public void onBindViewHolder(TaskViewHolders holder, int position) {
        // task is final so the click listener captures this row's item. Each bind of the same
        // holder replaces the listener with one for the new item.
        final tasklevel task = taskofferlist.get(position);
        holder.name.setText(task.getTitle());
        holder.mobile.setText(task.getContain());

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the parsed link lets the system pick the app that handles it,
                // such as a browser for a web address.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(task.getLink()));
                mCtx.startActivity(intent);
            }
        });

        // Picasso loads the image off the main thread and sets it on the view when ready. noFade
        // shows it without the fade-in.
        Picasso.get()
                .load(task.getImage())
                .noFade()
                .into(holder.img);

    }

    @Override
    public int getItemCount() {
        return taskofferlist.size();
    }

    class TaskViewHolders extends RecyclerView.ViewHolder {

        TextView name, mobile;
        TextView link;
        Button click;
        ImageView img;

        public TaskViewHolders(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            img = itemView.findViewById(R.id.imageView);
            click = itemView.findViewById(R.id.info);
        }
    }
}
