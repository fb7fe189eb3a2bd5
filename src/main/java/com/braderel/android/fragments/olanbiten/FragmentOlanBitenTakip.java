/*
 * Builds the activity-stream request path for the followed-users tab from the inherited
 * pagination, filter and loaded list. Its two selector overrides are fixed constants.
 */
package com.braderel.android.fragments.olanbiten;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braderel.android.ApplicationClass;
import com.braderel.android.models.OlanBiten;

public class FragmentOlanBitenTakip extends FragmentOlanBitenBase {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public String generateQuery() {
		String requestQueryString = "activityStream?&per_page=10&page=" + pagination;
		switch (whichOrderSelectedGlobal()) {
			case 0:
				requestQueryString = "activityStream?&per_page=10&page=" + pagination;
				break;
			case 1:
				//TAKİP EDİLENLER
				requestQueryString = "activityStream?nyt_user=" + ApplicationClass.getUserTokenId() + "&per_page=10&page=" + pagination;
				break;
		}

		// Adds an object filter: 0 adds none, 1 adds blogs and 2 adds user images. Any other value
		// adds nothing.
		switch (lastSelectedOrder) {
			case 0:
				requestQueryString = requestQueryString + "";
				break;
			case 1:
				requestQueryString = requestQueryString + "&object=blogs";
				break;
			case 2:
				requestQueryString = requestQueryString + "&object=nyt_userimage";
				break;
		}
		//&max_id=
		if (pagination > 1) {
			// From page 2 on, the id of the last loaded OlanBiten is sent as max_id. An empty
			// dataList makes get(-1) throw; the trace is printed and the path is returned without
			// max_id.
			try {
				if (dataList.get(dataList.size() - 1) instanceof OlanBiten) {
					OlanBiten olanBiten = (OlanBiten) dataList.get(dataList.size() - 1);
					requestQueryString = requestQueryString + "&max_id=" + olanBiten.getId();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return requestQueryString;
	}


	@Override
	protected int whichOrderSelectedGlobal() {
		// Always 1, so generateQuery takes the branch that carries the user token id.
		return 1;
	}

	@Override
	protected int whichElementSelectedGlobal() {
		return 0;
	}


}
