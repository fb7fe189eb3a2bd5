/*
 * Binds TarifVideoMenu entries from the shared object list into CVKayitTarifDefteri rows, built on
 * BaseAdapter, which receives the same list and load listener. The row layout is fixed, and the
 * owning fragment is passed to every row on each bind.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitTarifDefteri;
import com.braderel.android.fragments.FragmentTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class AdapterTarifdefteriRv extends BaseAdapter {
    FragmentTarifDefteri fragment;
    private ArrayList<Object> objects;
    private Context context;

    public AdapterTarifdefteriRv(ArrayList<Object> objects, Context context, FragmentTarifDefteri fragment, OnLoadListener onLoadListener) {
        super(objects, context, onLoadListener);
        this.objects = objects;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int i) {
        // The holder expects this layout to contain a CVKayitTarifDefteri with id cvKayit.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_tarifdefteri, viewGroup, false);
        LedgerHolder itemsViewHolder = new LedgerHolder(view);
        return itemsViewHolder;
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The base-class bind runs first, then the row is filled. Elements at the indices bound
        // here must be TarifVideoMenu, or the cast below throws.
        super.onBindCustomViewHolder(holder, i);

        LedgerHolder itemsViewHolder = (LedgerHolder) holder;
        itemsViewHolder.cvKayitYazarProfil.setKayitData((TarifVideoMenu) objects.get(i));
        itemsViewHolder.cvKayitYazarProfil.setFragment(fragment);
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        /**
         * Found once in the holder's constructor, so each bind reuses the reference instead of
         * searching the view tree.
         */
        CVKayitTarifDefteri cvKayitYazarProfil;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvKayitYazarProfil = (CVKayitTarifDefteri) itemView.findViewById(R.id.cvKayit);
        }
    }
}
