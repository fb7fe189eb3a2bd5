/*
 * Shows a list of TarifVideoMenu items as recipe cards in a RecyclerView. Each new row inflates
 * row_kayit_single_tarif, and its holder finds the CVKayit and hides the row's progress bar.
 * Binding then hands the item at that position to the card. The list is held by reference and the
 * adapter has no methods to change it, so whoever edits the list must also call the adapter's
 * notify methods.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayit;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

/**
 * The related recipes on the recipe page, one recipe card per grid cell, without the card's
 * bottom bar.
 */
public class AdapterBenzerTarifler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<TarifVideoMenu> mDataset;
    private Context context;

    public AdapterBenzerTarifler(ArrayList<TarifVideoMenu> myDataset, Context context) {
        this.mDataset = myDataset;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_kayit_single_tarif, parent, false);
        return new DataObjectHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((DataObjectHolder) holder).cvKayit.setKayitData(mDataset.get(position), false);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * The progress bar is hidden once, when the holder is made; recycled holders keep it GONE, so
     * binding never has to touch it.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        CVKayit cvKayit;

        public DataObjectHolder(View itemView) {
            super(itemView);
            cvKayit = (CVKayit) itemView.findViewById(R.id.cvKayit);
            ((ProgressBar) itemView.findViewById(R.id.progressBar1)).setVisibility(View.GONE);
        }
    }
}
