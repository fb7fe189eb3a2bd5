/*
 * Draws the rows of a sort and filter menu of SiralaActionOlanBiten items, each row showing a name
 * and icon inside a container. filterType chooses the container background, while
 * setOlderFilterSide and setSelectedFilterSide decide whether every row is drawn inactive or
 * active rows are highlighted.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braderel.android.R;
import com.braderel.android.models.SiralaActionOlanBiten;

import java.util.ArrayList;

public class AdapterFiltreleme extends ArrayAdapter<SiralaActionOlanBiten> {

	ArrayList<SiralaActionOlanBiten> siralaList;
	Activity mContext;
	Typeface NeoSans_StdMedium;
	Typeface NeoSans_Regular;

	int layoutResourceId;

	int filterType;

	public AdapterFiltreleme(Activity mContext, int layoutResourceId,
	                         ArrayList<SiralaActionOlanBiten> siralaList , int filterType) {

		super(mContext, layoutResourceId,siralaList);
		this.mContext = mContext;
		this.siralaList = siralaList;
		this.layoutResourceId = layoutResourceId;
		this.filterType = filterType;

		// Both fonts are loaded from assets once here and reused for every row.
		NeoSans_StdMedium = Typeface.createFromAsset(mContext.getAssets(),
				"fonts/Raleway-Medium.ttf");
		NeoSans_Regular = Typeface.createFromAsset(mContext.getAssets(),
				"fonts/Raleway-Regular.ttf");
	}



	/**
	 * Side last recorded by setOlderFilterSide, starting at 1; isAllDeselected records whether the
	 * selected side differs from it.
	 */
	int oldside=1;
	int lastSelectedSide;
	boolean isAllDeselected=false;

	public void setFilterType(final int filterType) {
		this.filterType = filterType;
	}

	public void setOlderFilterSide(int side) {
		oldside = side;
	}

	/**
	 * When side differs from oldside every row is drawn inactive, otherwise each item's own
	 * isActive flag counts; e.g. oldside 1 and side 2 greys out all rows. The list is redrawn
	 * either way.
	 */
	public void setSelectedFilterSide(int side) {
		if(oldside != side){
			isAllDeselected=true;
		}else{
			isAllDeselected=false;
		}

		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		SiralaActionOlanBiten rowItem = siralaList.get(position);

		if (convertView == null) {

			LayoutInflater inflater = mContext.getLayoutInflater();
			convertView = inflater.inflate(layoutResourceId, null);

			holder.actionName = (TextView) convertView
					.findViewById(R.id.actionName);

			holder.actionIcon = (ImageView) convertView
					.findViewById(R.id.actionIcon);

			holder.llActionContainer = (LinearLayout) convertView
					.findViewById(R.id.llActionContainer);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.actionName.setText(rowItem.getActionName());

		// filterType 0 uses the button_sirala_ters background and any other value button_sirala.
		if (filterType == 0) {
			holder.llActionContainer
					.setBackgroundResource(R.drawable.button_sirala_ters);
		} else {
			holder.llActionContainer
					.setBackgroundResource(R.drawable.button_sirala);
		}

		// Inactive styling is regular font, nyt_grey text and the passive image; active rows get
		// the medium font, nyt_red text and the active image.
		if(isAllDeselected){
			holder.actionName.setTypeface(NeoSans_Regular);
			holder.actionName.setTextColor(mContext.getResources().getColor(
					R.color.nyt_grey));


			holder.actionIcon.setImageResource(rowItem.getActionPassiveImage());
		}else if (rowItem.isActive()) {

			holder.actionName.setTypeface(NeoSans_StdMedium);
			holder.actionName.setTextColor(mContext.getResources().getColor(
					R.color.nyt_red));


			holder.actionIcon.setImageResource(rowItem.getActionImage());

		} else {
			holder.actionName.setTypeface(NeoSans_Regular);
			holder.actionName.setTextColor(mContext.getResources().getColor(
					R.color.nyt_grey));


			holder.actionIcon.setImageResource(rowItem.getActionPassiveImage());
		}


		return convertView;
	}

	static class ViewHolder {
		TextView actionName;
		ImageView actionIcon;
		LinearLayout llActionContainer;
	}
}
