/*
 * Shows a recycler list of BekleyenTarif rows on top of the project's BaseAdapter, which is given
 * the same list, context and load listener. Each bound row receives its item plus the
 * FragmentTarifGonder and photo click listener passed in here, so every row shares those two
 * objects.
 */
package com.braderel.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braderel.android.R;
import com.braderel.android.customviews.CVBekleyenTarif;
import com.braderel.android.fragments.FragmentTarifGonder;
import com.braderel.android.models.BekleyenTarif;

import java.util.ArrayList;

public class AdapterBekleyenTariflerRv extends BaseAdapter {

	private Context context;
	/**
	 * Same list instance handed to the superclass, so positions here and there refer to the same
	 * entries.
	 */
	private ArrayList<Object> objects;
	CVBekleyenTarif.AddDraftPhotoClickListener addPhotoClickListener;
	FragmentTarifGonder fragment;



	public AdapterBekleyenTariflerRv(final ArrayList<Object> objects, final Context context,
			final OnLoadListener loadListener,
			FragmentTarifGonder fragmentTarifGonder,
			CVBekleyenTarif.AddDraftPhotoClickListener addPhotoClickListener) {
		super(objects, context, loadListener);
		this.objects = objects;
		this.context = context;
		this.fragment=fragmentTarifGonder;
		this.addPhotoClickListener=addPhotoClickListener;
	}

	/**
	 * Inflates row_bekleyentarif for every type value, so one row layout serves all holders
	 * created here.
	 */
	@Override
	protected RecyclerView.ViewHolder onCreateCustomViewHolder(final ViewGroup parent, final int type) {
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_bekleyentarif, parent, false);
		final LedgerHolder holder = new LedgerHolder(view);
		return holder;
	}

	@Override
	protected void onBindCustomViewHolder(final RecyclerView.ViewHolder genericHolder, final int position) {
		// Runs the superclass binding first; the casts below then need the holder to be a
		// LedgerHolder and the entry at position to be a BekleyenTarif, or a ClassCastException is
		// thrown.
		super.onBindCustomViewHolder(genericHolder, position);

		final LedgerHolder holder = (LedgerHolder) genericHolder;

		holder.cvBekleyenTarif.setKayitData(
				(BekleyenTarif) objects.get(position));
		holder.cvBekleyenTarif.setFragment(fragment);

		holder.cvBekleyenTarif.setListener(addPhotoClickListener);

	}


	public static class LedgerHolder extends RecyclerView.ViewHolder {

		CVBekleyenTarif cvBekleyenTarif;

		public LedgerHolder(View itemView) {
			super(itemView);
			cvBekleyenTarif = (CVBekleyenTarif) itemView.findViewById(R.id.cvKayitBekleyenTarif);
		}


	}

}
