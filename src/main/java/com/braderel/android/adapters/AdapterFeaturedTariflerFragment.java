/*
 * Pages through TarifVideoMenu items with one FragmentFeaturedTarifler per entry, reading the
 * caller's list by reference so its current size and contents are used.
 */
package com.braderel.android.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.braderel.android.fragments.FragmentFeaturedTarifler;
import com.braderel.android.models.TarifVideoMenu;

import java.util.ArrayList;

public class AdapterFeaturedTariflerFragment extends FragmentStatePagerAdapter {

    ArrayList<TarifVideoMenu> featuredTariflerList;
    /**
     * Set by enableNotif; the next getCount call clears it and calls notifyDataSetChanged once, so
     * the refresh waits until the pager next asks for the count.
     */
    public boolean doNotifyDataSetChangedOnce=false;

    public AdapterFeaturedTariflerFragment(FragmentManager fm,ArrayList<TarifVideoMenu> dataCollection) {
        super(fm);
        this.featuredTariflerList = dataCollection;
    }


    @Override
    public Fragment getItem(int position) {

        return FragmentFeaturedTarifler.newInstance(featuredTariflerList.get(position));

    }

    /**
     * Throws IndexOutOfBoundsException for an index outside the list.
     */
    public TarifVideoMenu getTarifVideoMenuAtIndex(final int index) {
        return  featuredTariflerList.get(index);
    }

    @Override
    public int getCount() {
        if(doNotifyDataSetChangedOnce){
            doNotifyDataSetChangedOnce=false;
            notifyDataSetChanged();
        }

        return featuredTariflerList.size();
    }

    public void enableNotif() {
        doNotifyDataSetChangedOnce=true;
    }
}
