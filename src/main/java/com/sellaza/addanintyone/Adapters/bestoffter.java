/*
 * Lists affiliate offers, each with a title, a description, an image loaded from a URL and a
 * button that opens the offer's link in a viewing app. The holder finds its views once. Binding
 * fills the texts, replaces the button's click listener with one for the current offer and passes
 * the image URL to Picasso.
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

import com.sellaza.addanintyone.Model_Class.affilatelevel;
import com.sellaza.addanintyone.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class bestoffter extends RecyclerView.Adapter<bestoffter.bestViewHolder> {

    private Context mCtx;

    private List<affilatelevel> bestofferlist;

    public bestoffter(Context mCtx, List<affilatelevel> bestofferlist) {
        this.mCtx = mCtx;
        this.bestofferlist = bestofferlist;
    }


    @Override
    public bestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.affiliateitem, null);
        return new bestViewHolder(view);
    }

    @Override
    public void onBindViewHolder(bestViewHolder holder, int position) {
        // offer is final so the listener captures this row's item. A later bind of the same holder
        // installs a new listener for the new item.
        final affilatelevel offer = bestofferlist.get(position);



        holder.name.setText(offer.getTitle());
        holder.mobile.setText(offer.getContain());

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is parsed as a URI and sent with ACTION_VIEW, so the system chooses the
                // app that handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(offer.getLink()));
                mCtx.startActivity(intent);
            }
        });

        // noFade makes the loaded bitmap appear at once instead of fading in.
        Picasso.get()
                .load(offer.getImage())
                .noFade()
                .into(holder.img);

    }

    @Override
    public int getItemCount() {
        return bestofferlist.size();
    }

    class bestViewHolder extends RecyclerView.ViewHolder {

        TextView name, mobile;
        TextView link;
        Button click;
        ImageView img;


        public bestViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            mobile = itemView.findViewById(R.id.des);
            img = itemView.findViewById(R.id.image1);
            click = itemView.findViewById(R.id.info);

        }
    }
}
