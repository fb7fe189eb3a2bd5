/*
 * Renders category rows in an ArrayAdapter, reusing row views through a ViewHolder stored as each
 * row's tag. Each row shows the category name in the Raleway Medium font. Entries whose parent is
 * "0" or "2219" get a category icon and a first-letter badge, and all others get a submenu marker.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braderel.android.R;
import com.braderel.android.models.RecordCategories;

import java.util.ArrayList;

public class AdapterKategoriler extends ArrayAdapter<RecordCategories> {
	Activity activity;
	int layoutResourceId;
	ArrayList<RecordCategories> dataList;
	
	protected Typeface NeoSans_StdMedium;
	public boolean showVideoFooter;

	public AdapterKategoriler(Activity context, int layoutResourceId, ArrayList<RecordCategories> dataList) {
		super(context, layoutResourceId, dataList);
		this.activity = context;
		this.dataList = dataList;
		this.layoutResourceId = layoutResourceId;

		// Loaded from assets once per adapter and reused by every row.
		NeoSans_StdMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Raleway-Medium.ttf");
		
	}

	static class ViewHolder {
		ImageView ivCategory;
		TextView tvCategoryName;
		TextView tvLetter;
		ImageView ivSubMenu;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		// This fresh holder is filled only when a new row is inflated; for a recycled row it is
		// replaced by the one kept in the tag.
		ViewHolder holder = new ViewHolder();
		RecordCategories dm = dataList.get(position);

		if (row == null) {
			LayoutInflater inflater = activity.getLayoutInflater();
			row = inflater.inflate(layoutResourceId, null);

			holder.ivCategory = (ImageView) row.findViewById(R.id.ivCategory);
			holder.tvCategoryName = (TextView) row.findViewById(R.id.tvCategoryName);
			holder.tvLetter = (TextView) row.findViewById(R.id.tvLetter);
			holder.ivSubMenu= (ImageView) row.findViewById(R.id.ivSubMenu);

			row.setTag(holder);
			
		} else {
			holder = (ViewHolder) row.getTag();
			
		}
		
		holder.tvCategoryName.setText(dm.getCat_name());
		holder.tvCategoryName.setTypeface(NeoSans_StdMedium);
		holder.tvLetter.setTypeface(NeoSans_StdMedium);
		// Both visibility sets are assigned in full because a recycled row may still carry the
		// other state.
		if(dm.getParent().equals("0") || dm.getParent().equals("2219")) {
			holder.ivCategory.setVisibility(View.VISIBLE);
			holder.ivSubMenu.setVisibility(View.GONE);
			holder.tvLetter.setVisibility(View.VISIBLE);
		}
		else {
			holder.ivCategory.setVisibility(View.GONE);
			holder.ivSubMenu.setVisibility(View.VISIBLE);
			holder.tvLetter.setVisibility(View.GONE);
		}
		// Takes the first character of the name, so an empty name throws
		// StringIndexOutOfBoundsException.
		holder.tvLetter.setText(dm.getCat_name().substring(0, 1));
			
		return row;
		
	}

	
}
