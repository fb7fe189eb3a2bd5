/*
 * Shows OlanBiten items one per row in a CVOlanBiten view, reusing recycled rows through a
 * ViewHolder kept in the row's tag.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.FragmentOlanBiten;
import com.braderel.android.R;
import com.braderel.android.customviews.CVOlanBiten;
import com.braderel.android.models.OlanBiten;

import java.util.ArrayList;

public class AdapterOlanBiten extends ArrayAdapter<OlanBiten> {

    Activity activity;
    int layoutResourceId;
    ArrayList<OlanBiten> dataList;
    public boolean showVideoFooter;
    FragmentOlanBiten fragment;

    public AdapterOlanBiten(Activity ctx, int layoutResourceId, ArrayList<OlanBiten> data, boolean showVideoFooter, FragmentOlanBiten fragment) {
        super(ctx, layoutResourceId, data);
        this.activity = ctx;
        this.dataList = data;
        this.layoutResourceId = layoutResourceId;
        this.showVideoFooter = showVideoFooter;
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = new ViewHolder();
        // The row count equals dataList.size(), so position maps straight to an index.
        OlanBiten selectedTarif = dataList.get(position);

        // Reuse views
        if (rowView == null) {
            // The activity supplies the inflater, and rows are inflated with no parent.
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);
            viewHolder.kayit = (CVOlanBiten) rowView.findViewById(R.id.cvOlanBiten);
            // The tag keeps the looked-up view so reuse skips findViewById; a reused row must come
            // from this adapter's layout.
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        // The second argument is true for every row, whatever showVideoFooter holds.
        viewHolder.kayit.setKayitData(selectedTarif, true);

        return rowView;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }


    static class ViewHolder {
        CVOlanBiten kayit;
    }
}
