/*
 * Shows one hint picture in an ImageView inflated from fragment_hint_viewflow_image. newInstance
 * keeps the HintModel in memory and also saves its resource id in the arguments. createViews uses
 * the in-memory hint when it is present and otherwise reads the id back from the arguments.
 */
package com.braderel.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braderel.android.models.HintModel;

public final class FragmentHintImages extends BaseFragment {
	private static final String ARG_RES_ID = "resId";
	private HintModel selectedHint;
	private ImageView image;

	/**
	 * Public no-argument constructor, used when the framework rebuilds the fragment. An instance
	 * built this way has a null selectedHint, so it depends on the saved arguments.
	 */
	public FragmentHintImages() {
	}

	/**
	 * The hint is kept in this field and its image resource id is put into the fragment arguments.
	 */
	public static FragmentHintImages newInstance(HintModel hint) {
		FragmentHintImages fragment = new FragmentHintImages();
		fragment.selectedHint = hint;
		if (hint != null) {
			Bundle args = new Bundle();
			args.putInt(ARG_RES_ID, hint.getResId());
			fragment.setArguments(args);
		}
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_hint_viewflow_image, container, false);

		createViews(view);

		return view;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);

		image = (ImageView) v.findViewById(R.id.ivHintImage);
		try {
			// selectedHint is used first. After a rebuild it is null and the id comes from
			// ARG_RES_ID. A null hint passed to newInstance leaves no arguments, so getArguments()
			// returns null here and the image stays unset.
			image.setImageResource(selectedHint != null ? selectedHint.getResId() : getArguments().getInt(ARG_RES_ID));
		} catch (Exception ex) {}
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
