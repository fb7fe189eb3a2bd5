/*
 * Shows a list of Takipci items two to a row, so getView and getCount must agree on the pairing.
 * Row p binds items 2p and 2p+1 into the left and right CVKayitTakipciProfil views of the inflated
 * layout. getCount halves the list size, rounding up, so with an odd-sized list the last row has
 * only a left item. Each inflated row keeps its two child views in a ViewHolder tag, so recycled
 * rows skip findViewById.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.braderel.android.R;
import com.braderel.android.customviews.CVKayitTakipciProfil;
import com.braderel.android.models.Takipci;

import java.util.ArrayList;

public class AdapterTakipciler extends ArrayAdapter<Takipci> {

	ArrayList<Takipci> dataList;
	int layoutResourceId;

	Activity activity;

	public AdapterTakipciler(Activity activity, int layoutResourceId, ArrayList<Takipci> tarifList) {
		super(activity, layoutResourceId, tarifList);		
		this.activity = activity;
		this.dataList = tarifList;		
		this.layoutResourceId = layoutResourceId;
		
	}	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder viewHolder = new ViewHolder();

		// Row p maps to list indices 2p and 2p+1, so row 2 shows items 4 and 5.
		Takipci selectedTakipciLeft = dataList.get(position * 2);
		Takipci selectedTakipciRight = null;
		try {
			// In the last row of an odd-sized list the right index is past the end; the exception
			// from get is caught and the right item stays null, which is what the right view then
			// receives.
			selectedTakipciRight = dataList.get((position * 2) + 1);			
		} catch( Exception exception ) { }
				
		if (rowView == null) {		
			LayoutInflater inflater = activity.getLayoutInflater();
			rowView = inflater.inflate(layoutResourceId, null);
			viewHolder.takipciLeft = (CVKayitTakipciProfil) rowView.findViewById(R.id.cvTakipLeft);
			viewHolder.takipciRight = (CVKayitTakipciProfil) rowView.findViewById(R.id.cvTakipRight);
			rowView.setTag(viewHolder);
			
		}

		else {
			// A recycled row already carries the ViewHolder set in the inflation branch.
			viewHolder = (ViewHolder) rowView.getTag();
		}
		
		viewHolder.takipciLeft.setTakipciData(selectedTakipciLeft);
		viewHolder.takipciRight.setTakipciData(selectedTakipciRight);
		
		return rowView;
	}

	@Override
	public int getCount() {
		// Rounds up, so 5 items give (5+1)/2 = 3 rows and 4 items give 2.
		return (dataList.size() % 2 == 0 ? dataList.size() / 2 : (dataList.size() + 1) / 2);
	}

	static class ViewHolder {
		CVKayitTakipciProfil takipciLeft;
		CVKayitTakipciProfil takipciRight;
	}

}
