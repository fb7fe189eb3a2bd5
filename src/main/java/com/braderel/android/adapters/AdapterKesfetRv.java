/*
 * RecyclerView adapter, built on BaseAdapter, that shows each element of the shared object list as
 * a Kesfet in a CVKesfet row inflated from one fixed layout. Every row gets the header flag last
 * set through setCanShowHeader. The view bound first at position 0 is remembered so callers can
 * reach it through getFirstItem.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKesfet;
import com.braderel.android.models.Kesfet;

import java.util.ArrayList;

public class AdapterKesfetRv extends BaseAdapter {
    /**
     * Set from the first holder bound at position 0 and not reset by this class, so it keeps
     * pointing at that view even after the holder is recycled for other positions.
     */
    CVKesfet firstItem;
    private ArrayList<Object> objects;
    private Context context;
    private boolean canShowHeader;

    public AdapterKesfetRv(ArrayList<Object> objects, Context context, OnLoadListener onLoadListener) {
        super(objects, context, onLoadListener);
        this.objects = objects;
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_kesfet, viewGroup, false);
        LedgerHolder itemsViewHolder = new LedgerHolder(view);
        return itemsViewHolder;
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int i) {
        super.onBindCustomViewHolder(holder, i);
        LedgerHolder itemsViewHolder = (LedgerHolder) holder;
        // The element must be a Kesfet or the cast throws. The third argument is true only at
        // position 0 with headers on: with canShowHeader true, i 0 passes (true, true) and i 3
        // passes (true, false).
        itemsViewHolder.cvKesfet.setKayitData((Kesfet) objects.get(i), canShowHeader, canShowHeader && i == 0, false);

        if (firstItem == null && i == 0) {
            firstItem = itemsViewHolder.cvKesfet;
        }
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep the old flag
     * until they are bound again.
     */
    public void setCanShowHeader(boolean canShowHeader) {
        this.canShowHeader = canShowHeader;
    }

    public View getFirstItem() {
        return firstItem;
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVKesfet cvKesfet;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvKesfet = (CVKesfet) itemView.findViewById(R.id.cvKesfet);
        }
    }
}
