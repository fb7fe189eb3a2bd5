/*
 * Search-options page shown inside a FragmentSearchViewPager. It hosts CVTax views supplied by the
 * caller and keeps two flags, defter and takip, mirrored into that parent. It posts these flags
 * with an order-by value as a SearchParamsEvent on the application event bus. The parent must be
 * given through serParentFragment and the views through setCvTaxArrayListList before onCreateView,
 * which moves the views into llContainerDetay and copies the parent's flags in. The refresh
 * methods update the CVTax views whose slug matches. Tapping the container or the home button goes
 * back through the host activity's back stack.
 */
package com.braderel.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.customviews.CVTax;
import com.braderel.android.fragments.FragmentSearchViewPager;
import com.braderel.android.utils.SearchParamsEvent;

import java.util.ArrayList;

public class FragmentDetayliAra extends RootFragment {

    FragmentSearchViewPager parent;
    /**
     * The caller supplies this list and keeps it across view recreations; the same CVTax instances
     * are re-added each time.
     */
    ArrayList<CVTax> cvTaxArrayListList = new ArrayList<>();
    CheckBox cbParseBildirim;
    TextView tvStatusBildirim;

    ArrayList<String> icersinList = new ArrayList<>();
    ArrayList<String> icersinListName = new ArrayList<>();
    ArrayList<String> icermesinList = new ArrayList<>();
    ArrayList<String> icermesinListName = new ArrayList<>();

    LinearLayout llContainerDetay;

    /**
     * Posted unchanged as the order-by value in each SearchParamsEvent.
     */
    String nytorderby = "default";
    /**
     * The flags are kept as "true"/"false" strings because SearchParamsEvent takes them as
     * strings; the getters turn them back into booleans.
     */
    String isTakipSelected = "false";
    String isDefterSelected = "false";
    Activity mActivity;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onResume() {
        // Sends one screen-view hit on each resume, using the class's simple name as the screen
        // name.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_detayli_ara, container, false);
        // This is required for onOptionsItemSelected to receive the home button.
        setHasOptionsMenu(true);
        createViews(v);
        setListeners();
        setFonts();
        createCallBacks();

        try {

            ((BaseActivity) getActivity()).setActionBarProps(true);

            // A View that already has a parent cannot be added to another ViewGroup. Each reused
            // CVTax is therefore detached from its old container before it is added here.
            llContainerDetay.removeAllViews();
            for (int i = 0; i < cvTaxArrayListList.size(); i++) {
                if (cvTaxArrayListList.get(i).getParent() != null) {
                    ((ViewGroup) cvTaxArrayListList.get(i).getParent()).removeView(cvTaxArrayListList.get(i));
                }
                llContainerDetay.addView(cvTaxArrayListList.get(i));
            }


            // The flags come from the parent, and the setters write them straight back to it. A
            // missing parent ends in the catch below, but the view is still returned.
            setIsDefterSelected(parent.getIsDefterSelected());
            setIsTakipSelected(parent.getIsTakipSelected());

        } catch (Exception ex) {
            ex.printStackTrace();

        }


        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setCvTaxArrayListList(ArrayList<CVTax> array) {

        cvTaxArrayListList = array;
    }


    @Override
    protected void createViews(View v) {
        super.createViews(v);

        llContainerDetay = (LinearLayout) v.findViewById(R.id.llContainerDetay);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        llContainerDetay.setOnClickListener(this);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The home button pops the host activity's back stack instead of using the default up
            // navigation.
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDetach() {
        // Failures are swallowed here, so detaching from an activity of another type cannot throw.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception e) {
        }
        super.onDetach();
    }

    /**
     * Every view whose slug matches, ignoring case, is updated; the loop does not stop at the
     * first match.
     */
    public void refreshCVTaxes(String slug) {
        for (int i = 0; i < cvTaxArrayListList.size(); i++) {
            if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug))
                cvTaxArrayListList.get(i).setStatus();
        }
    }

    public void refreshSelectedList() {
        for (int i = 0; i < cvTaxArrayListList.size(); i++) {
            // This is a substring test, so any type containing "searchbox" qualifies.
            if (cvTaxArrayListList.get(i).getTax().getType().contains("searchbox")) {
                cvTaxArrayListList.get(i).setFiltertatus();
            }
        }
    }

    public void refreshTimerList(String slug) {
        for (int i = 0; i < cvTaxArrayListList.size(); i++) {
            if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug))
                cvTaxArrayListList.get(i).setTimerStatus();
        }
    }

    public void refreshWordList(String slug) {
        for (int i = 0; i < cvTaxArrayListList.size(); i++) {
            // Only the first matching slug is updated; later duplicates are left as they are.
            if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug)) {
                cvTaxArrayListList.get(i).setNameStatus();
                break;
            }
        }
    }



    /**
     * The setters run on each iteration, so the parent gets the new flags whenever the list is
     * non-empty, even if no slug matches. With an empty list nothing changes. The first view with
     * a matching slug gets a label for the flag pair; for example, defter true and takip false
     * gives "Defterde", and both false gives an empty label.
     */
    public void refresDefterTakip(String slug,boolean defter,boolean takip){
        for (int i = 0; i < cvTaxArrayListList.size(); i++) {
            setIsDefterSelected(defter);
            setIsTakipSelected(takip);
            if (cvTaxArrayListList.get(i).getSlug().equalsIgnoreCase(slug)){
                if (defter && takip){
                    cvTaxArrayListList.get(i).setNameStatusX("Defterde, Takip Ettiklerimde");
                    isDefterSelected = "true";
                    isTakipSelected = "true";

                }
                else if(defter && ! takip){
                    cvTaxArrayListList.get(i).setNameStatusX("Defterde");
                    isDefterSelected = "true";
                    isTakipSelected = "false";
                }
                else if(!defter && takip){
                    cvTaxArrayListList.get(i).setNameStatusX("Takip Ettiklerimde");
                    isDefterSelected = "false";
                    isTakipSelected = "true";
                }

                else {
                    cvTaxArrayListList.get(i).setNameStatusX("");
                    isDefterSelected = "false";
                    isTakipSelected = "false";
                }
                break;
            }
        }
    }


    /**
     * The event is posted at once. When willBeClosed is true the back-stack pop follows 400 ms
     * later, and any exception from it is caught and printed. new Handler() binds to the calling
     * thread's Looper, so this must be called from such a thread, such as the main thread.
     */
    public void triggerSearch(final boolean willBeClosed) {


        ApplicationClass.getEventBus().post(new SearchParamsEvent(nytorderby, isTakipSelected, isDefterSelected));
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (willBeClosed) {
                        ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 400);

    }

    public void serParentFragment(FragmentSearchViewPager parent) {
        this.parent = parent;
    }

    public boolean getIsDefterSelected () {
        return isDefterSelected.equalsIgnoreCase("true");
    }

    public boolean getIsTakipSelected() {
        return isTakipSelected.equalsIgnoreCase("true");
    }

    /**
     * Needs parent to be set. The local string and the parent's flag are always updated together.
     */
    public void setIsDefterSelected(boolean val) {
        if (val){
            isDefterSelected = "true";
            parent.setIsDefterSelected(true);
            Log.d("DEFTER", "TRUE");
        }
        else{
            isDefterSelected = "false";
            parent.setIsDefterSelected(false);
            Log.d("DEFTER","FALSE");
        }
    }

    public void setIsTakipSelected(boolean val) {
        if (val){
            isTakipSelected = "true";
            parent.setIsTakipSelected(true);
            Log.d("TAKIP", "TRUE");
        }
        else{
            isTakipSelected = "false";
            parent.setIsTakipSelected(false);
            Log.d("TAKIP", "FALSE");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only a tap on the container itself navigates back; other ids fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.llContainerDetay:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                break;
            default:
                break;

        }
    }

}
