/*
 * Binds category rows for a RecyclerView through the BaseAdapter hooks onCreateCustomViewHolder
 * and onBindCustomViewHolder, inflating row_kategori for every view type. Binding sets the name
 * and font, shows an icon and a first-letter badge for entries whose parent is "0" or "2219" and a
 * submenu marker otherwise, and sends a click on the row content to OnCategorySelectedListener
 * with the chosen category and its index. The list is the same one handed to BaseAdapter, so both
 * read the same entries.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.ForegroundLinearLayout;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.utils.FontCacheHelper;

import java.util.ArrayList;

public class AdapterKategorilerRv
        extends BaseAdapter {

    private ArrayList<Object> objects;

    private Context context;
    protected Typeface NeoSans_StdMedium;
    private OnCategorySelectedListener onCategorySelectedListener;

    /**
     * Called on each click of a row's content area with no null check, so a listener must be
     * supplied.
     */
    public interface OnCategorySelectedListener {
        void onSelected(RecordCategories category, int selectedIndex);
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        ImageView ivCategory;
        TextView tvCategoryName;
        TextView tvLetter;
        ImageView ivSubMenu;
        ForegroundLinearLayout llContentParent;

        public LedgerHolder(View itemView) {
            super(itemView);

            this.ivCategory = (ImageView) itemView.findViewById(R.id.ivCategory);
            this.tvCategoryName = (TextView) itemView.findViewById(R.id.tvCategoryName);
            this.tvLetter = (TextView) itemView.findViewById(R.id.tvLetter);
            this.ivSubMenu = (ImageView) itemView.findViewById(R.id.ivSubMenu);
            this.llContentParent = (ForegroundLinearLayout) itemView.findViewById(R.id.llContentParent);
        }
    }

    public AdapterKategorilerRv(ArrayList<Object> objects, Context context, OnCategorySelectedListener onCategorySelectedListener) {
        super(objects, context);
        this.objects = objects;
        this.context = context;
        this.onCategorySelectedListener = onCategorySelectedListener;

        NeoSans_StdMedium = FontCacheHelper.getFontOrGenerateOne("Raleway-Medium.ttf", context);
    }

    /**
     * Ignores viewType and always builds a LedgerHolder from row_kategori.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        RecyclerView.ViewHolder vh = null;

        v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_kategori, viewGroup, false);
        vh = new LedgerHolder(v);

        return vh;
    }

    /**
     * Runs the BaseAdapter binding first; the entry at position must then be a RecordCategories or
     * the cast throws ClassCastException.
     */
    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindCustomViewHolder(holder, position);


        final RecordCategories selectedCategory = (RecordCategories) objects.get(position);
        final LedgerHolder ledgerHolder = (LedgerHolder) holder;

        ledgerHolder.tvCategoryName.setText(selectedCategory.getCat_name());
        ledgerHolder.tvCategoryName.setTypeface(NeoSans_StdMedium);
        ledgerHolder.tvLetter.setTypeface(NeoSans_StdMedium);
        // Every visibility is set on each bind because a holder can be reused between top-level
        // and sub categories.
        if(selectedCategory.getParent().equals("0") || selectedCategory.getParent().equals("2219")) {
            ledgerHolder.ivCategory.setVisibility(View.VISIBLE);
            ledgerHolder.ivSubMenu.setVisibility(View.GONE);
            ledgerHolder.tvLetter.setVisibility(View.VISIBLE);
        }
        else {
            ledgerHolder.ivCategory.setVisibility(View.GONE);
            ledgerHolder.ivSubMenu.setVisibility(View.VISIBLE);
            ledgerHolder.tvLetter.setVisibility(View.GONE);
        }
        // First character only; an empty name throws StringIndexOutOfBoundsException.
        ledgerHolder.tvLetter.setText(selectedCategory.getCat_name().substring(0, 1));
        // Sets the dark flat button drawable as the content foreground again on every bind.
        ledgerHolder.llContentParent.setForeground(ContextCompat.getDrawable(context,
                                                                       R.drawable.flat_button_dark));

        // The index passed to the listener is the position at bind time; if rows move without a
        // rebind, it may no longer match the category's place in the list.
        ledgerHolder.llContentParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCategorySelectedListener.onSelected(selectedCategory,position);
            }
        });
    }

}
