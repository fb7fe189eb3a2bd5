/*
 * Fills a list view with one Comment per row, shown through a CVYorumYapilan view. Each getView
 * call picks the comment at position. It then either inflates a fresh row and caches its view in a
 * tagged ViewHolder, or reuses the holder of a recycled row. getCount equals the list size.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVYorumYapilan;
import com.braderel.android.models.Comment;

import java.util.ArrayList;

public class AdapterYorumlarYapilan extends ArrayAdapter<Comment> {

    Context context;
    ArrayList<Comment> dataList;
    int layoutResourceId;

    public AdapterYorumlarYapilan(Context context, int layoutResourceId, ArrayList<Comment> tarifList) {
        super(context, layoutResourceId, tarifList);
        this.context = context;
        this.dataList = tarifList;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;

        ViewHolder viewHolder = new ViewHolder();

        Comment selectedItem = dataList.get(position);

        if (rowView == null) {
            // The constructor's context must really be an Activity for this cast to succeed.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);

            // The inflated layout has to place a CVYorumYapilan at R.id.cvYorum, or the cast
            // throws.
            viewHolder.kayit = (CVYorumYapilan) rowView.findViewById(R.id.cvYorum);

            rowView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        // Binding happens on both paths, so a recycled row is overwritten with the current
        // comment.
        viewHolder.kayit.setKayitData(selectedItem);

        return rowView;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    static class ViewHolder {
        CVYorumYapilan kayit;
    }
}
