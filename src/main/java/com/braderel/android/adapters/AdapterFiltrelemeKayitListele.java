/*
 * Binds a list of SiralaActionTarifDefteri items to list rows, one row per item, reusing inflated
 * rows through a ViewHolder kept in each row's tag. Every row gets the same background drawable.
 * The label's font and colour follow the item's active flag, and sub-category items are prefixed
 * with "  >". Both fonts are loaded once in the constructor and shared by all rows.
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

public class AdapterFiltrelemeKayitListele extends ArrayAdapter<SiralaActionTarifDefteri> {
	int layoutResourceId;
	Activity mContext;

	ArrayList<SiralaActionTarifDefteri> siralaList;

	int oldside = 1;
	int lastSelectedSide;
	int filterType;

	Typeface NeoSans_StdMedium, NeoSans_Regular;

	public AdapterFiltrelemeKayitListele(Activity mContext, int layoutResourceId,
										 ArrayList<SiralaActionTarifDefteri> siralaList) {

		super(mContext, layoutResourceId, siralaList);
		this.mContext = mContext;
		this.siralaList = siralaList;
		this.layoutResourceId = layoutResourceId;

		// Creating the typefaces here rather than in getView means the font assets are read once
		// per adapter, not once per row bound.
		NeoSans_StdMedium = Typeface.createFromAsset(mContext.getAssets(), "fonts/Raleway-Medium.ttf");
		NeoSans_Regular = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/Raleway-Regular.ttf");

	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// This fresh holder is kept only when a new row is inflated; for a recycled row it is
		// replaced by the holder stored in the view's tag.
		ViewHolder holder = new ViewHolder();
		SiralaActionTarifDefteri siralaAction = siralaList.get(position);
		if (view == null) {
			LayoutInflater inflater = mContext.getLayoutInflater();
			// With a null parent, the row root's layout parameters are not resolved against the
			// list.
			view = inflater.inflate(layoutResourceId, null);

			holder.actionName = (TextView) view.findViewById(R.id.actionName);
			holder.llActionContainer = (LinearLayout) view.findViewById(R.id.llActionContainer);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// The background is set on every bind, so a recycled row always shows it.
		holder.llActionContainer.setBackgroundResource(R.drawable.button_sirala);

		// Both branches set the font and the colour, so a recycled row never keeps the previous
		// item's styling.
		if (siralaAction.isActive()) {
			holder.actionName.setTypeface(NeoSans_StdMedium);
			holder.actionName.setTextColor((mContext.getResources().getColor(R.color.nyt_red)));
		} else {
			holder.actionName.setTypeface(NeoSans_Regular);
			holder.actionName.setTextColor((mContext.getResources().getColor(R.color.nyt_grey)));
		}

		// For example, an item named "Soups" with the sub-category flag set is shown as "
		// >Soups".
		if (siralaAction.isSubCat()) {
			holder.actionName.setText("  >" + siralaAction.getActionName());
		} else {
			holder.actionName.setText(siralaAction.getActionName());
		}

		return view;
	}

	static class ViewHolder {
		LinearLayout llActionContainer;
		TextView actionName;
	}

}
