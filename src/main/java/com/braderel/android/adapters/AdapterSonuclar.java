/*
 * Shows GeneralType items one per row in a CVSonucPost view, inflating a row only when no recycled
 * row is offered and otherwise reusing the view cached in the row's tag.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVSonucPost;
import com.braderel.android.models.GeneralType;

import java.util.ArrayList;

public class AdapterSonuclar extends ArrayAdapter<GeneralType> {

    Context context;
    int layoutResourceId;
    ArrayList<GeneralType> dataList;

    public AdapterSonuclar(Context ctx, int layoutResourceId, ArrayList<GeneralType> data) {
        super(ctx, layoutResourceId, data);
        this.context = ctx;
        this.dataList = data;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = new ViewHolder();
        GeneralType selectedTarif = dataList.get(position);

        // Reuse views
        if (rowView == null) {
            // ctx must be an Activity, because its layout inflater is reached through a cast.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);
            viewHolder.kayit = (CVSonucPost) rowView.findViewById(R.id.cvKayit);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        // The item at position is bound on every call, whether the row is new or reused.
        viewHolder.kayit.setKayitData(selectedTarif);

        return rowView;
    }

    @Override
    public int getCount() {
        // Positions passed to getView run from 0 to size minus 1.
        return dataList.size();
    }

    static class ViewHolder {
        CVSonucPost kayit;
    }
}
