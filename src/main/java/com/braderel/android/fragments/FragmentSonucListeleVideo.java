/*
 * Shows video search results with the shared base list and the same two event-bus handlers as the
 * recipe list. The difference is that a search event is applied only once the base class's
 * isRegistered count has reached 2. A clear event resets the stored filter lists, the taxonomy
 * selections, the sort and the flags, but starts no reload. The bus subscription spans
 * onCreateView to onDestroyView.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braderel.android.ApplicationClass;
import com.braderel.android.customviews.CVTax;
import com.braderel.android.utils.SearchParamsEvent;
import com.braderel.android.utils.events.ClearSearchEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FragmentSonucListeleVideo extends FragmentSonucListeleBase {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ApplicationClass.getEventBus().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe
    public void setSearchParams(SearchParamsEvent event) {
        // Events that arrive before isRegistered reaches 2 are dropped entirely, so no filters are
        // copied and no request is made.
        if (isRegistered >= 2) {
            isDefterSelected = event.getDefter();
            isTakipSelected = event.getTakip();
            nytorderby = event.getOrder();
            // Restarting at page 1 after clearing the list keeps old and new results from mixing.
            pagination = 1;
            dataList.clear();
            adapter.notifyDataSetChanged();
            kayitlarReq(pagination);
        }
    }

    @Subscribe
    public void clearAllFilters(ClearSearchEvent event) {
        // Each key is committed at once with an empty string, so the stored include and exclude
        // lists read as empty from here on.
        ApplicationClass.getmPrefsEditor(getActivity()).putString("icersinList", "").commit();
        ApplicationClass.getmPrefsEditor(getActivity()).putString("icermesinList", "").commit();
        if (fragment != null) {
            ArrayList<CVTax> cvTaxes = fragment.getTaxonomies();
            for (int i = 0; i < cvTaxes.size(); i++) {
                cvTaxes.get(i).getTax().setSelectedTermNames(new ArrayList<>());
                cvTaxes.get(i).getTax().setSelectedTerms(new ArrayList<>());
            }
        }
        nytorderby = "default";
        isTakipSelected = "false";
        isDefterSelected = "false";
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super ends event delivery before the base view is torn down.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getWhichType() {
        return TYPE_VIDEO;
    }

    @Override
    protected int whichElementSelectedGlobal() {
        return 1;
    }
}
