/*
 * Recipe results tab: it fixes the type to TYPE_TARIF and the element index to 0, so the base
 * class loads as soon as the view is created. It registers on the event bus in onCreateView and
 * unregisters in onDestroyView, so it receives events only while its view exists. A
 * SearchParamsEvent replaces takip, defter and order and reloads from page 1. A ClearSearchEvent
 * resets the stored lists, taxonomy selections and options without reloading.
 */
package com.braderel.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.braderel.android.customviews.CVTax;
import com.braderel.android.utils.SearchParamsEvent;
import com.braderel.android.utils.events.ClearSearchEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FragmentSonucListeleTarif extends FragmentSonucListeleBase{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationClass.getEventBus().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int whichElementSelectedGlobal() {
        return 0;
    }

    @Override
    protected int getWhichType() {
        return TYPE_TARIF;
    }

    @Subscribe
    public void setSearchParams(SearchParamsEvent event){
        isDefterSelected = event.getDefter();
        isTakipSelected = event.getTakip();
        nytorderby = event.getOrder();
        pagination = 0;
        dataList.clear();
        adapter.notifyDataSetChanged();
        kayitlarReq();
    }

    @Subscribe
    public void clearAllFilters(ClearSearchEvent event){
        // Empties the two stored lists in shared preferences, then clears each taxonomy's selected
        // terms and names in the parent.
        ApplicationClass.getmPrefsEditor(getActivity()).putString("icersinList", "").commit();
        ApplicationClass.getmPrefsEditor(getActivity()).putString("icermesinList", "").commit();

        if(fragment!=null){
            ArrayList<CVTax> cvTaxes = fragment.getTaxonomies();
            for (int i = 0; i < cvTaxes.size(); i++) {
                cvTaxes.get(i).getTax().setSelectedTermNames(new ArrayList<String>());
                cvTaxes.get(i).getTax().setSelectedTerms(new ArrayList<String>());
            }
        }
        nytorderby = "default";
        isTakipSelected = "false";
        isDefterSelected="false";
    }

    @Override
    public void onDestroyView() {
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }
}
