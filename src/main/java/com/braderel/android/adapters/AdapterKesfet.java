/*
 * Shows Kesfet entries in an ArrayAdapter, inflating the given layout only for new rows and
 * keeping each row's CVKesfet in a ViewHolder tag so recycled rows skip the lookup. Every row is
 * bound with the same three false flags.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKesfet;
import com.braderel.android.FragmentKesfet;
import com.braderel.android.models.Kesfet;

import java.util.ArrayList;

public class AdapterKesfet extends ArrayAdapter<Kesfet> {
	Activity activity;
	int layoutResourceId;
	ArrayList<Kesfet> dataList;
	public boolean showVideoFooter;
	FragmentKesfet fragment;

	public AdapterKesfet(Activity context, int layoutResourceId, ArrayList<Kesfet> dataList,
			boolean showVideoFooter, FragmentKesfet fragment) {
		super(context, layoutResourceId, dataList);
		this.activity = context;
		this.dataList = dataList;
		this.layoutResourceId = layoutResourceId;
		this.showVideoFooter = showVideoFooter;
		this.fragment = fragment;
		
	}

	static class ViewHolder {
		CVKesfet kayit;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		// Replaced by the tagged holder when convertView is reused; only a newly inflated row uses
		// this instance.
		ViewHolder holder = new ViewHolder();
		Kesfet dm = dataList.get(position);

		if (row == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			row = inflater.inflate(layoutResourceId, null);
			holder.kayit = (CVKesfet) row.findViewById(R.id.cvKesfet);

			row.setTag(holder);
			
		} else {
			holder = (ViewHolder) row.getTag();
			
		}
		
		holder.kayit.setKayitData(dm, false, false, false);

	
		return row;
		
	}

	/**
	 * Counts the list passed in, the same list given to ArrayAdapter, so changes to it show after
	 * the next notifyDataSetChanged.
	 */
	@Override
	public int getCount() {
		return dataList.size();
	}
	
}
