/*
 * Displays one hint image from a HintModel's drawable resource id. newInstance keeps the hint in a
 * field and also puts its resource id in the arguments. createViews uses the field when it is set
 * and otherwise falls back to the arguments, so a fragment recreated without the field still shows
 * its image.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.models.HintModel;

public final class FragmentHintImages extends BaseFragment {
	private static final String ARG_RES_ID = "resId";

	private ImageView image;
	private HintModel selectedHint;

	/**
	 * The hint is stored in a field and its image resource id in the arguments bundle, so a
	 * fragment recreated by the system still shows its image.
	 */
	public static FragmentHintImages newInstance(HintModel selectedHint) {
		FragmentHintImages fragment = new FragmentHintImages();

		fragment.selectedHint = selectedHint;
		// A null hint leaves the fragment without arguments, so it will have no image to show.
		if (selectedHint != null) {
			Bundle args = new Bundle();
			args.putInt(ARG_RES_ID, selectedHint.getResId());
			fragment.setArguments(args);
		}

		return fragment;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_hint_viewflow_image,
				container, false);
		createViews(v);
		return v;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
		image = (ImageView) v.findViewById(R.id.ivHintImage);
		try {
			// If neither the field nor the arguments are available, getArguments() returns null
			// and the resulting exception is ignored, leaving the ImageView empty.
			image.setImageResource(selectedHint != null ? selectedHint.getResId() : getArguments().getInt(ARG_RES_ID));
		} catch (Exception ex) {

		}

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

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}
	

}
