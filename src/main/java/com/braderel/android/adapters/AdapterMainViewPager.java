/*
 * Supplies the four top-level tab fragments of a fragment-state pager, along with each tab's icon,
 * selected icon and title. getItem builds a new fragment for a position, wiring the home-data
 * listener into the position-0 fragment and keeping a reference to it. instantiateItem and
 * destroyItem keep a position-to-fragment map in step with what the pager holds, so
 * getActiveFragment can return the live instance. The titles, ICONS and ACTIVEICONS arrays share
 * one index and each has PAGES entries.
 */
package com.braderel.android.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.braderel.android.R;
import com.braderel.android.fragments.FragmentAnaEkranNew;
import com.braderel.android.fragments.FragmentAnaEkranNew.HomePageDataListener;
import com.braderel.android.fragments.FragmentBildirimler;
import com.braderel.android.fragments.FragmentTarifDefteriList;
import com.braderel.android.fragments.FragmentTarifGonder;
import com.braderel.android.tabs.PagerSlidingTabStrip.IconTabProvider;
import com.braderel.android.tabs.TabModel;
import com.braderel.android.utils.InnerViewPager;

public class AdapterMainViewPager extends FragmentStatePagerAdapter implements IconTabProvider {
    TabModel tabModel;
    /**
     * Must equal the length of titles, ICONS and ACTIVEICONS, because getPageIconResId indexes all
     * three with the pager position.
     */
    private final int PAGES = 4;
    private String[] titles = { "Nefis Yemek Tarifleri","Tarif Defterim","Tarif Gönder", "Bildirimler" };
    private final int[] ICONS = { R.drawable.ic_tab_anasayfa, R.drawable.ic_tab_tarifdefteri, R.drawable.ic_tab_tarifgonder, R.drawable.ic_tab_notify};
    private final int[] ACTIVEICONS = { R.drawable.ic_tab_anasayfa_selected, R.drawable.ic_tab_tarifdefteri_selected, R.drawable.ic_tab_tarifgonder_selected, R.drawable.ic_tab_notify_selected};
    private FragmentManager fm;
    private InnerViewPager pagerMain;
    private FragmentAnaEkranNew fragmentAnaEkranNew;
    private HomePageDataListener homePageDataListener;
    /**
     * Filled in instantiateItem and emptied in destroyItem, so it holds only fragments the pager
     * currently keeps.
     */
    private final SparseArray<Fragment> activeFragments = new SparseArray<>();

    public AdapterMainViewPager(FragmentManager fm, InnerViewPager pagerMain,  HomePageDataListener homePageDataListener) {
        super(fm);
        this.fm = fm;
        this.pagerMain = pagerMain;
        this.homePageDataListener  = homePageDataListener;
    }

    @Override
    public int getCount() {
        return PAGES;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Each call replaces the stored reference and sets the current listener on the new
                // fragment.
                fragmentAnaEkranNew = new FragmentAnaEkranNew();
                fragmentAnaEkranNew.setHomePageDataListener(homePageDataListener);
                return fragmentAnaEkranNew;
            case 1:
                return new FragmentTarifDefteriList();
            case 2:
                return new FragmentTarifGonder();
            case 3:
                return new FragmentBildirimler();
            default:
                // Reached only for a position outside 0 to 3; getCount keeps the pager's own
                // requests inside that range.
                throw new IllegalArgumentException("The item position should be less or equal to:" + PAGES);
        }
    }

    @Override
    public TabModel getPageIconResId(int position) {
        // The result is also stored in tabModel, so that field holds the model for the last
        // position asked for. The last constructor argument is always false here.
        return tabModel = new TabModel(ICONS[position], ACTIVEICONS[position], titles[position], false);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a fragment it already holds for this position or one
        // created through getItem, so recording the result here covers both cases.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        activeFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry keeps getActiveFragment from returning a fragment the pager is
        // destroying.
        activeFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getActiveFragment(int position) {
        // Returns null when the pager holds no fragment for this position.
        return activeFragments.get(position);
    }

    /**
     * Returns the fragment last made by getItem(0) or passed to the setter, and null before either
     * has happened.
     */
    public FragmentAnaEkranNew getFragmentAnaEkranNew() {
        return fragmentAnaEkranNew;
    }

    public void setFragmentAnaEkranNew(FragmentAnaEkranNew fragmentAnaEkranNew) {
        this.fragmentAnaEkranNew = fragmentAnaEkranNew;
    }

    public HomePageDataListener getHomePageDataListener() {
        return homePageDataListener;
    }

    /**
     * Only position-0 fragments created after this call receive the new listener; an existing one
     * keeps the listener given to it in getItem.
     */
    public void setHomePageDataListener(HomePageDataListener homePageDataListener) {
        this.homePageDataListener = homePageDataListener;
    }
}
