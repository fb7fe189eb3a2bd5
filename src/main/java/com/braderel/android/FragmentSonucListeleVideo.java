/*
 * Video results tab: it fixes the type to TYPE_VIDEO and the element index to 1, so the base class
 * waits for the second setCallbackFragment call before its first load. It listens on the event bus
 * between onCreateView and onDestroyView. A SearchParamsEvent replaces takip, defter and order and
 * reloads from page 1, but only after that registration. A ClearSearchEvent resets the stored
 * lists, taxonomy selections and options without reloading.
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

public class FragmentSonucListeleVideo extends FragmentSonucListeleBase{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ApplicationClass.getEventBus().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected int whichElementSelectedGlobal() {
        return 1;
    }


    @Override
    protected int getWhichType() {
        return TYPE_VIDEO;
    }

    @Subscribe
    public void setSearchParams(SearchParamsEvent event){
        // Before the second registration the event is ignored completely, so its values are not
        // stored either.
        if(isRegistered >= 2) {
            isDefterSelected = event.getDefter();
            isTakipSelected = event.getTakip();
            nytorderby = event.getOrder();
            pagination = 0;
            dataList.clear();
            adapter.notifyDataSetChanged();
            kayitlarReq();
        }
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
