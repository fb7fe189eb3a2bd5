/*
 * Feeds a RecyclerView from a list of TarifDefteri items and picks each row's layout from that
 * item's progress flag. getItemViewType maps progress items to AD_TYPE and every other item to
 * CONTENT_TYPE. onCreateViewHolder then inflates either the footer progress layout or the book row
 * layout for that type, and onBindViewHolder fills the matching holder. The list is held by
 * reference, and the add and delete methods change it and notify the adapter in the same call,
 * which keeps the rows in step with the data.
 */
package com.braderel.android.ui.recipedetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVBookRow;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.ui.recipedetail.RecipeFragment;

import java.util.ArrayList;

public class RecipeBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_LIST = 0;
    private static final int TYPE_BOTTOM = 1;
    private final static int CONTENT_TYPE = 1;
    private final static int AD_TYPE = 2;
    private static String LOG_TAG = "AdapterEditors";
    private ArrayList<TarifDefteri> mDataset;
    private Context context;
    private RecipeFragment fragment;


    /**
     * The caller's list is kept itself rather than copied, so any change made to it elsewhere
     * needs a matching notify call before the next layout pass.
     */
    public RecipeBookAdapter(ArrayList<TarifDefteri> myDataset, Context cont, RecipeFragment fragment) {
        context = cont;
        mDataset = myDataset;
        this.fragment = fragment;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case CONTENT_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recipe_book_bottom, parent, false);
                return new DataObjectHolder(view);

            case AD_TYPE:
                View nativeExpressLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_progress, parent, false);
                return new AdObjectHolder(nativeExpressLayoutView);
            // Any other view type falls back to the book row layout, so a holder is always
            // returned.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_recipe_book_bottom, parent, false);
                return new DataObjectHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder.getItemViewType() == CONTENT_TYPE) {
            ((DataObjectHolder) holder).cvDefter.setKayitData(mDataset.get(position), 1, fragment);
        }


        // Progress rows only switch their spinner to indeterminate mode, since they show loading
        // rather than an item's data.
        if (holder instanceof DataObjectHolder) {
            ((DataObjectHolder) holder).cvDefter.setKayitData(mDataset.get(position), 1, fragment);
        } else {
            ((AdObjectHolder) holder).progressBar.setIndeterminate(true);
        }
    }


    public void addItem(TarifDefteri myDataObject, int index) {
        mDataset.add(myDataObject);
        notifyItemInserted(index);
    }

    /**
     * Removing by position shifts every later item down by one, and notifyItemRemoved lets the
     * RecyclerView animate just that row. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * No single position range describes a full clear, so notifyDataSetChanged is used;
     * getItemCount then reports zero.
     */
    public void deleteAll() {
        mDataset.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (!mDataset.isEmpty() && mDataset != null) {
            // For example, if the last item's isProgress() returns true, that position gets
            // AD_TYPE and renders as the loading footer below the book rows.
            return mDataset.get(position).isProgress() ? AD_TYPE : CONTENT_TYPE;
        } else {
            return CONTENT_TYPE;
        }

    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder {
        CVBookRow cvDefter;


        public DataObjectHolder(View itemView) {

            super(itemView);
            // The row layout must contain a CVBookRow with id cvBook for binding to work.
            cvDefter = (CVBookRow) itemView.findViewById(R.id.cvBook);

        }
    }

    public static class AdObjectHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;

        public AdObjectHolder(View itemView) {

            super(itemView);

            // Looks up the spinner in the footer layout so that binding can set it to
            // indeterminate mode.
            progressBar = itemView.findViewById(R.id.progressBar1);

        }

    }
}
