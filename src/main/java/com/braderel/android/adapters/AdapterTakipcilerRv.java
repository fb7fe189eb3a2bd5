/*
 * Extends the package's BaseAdapter, handing it the list, the context and the load listener, and
 * supplies only the row: row_takipci_profil_single inflated into a LedgerHolder with its
 * CVKayitTakipciProfil. When a row is bound, the superclass's bind runs first; then the item at
 * that position is cast to Takipci and passed to setTakipciData.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitTakipciProfil;
import com.braderel.android.models.Takipci;

import java.util.ArrayList;

/**
 * Paged followers, one per row (row_takipci_profil_single).
 */
public class AdapterTakipcilerRv extends BaseAdapter {
    private ArrayList<Object> objects;
    private Context context;

    public AdapterTakipcilerRv(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener) {
        super(objects, context, onLoadListener);
        this.objects = objects;
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_takipci_profil_single, viewGroup, false);
        return new LedgerHolder(view);
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int i) {
        // objects is the same list held by the superclass, so positions agree. Each item bound
        // here must be a Takipci, or the cast throws ClassCastException.
        super.onBindCustomViewHolder(holder, i);
        ((LedgerHolder) holder).cvTakip.setTakipciData((Takipci) objects.get(i));
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVKayitTakipciProfil cvTakip;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvTakip = (CVKayitTakipciProfil) itemView.findViewById(R.id.cvTakip);
        }
    }
}
