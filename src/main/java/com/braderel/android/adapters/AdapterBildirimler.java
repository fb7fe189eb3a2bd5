/*
 * Backs a RecyclerView of notifications in which entries flagged as progress show a spinner row
 * from footer_progress and all others show a CVBildirimler row. getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it according to the
 * holder class. The adapter works on the caller's list directly, so addItem, deleteItem and
 * setAllAsRead change that list and send the RecyclerView notices that keep the rows in step.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.customviews.CVBildirimler;
import com.braderel.android.models.NotificationBase;

import java.util.ArrayList;

public class AdapterBildirimler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values; onCreateViewHolder falls back to a notification row for any other value.
     */
    private static final int CONTENT_TYPE = 1;
    private static final int AD_TYPE = 2;
    private static String LOG_TAG = "AdapterEditors";
    private ArrayList<NotificationBase> mDataset;
    private Context context;

    public AdapterBildirimler(ArrayList<NotificationBase> myDataset, Context context) {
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
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bildirimler, parent, false);
                holder = new DataObjectHolder(v);
                break;
            case AD_TYPE:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_progress, parent, false);
                holder = new AdObjectHolder(v);
                break;
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bildirimler, parent, false);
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
                        .cvBildirimler.setKayitData(mDataset.get(position));

            }

        // Chooses the binding by holder class: notification rows get the entry at position,
        // spinner rows are set to indeterminate.
        if (holder instanceof DataObjectHolder){
            ((DataObjectHolder) holder)
                    .cvBildirimler.setKayitData(mDataset.get(position));

        }else if(holder instanceof AdObjectHolder){
            ((AdObjectHolder)holder).progressBar.setIndeterminate(true);
        }

    }

    /**
     * A notification that names a target user is dropped when
     * ApplicationClass.isContentShouldRemove returns true for it, with nothing added or notified.
     * Otherwise it is appended at the end whatever index is passed, so index should be the old
     * size, e.g. 5 for a list of 5.
     */
    public void addItem(NotificationBase bildirim, int index) {
        boolean shouldRemove=false;

        if(bildirim.getTarget_user_id()!=null) {
           shouldRemove =ApplicationClass.isContentShouldRemove(bildirim);
        }
        if(shouldRemove){
            return;
        }

        mDataset.add(bildirim);
        notifyItemInserted(index);
    }

    /**
     * Removes by position and tells the RecyclerView that row is gone; throws for an index outside
     * the list.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A progress entry yields the spinner type; every other entry yields CONTENT_TYPE.
        if(!mDataset.isEmpty() && mDataset!=null){
            if(mDataset.get(position).isProgress()){
                return AD_TYPE;
            }
        }

        return CONTENT_TYPE;

    }

    /**
     * Marks each notification as not new by setting is_new to "0", then redraws all rows. An
     * exception part way stops the loop and leaves later entries unchanged, but the redraw still
     * happens.
     */
    public void setAllAsRead(){
        try{
        for (int x=0;x<mDataset.size();x++){
            mDataset.get(x).getNotification().setIs_new("0");
        }
        } catch (Exception e) {
        e.printStackTrace();
    }
        
        notifyDataSetChanged()
        ;
    }

    // inner class to hold a reference to each item of RecyclerView
    public static class DataObjectHolder extends RecyclerView.ViewHolder {

        CVBildirimler cvBildirimler;

        public DataObjectHolder(View itemView) {
            super(itemView);
            cvBildirimler = (CVBildirimler) itemView.findViewById(R.id.cvBildirimler);

        }
    }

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
