/*
 * Extends the package's BaseAdapter, handing it the list, the context and the load listener, and
 * supplies only the row: row_sonuc inflated into a LedgerHolder with its CVSonucPost. When a row
 * is bound, the superclass's bind runs first; then the item at that position is cast to
 * GeneralType and given to the view.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVSonucPost;
import com.braderel.android.models.GeneralType;

import java.util.ArrayList;

/**
 * Paged search results (row_sonuc): recipes, videos and users alike, each a GeneralType.
 */
public class AdapterSonuclarRv extends BaseAdapter {
    private ArrayList<Object> objects;
    private Context context;

    public AdapterSonuclarRv(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener) {
        super(objects, context, onLoadListener);
        this.objects = objects;
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sonuc, viewGroup, false);
        return new LedgerHolder(view);
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int i) {
        // objects is the same list held by the superclass, so positions agree. Each item bound
        // here must be a GeneralType, or the cast throws ClassCastException.
        super.onBindCustomViewHolder(holder, i);
        ((LedgerHolder) holder).cvKayit.setKayitData((GeneralType) objects.get(i));
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVSonucPost cvKayit;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvKayit = (CVSonucPost) itemView.findViewById(R.id.cvKayit);
        }
    }
}
