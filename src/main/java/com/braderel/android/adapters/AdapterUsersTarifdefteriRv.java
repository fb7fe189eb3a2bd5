/*
 * Extends the package's BaseAdapter, handing the list, the context and the fragment to its
 * constructor, and supplies only the row: row_users_tarifdefteri inflated into a LedgerHolder with
 * its CVKayitUsersTarifDefteri. When a row is bound, the superclass's bind runs first; then the
 * row's view is given the fragment and the item at that position as a TarifVideoMenu.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitUsersTarifDefteri;
import com.braderel.android.fragments.FragmentUsersTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

/**
 * Paged recipes of a user's recipe book (row_users_tarifdefteri). Each row is given the
 * fragment, which also asks for the next pages.
 */
public class AdapterUsersTarifdefteriRv extends BaseAdapter {
    private ArrayList<Object> objects;
    private Context context;
    /**
     * This is the same fragment given to the superclass constructor, kept here so each row's view
     * can be given it.
     */
    private FragmentUsersTarifDefteri fragment;

    public AdapterUsersTarifdefteriRv(ArrayList<Object> objects, Context context, FragmentUsersTarifDefteri fragment) {
        super(objects, context, fragment);
        this.objects = objects;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_users_tarifdefteri, viewGroup, false);
        return new LedgerHolder(view);
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int i) {
        super.onBindCustomViewHolder(holder, i);
        LedgerHolder itemsViewHolder = (LedgerHolder) holder;
        // The fragment is set on every bind and before the data, so new and recycled rows alike
        // already have it when setKayitData runs.
        itemsViewHolder.cvUsersKayit.setFragment(fragment);
        // objects is the same list held by the superclass, so positions agree. Each item bound
        // here must be a TarifVideoMenu, or the cast throws ClassCastException.
        itemsViewHolder.cvUsersKayit.setKayitData((TarifVideoMenu) objects.get(i));
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVKayitUsersTarifDefteri cvUsersKayit;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvUsersKayit = (CVKayitUsersTarifDefteri) itemView.findViewById(R.id.cvUsersKayit);
        }
    }
}
