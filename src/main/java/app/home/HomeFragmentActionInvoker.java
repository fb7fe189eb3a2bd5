/*
 * Runs one of three HomeFragment actions, picked by the integer given at construction, and returns
 * an untyped result. Action 0 scrolls the list back to its top, or leaves the screen if the list
 * is already there. Action 1 builds the home block adapter from the fragment's injected services
 * and view models. Every other value assembles the full concatenated list adapter. Callers must
 * cast the result to match the action: Unit, HomeBlockAdapter or ConcatAdapter.
 */
package app.home;

import android.app.Activity;

import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.session.PreferenceManager;
import app.support.RecyclerPoolCache;
import calendar.CalendarViewModel;

import com.braderel.android.ui.home.HomeFragment;
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel;
import com.braderel.android.utils.nytadmanager.NytAdManager;

import app.home.adapter.HomeBlockAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class HomeFragmentActionInvoker implements Function0 {

    /**
     * Selects the branch in invoke and is fixed for the life of the object.
     */
    public final int action;

    public final HomeFragment fragment;

    public HomeFragmentActionInvoker(HomeFragment fragment, int action) {
        this.action = action;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        HomeFragment fragment = this.fragment;

        switch (action) {
            case 0:

                KProperty[] delegatedProperties = HomeFragment.delegatedProperties;

                RecyclerView recyclerView = fragment.getBinding().recyclerView;
                // Direction -1 asks whether the list can still scroll up, so a list already at its
                // top falls through to leaving the screen.
                if (recyclerView.canScrollVertically(-1)) {
                    recyclerView.smoothScrollToPosition(0);
                } else {
                    // With a host activity the whole task goes to the background; the navigation
                    // back stack is popped only when there is no activity.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.moveTaskToBack(true);
                    } else {
                        FragmentKt.findNavController(fragment).popBackStack();
                    }
                }
                return Unit.INSTANCE;
            case 1:

                delegatedProperties = HomeFragment.delegatedProperties;
                PreferenceManager preferenceManager = fragment.getPreferenceManager();
                // Reading these lazy values creates the view models on first use, so building the
                // adapter forces them into existence.
                CalendarViewModel calendarViewModel = fragment.calendarViewModelLazy.getValue();
                WhatToCookTodayViewModel whatToCookTodayViewModel = fragment.whatToCookTodayViewModelLazy.getValue();
                NytAdManager nytAdManager = fragment.getNytAdManager();
                RecyclerPoolCache genericListPoolManager = fragment.getGenericListPoolManager();
                return new HomeBlockAdapter(preferenceManager, fragment, calendarViewModel, whatToCookTodayViewModel, nytAdManager, genericListPoolManager);
            default:

                // Reached for any action other than 0 or 1, for example 2 or -1. Adapter order
                // fixes display order: home blocks first, then the first list, the secondary
                // adapter and the second list.
                ConcatAdapter.Config config = fragment.concatAdapterConfig;
                RecyclerView.Adapter[] adapters = {
                        fragment.getHomeBlockAdapter(),
                        fragment.firstListAdapterLazy.getValue(),
                        fragment.getSecondaryAdapter(),
                        fragment.secondListAdapterLazy.getValue()
                };
                return new ConcatAdapter(config, adapters);
        }
    }
}
