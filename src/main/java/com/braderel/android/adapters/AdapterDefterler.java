/*
 * Binds a list of TarifDefteri to rows that each hold a CVDefter, passing null as the second
 * argument every time. addItem, deleteItem and deleteAll change the shared list first and then
 * send the matching RecyclerView notification, which keeps the rows and the data in step.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVDefter;
import com.braderel.android.models.TarifDefteri;

import java.util.ArrayList;

/**
 * The viewer's own recipe books (row_defter), one CVDefter per item. The list is the caller's,
 * held by reference.
 */
public class AdapterDefterler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<TarifDefteri> mDataset;
    private Context context;

    public AdapterDefterler(ArrayList<TarifDefteri> myDataset, Context context) {
        this.context = context;
        this.mDataset = myDataset;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_defter, parent, false);
        return new DataObjectHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((DataObjectHolder) holder).cvDefter.setKayitData(mDataset.get(position), null);
    }

    /**
     * index must be from 0 to the list size, or ArrayList.add throws. For example, with 3 items,
     * addItem(d, 1) moves the old items 1 and 2 to positions 2 and 3, and notifyItemInserted(1)
     * adds just that row and shifts the rest.
     */
    public void addItem(TarifDefteri display, int index) {
        mDataset.add(index, display);
        notifyItemInserted(index);
    }

    /**
     * index must be from 0 to size minus one. The list is changed before the notification, so the
     * count RecyclerView reads already matches.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * Because the list is the same object, the caller's list is emptied too; notifyDataSetChanged
     * redraws every row without per-row animation.
     */
    public void deleteAll() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        CVDefter cvDefter;

        public DataObjectHolder(View itemView) {
            super(itemView);
            cvDefter = (CVDefter) itemView.findViewById(R.id.cvDefter);
        }
    }
}
