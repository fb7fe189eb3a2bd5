/*
 * Feeds Yarisma objects into a RecyclerView through the BaseAdapter hooks. It inflates row_yarisma
 * rows whose CVYarisma view receives each Yarisma along with the selection listener. The adapter
 * keeps its own reference to the list passed to the superclass, and its selection helpers change
 * the selected flag on those same items in place.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVYarisma;
import com.braderel.android.models.Yarisma;

import java.util.ArrayList;

public class AdapterYarismaRv extends BaseAdapter {
    private ArrayList<Object> objects;
    private Context context;
    YarismaSelectionListener yarismaSelectionListener;

    public interface YarismaSelectionListener{

        void onSelected(Yarisma yarisma);
        void onTermsClicked(Yarisma yarisma);

    }


    public AdapterYarismaRv(ArrayList<Object> objects, Context context,YarismaSelectionListener yarismaSelectionListener) {
        super(objects, context);
        this.objects = objects;
        this.context = context;
        this.yarismaSelectionListener = yarismaSelectionListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateCustomViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_yarisma, parent, false);
        return new LedgerHolder(v);
    }

    @Override
    protected void onBindCustomViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindCustomViewHolder(holder, position);
        ((LedgerHolder) holder).cvYarisma.setData((Yarisma) objects.get(position),yarismaSelectionListener);
    }

    public static class LedgerHolder extends RecyclerView.ViewHolder {
        CVYarisma cvYarisma;

        public LedgerHolder(View itemView) {
            super(itemView);
            cvYarisma = itemView.findViewById(R.id.cvYarisma);
        }
    }

    public void clearAllSelections() {
        // Every element is cast to Yarisma, so the list must hold only Yarisma objects. Unlike
        // clearAllSelectionsExcept, this issues no notifyDataSetChanged, so visible rows keep
        // their old state until something refreshes them.
        for(Yarisma yarisma:(ArrayList<Yarisma>)(ArrayList)objects){
            yarisma.setSelected(false);
        }
    }

    public void clearAllSelectionsExcept(Yarisma selected) {
        for(Yarisma yarisma:(ArrayList<Yarisma>)(ArrayList)objects){
            yarisma.setSelected(false);
            // IDs are compared ignoring case, so every item whose ID matches the chosen one ends
            // up selected. A list item with a null ID throws NullPointerException here.
            if(yarisma.getYarismaId().equalsIgnoreCase(selected.getYarismaId())){
                yarisma.setSelected(true);
            }
        }
        notifyDataSetChanged();
    }
}
