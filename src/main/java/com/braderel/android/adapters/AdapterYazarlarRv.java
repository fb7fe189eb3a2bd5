/*
 * Shows a paged list of authors, one per grid cell, on top of BaseAdapter, which keeps the header,
 * banner and loading rows and the paging. Only plain item rows reach this class:
 * BaseAdapter.onBindViewHolder returns early for the others and passes an index already shifted
 * past the header, so objects.get(i) reads the same list the base counts.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitYazarProfil;
import com.braderel.android.models.Yazar;

import java.util.ArrayList;

/**
 * Paged authors, one per grid cell: the cell is row_yazar with its left card filled and its
 * right card given no author (hidden).
 */
public class AdapterYazarlarRv extends BaseAdapter {
    /**
     * Same list instance the base adapter was given, so the base's insertions and removals show up
     * here too.
     */
    private ArrayList<Object> objects;
    private Context context;

    public AdapterYazarlarRv(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener) {
        super(objects, context, onLoadListener);
        this.objects = objects;
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_yazar, viewGroup, false);
        return new LedgerHolder(view);
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int i) {
        super.onBindCustomViewHolder(holder, i);
        LedgerHolder itemsViewHolder = (LedgerHolder) holder;
        // Every non-banner entry of the shared list is cast to Yazar here, so the list may hold
        // only Yazar objects besides BannerItem entries.
        itemsViewHolder.cvYazarLeft.setYazarData((Yazar) objects.get(i));
        itemsViewHolder.cvYazarRight.setYazarData(null);
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVKayitYazarProfil cvYazarLeft;
        CVKayitYazarProfil cvYazarRight;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvYazarLeft = (CVKayitYazarProfil) itemView.findViewById(R.id.cvYazarLeft);
            cvYazarRight = (CVKayitYazarProfil) itemView.findViewById(R.id.cvYazarRight);
        }
    }
}
