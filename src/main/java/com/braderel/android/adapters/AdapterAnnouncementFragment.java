/*
 * Pages through a list of Announcement items with one FragmentAnnouncePager per entry, each built
 * with the same CVAnaEkranHeader given to the constructor. The list is kept by reference, so
 * getCount and getItem read its current contents; callers change it in place and then notify the
 * adapter.
 */
package com.braderel.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.braderel.android.customviews.CVAnaEkranHeader;
import com.braderel.android.fragments.FragmentAnnouncePager;
import com.braderel.android.models.Announcement;

import java.util.ArrayList;

public class AdapterAnnouncementFragment extends FragmentStatePagerAdapter {

    ArrayList<Announcement> featuredTariflerList;

    CVAnaEkranHeader cvAnaEkranHeader;

    public AdapterAnnouncementFragment(FragmentManager fm,ArrayList<Announcement> dataCollection,CVAnaEkranHeader coverOpacityChanged) {
        super(fm);
        featuredTariflerList = dataCollection;
        this.cvAnaEkranHeader=coverOpacityChanged;
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getCount() minus 1.
     */
    public Announcement getAnnouncementAtIndex(final int index) {
        return  featuredTariflerList.get(index);
    }


    @Override
    public Fragment getItem(int position) {

        return FragmentAnnouncePager.newInstance(featuredTariflerList.get(position),cvAnaEkranHeader);

    }

    @Override
    public int getCount() {
        return featuredTariflerList.size();
    }


}
