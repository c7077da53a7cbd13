/*
 * Shows one row per BankDetail item with its title, short description, rating and price, all as
 * plain text. The holder finds four text views by id and binding copies the item's values into
 * them. No click handling is attached.
 */
package com.sellaza.addanintyone.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.addanintyone.Model_Class.BankDetail;
import com.sellaza.addanintyone.R;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    private Context mCtx;

    private List<BankDetail> productList;

    public ProductAdapter(Context mCtx, List<BankDetail> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }


    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated with no parent, so it is created detached and RecyclerView
        // attaches it.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.history, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        BankDetail product = productList.get(position);



        holder.textViewTitle.setText(product.getTitle());
        holder.textViewShortDesc.setText(product.getShortdesc());
        // String.valueOf turns rating and price into text. An int given directly to setText would
        // be taken as a string resource id.
        holder.textViewRating.setText(String.valueOf(product.getRating()));
        holder.textViewPrice.setText(String.valueOf(product.getPrice()));




    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView textViewTitle , textViewShortDesc, textViewRating, textViewPrice;
        ImageView imageView;

        public ProductViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.textViewTitle);
            textViewShortDesc = itemView.findViewById(R.id.textViewShortDesc);
            // The rating is shown in the view with id trid and the price in the view with id
            // textamount.
            textViewRating = itemView.findViewById(R.id.trid);
            textViewPrice = itemView.findViewById(R.id.textamount);

        }
    }
}
