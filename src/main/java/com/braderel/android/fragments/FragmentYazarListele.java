/*
 * Shows a paginated two-column grid of authors fetched from the "authors" service endpoint, with
 * an ordering dialog and a free-text author search. onCreateView wires views, listeners and the
 * shared ServiceCallback, then requests listing page 1. kayitlarReq (listing) and aramaReq
 * (search) store actionType and pagination, and generateQuery turns those fields plus the chosen
 * order into the query string. Every response arrives in the one callback, which appends authors
 * to the adapter and turns pagination off when a page holds fewer than 40 entries. When the
 * adapter asks for more, makeRequest repeats whichever mode actionType records, using the new page
 * number.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterYazarlarRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.Yazar;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

public class FragmentYazarListele extends BaseFragment implements BaseAdapter.OnLoadListener {

    /**
     * Value of whichActivityYazar under which the order menu item is shown, the action bar title
     * is set and the ordering rows are built.
     */
    public static final int ACTIVITY_YANBAR = 1;
    MenuItem orderItem;
    private Menu optionsMenu;
    MenuItem searchItem;
    LinearLayout llLoadingBar;
    private ProgressBar progressBar1;
    TextView tvLoading;
    /**
     * Which screen opened this list; taken from the "whichActivityYazar" argument or, without
     * arguments, from the value last saved in shared preferences (default 0).
     */
    int whichActivityYazar;
    boolean isAlreadyOpened=false;
    Activity mActivity;
    String userId, username;
    String strSearch;
    EditText etSearch;
    TextView tvSearchButton;
    RecyclerView rv;
    AdapterYazarlarRv adapter;
    /**
     * Backing list handed to the adapter; the callback parses each page into a separate local list
     * of the same name.
     */
    ArrayList<Object> dataList=new ArrayList<>();
    /**
     * 1 while listing, 2 while searching, 0 before the first request; it picks the query form in
     * generateQuery and the request repeated on retry or load-more.
     */
    int actionType;
    /**
     * Tracks whether the search bar is shown so the search menu item can toggle it; onCreateView
     * leaves it false.
     */
    boolean isSearchOpened=true;
    /**
     * True when the last successful response left the adapter with at least one item.
     */
    boolean isSearchDone=false;
    /**
     * Page number of the last request, sent as the "page" parameter and reused when a request is
     * retried.
     */
    int pagination=0;
    ServiceCallback callback;
    RelativeLayout rlSearch;
    RelativeLayout rlAdContainer;
    /**
     * Index of the active order option, 0 to 3, matching the cases in generateQuery and the dialog
     * rows built in createSiralaAdapter.
     */
    int whichElementSelectedGlobal;
    AlertDialog.Builder builderSingle;
    AdapterSiralama adapterSiralama;
    ArrayList<SiralaAction> actions=new ArrayList<>();
    boolean isEndOfList=false;
    boolean canLoadMore=true;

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
        hideKeyboard();
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        mActivity = getActivity();
        super.onAttach(activity);
    }

    @Override
    public void onResume(){
        // Reports a screen view under this fragment's class name to the app's analytics tracker on
        // each resume, with advertising ID collection enabled.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup vg, Bundle bundle) {
        super.onCreateView(layoutInflater, vg, bundle);
        View rootView = layoutInflater.inflate(
                R.layout.fragment_yazarlistele, vg, false);
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // Arguments take priority, and their value is persisted so a later creation without
        // arguments restores the same mode.
        if (args != null) {
            whichActivityYazar = args.getInt("whichActivityYazar");
            SharedPreferences.Editor prefsPrivateEditor = ApplicationClass.getmPrefsEditor(getActivity());
            prefsPrivateEditor.putInt("whichActivityYazar", whichActivityYazar);
            prefsPrivateEditor.commit();
        } else {
            whichActivityYazar = ApplicationClass.getmSharedPrefs(getActivity()).getInt("whichActivityYazar", 0);
        }
        // These calls must come before the request below: createViews builds the adapter and
        // createCallBacks builds the callback that kayitlarReq hands to the service.
        createViews(rootView);
        setListeners();
        setFonts();
        createCallBacks();
        setActivityVariables();
        rlAdContainer.setVisibility(View.GONE);
        // With whichElementSelectedGlobal still 0, selecting position 0 only builds the dialog
        // rows and triggers no reload.
        createSiralaAdapter(0,true);
        ((BaseActivity)getActivity()).setActionBarProps(true);
        // Clears any items left from an earlier view before loading page 1 of the default listing.
        adapter.removeAllItems();
        kayitlarReq(1);
        hideKeyboard();
        etSearch.setHint("Yazar Ara");
        isSearchOpened=false;
        return rootView;
    }

    @Override
    protected void createViews(View rootView) {
        super.createViews(rootView);
        rlSearch=(RelativeLayout)rootView.findViewById(R.id.rlSearch);
        etSearch=(EditText)rootView.findViewById(R.id.etSearch);
        tvSearchButton=(TextView)rootView.findViewById(R.id.tvSearchButton);
        rv=(RecyclerView)rootView.findViewById(R.id.rv);
        llLoadingBar=(LinearLayout)rootView.findViewById(R.id.llLoadingBar);
        tvLoading=(TextView)rootView.findViewById(R.id.tvLoading);
        rlAdContainer=(RelativeLayout)rootView.findViewById(R.id.rlAdContainer);
        progressBar1=(ProgressBar)rootView.findViewById(R.id.progressBar1);
        // The adapter calls back into this fragment through OnLoadListener (makeRequest) when it
        // needs another page.
        adapter=new AdapterYazarlarRv(dataList,getActivity(),this);
        // Two columns; setLoadingSpanSize(2) below makes the loading row span the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        // Paging starts from page 1 and is attached to the RecyclerView.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
        adapter.setLoadingSpanSize(2);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The keyboard search action and the search button follow one rule: trim the text and, if
        // anything is left, clear the grid and fetch search page 1; an empty query only shows a
        // snackbar.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = etSearch.getText().toString().trim();
                    if(!TextUtils.isEmpty(strSearch)) {
                        adapter.removeAllItems();
                        aramaReq(1);
                    }
                    else {
                        ((ActivityMainFragmentHolder)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.",false,"",0);
                    }
                    // Returning true marks the search action as handled; other editor actions fall
                    // through to default handling.
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Emptying the field, or leaving only spaces, drops the search results and reloads
                // listing page 1. This happens once, when leaving search mode.
                if(actionType==2 && TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    adapter.removeAllItems();
                    kayitlarReq(1);
                }
            }
        });

        // Same rule as the keyboard search action above.
        tvSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                strSearch = etSearch.getText().toString().trim();
                if(!TextUtils.isEmpty(strSearch)) {
                    adapter.removeAllItems();
                    aramaReq(1);
                }
                else {
                    ((ActivityMainFragmentHolder)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.",false,"",0);
                }
            }
        });
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // Shared by every listing and search request, so it first clears all loading indicators
        // whatever the outcome.
        callback = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                llLoadingBar.setVisibility(View.GONE);
                progressBar1.setIndeterminate(false);
                if(getActivity()!=null)
                    ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
                if(adapter!=null)
                    adapter.hideLoadingItem();
                if (e == null) {
                    // The empty list is replaced by Gson's result; a body that Gson parses to null
                    // takes the "no records" branch below.
                    ArrayList<Yazar> dataList = new ArrayList<>();
                    dataList=ApplicationClass.getGson().fromJson(result, new TypeToken<List<Yazar>>() {}.getType());
                    if (dataList != null) {
                        for(int i=0;i<dataList.size();i++) {
                            // Each author is appended after the current last item, so later pages
                            // extend the grid rather than replace it.
                            adapter.addItem(dataList.get(i),adapter.getItemCount());
                        }
                        // Counts the whole adapter, not this page: an empty later page after
                        // earlier results keeps isSearchDone true and shows no message.
                        if(adapter.getItemCount()==0 && getActivity()!=null) {
                            isSearchDone=false;
                            ((ActivityMainFragmentHolder)getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.",false,"",0);
                        }
                        else {
                            isSearchDone=true;
                        }
                        // a page shorter than 40 entries means the list has ended
                        if(dataList.size()<40) {
                            // Matches the per_page=40 sent by generateQuery: a full page of 40
                            // leaves paging on, while a page of 12 turns it off.
                            adapter.setPaginationEnabled(false);
                        }
                        else {
                            adapter.setPaginationEnabled(true);
                        }
                    }
                    else {
                        isSearchDone=false;
                        if (getActivity() != null)
                            ((ActivityMainFragmentHolder)getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.",false,"",0);
                    }

                } else {
                    // On "Retry", a listing or search request repeats the same page. Other errors
                    // only stop the loading state.
                    if (e.getMessage().equalsIgnoreCase("Retry") ) {
                        // A listing retry resets isAlreadyOpened before repeating the page; a
                        // search retry repeats the page with the stored strSearch.
                        if(actionType==1) {
                            isAlreadyOpened=false;
                            kayitlarReq(pagination);
                        }
                        else if(actionType==2) {
                            aramaReq(pagination);
                        }
                    }
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Clearing first keeps items from the hosting activity or an earlier inflation from
        // appearing alongside this fragment's menu.
        menu.clear();
        menuInflater.inflate(R.menu.fragment_yazarlistele, menu);
        optionsMenu = menu;
        ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
        orderItem = optionsMenu.findItem(R.id.action_orderby_yazar_listele);
        searchItem = optionsMenu.findItem(R.id.action_search_yazar_listele);
        // The search item is hidden; only the order item is made visible, and only for
        // ACTIVITY_YANBAR.
        searchItem.setVisible(false);
        setActivityVariables();
        if (whichActivityYazar == ACTIVITY_YANBAR) {
            orderItem.setVisible(true);
        }
        // Host calls are guarded; a failure is printed and the menu stays as built.
        try {
            ((ActivityMainFragmentHolder)getActivity()).setTabVisibility(false);
            ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Home hides the keyboard and lets the host activity pop its back stack.
        if (i == android.R.id.home) {
            hideKeyboard();
            ((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
            return true;

        } else if (i == R.id.action_orderby_yazar_listele) {
            showOrderActions();
            return true;

        }  else if (i == R.id.action_search_yazar_listele) {
            // Slides the search bar up out of view or down into view, and flips isSearchOpened to
            // match.
            if(isSearchOpened) {
                slideToTop(rlSearch);
                isSearchOpened=false;
            }
            else {
                slideToBottom(rlSearch);
                isSearchOpened=true;
            }
            return true;

        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    public void showOrderActions() {
        builderSingle = new AlertDialog.Builder(getActivity());
        // Each dialog row index (0 to 3) becomes the requested order; createSiralaAdapter rebuilds
        // the rows with that one marked active and reloads only if the order changed.
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        createSiralaAdapter(0,false);
                        break;
                    case 1:
                        createSiralaAdapter(1, false);
                        break;
                    case 2:
                        createSiralaAdapter(2,false);
                        break;
                    case 3:
                        createSiralaAdapter(3,false);
                        break;

                }

            }
        });
        builderSingle.show();
    }

    /**
     * Starts a listing request for the given page with the current order; mode and page are stored
     * before generateQuery reads them.
     */
    public void kayitlarReq(int page) {
        // If orderItem is still null because the menu is not built yet, the caught exception also
        // skips the activity progress bar, but the request below still goes out.
        try {
            orderItem.setVisible(whichActivityYazar == ACTIVITY_YANBAR);
            ((ActivityMainFragmentHolder)getActivity()).setProgressBar(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        canLoadMore=false;
        pagination=page;
        actionType=1;
        // The in-list loading bar stays hidden; the activity's progress bar shows progress
        // instead.
        progressBar1.setIndeterminate(false);
        llLoadingBar.setVisibility(View.GONE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        setActivityVariables();
    }

    /**
     * Starts a search request for strSearch on the given page; unlike kayitlarReq it hides the
     * keyboard, and it sets actionType and sends the request only while attached to an activity.
     */
    public void aramaReq(int page) {
        try {
            orderItem.setVisible(false);
            ((ActivityMainFragmentHolder)getActivity()).setProgressBar(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        canLoadMore=false;
        pagination=page;
        if(getActivity()!=null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            actionType=2;
            llLoadingBar.setVisibility(View.GONE);
            ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        }
    }

    public void setActivityVariables() {
        if (whichActivityYazar == ACTIVITY_YANBAR) {
            if(getActivity()!=null) {
                ((BaseActivity) getActivity()).setActionBarTitle("Yazarlar");
                hideKeyboard();
            }
        }
    }

    /**
     * Builds the relative request path. Example: order 1, listing, page 3 gives
     * "authors?orderby=takipci&per_page=40&page=3"; a search for "ab cd" on page 1 gives
     * "authors?filter[s]=ab%20cd&per_page=40&page=1".
     */
    public String generateQuery() {
        // Kept only when the index is outside 0 to 3, giving "authors?&per_page=40&page=N".
        String query="authors?";
        switch (whichElementSelectedGlobal)
        {
            case 0: query="authors?orderby=one-cikanlar";
                break;
            case 1: query="authors?orderby=takipci";
                break;
            case 2: query="authors?orderby=tarif";
                break;
            case 3: query="authors?orderby=aktiflik";
                break;

        }
        // A search replaces the order parameter entirely, so the chosen order has no effect on
        // results.
        if(actionType==2) {
            query="authors?filter[s]="+ Uri.encode(strSearch);
        }

        query=query+"&per_page=40";
        query=query+"&page="+pagination;

        return query;
    }

    /**
     * Rebuilds the four order rows for the dialog with positionGelen marked active, then, if the
     * order changed, clears the grid and restarts at page 1 in the current mode. Only
     * ACTIVITY_YANBAR gets rows or a reload; any other value leaves actions empty.
     */
    public void createSiralaAdapter(int positionGelen, boolean isToDelete ) {
        actions.clear();
        if (whichActivityYazar == ACTIVITY_YANBAR) {
            SiralaAction paylasSirala6= new SiralaAction(R.drawable.ic_order_sortbynumber, "Öne çıkanlar", false);
            SiralaAction paylasSirala7= new SiralaAction(R.drawable.ic_order_sortby_takipci, "Takipçi sayısına göre sırala", false);
            SiralaAction paylasSirala8= new SiralaAction(R.drawable.ic_order_sortby_tarifsayi, "Tarif sayısına göre sırala", false);
            SiralaAction paylasSirala9= new SiralaAction(R.drawable.ic_order_sortby_aktiflik, "Son tarif gönderenler önde", false);

            if(positionGelen==0){
                paylasSirala6.setActive(true);
            }
            if(positionGelen==1){
                paylasSirala7.setActive(true);
            }
            if(positionGelen==2){
                paylasSirala8.setActive(true);
            }
            if(positionGelen==3){
                paylasSirala9.setActive(true);
            }
            actions.add(paylasSirala6);
            actions.add(paylasSirala7);
            actions.add(paylasSirala8);
            actions.add(paylasSirala9);
            adapterSiralama=new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
            // Example: with the current order 0, picking 2 sets whichElementSelectedGlobal to 2
            // and fetches listing page 1 with "orderby=tarif"; picking 0 again does nothing.
            if(positionGelen!=whichElementSelectedGlobal) {
                whichElementSelectedGlobal=positionGelen;
                adapter.removeAllItems();
                if(actionType==1) {
                    kayitlarReq(1);
                }
                else {
                    // Any mode other than 1, including search, restarts as a search, and
                    // generateQuery drops the new order there.
                    aramaReq(1);
                }
            }
        }
    }

    /**
     * toggleSoftInput with SHOW_FORCED flips the keyboard state, so it hides a keyboard that is
     * already visible.
     */
    public void showKeyboard() {
        if(getActivity()!=null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * Needs etSearch to exist, since its window token identifies the window whose keyboard is
     * hidden.
     */
    public void hideKeyboard() {
        if(getActivity()!=null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
    }

    @Override
    public void onDetach() {
        // Turns off the host activity's progress bar so a request still pending does not leave it
        // showing; any failure, such as a host of another type, is ignored.
        try {
            ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
        }
        catch (Exception e) {}
        super.onDetach();
    }

    /**
     * BaseAdapter.OnLoadListener hook: stores the page the adapter asks for and repeats the
     * current mode with it; with actionType 0 nothing is requested.
     */
    @Override
    public void makeRequest(int pagination) {
        this.pagination=pagination;
        if(actionType==1) {
            isAlreadyOpened=false;
            kayitlarReq(pagination);
        }
        else if(actionType==2) {
            aramaReq(pagination);
        }
    }
}
