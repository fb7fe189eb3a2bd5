/*
 * Binds TarifVideoMenu entries into a RecyclerView through BaseAdapter, inflating row_kayit_single
 * for every view type and handing each entry to its CVKayit. The constructor passes the list and
 * OnLoadListener on to BaseAdapter and keeps the showVideoFooter flag, which every bound row
 * receives.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayit;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class AdapterKayitlarRecycler
        extends BaseAdapter {

    private ArrayList<Object> objects;

    Context mContext;
    boolean showVideoFooter;

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVKayit cvBekleyenTarif;

        public LedgerHolder(View itemView) {
            super(itemView);

            // Looked up under id cvKayitLeft in row_kayit_single.
            this.cvBekleyenTarif = (CVKayit) itemView.findViewById(R.id.cvKayitLeft);
        }
    }

    public AdapterKayitlarRecycler(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener, boolean showVideoFooter) {
        super(objects, context, onLoadListener);
        this.objects = objects;
        this.mContext = context;
        this.showVideoFooter = showVideoFooter;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        RecyclerView.ViewHolder vh = null;

        v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_kayit_single, viewGroup, false);
        vh = new LedgerHolder(v);

        return vh;
    }

    /**
     * Runs the BaseAdapter binding first; each position bound here must hold a TarifVideoMenu or
     * the cast throws ClassCastException.
     */
    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindCustomViewHolder(holder, position);

        ((LedgerHolder)holder).cvBekleyenTarif.setKayitData((TarifVideoMenu)objects.get(position), showVideoFooter);

    }

}
