/*
 * Shows a list of notifications, putting each item's title in the name view and its text in the
 * mobile view. Rows have no click handling, and the adapter keeps no state beyond its context and
 * list.
 */
package com.sellaza.addanintyone.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.addanintyone.Model_Class.notilevel;
import com.sellaza.addanintyone.R;

import java.util.List;

public class addnoti extends RecyclerView.Adapter<addnoti.addnotiViewHolder> {

    private Context mCtx;

    private List<notilevel> notilist;

    public addnoti(Context mCtx, List<notilevel> notilist) {
        this.mCtx = mCtx;
        this.notilist = notilist;
    }


    @Override
    public addnotiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the row is built detached and RecyclerView attaches it.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.noti, null);
        return new addnotiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(addnotiViewHolder holder, int position) {
        notilevel noti = notilist.get(position);



        holder.name.setText(noti.getTitle());
        holder.mobile.setText(noti.getNoti());

    }

    @Override
    public int getItemCount() {
        return notilist.size();
    }

    class addnotiViewHolder extends RecyclerView.ViewHolder {

        TextView name, mobile;


        /**
         * Both text views are looked up once per holder here, so each bind only sets text.
         */
        public addnotiViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);

        }
    }
}
