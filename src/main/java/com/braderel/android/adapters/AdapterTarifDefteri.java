/*
 * Binds one TarifVideoMenu per list row into a CVKayitTarifDefteri view, and on every bind also
 * passes that view the owning FragmentTarifDefteri. Rows are inflated from the given layout
 * through the context cast to Activity, so the context passed in must be an Activity or getView
 * throws a ClassCastException. The found view is cached in a ViewHolder tag so recycled rows skip
 * findViewById.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.FragmentTarifDefteri;
import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class AdapterTarifDefteri extends ArrayAdapter<TarifVideoMenu> {

	ArrayList<TarifVideoMenu> dataList;
	Context context;
	int layoutResourceId;
	FragmentTarifDefteri fragment;
	public boolean showVideoFooter;

	public AdapterTarifDefteri(Context ctx, int layoutResourceId, ArrayList<TarifVideoMenu> tarifList, boolean showVideoFooter,
			FragmentTarifDefteri fragmentTarifDefteri) {
		super(ctx, layoutResourceId, tarifList);
		this.context = ctx;
		this.dataList = tarifList;
		this.layoutResourceId = layoutResourceId;
		this.showVideoFooter = showVideoFooter;
		this.fragment = fragmentTarifDefteri;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder viewHolder = new ViewHolder();

		// Position indexes dataList directly, matching getCount's one row per item.
		TarifVideoMenu selectedTarif = dataList.get(position);

		if (rowView == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			rowView = inflater.inflate(layoutResourceId, null);
			viewHolder.kayit = (CVKayitTarifDefteri) rowView.findViewById(R.id.cvKayit);
			rowView.setTag(viewHolder);
		}

		else {
			// A recycled row already holds the ViewHolder set when it was inflated, so only its
			// data is rebound below.
			viewHolder = (ViewHolder) rowView.getTag();
		}
			
		viewHolder.kayit.setKayitData(selectedTarif);
		viewHolder.kayit.setFragment(fragment);

		return rowView;
	}

	@Override
	public int getCount() {
		// One row per item; an empty list gives zero rows and getView is not asked for any.
		return dataList.size();
	}

	static class ViewHolder {
		CVKayitTarifDefteri kayit;
	}
}
