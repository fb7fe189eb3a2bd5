/*
 * A fragment that inflates the fragment_handler layout and runs the base class's view, listener
 * and font setup. Every hook it overrides only calls the superclass, so it adds no behaviour of
 * its own.
 */
package com.braderel.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braderel.android.BaseFragment;
import com.braderel.android.R;

public class FragmentHandler extends BaseFragment {

	Context mContext=getActivity();
    
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The base onCreateView runs first, but its returned view is discarded in favour of this
		// layout.
		super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.fragment_handler, container, false);
		setHasOptionsMenu(true);
		// Same setup order as the other fragments: bind views, then listeners, then fonts.
		createViews(v);
		setListeners();
		setFonts();
		return v;
	}
	
	@Override
	protected void createViews(View v) {
		super.createViews(v);
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	
	
	@Override
	protected void setListeners() {
		super.setListeners();

	}
	@Override
	protected void setFonts() {
		super.setFonts();

	}
	
	@Override
	protected void createCallBacks() {
		super.createCallBacks();

	}
	
	
	
	

}
