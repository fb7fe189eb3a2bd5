/*
 * Hosts the activity-stream screen as a two-tab pager, with followed users at position 0 and all
 * members at position 1, and links each page back here through a FragmentRegisterAttacher.
 * onCreateView builds the views and the attacher, then a delayed, retried task hands the attacher
 * to every page once the adapter has created them. Each tab change hands it over again and scrolls
 * the last reported list to the top, if any. Pages report their list through onInitialized. An
 * analytics screen hit goes out on each resume, and the fragment stays on the event bus from view
 * creation until view destruction.
 */
package com.braderel.android.fragments.olanbiten;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterFiltrelemeKayitListele;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleDeftereGore;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleTariheGore;
import com.braderel.android.models.SiralaActionTarifDefteri;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnTargetView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;

public class FragmentOlanBitenViewPager extends BaseFragment {
    private QuickReturnTargetView topTargetView;
    private AbsListViewQuickReturnAttacher quickReturnAttacher;

    /**
     * Analytics tracker, fetched again on every onResume.
     */
    Tracker t;
    int whichActivity;
    FragmentRegisterAttacher fragmentRegisterAttacher;
    /**
     * Tab position set by onPageSelected, 0 or 1. onInitialized compares the reporting page's
     * index against it.
     */
    int whichElementSelectedGlobal;
    /**
     * Takes a reported index only when it equals the current tab position.
     */
    int whichElementSelectedGlobalLast;
    ArrayList<SiralaActionTarifDefteri> actionsFilter = new ArrayList<>();

    int lastSelectedPosition = 0;
    int whichFilterSelectedGlobal = 0;
    boolean isfilterEnabled = false;
    boolean isfilterLoaded = false;
    int lastRegisterIndex = 0;
    boolean isDetayOpened = false;
    ViewPager viewPager;
    SmartTabLayout viewPagerTab;
    FragmentPagerItemAdapter adapter;
    FrameLayout container;
    LinearLayout llTabContainer;
    RecyclerView selectedListView;
    private Menu optionsMenu;

    AlertDialog.Builder builderSingle;
    AdapterFiltrelemeKayitListele adapterFiltreleme;

    public FragmentOlanBitenViewPager() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        // Each resume sends one screen-view hit named after this class's simple name, with
        // advertising id collection enabled, before the base resume runs.
        t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater
                .inflate(R.layout.fragment_olan_biten_viewpager, container, false);
        // Without this the framework does not call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        // Paired with the unregister call in onDestroyView.
        ApplicationClass.getEventBus().register(this);
        getArguments();

        // createViews must run first because it builds the adapter the delayed task iterates.
        // createCallBacks then sets fragmentRegisterAttacher, which the task and onPageSelected
        // pass to pages. Until it exists, onPageSelected skips the hand-off.
        createViews(rootView);
        createCallBacks();
        setFonts();
        setListeners();
        ((BaseActivity) getActivity()).setActionBarProps(true);

        // The adapter creates pages only after the pager is laid out, so the attacher is handed
        // over after a 100 ms delay. A page not yet created is retried while the view exists;
        // other failures are only printed.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //CALLBACK
                try {
                    // getPage returns null for a page the adapter has not created yet. That ends
                    // this pass and reschedules the whole loop, so pages already handled get the
                    // attacher again on the next pass.
                    for (int i = 0, n = adapter.getCount(); i < n; i++) {
                        Fragment f = adapter.getPage(i);
                        if (f == null) {
                            if (getView() != null) {
                                handler.postDelayed(this, 100);
                            }
                            return;
                        }
                        f.getClass().getName().toString();
                        if (f instanceof FragmentOlanBitenTumu) {
                            ((FragmentOlanBitenTumu) f).setCallbackFragment(fragmentRegisterAttacher);
                        } else if (f instanceof FragmentOlanBitenTakip) {
                            ((FragmentOlanBitenTakip) f).setCallbackFragment(fragmentRegisterAttacher);
                        }
                    }
                    ((FragmentOlanBitenTakip) adapter.getPage(0)).setCallbackFragment(fragmentRegisterAttacher);

                } catch (Exception e) {
                    // Other exceptions, such as a failed cast, end the task without a retry.
                    e.printStackTrace();
                }
            }
        }, 100);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Matches the register call in onCreateView, so each view lifecycle registers and
        // unregisters once.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void createViews(View rootView) {
        super.createViews(rootView);

        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        viewPagerTab = (SmartTabLayout) rootView.findViewById(R.id.viewpagertab);
        // Keeps both pages alive when switching tabs, since the pager retains up to 2 pages on
        // each side of the current one.
        viewPager.setOffscreenPageLimit(2);
        container = (FrameLayout) rootView.findViewById(R.id.child_fragment);
        llTabContainer = (LinearLayout) rootView.findViewById(R.id.llTabContainer);

        // The order of entries fixes positions: 0 is FragmentOlanBitenTakip and 1 is
        // FragmentOlanBitenTumu. The casts in onPageSelected and in the delayed task depend on
        // this order.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getActivity())
                .add("Takip Edilenler", FragmentOlanBitenTakip.class)
                .add("Tüm Üyeler", FragmentOlanBitenTumu.class)
                .create()
        );

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("POSITION", position + "");
                if (viewPager != null) {
                    Log.d("ViewPager", " NOT NULL");
                    Log.d("ViewPager Current", "" + viewPager.getCurrentItem());
                }
                if (adapter != null) {
                    Log.d("Adapter", "NOT NULL");
                }
                // selectedListView is whichever list last called onInitialized. That list is
                // scrolled back to the top on every tab change.
                if (selectedListView != null)
                    selectedListView.smoothScrollToPosition(0);
                // Each case records the tab, re-sends the attacher and sets the page's selected
                // side to the value its own whichOrderSelectedGlobal returns: 1 for followed, 0
                // for all. A page not yet created gives null; the resulting exception is printed
                // and ignored.
                switch (position) {
                    case 0:
                        whichElementSelectedGlobal = 0;
                        try {
                            if (fragmentRegisterAttacher != null) {
                                ((FragmentOlanBitenTakip) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                                ((FragmentOlanBitenTakip) adapter.getPage(position)).setSelectedSide(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        whichElementSelectedGlobal = 1;
                        try {
                            if (fragmentRegisterAttacher != null) {
                                ((FragmentOlanBitenTumu) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
                                ((FragmentOlanBitenTumu) adapter.getPage(position)).setSelectedSide(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LayoutInflater.from(viewPagerTab.getContext());
        viewPagerTab.getContext().getResources();

        // Must follow setAdapter, since the tab strip builds its tabs from the titles in the
        // pager's adapter.
        viewPagerTab.setViewPager(viewPager);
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
        // Pages call onInitialized with their list and their index. The list becomes
        // selectedListView whatever the index is, so the latest caller wins. The ViewGroup must be
        // a RecyclerView, or the cast throws. The parameter whichActivity shadows the field of the
        // same name.
        fragmentRegisterAttacher = new FragmentRegisterAttacher() {
            @Override
            public void onInitialized(ViewGroup viewGroup, int whichActivity) {
                Log.d("ATTACHER", "REQUESTED" + whichElementSelectedGlobal);
                if (whichActivity == whichElementSelectedGlobal) {
                    whichElementSelectedGlobalLast = whichActivity;
                }
                selectedListView = (RecyclerView) viewGroup;
            }
        };
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first drops items that other components added, so only fragment_olanbiten's
        // entries show. The menu is kept in optionsMenu.
        if (menu != null) {
            menu.clear();
            menuInflater.inflate(R.menu.fragment_olanbiten, menu);
            this.optionsMenu = menu;
        }

        // These calls assume an ActivityMainFragmentHolder host. In any other activity the first
        // cast throws and the remaining calls are skipped, leaving only a printed trace.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(ViewGroup.GONE);
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
            ((BaseActivity) getActivity()).setActionBarTitle("Olan Biten");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home returns true to mark the event consumed after the host activity's back-stack
        // handling. Other ids go to the base class.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Converts density-independent pixels to pixels, rounding by adding 0.5 before truncating.
     * Example: 10 dp at density 1.75 gives 17.5 + 0.5 = 18, and 16 dp at density 2.0 gives 32.5,
     * truncated to 32.
     */
    public static int dpToPx(Context c, float dpValue) {
        final float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
