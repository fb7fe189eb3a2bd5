/*
 * Lists TarifDefteri entries in a RecyclerView, showing a CVDefterRow from row_defter_bottom for
 * each entry and a spinner from footer_progress for entries flagged as progress. getItemViewType
 * decides the type, onCreateViewHolder inflates the layout for it and onBindViewHolder fills the
 * row. addItem, deleteItem and deleteAll edit the caller's list in place and send the matching
 * RecyclerView notice for each change.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVDefterRow;
import com.braderel.android.models.TarifDefteri;

import java.util.ArrayList;

public class AdapterDefterlerBottom extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType; any other type value gets a notebook row in
     * onCreateViewHolder.
     */
    private static final int CONTENT_TYPE = 1;
    private static final int AD_TYPE = 2;
    private static final int TYPE_LIST = 0;
    private static final int TYPE_BOTTOM = 1;
    private static String LOG_TAG = "AdapterEditors";
    private ArrayList<TarifDefteri> mDataset;
    private Context context;

    public AdapterDefterlerBottom(ArrayList<TarifDefteri> myDataset, Context context) {
        this.context = context;
        this.mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // create a new view
        RecyclerView.ViewHolder holder;
        View v;
        switch (type) {
            case CONTENT_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_defter_bottom, parent, false);
                holder = new DataObjectHolder(v);
                break;
            case AD_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_progress, parent, false);
                holder = new AdObjectHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_defter_bottom, parent, false);
                holder = new DataObjectHolder(v);
                break;
        }

        return holder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // - get data from your itemsData at this position
        // - replace the contents of the view with that itemsData

         if (holder.getItemViewType() == CONTENT_TYPE) {
                ((DataObjectHolder) holder)
                        .cvDefter.setKayitData(mDataset.get(position),1);
            }

        // Binds by holder class: a notebook row receives its TarifDefteri with the fixed argument
        // 1, a spinner row is set to indeterminate.
        if (holder instanceof DataObjectHolder){
            ((DataObjectHolder) holder)
                    .cvDefter.setKayitData(mDataset.get(position),1);
        }else if(holder instanceof AdObjectHolder){
            ((AdObjectHolder)holder).progressBar.setIndeterminate(true);
        }

    }

    /**
     * Appends at the end of the list regardless of index, so the insert notice matches only when
     * index equals the size before the add, e.g. 3 for a list of 3.
     */
    public void addItem(TarifDefteri display, int index) {
        mDataset.add(display);
        notifyItemInserted(index);
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }
    /**
     * Clearing removes every position at once, so a full-change notice is sent rather than a
     * per-row one.
     */
    public void deleteAll() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Returns AD_TYPE only for entries whose isProgress is true; all other entries become
        // CONTENT_TYPE.
        if(!mDataset.isEmpty() && mDataset!=null){
            if(mDataset.get(position).isProgress()){
                return AD_TYPE;
            }
        }

        return CONTENT_TYPE;

    }

    // inner class to hold a reference to each item of RecyclerView
    public static class DataObjectHolder extends RecyclerView.ViewHolder {

        CVDefterRow cvDefter;

        public DataObjectHolder(View itemView) {
            super(itemView);
            cvDefter = (CVDefterRow) itemView.findViewById(R.id.cvDefter);
        }
    }

    /**
     * Holder for the loading row; it keeps only the ProgressBar with id progressBar1 from
     * footer_progress.
     */
    public static class AdObjectHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public AdObjectHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar1);

        }

    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }


}
