/*
 * Feeds a list view with Yazar objects paired two per row: getCount reports the number of pairs,
 * and getView maps row position p to list indexes 2p and 2p+1 and hands them to the left and right
 * CVKayitYazarProfil views. Row views are inflated once and reused, with a ViewHolder stored as
 * the view tag so recycled rows skip findViewById.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitYazarProfil;
import com.braderel.android.models.Yazar;

import java.util.ArrayList;

public class AdapterYazarlar extends ArrayAdapter<Yazar> {

    Activity activity;
    ArrayList<Yazar> dataList;
    int layoutResourceId;

    /**
     * dataList keeps the caller's list, and getView and getCount index it directly rather than
     * through ArrayAdapter's own methods.
     */
    public AdapterYazarlar(Activity activity, int layoutResourceId, ArrayList<Yazar> tarifList) {
        super(activity, layoutResourceId, tarifList);
        this.activity = activity;
        this.dataList = tarifList;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View rowView = convertView;

        Yazar selectedYazarLeft;

        Yazar selectedYazarRight;

        ViewHolder viewHolder = new ViewHolder();

        // Each row shows two authors side by side
        selectedYazarLeft = dataList.get(position*2);

        // The right slot stays empty when the last row has only one author
        selectedYazarRight = null;
        try {
            // Index 2p+1 runs past the end only on the last row of an odd-sized list, and the
            // swallowed exception then leaves the right slot null.
            selectedYazarRight = dataList.get(position*2+1);
        } catch (Exception ignored) {}



        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);

            viewHolder.yazarLeft = (CVKayitYazarProfil) rowView.findViewById(R.id.cvYazarLeft);
            viewHolder.yazarRight = (CVKayitYazarProfil) rowView.findViewById(R.id.cvYazarRight);

            // Tagging the row lets a recycled convertView hand back its holder without new
            // lookups.
            rowView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        viewHolder.yazarLeft.setYazarData(selectedYazarLeft);
        viewHolder.yazarRight.setYazarData(selectedYazarRight);

        return rowView;
    }

    @Override
    public int getCount() {
        // Rounds the item count up to whole rows: 5 authors give (5+1)/2 = 3 rows, the third
        // holding index 4 alone, while 4 authors give exactly 2 rows.
        return (dataList.size() % 2 == 0) ? dataList.size()/2 : (dataList.size()+1)/2;
    }

    static class ViewHolder {
        CVKayitYazarProfil yazarLeft;
        CVKayitYazarProfil yazarRight;
    }
}
