/*
 * Shows Comment items one per row in a CVYorumProfilim view, passing the adapter's type and each
 * comment's open state so each row is set up for its comment.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.FragmentProfilGelenYorumlar;
import com.braderel.android.R;
import com.braderel.android.customviews.CVYorumProfilim;
import com.braderel.android.models.Comment;

import java.util.ArrayList;

public class AdapterProfilGelenYorum extends ArrayAdapter<Comment> {

    Activity activity;
    int layoutResourceId;
    ArrayList<Comment> dataList;
    /**
     * Handed unchanged to every row view.
     */
    public int type;
    FragmentProfilGelenYorumlar fragment;

    public AdapterProfilGelenYorum(Activity ctx, int layoutResourceId, ArrayList<Comment> data,int type,FragmentProfilGelenYorumlar fragment) {
        super(ctx, layoutResourceId, data);
        this.activity = ctx;
        this.dataList = data;
        this.layoutResourceId = layoutResourceId;
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder = new ViewHolder();
        Comment selectedComment = dataList.get(position);

        // Reuse views
        if (rowView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            rowView = inflater.inflate(layoutResourceId, null);
            // Looked up once per inflated row and cached in the tag, so reused rows must come from
            // a layout that holds R.id.cvYorumProfilim.
            viewHolder.kayit = (CVYorumProfilim) rowView.findViewById(R.id.cvYorumProfilim);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) rowView.getTag();
        }
        // The third argument is true here, where AdapterProfilYorum passes false for the same
        // view. The open state is read from the comment on each bind, so a reused row shows the
        // state of the comment it now holds.
        viewHolder.kayit.setKayitData(selectedComment, type, true, selectedComment.isOpen());

        return rowView;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    static class ViewHolder {
        CVYorumProfilim kayit;
    }
}
