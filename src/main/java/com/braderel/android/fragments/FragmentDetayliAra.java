/*
 * Shows a detailed-search screen that places a list of CVTax filter views, supplied from outside,
 * inside one container. It keeps two search flags, Defter and Takip, in step with the parent
 * FragmentSearchViewPager. The views must be handed in through setCvTaxArrayListList and the
 * parent through serParentFragment before the view is created. onCreateView then moves each view
 * into the container and copies the parent's flags in. The refresh methods find views by slug or
 * type and tell them to redraw a status. triggerSearch posts the current order and flags as a
 * SearchParamsEvent and can then leave the screen.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.customviews.CVTax;
import com.braderel.android.utils.SearchParamsEvent;

import java.util.ArrayList;

public class FragmentDetayliAra extends RootFragment {

	LinearLayout llContainerDetay;
	Activity mActivity;

	/**
	 * The same view objects are reattached each time onCreateView runs, so they are not rebuilt
	 * with the fragment's view.
	 */
	ArrayList<CVTax> cvTaxArrayListList = new ArrayList<>();
	ArrayList<String> icersinList = new ArrayList<>();
	ArrayList<String> icersinListName = new ArrayList<>();

	ArrayList<String> icermesinList = new ArrayList<>();
	ArrayList<String> icermesinListName = new ArrayList<>();

	FragmentSearchViewPager parent;

	CheckBox cbParseBildirim;
	TextView tvStatusBildirim;

	/**
	 * Flags are held as the strings "true" or "false" and passed unchanged into SearchParamsEvent;
	 * getIsDefterSelected and getIsTakipSelected turn them back into booleans.
	 */
	String nytorderby = "default";
	String isTakipSelected = "false";
	String isDefterSelected = "false";

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {

		super.onStart();

	}

	@Override
	public void onPause() {

		super.onPause();
	}

	@Override
	public void onAttach(Activity activity) {
		mActivity = getActivity();
		super.onAttach(activity);
	}

	@Override
	public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());

		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_detayli_ara, container, false);
		this.setHasOptionsMenu(true);

		createViews(v);
		setListeners();
		setFonts();
		createCallBacks();

		try {
			((BaseActivity) getActivity()).setActionBarProps(true);

			// Clears the container first, so a second onCreateView does not add the views twice.
			llContainerDetay.removeAllViews();

			for (int i = 0; i < cvTaxArrayListList.size(); i++) {
				// A view still attached to an earlier container must be detached first, because
				// Android throws IllegalStateException when adding a view that already has a
				// parent.
				if (cvTaxArrayListList.get(i).getParent() != null)
					((ViewGroup) cvTaxArrayListList.get(i).getParent()).removeView(cvTaxArrayListList.get(i));

				llContainerDetay.addView(cvTaxArrayListList.get(i));
			}

			// Reads the flags from the parent, and the setters write them back to it. If parent
			// was never set, the NullPointerException is caught below and the flags keep their
			// defaults, though the views are already added.
			setIsDefterSelected(parent.getIsDefterSelected());
			setIsTakipSelected(parent.getIsTakipSelected());

		} catch (Exception e) {
			e.printStackTrace();
		}

		return v;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
	}

	public void setCvTaxArrayListList(ArrayList<CVTax> cvTaxArrayListList) {
		this.cvTaxArrayListList = cvTaxArrayListList;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
		llContainerDetay = (LinearLayout) v.findViewById(R.id.llContainerDetay);
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		// A tap that reaches the container itself, not one handled by a child, closes the screen
		// through onClick.
		llContainerDetay.setOnClickListener(this);
	}

	@Override
	protected void setFonts() {
		super.setFonts();
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case android.R.id.home:
				((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onDetach() {

		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);

		} catch (Exception e) {

		}

		super.onDetach();

	}

	/**
	 * Updates every view whose slug matches, ignoring case, not just the first one.
	 */
	public void refreshCVTaxes(String slug) {

		for (int i = 0; i < cvTaxArrayListList.size(); i++) {
			if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug)) {
				cvTaxArrayListList.get(i).setStatus();
			}
		}

	}

	public void refreshSelectedList() {

		for (int i = 0; i < cvTaxArrayListList.size(); i++) {
			// Only views whose tax type contains "searchbox" are refreshed; the slug plays no part
			// here.
			if (cvTaxArrayListList.get(i).getTax().getType().contains("searchbox")) {
				cvTaxArrayListList.get(i).setFiltertatus();
			}
		}

	}

	public void refreshTimerList(String slug) {
		for (int i = 0; i < cvTaxArrayListList.size(); i++) {
			if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug)) {
				cvTaxArrayListList.get(i).setTimerStatus();
			}
		}
	}

	/**
	 * Unlike refreshCVTaxes, this stops at the first matching slug. Any exception, such as one
	 * from a null slug, is printed and swallowed.
	 */
	public void refreshWordList(String slug) {
		try {
			for (int i = 0; i < cvTaxArrayListList.size(); i++) {
				if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug)) {
					cvTaxArrayListList.get(i).setNameStatus();
					break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps the two booleans to the label on the matching view and to the string flags. For
	 * example, isDefter true and isTakip false gives "Defterde", with isDefterSelected "true" and
	 * isTakipSelected "false"; both false gives an empty label.
	 */
	public void refresDefterTakip(String slug, boolean isDefter, boolean isTakip) {

		for (int i = 0; i < cvTaxArrayListList.size(); i++) {

			// These setters run on each pass, before the slug check. With an empty list, neither
			// the flags nor the parent change. With no match, both still take the passed values.
			setIsDefterSelected(isDefter);
			setIsTakipSelected(isTakip);

			if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug)) {

				if (isDefter && isTakip) {

					cvTaxArrayListList.get(i).setNameStatusX("Defterde, Takip Ettiklerimde");
					isDefterSelected = "true";
					isTakipSelected = "true";

				} else if (isDefter && !isTakip) {

					cvTaxArrayListList.get(i).setNameStatusX("Defterde");
					isDefterSelected = "true";
					isTakipSelected = "false";

				} else if (!isDefter && isTakip) {

					cvTaxArrayListList.get(i).setNameStatusX("Takip Ettiklerimde");
					isDefterSelected = "false";
					isTakipSelected = "true";

				} else {

					cvTaxArrayListList.get(i).setNameStatusX("");
					isDefterSelected = "false";
					isTakipSelected = "false";

				}
				break;
			}

		}
	}

	/**
	 * Posts the search first, so listeners get the current order and flags. After 400 ms it pops
	 * the back stack if willBeClosed is set; the try covers the case where getActivity() no longer
	 * gives the host by then.
	 */
	public void triggerSearch(final boolean willBeClosed) {

		ApplicationClass.getEventBus().post(new SearchParamsEvent(nytorderby, isTakipSelected, isDefterSelected));

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {

				try {
					if (willBeClosed)
						((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();

				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}, 400);
	}

	public void serParentFragment(FragmentSearchViewPager parent) {
		this.parent = parent;
	}

	public boolean getIsDefterSelected() {
		if (isDefterSelected.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}

	public boolean getIsTakipSelected() {
		if (isTakipSelected.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}

	/**
	 * Requires parent to be set, because each call writes the value through to it.
	 */
	public void setIsDefterSelected(boolean isSelected) {

		if (isSelected) {
			isDefterSelected = "true";
			parent.setIsDefterSelected(true);
			Log.d("DEFTER", "TRUE");
		} else {
			isDefterSelected = "false";
			parent.setIsDefterSelected(false);
			Log.d("DEFTER", "FALSE");
		}

	}

	/**
	 * Mirrors setIsDefterSelected for the Takip flag, with the same need for parent.
	 */
	public void setIsTakipSelected(boolean isSelected) {

		if (isSelected) {
			isTakipSelected = "true";
			parent.setIsTakipSelected(true);
			Log.d("TAKIP", "TRUE");
		} else {
			isTakipSelected = "false";
			parent.setIsTakipSelected(false);
			Log.d("TAKIP", "FALSE");
		}


	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// Tapping the empty container area acts like the back button.
		if (v.getId() == R.id.llContainerDetay) {
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
		}
	}

}
