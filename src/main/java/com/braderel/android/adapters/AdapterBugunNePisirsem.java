/*
 * Offers 1000 FragmentBugunNePisirsem pages whose offset is position minus 999, so the last page,
 * position 999, gets 0 and the first, position 0, gets -999.
 */
package com.braderel.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.braderel.android.fragments.FragmentBugunNePisirsem;

public class AdapterBugunNePisirsem extends FragmentStatePagerAdapter {

	public AdapterBugunNePisirsem(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {

		return FragmentBugunNePisirsem.newInstance(position-999);

	}

	@Override
	public int getCount() {
		return 1000;
	}
}
