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

	private ImageView image;
	private HintModel selectedHint;

	/**
	 * The hint is stored directly in a field rather than in the arguments bundle. A fragment
	 * recreated by the system therefore has selectedHint null.
	 */
	public static FragmentHintImages newInstance(HintModel selectedHint) {
		FragmentHintImages sessionDetailFragment = new FragmentHintImages();

		sessionDetailFragment.selectedHint = selectedHint;

		return sessionDetailFragment;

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
		// Any failure, including a null selectedHint or a bad resource id, is swallowed and leaves
		// the image empty.
		try {
			image.setImageResource(selectedHint.getResId());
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
