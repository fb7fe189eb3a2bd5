/*
 * Shows TarifVideoMenu items two per row, left and right, each in its own CVKayit view with the
 * same video-footer flag. Row n binds items 2n and 2n+1, and getCount returns the row count, which
 * is half the item count rounded up.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayit;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class AdapterKayitlar extends ArrayAdapter<TarifVideoMenu> {

    Activity activity;
    int layoutResourceId;
    ArrayList<TarifVideoMenu> dataList;
    public boolean showVideoFooter;

    public AdapterKayitlar(Activity activity, int layoutResourceId, ArrayList<TarifVideoMenu> data, boolean showVideoFooter) {
        super(activity, layoutResourceId, data);
        this.activity = activity;
        this.dataList = data;
        this.layoutResourceId = layoutResourceId;
        this.showVideoFooter = showVideoFooter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = new ViewHolder();
        TarifVideoMenu selectedTarifLeft = dataList.get(position * 2);
        TarifVideoMenu selectedTarifRight = null;

        try {
            // With an odd count, the last row's right index is past the end. For example, 5 items
            // give row 2 the indices 4 and 5; get(5) throws, the exception is swallowed, and null
            // is bound on the right.
            selectedTarifRight = dataList.get(position * 2 + 1);
        } catch (Exception e) {
            // Last row of an odd-sized list has no right item
        }
        // Reuse views
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);
            // Both halves are looked up once per inflated row and kept in the tag, so reused rows
            // skip the lookups.
            viewHolder.kayitLeft = (CVKayit) rowView.findViewById(R.id.cvKayitLeft);
            viewHolder.kayitRight = (CVKayit) rowView.findViewById(R.id.cvKayitRight);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        viewHolder.kayitLeft.setKayitData(selectedTarifLeft, showVideoFooter);
        viewHolder.kayitRight.setKayitData(selectedTarifRight, showVideoFooter);

        return rowView;
    }

    @Override
    public int getCount() {
        // Rounds up: 4 items give 2 rows, 5 give 3, and an empty list gives 0.
        return (dataList.size() % 2 == 0) ? dataList.size() / 2 : (dataList.size() + 1) / 2;
    }

    static class ViewHolder {
        CVKayit kayitLeft, kayitRight;
    }
}
