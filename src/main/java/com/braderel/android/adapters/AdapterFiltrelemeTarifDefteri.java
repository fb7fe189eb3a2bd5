/*
 * Binds SiralaActionTarifDefteri items to list rows using a ViewHolder stored in each row's tag.
 * The caller picks the row background through filterType: 0 selects the reversed button drawable,
 * and any other value selects the normal one. Active items get the medium font in red, inactive
 * ones the regular font in grey, and sub-category items are prefixed with "  >". setFilterType
 * only stores the value, so rows change only after notifyDataSetChanged, which setNotify and
 * setSelectedFilterSide both call.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.R;
import com.braderel.android.models.SiralaActionTarifDefteri;

import java.util.ArrayList;

public class AdapterFiltrelemeTarifDefteri extends ArrayAdapter<SiralaActionTarifDefteri> {
	int layoutResourceId;
	Activity mContext;

	ArrayList<SiralaActionTarifDefteri> siralaList;

	/**
	 * Starts at 1 until setOlderFilterSide replaces it, so setSelectedFilterSide(1) before any
	 * such call counts as the same side.
	 */
	int oldside = 1;
	int lastSelectedSide;
	int filterType;

	/**
	 * True when the last side passed to setSelectedFilterSide differed from oldside, false when it
	 * matched.
	 */
	boolean isAllDeselected = false;

	Typeface NeoSans_StdMedium, NeoSans_Regular;

	public AdapterFiltrelemeTarifDefteri(Activity mContext, int layoutResourceId,
                                         ArrayList<SiralaActionTarifDefteri> siralaList, int filterType) {

		super(mContext, layoutResourceId, siralaList);
		this.mContext = mContext;
		this.siralaList = siralaList;
		this.layoutResourceId = layoutResourceId;
		this.filterType = filterType;

		NeoSans_StdMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Raleway-Medium.ttf");
		NeoSans_Regular = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Raleway-Regular.ttf");

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A fresh holder is only kept for a newly inflated row; recycled rows use the one from
		// their tag.
		ViewHolder holder = new ViewHolder();
		SiralaActionTarifDefteri siralaAction = siralaList.get(position);
		if (view == null) {
			LayoutInflater inflater = mContext.getLayoutInflater();
			view = inflater.inflate(layoutResourceId, null);

			holder.actionName = (TextView) view.findViewById(R.id.actionName);
			holder.llActionContainer = (LinearLayout) view.findViewById(R.id.llActionContainer);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

        // This is checked on every bind, so recycled rows pick up the current filterType once the
        // list is redrawn.
        if (filterType == 0) {
			holder.llActionContainer.setBackgroundResource(R.drawable.button_sirala_ters);
		} else {
			holder.llActionContainer.setBackgroundResource(R.drawable.button_sirala);
		}

		// Both font and colour are set in each branch, so no styling carries over from a row's
		// previous item.
		if (siralaAction.isActive()) {
			holder.actionName.setTypeface(NeoSans_StdMedium);
			holder.actionName.setTextColor((mContext.getResources().getColor(R.color.nyt_red)));
		} else {
			holder.actionName.setTypeface(NeoSans_Regular);
			holder.actionName.setTextColor((mContext.getResources().getColor(R.color.nyt_grey)));
		}

		if (siralaAction.isSubCat()) {
			holder.actionName.setText("  >" + siralaAction.getActionName());
		} else {
			holder.actionName.setText(siralaAction.getActionName());
		}

		return view;
	}

	/**
	 * Visible rows keep their old background until setNotify or setSelectedFilterSide triggers a
	 * redraw.
	 */
	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}

	public void setOlderFilterSide(int side) {
		oldside = side;
	}

	public void setNotify() {
		this.notifyDataSetChanged();
	}

	/**
	 * For example, with oldside 1, passing side 2 sets isAllDeselected to true and passing 1 sets
	 * it to false; the list is refreshed either way.
	 */
	public void setSelectedFilterSide(int side) {

		if (oldside != side) {
			isAllDeselected = true;
		} else {
			isAllDeselected = false;
		}

		this.notifyDataSetChanged();
	}

	static class ViewHolder {
		LinearLayout llActionContainer;
		TextView actionName;
	}

}
