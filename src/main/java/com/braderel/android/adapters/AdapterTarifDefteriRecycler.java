/*
 * RecyclerView adapter that shows TarifVideoMenu entries, each in a CVKayitTarifDefteri inflated
 * from a layout id chosen by the caller. Every position reports the same view type, so any holder
 * can be reused for any position. Each bind passes the entry and the owning fragment to the custom
 * view.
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

import java.util.Collections;
import java.util.List;

public class AdapterTarifDefteriRecycler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an immutable empty list and is replaced by the constructor. The list passed in is
     * assigned, not copied, so the caller's later changes show after a notify call.
     */
    List<TarifVideoMenu> data = Collections.emptyList();
    Context mContext;
    FragmentTarifDefteri fragmentTarifDefteri;
    int layoutResourceId;
    boolean showVideoFooter;
    private LayoutInflater inflater;

    public AdapterTarifDefteriRecycler(Context context, int layoutResourceId, List<TarifVideoMenu> data, boolean showVideoFooter, FragmentTarifDefteri fragmentTarifDefteri) {
        inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.showVideoFooter = showVideoFooter;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
        this.fragmentTarifDefteri = fragmentTarifDefteri;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain a CVKayitTarifDefteri with id cvKayit, because the holder casts
        // that view.
        View view = inflater.inflate(layoutResourceId, parent, false);
        ItemsViewHolder holder = new ItemsViewHolder(view);
        return holder;

    }

    // Bind data
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TarifVideoMenu bean = data.get(position);
        ItemsViewHolder itemsHolder = (ItemsViewHolder) holder;
        // The data is set first and the fragment after it, on every bind.
        itemsHolder.kayit.setKayitData(bean);
        itemsHolder.kayit.setFragment(fragmentTarifDefteri);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type makes every holder interchangeable across positions.
        return 1;
    }

    // Create ViewHolders
    class ItemsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binds do not search the view tree again.
         */
        CVKayitTarifDefteri kayit;

        public ItemsViewHolder(View itemView) {
            super(itemView);
            kayit = (CVKayitTarifDefteri) itemView.findViewById(R.id.cvKayit);
        }
    }
}
