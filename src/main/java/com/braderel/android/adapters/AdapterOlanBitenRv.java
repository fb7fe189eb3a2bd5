/*
 * Extends the package's BaseAdapter, handing it the list, the context and the load listener, and
 * supplies only the row: row_olanbiten inflated into a LedgerHolder that holds its CVOlanBiten.
 * When a row is bound, the superclass's bind runs first; then the item at that position is cast to
 * OlanBiten and given to the view with true.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVOlanBiten;
import com.braderel.android.models.OlanBiten;

import java.util.ArrayList;

/**
 * Paged rows of OlanBiten items (row_olanbiten), shown as the pager's list shows them.
 */
public class AdapterOlanBitenRv extends BaseAdapter {
    private ArrayList<Object> objects;
    private Context context;

    public AdapterOlanBitenRv(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener) {
        super(objects, context, onLoadListener);
        this.objects = objects;
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_olanbiten, viewGroup, false);
        return new LedgerHolder(view);
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int i) {
        // objects is the same list passed to the superclass, so both read the same positions. Each
        // item bound here must be an OlanBiten, or the cast throws ClassCastException.
        super.onBindCustomViewHolder(holder, i);
        ((LedgerHolder) holder).cvOlanBiten.setKayitData((OlanBiten) objects.get(i), true);
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVOlanBiten cvOlanBiten;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvOlanBiten = (CVOlanBiten) itemView.findViewById(R.id.cvOlanBiten);
        }
    }
}
