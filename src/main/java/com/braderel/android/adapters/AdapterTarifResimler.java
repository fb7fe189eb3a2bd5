/*
 * Shows each PostImage of the list in its own row_tarif_resim row, with Glide loading the image
 * URL into the row's ImageView. The list is held by reference and this adapter never changes it,
 * so a caller that edits the list must also notify the adapter.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.braderel.android.R;
import com.braderel.android.models.PostImage;

import java.util.ArrayList;

/**
 * The recipe's own pictures, one under the other, on the recipe page.
 */
public class AdapterTarifResimler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PostImage> mDataset;
    private Context context;

    public AdapterTarifResimler(ArrayList<PostImage> myDataset, Context context) {
        this.mDataset = myDataset;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tarif_resim, parent, false);
        return new DataObjectHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Glide ties each request to its ImageView, so loading into a recycled holder replaces
        // that view's earlier request and a late result for the previous row does not show up
        // here.
        Glide.with(context).load(mDataset.get(position).getImage_url()).into(((DataObjectHolder) holder).ivTarifResim);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        ImageView ivTarifResim;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ivTarifResim = (ImageView) itemView.findViewById(R.id.ivTarifResim);
        }
    }
}
