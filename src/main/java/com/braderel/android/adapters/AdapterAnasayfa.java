package com.braderel.android.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKesfet;
import com.braderel.android.models.Kesfet;

import java.util.ArrayList;

/**
 * Adapter for Kesfet rows. Content and ad rows both inflate row_kesfet and are drawn through
 * CVKesfet; only the last flag passed to setKayitData differs.
 */
public class AdapterAnasayfa extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set to -1 so it can never equal an ad view type, because ad rows use their position (0 or
     * more) as their type.
     */
    private static final int CONTENT_TYPE = -1;
    private static String LOG_TAG = "AdapterEditors";
    private ArrayList<Kesfet> mDataset;
    private Context context;
    private int adIndex;
    /**
     * Highest position bound so far for an ad row; it only grows.
     */
    int maxAd=0;

    public AdapterAnasayfa(ArrayList<Kesfet> myDataset, int adIndex, Context context) {
        this.adIndex=adIndex;
        this.context = context;
        this.mDataset = myDataset;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_kesfet, parent, false);
        RecyclerView.ViewHolder result;
        switch (type) {
            case CONTENT_TYPE:
                result = new DataObjectHolder(v);
                break;
            default:
                // ad rows use their position as the view type
                result = new AdObjectHolder(v);
                break;
        }
        return result;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // - get data from your itemsData at this position
        // - replace the contents of the view with that itemsData

        switch (holder.getItemViewType()) {
            case CONTENT_TYPE:
                if (position != 0) {
                    ((DataObjectHolder) holder).cvKesfet
                            .setKayitData(mDataset.get(position), true,(position==0),false);
                } else {
                    ((DataObjectHolder) holder).cvKesfet
                            .setKayitData(mDataset.get(position), true,(position==0),false);
                }
                break;

            default:
                // An ad row passes true when its ad is loaded, so the loaded ad is kept and not
                // asked for again.
                maxAd=Math.max(position,maxAd);
                Log.d("REKLAM ADAPTER", "MAX " + maxAd);
                Log.d("REKLAM ADAPTER", "POS " + position);
                if(mDataset.get(position).isAdLoaded()) {
                    ((AdObjectHolder) holder).cvKesfet.setKayitData(mDataset.get(position), true, true,true);
                    Log.d("REKLAM ADAPTER", "BIND TRUE " + position);
                }else{
                    ((AdObjectHolder) holder).cvKesfet.setKayitData(mDataset.get(position), true, true,false);
                    Log.d("REKLAM ADAPTER", "BIND FALSE " + position);
                }
                break;
        }
    }

    public void addItem(Kesfet kesfet, int index) {
        // The item is always appended to the end. index is only what is reported to RecyclerView,
        // so it must be the new last position.
        mDataset.add(kesfet);
        notifyItemInserted(index);
    }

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
        // Each ad position gets its own view type, so an ad holder is recycled only for that same
        // position.
        if(mDataset.get(position).isAdView())
            return position;
        else
            return CONTENT_TYPE;
    }

    // inner class to hold a reference to each item of RecyclerView
    public static class DataObjectHolder extends RecyclerView.ViewHolder {

        CVKesfet cvKesfet;

        public DataObjectHolder(View itemView) {
            super(itemView);
            cvKesfet = (CVKesfet) itemView.findViewById(R.id.cvKesfet);
        }

    }

    public static class AdObjectHolder extends RecyclerView.ViewHolder {

        CVKesfet cvKesfet;

        public AdObjectHolder(View itemView) {
            super(itemView);
            cvKesfet = (CVKesfet) itemView.findViewById(R.id.cvKesfet);
        }



    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }

}
