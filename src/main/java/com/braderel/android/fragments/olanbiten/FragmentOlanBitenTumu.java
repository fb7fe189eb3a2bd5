/*
 * Builds the activity-stream request path for the all-members tab the same way as the followed
 * tab. Its selector returns 0, so requests carry show_all=1 instead of a user id.
 */
package com.braderel.android.fragments.olanbiten;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braderel.android.models.OlanBiten;

public class FragmentOlanBitenTumu extends FragmentOlanBitenBase {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);

	}


	@Override
	public String generateQuery() {
		String requestQueryString = "activityStream?&per_page=10&page=" + pagination;
		switch (whichOrderSelectedGlobal()) {
			case 0:
				// Example: page 1 with order 2 gives
				// activityStream?&per_page=10&page=1&show_all=1&object=nyt_userimage.
				requestQueryString = "activityStream?&per_page=10&page=" + pagination + "&show_all=1";
				break;
			case 1:
				//TAKİP EDİLENLER
				requestQueryString = "activityStream?nyt_user=" + "" + "&per_page=10&page=" + pagination;
				break;

		}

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
			try {
				// Pages after the first send the last item's id as max_id. An empty list throws,
				// and the path is returned without it.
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
		return 0;
	}

	@Override
	protected int whichElementSelectedGlobal() {
		// Fixed at 1 here, the reverse of the followed tab's 0.
		return 1;
	}

}
