/*
 * Shows TarifVideoMenu items one per row in a CVKayitTarifDefteri view, inflating rows from the
 * given layout and reusing recycled ones through a ViewHolder kept in the tag.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.FragmentProfilim;
import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class AdapterProfilTarifDefteri extends ArrayAdapter<TarifVideoMenu> {

    Context context;
    int layoutResourceId;
    ArrayList<TarifVideoMenu> dataList;
    public boolean showVideoFooter;

    FragmentProfilim fragment;

    public AdapterProfilTarifDefteri(Context ctx, int layoutResourceId, ArrayList<TarifVideoMenu> data, boolean showVideoFooter) {
        super(ctx, layoutResourceId, data);
        this.context = ctx;
        this.dataList = data;
        this.layoutResourceId = layoutResourceId;
        this.showVideoFooter = showVideoFooter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = new ViewHolder();
        TarifVideoMenu selectedTarif = dataList.get(position);

        // Reuse views
        if (rowView == null) {
            // ctx must be an Activity, because the inflater is taken through a cast; any other
            // Context makes this throw ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);
            // The view is looked up once per inflated row and kept in the tag, so reused rows must
            // come from a layout that holds R.id.cvKayit.
            viewHolder.kayit = (CVKayitTarifDefteri) rowView.findViewById(R.id.cvKayit);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        viewHolder.kayit.setKayitData(selectedTarif);

        return rowView;
    }

    @Override
    public int getCount() {
        // One row per item; an empty list shows no rows.
        return dataList.size();
    }


    static class ViewHolder {
        CVKayitTarifDefteri kayit;
    }
}
