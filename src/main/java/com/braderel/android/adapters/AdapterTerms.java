/*
 * Binds a list of Term objects to ListView rows, handing each term, together with the shared
 * Taxonomy and FragmentDetayliAraSide, to the CVTerm view in the row layout. getView inflates a
 * row only when no recycled view is supplied. It caches the CVTerm in a ViewHolder stored as the
 * row's tag, so recycled rows skip the lookup.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVTerm;
import com.braderel.android.fragments.FragmentDetayliAraSide;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.models.Term;

import java.util.ArrayList;

public class AdapterTerms extends ArrayAdapter<Term> {
    Context mContext;
    int layoutResourceId;
    ArrayList<Term> data = null;
    Taxonomy taxonomy;
    FragmentDetayliAraSide fragmentDetayliAraSide;

    public AdapterTerms(Context mContext, int layoutResourceId, ArrayList<Term> data, Taxonomy taxonomy,FragmentDetayliAraSide
            fragmentDetayliAraSide) {
        super(mContext, layoutResourceId, data);
        this.mContext = mContext;
        this.data = data;
        this.fragmentDetayliAraSide = fragmentDetayliAraSide;
        this.taxonomy = taxonomy;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = new ViewHolder();

        Term object = data.get(position);
        if (row == null) {
            // The context must be an Activity, because its inflater is reached through a cast; any
            // other Context throws ClassCastException here.
            LayoutInflater layoutInflater = ((Activity) mContext).getLayoutInflater();
            row = layoutInflater.inflate(layoutResourceId, null);
            holder.kayit = row.findViewById(R.id.cvKayit);
            row.setTag(holder);
        }
        else {
            holder = (ViewHolder) row.getTag();
        }
        holder.kayit.setData(object, fragmentDetayliAraSide,taxonomy);
        return row;
    }


    static class ViewHolder {
        CVTerm kayit;

    }

    @Override
    public int getCount() {
        // The count comes from the same list given to the superclass, so rows follow that list
        // directly.
        return data.size();
    }
}
