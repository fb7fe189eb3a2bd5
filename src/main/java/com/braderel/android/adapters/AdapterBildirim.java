/*
 * Fills a ListView with Bildirim rows, each shown by the CVBildirim inside row_bildirim.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVBildirim;
import com.braderel.android.models.Bildirim;

import java.util.ArrayList;

public class AdapterBildirim extends ArrayAdapter<Bildirim> {
	Context context;
	ArrayList<Bildirim> dataList;

	public AdapterBildirim(Context context, ArrayList<Bildirim> dataList) {
		super(context, R.layout.row_bildirim, dataList);
		this.context = context;
		this.dataList = dataList;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		// A fresh holder is made on each call but is replaced by the tagged one when a row is
		// recycled, so findViewById runs only when a row is first inflated.
		ViewHolder holder = new ViewHolder();
		final Bildirim bildirim = dataList.get(position);
		if (convertView == null) {
			// Casts the context to Activity to get its inflater, so the adapter must be built with
			// an Activity.
			final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			convertView = inflater.inflate(R.layout.row_bildirim, null);
			holder.kayit = (CVBildirim) convertView.findViewById(R.id.cvBildirim);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.kayit.setData(bildirim);

		return convertView;

	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	static class ViewHolder {
		CVBildirim kayit;
	}
}
