/*
 * Shows one Comment per list row by binding the item at the row's position into the CVYorum view
 * found under R.id.cvYorum. A row is inflated from layoutResourceId only when no recycled
 * convertView is given, and its ViewHolder is kept in the view tag. getCount returns the full list
 * size, so every comment gets a row.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVYorum;
import com.braderel.android.models.Comment;

import java.util.ArrayList;

public class AdapterYorumlar extends ArrayAdapter<Comment> {

    Context context;
    ArrayList<Comment> dataList;
    int layoutResourceId;

    public AdapterYorumlar(Context context, int layoutResourceId, ArrayList<Comment> tarifList) {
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
            // The context must be an Activity, because any other Context makes this cast throw.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);

            viewHolder.kayit = (CVYorum) rowView.findViewById(R.id.cvYorum);

            rowView.setTag(viewHolder);

        } else {
            // A recycled row already carries the holder set when it was first inflated.
            viewHolder = (ViewHolder) rowView.getTag();
        }

        viewHolder.kayit.setKayitData(selectedItem);

        return rowView;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    static class ViewHolder {
        CVYorum kayit;
    }
}
