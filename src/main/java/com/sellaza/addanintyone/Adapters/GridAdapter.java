/*
 * Shows a grid of field cards, each with a name and an image resource taken from a GridModel. Only
 * the card at position 7 shows its tick view.
 */
package com.sellaza.addanintyone.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.addanintyone.Models.GridModel;
import com.sellaza.addanintyone.R;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.MyViewHolder> {
    private List<GridModel> fieldList;
    Context context;
    public GridAdapter(Context context, ArrayList<GridModel> fieldList) {
        this.fieldList = fieldList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the card the parent's layout
        // parameters and leaves attaching it to RecyclerView.
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_pay2, viewGroup, false);
        return new MyViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {
        GridModel field=fieldList.get(i);
        myViewHolder.fieldName.setText(field.getFieldName());
        // getFieldImage supplies a drawable resource id, which setImageResource loads into the
        // card.
        myViewHolder.fieldImage.setImageResource(field.getFieldImage());

        // Position 7 is the eighth card. The else branch has to reset the tick because a holder
        // bound here can later be reused for another position.
        if(i==7){
            myViewHolder.tick.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.tick.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView fieldName;
        ImageView fieldImage;
        CardView tick;
        public MyViewHolder(View view) {
            super(view);
            fieldName=view.findViewById(R.id.fieldName);
            fieldImage=view.findViewById(R.id.fieldImage);
            tick=view.findViewById(R.id.tick);
        }
    }
}
