/*
 * Shows four tabs, each backed by a child fragment in a ViewPager, and posts the selected tab
 * index as a KesfetEvent through LiveBus so those child fragments can pick it up. onCreateView
 * reads the saved token and an optional userId argument, then runs createViews, setListeners,
 * setFonts, setPager and createCallBacks in that order, because the later steps use views found by
 * createViews. onActivityCreated posts index 0 before any tab is touched. After that, each tab
 * selection moves the pager, records the index in tabStatus and posts it again. Every resume also
 * reports a screen view to the analytics tracker.
 */
package com.braderel.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.tabs.TabLayout;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKesfetRv;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.fragments.kesfet.FragmentKesfetAy;
import com.braderel.android.fragments.kesfet.FragmentKesfetBugun;
import com.braderel.android.fragments.kesfet.FragmentKesfetHafta;
import com.braderel.android.fragments.kesfet.FragmentKesfetTumZamanlar;
import com.braderel.android.utils.events.KesfetEvent;
import com.braderel.android.utils.helper.LiveBus;

import java.util.ArrayList;

//tabli kesfet sayfasi
public class FragmentKesfet extends BaseFragment {

    RecyclerView rv;
    AdapterKesfetRv adapter;
    int whichElementSelectedGlobal;
    CVLogin cvLogin;
    public TabLayout tabLayout;
    private ViewPager viewPager;
    private AdapterViewPager viewPagerAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    Context mContext = getActivity();
    ArrayList<Object> dataList = new ArrayList<Object>();
    LinearLayout llLoadingBarKesfet;
    TextView tvLoadingKesfet;
    String sToken, userId;
    boolean canLoadMore = true;
    /**
     * Stays -1 until the first tab selection, then holds the last selected position, 0 to 3; it is
     * public so other code can read it.
     */
    public int tabStatus = -1;


    //pager icin holder adapeteri
    public class AdapterViewPager extends FragmentStatePagerAdapter {

        /**
         * Receives the child fragment manager from setPager, so the pages belong to this fragment
         * rather than to the activity.
         */
        public AdapterViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions here must stay aligned with the tab indexes added in setPager: position 0
            // is the BUGÜN tab and FragmentKesfetBugun, and position 3 is TÜM ZAMANLAR and
            // FragmentKesfetTumZamanlar.
            switch (position) {
                case 0:
                    return FragmentKesfetBugun.newInstance();
                case 1:
                    return FragmentKesfetHafta.newInstance();
                case 2:
                    return FragmentKesfetAy.newInstance();
                case 3:
                    return FragmentKesfetTumZamanlar.newInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            // Must equal the number of cases in getItem; a larger count would reach the null
            // return for the extra positions.
            return 4;
        }
    }

    @Override
    public void onDestroy() {
        // The cast and the call run inside a catch-all, so a host that is not
        // ActivityMainFragmentHolder, or an activity that is already gone, cannot stop
        // super.onDestroy from running.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception ignored) {

        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The screen name is the runtime class name, so renaming this class changes the name
        // reported to analytics.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);

        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();

    }

    //fragment initial
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_kesfet, container, false);
        // Falls back to an empty string when no token has been stored.
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // userId stays null when the fragment is created without arguments.
            userId = mBundle.getString("userId");
        }

        createViews(root);
        setListeners();
        setFonts();
        setPager();
        // Without this flag onCreateOptionsMenu is never called, and the final "Keşfet" title
        // would not be applied.
        setHasOptionsMenu(true);
        createCallBacks();

        ((BaseActivity) getActivity()).setActionBarProps(true);
        return root;
    }

    @Override
    protected void createViews(View root) {
        super.createViews(root);
        rv = (RecyclerView) root.findViewById(R.id.rv);
        tabLayout = (TabLayout) root.findViewById(R.id.tab_recipe_detail);
        viewPager = (ViewPager) root.findViewById(R.id.vp_recipe_detail);
        cvLogin = (CVLogin) root.findViewById(R.id.cvLogin);
        llLoadingBarKesfet = (LinearLayout) root.findViewById(R.id.llLoadingBarKesfet);
        tvLoadingKesfet = (TextView) root.findViewById(R.id.tvLoadingKesfet);
        // This title is temporary, because onCreateOptionsMenu replaces it when the menu is built.
        setActionBarTitleKesfet("Haftanın Popüler Tarifleri"); //dummy baslik
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        //ekran ilk acildiginda ilk tab (0) icin event gonderilir
        int tabStatusTemp = 0;
        // Posts the event before super.onActivityCreated, so the event already exists when child
        // pages created after this call look for it.
        observeFilterEvent(tabStatusTemp);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        // Depends on createViews having already assigned tvLoadingKesfet.
        tvLoadingKesfet.setTypeface(NeoSans_StdMedium);

    }

    //secilen tab bilgisini alttaki fragmentlara sticky event olarak gonderir
    void observeFilterEvent(int tabNow) {
        // tabNow is a pager position from 0 to 3, or 0 from the initial post.
        LiveBus.setAndSendSticky(new KesfetEvent(tabNow));
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
        // Runs after onCreateView, so "Keşfet" overwrites the title set in createViews; the
        // activity's search view and tab bar are hidden for this screen.
        setActionBarTitleKesfet("Keşfet");
    }

    public void setActionBarTitleKesfet(String title) {
        // A host that is not a BaseActivity, or a detached fragment, only prints a stack trace
        // instead of crashing.
        try {
            ((BaseActivity) getActivity()).setActionBarTitle(title);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void setPager() {

        // Uses getChildFragmentManager so the page fragments are removed together with this
        // fragment.
        viewPagerAdapter = new AdapterViewPager(getChildFragmentManager());

        viewPager.setAdapter(viewPagerAdapter);

        TabLayout.Tab tabToday = tabLayout.newTab();
        TabLayout.Tab tabWeek = tabLayout.newTab();
        TabLayout.Tab tabMonth = tabLayout.newTab();
        TabLayout.Tab tabAllTime = tabLayout.newTab();

        tabToday.setText("BUGÜN");
        tabWeek.setText("BU HAFTA");
        tabMonth.setText("BU AY");
        tabAllTime.setText("TÜM ZAMANLAR");
        // The explicit indexes 0 to 3 match the adapter positions, so tab.getPosition() can be
        // passed straight to setCurrentItem.
        tabLayout.addTab(tabToday, 0);
        tabLayout.addTab(tabWeek, 1);
        tabLayout.addTab(tabMonth, 2);
        tabLayout.addTab(tabAllTime, 3);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Keeps the tab strip in step with swipes; a swipe selects the matching tab, which also
        // runs the listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With only four pages, a limit of 4 keeps every page alive, so all four child fragments
        // are created up front.
        viewPager.setOffscreenPageLimit(4);



        // A tab tap switches the page, stores the index in tabStatus and posts it; any exception
        // is printed and not rethrown.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                               @Override
                                               public void onTabSelected(TabLayout.Tab tab) {
                                                   try {
                                                       viewPager.setCurrentItem(tab.getPosition());
                                                       tabStatus = tab.getPosition();
                                                       observeFilterEvent(tabStatus);
                                                   } catch (Exception e) {
                                                       e.printStackTrace();
                                                   }

                                               }

                                               @Override
                                               public void onTabUnselected(TabLayout.Tab tab) {

                                               }

                                               @Override
                                               public void onTabReselected(TabLayout.Tab tab) {

                                               }


                                           }
        );


    }

}
