/*
 * Gives a FragmentPagerAdapter one FragmentHintImages page per HintModel, built on demand from the
 * list position.
 */
package com.braderel.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.braderel.android.fragments.FragmentHintImages;
import com.braderel.android.models.HintModel;

import java.util.ArrayList;

public class AdapterHintFragment  extends FragmentPagerAdapter {
    ArrayList<HintModel> hintList = new ArrayList<>();
    public AdapterHintFragment(FragmentManager fm, ArrayList<HintModel> hintList) {
        super(fm);
        // Replaces the empty list from the field initializer with the caller's list, so getCount
        // follows that list's size.
        this.hintList = hintList;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentHintImages.newInstance(hintList.get(position));
    }

    @Override
    public int getCount() {
        return hintList.size();
    }
}
