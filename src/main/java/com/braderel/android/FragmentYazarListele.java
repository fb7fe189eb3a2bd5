/*
 * Shows a paged list of authors fetched from a service, either in one of four sort orders or
 * filtered by a search term, under a search bar that slides away as the list scrolls. onCreateView
 * takes the host context from its arguments (or from preferences), builds views and listeners, and
 * asks for the first page through kayitlarReq. kayitlarReq and aramaReq both increment pagination,
 * record the mode in actionType and send the path from generateQuery. The shared callback appends
 * each page to dataList and updates isEndOfList and canLoadMore. An idle scroll near the bottom
 * asks for the next page in the current mode, and a new sort choice clears the list and fetches
 * page 1 again.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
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
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterYazarlar;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.Yazar;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnScrollListener so that attachQuickReturn can register it with the quick-return
 * attacher and receive the scroll-state changes that drive paging.
 */
public class FragmentYazarListele extends BaseFragment implements AbsListView.OnScrollListener{

    /**
     * Value of whichActivityYazar for which the sort menu item is shown, the action bar title is
     * set and createSiralaAdapter builds its rows; for any other value those steps do nothing.
     */
    public static final int ACTIVITY_YANBAR = 1;

    EditText etSearch;
    ListView listView;
    LinearLayout llLoadingBar;
    RelativeLayout rlSearch;
    TextView tvLoading, tvSearchButton;
    RelativeLayout rlAdContainer;
    private Menu optionsMenu;
    MenuItem searchItem;
    MenuItem orderItem;
    String strSearch;
    AdapterYazarlar adapter;
    ServiceCallback callback;
    /**
     * Current sort index, 0 to 3, starting at 0; generateQuery turns it into the orderby
     * parameter.
     */
    int whichElementSelectedGlobal;
    /**
     * 1 for the ordered list and 2 for search, 0 before any request. The retry path, the scroll
     * loader and a sort change read it to decide which request to repeat, and generateQuery
     * switches to the search URL on 2.
     */
    int actionType;
    boolean isAlreadyOpened = false;
    int whichActivityYazar;
    Activity mActivity;
    String username;
    /**
     * The same list object is handed to the authors adapter, so clearing it or appending to it
     * shows on screen after notifyDataSetChanged.
     */
    ArrayList<Yazar> dataList = new ArrayList<Yazar>();
    /**
     * Tracks whether the search bar is slid down; the search menu item flips it on each tap.
     */
    boolean isSearchOpened = true;
    boolean isSearchDone = false;
    /**
     * Number of the last page requested. Each request increments it first, so resetting it to 0
     * makes the next request ask for page 1.
     */
    int pagination = 0;
    AdapterSiralama adapterSiralama;
    AlertDialog.Builder builderSingle;
    ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();
    String userId;
    /**
     * Set when a page comes back with fewer than 40 items; every restart of the list clears it
     * again.
     */
    boolean isEndOfList = false;
    private ProgressBar progressBar1;
    /**
     * Cleared at the start of each request and set again only when a full page of 40 arrives, so
     * scroll events while a request is pending start no second one.
     */
    boolean canLoadMore = true;

    /*
     * Fragment lifecycle
     */
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onPause(){
		// Hides the soft keyboard before the fragment leaves the screen; this needs etSearch,
		// which createViews sets.
		hideKeyboard();
		super.onPause();
	}
	@Override
	public void onAttach(Activity activity) {
		mActivity = getActivity();
		super.onAttach(activity);
	}
	@Override
	public void onResume() {
		// Each resume sends one screen view to the app tracker, named by the class's simple name.
		Tracker t = ((ApplicationClass)getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName(getClass().getSimpleName());
		// Enable display advertising features.
		t.enableAdvertisingIdCollection(true);

		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_yazarlistele, container, false);
        setHasOptionsMenu(true);

        // With arguments, the host context is also saved to preferences, so a later creation
        // without arguments reads it back; with neither, it defaults to 0.
        Bundle bundle = this.getArguments();
        if (bundle!=null) {
            whichActivityYazar = bundle.getInt("whichActivityYazar");
            SharedPreferences.Editor editor = ApplicationClass.getmPrefsEditor(getActivity());
            editor.putInt("whichActivityYazar", whichActivityYazar);
            editor.commit();
        }
        else {
            whichActivityYazar = ApplicationClass.getmSharedPrefs(getActivity()).getInt("whichActivityYazar", 0);
        }

        // Order matters: the views must exist before listeners and fonts use them, and the
        // callback must exist before kayitlarReq sends a request with it.
        createViews(view);
        setListeners();
        setFonts();
        createCallBacks();
        setActivityVariables();
        rlAdContainer.setVisibility(View.GONE);

        // Passing the current order only builds the order dialog's rows and sends no request.
        // The first page comes from kayitlarReq below.
        createSiralaAdapter(whichElementSelectedGlobal, true);

        ((BaseActivity) getActivity()).setActionBarProps(true);
        // Resetting here makes kayitlarReq ask for page 1 into an empty list.
        dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 0;
        isEndOfList = false;
        kayitlarReq();

        hideKeyboard();
        etSearch.setHint("Yazar Ara");
        isSearchOpened = false;
        return view;
    }
    /* 
     * view - element init
     */
    @Override
    protected void createViews(View v) {
      super.createViews(v);
      rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearch);
      etSearch = (EditText) v.findViewById(R.id.etSearch);
      tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButton);

        listView = (ListView)v.findViewById(R.id.listView1);
        llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
        tvLoading = (TextView) v.findViewById(R.id.tvLoading);
        rlAdContainer = (RelativeLayout) v.findViewById(R.id.rlAdContainer);

        adapter = new AdapterYazarlar(getActivity(), R.layout.row_yazar, dataList);

        progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar1);


        listView.setAdapter(new QuickReturnAdapter(adapter));
        attachQuickReturn();
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        // The keyboard's search action trims the text; empty text shows a message, and any other
        // text restarts the list at page 1 in search mode. The listener returns true only for the
        // search action, so other editor actions keep their default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    strSearch = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(strSearch)) {
                        dataList.clear();
                        adapter.notifyDataSetChanged();
                        pagination = 0;
                        isEndOfList = false;
                        aramaReq();
                    } else {
                        ((ActivityMainFragmentHolder)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
                    }
                    handled = true;
                }
                return handled;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Emptying the search box switches back to the ordered list from page 1. This runs
            // once, when an edit leaves only whitespace in search mode.
            public void afterTextChanged(Editable s) {
                if (actionType == 2 && TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    isEndOfList = false;
                    kayitlarReq();
                }
            }
        });
        // The search button runs the same steps as the keyboard search action.
        tvSearchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                strSearch = etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(strSearch)) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    isEndOfList = false;
                    aramaReq();
                } else {
                    ((ActivityMainFragmentHolder)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
                }
            }
        });
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        tvLoading.setTypeface(NeoSans_StdMedium);
        tvSearchButton.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // One callback serves both request kinds. It hides the loading indicators first, whatever
        // the outcome, then handles the result.
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                llLoadingBar.setVisibility(View.GONE);
                progressBar1.setIndeterminate(false);
                if (getActivity() != null) {
                    ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
                }

                if (e == null) {
                    // Gson needs a TypeToken to parse the JSON array into a list of Yazar, because
                    // a generic list type is erased at runtime.
                    ArrayList<Yazar> sorguList = new ArrayList<Yazar>();
                    Type collectionType = new TypeToken<List<Yazar>>(){}.getType();
                    sorguList = ApplicationClass.getGson().fromJson( result, collectionType);
                    if (sorguList != null) {
                        for (int i=0; i < sorguList.size(); i++) {
                            dataList.add(sorguList.get(i));
                        }
                        // dataList is empty here only when this was the first page and it returned
                        // nothing, so the no-records message appears only for an empty list, not
                        // for an empty later page.
                        if(dataList.size() == 0 && getActivity() != null) {
                            isSearchDone = false;
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", TYPE_ALERT);
                        }
                        else {
                            isSearchDone = true;
                        }

                        // 40 matches per_page in generateQuery. A page of 25 marks the end; a page
                        // of exactly 40 allows another load, and if nothing follows, the next page
                        // comes back with 0 items and marks the end.
                        if (sorguList.size() < 40)
                            isEndOfList = true;
                        else
                            canLoadMore = true;

                        adapter.notifyDataSetChanged();
                        if(sorguList.size() % 2 == 0 && !isEndOfList) {
                            int index = sorguList.size()/2;
                        }
                    }
                    else {
                        isSearchDone = false;
                        if (getActivity() != null) {
                            ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", TYPE_ALERT);
                        }
                    }
                }
                else {
                    // Only an error whose message is "Retry", in any case, repeats the request;
                    // other errors leave the list as it is.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        // kayitlarReq increments before sending, so stepping back first repeats
                        // the same page: a failed page 3 goes to 2 and is requested again as 3.
                        if (actionType == 1) {
                            pagination--;
                            isAlreadyOpened = false;
                            kayitlarReq();
                        }
                        else if (actionType == 2) {
                            // Stepping back makes the repeated search ask for the page that
                            // failed, because aramaReq increments first.
                            pagination--;
                            aramaReq();
                        }
                    }
                }

            }
        };
    }

    /**
     * Waits for a layout pass so the search bar's measured height is known, then removes its own
     * listener so the setup runs once. The removal method is chosen by API level because
     * removeOnGlobalLayoutListener exists only from Jelly Bean on.
     */
    private void attachQuickReturn() {
        final ViewTreeObserver vto = rlSearch.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    rlSearch.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    rlSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                final int height = rlSearch.getMeasuredHeight();
                QuickReturnAttacher quickReturnAttacher = QuickReturnAttacher.forView(listView);
                quickReturnAttacher.addTargetView(rlSearch, 0, height);
                // The cast expects the attacher made for a ListView to be the AbsListView kind;
                // through it this fragment receives the list's scroll events.
                AbsListViewQuickReturnAttacher attacher = (AbsListViewQuickReturnAttacher)quickReturnAttacher;
                attacher.addOnScrollListener(FragmentYazarListele.this);


            }
        });
    }

    /*
     * Options menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        // Clears any items already in the menu before inflating this fragment's own, then hides
        // the host's search view. The search item always stays hidden, and the sort item appears
        // only for ACTIVITY_YANBAR.
        super.onCreateOptionsMenu(menu, mInflater);
        menu.clear();
        mInflater.inflate(R.menu.fragment_yazarlistele, menu);
        optionsMenu = menu;
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        orderItem = optionsMenu.findItem(R.id.action_orderby_yazar_listele);
        searchItem = optionsMenu.findItem(R.id.action_search_yazar_listele);
        searchItem.setVisible(false);
        setActivityVariables();
        if (whichActivityYazar == ACTIVITY_YANBAR)
            orderItem.setVisible(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
	        // Hides the keyboard before handing the up action to the host's back stack.
	        case android.R.id.home:
	        	hideKeyboard();
	            ((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
	            return true;
            // Slides the search bar up or down and flips isSearchOpened to match.
            case R.id.action_search_yazar_listele:
                if(isSearchOpened) {
                    slideToTop(rlSearch);
                    isSearchOpened = false;
                }
                else {
                    slideToBottom(rlSearch);
                    isSearchOpened = true;
                }
                return true;
            case R.id.action_orderby_yazar_listele:
                showOrderActions();
                return true;
	        default:
	            return super.onOptionsItemSelected(item);
        }

    }
    /**
     * The dialog lists the rows from the last createSiralaAdapter call. Picking row n calls
     * createSiralaAdapter(n, false), which marks that row and refetches only when n differs from
     * the current order; positions outside 0 to 3 are ignored.
     */
    public void showOrderActions() {
        builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setAdapter(adapterSiralama,new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        createSiralaAdapter(0, false);
                        break;
                    case 1:
                        createSiralaAdapter(1, false);
                        break;
                    case 2:
                        createSiralaAdapter(2, false);
                        break;
                    case 3:
                        createSiralaAdapter(3, false);
                        break;
                }

            }
        });
        builderSingle.show();
    }
    /*
	 *Service Requests
	 */
    public void kayitlarReq() {
        // orderItem stays null until onCreateOptionsMenu assigns it; the catch keeps a call made
        // before that from stopping the request.
        try {
            orderItem.setVisible(whichActivityYazar == ACTIVITY_YANBAR);
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // pagination and actionType are set before generateQuery, which reads both to build the
        // path.
        canLoadMore = false;
        pagination++;
        actionType = 1;
        progressBar1.setIndeterminate(true);
        llLoadingBar.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        setActivityVariables();
    }

    /**
     * Runs like kayitlarReq but hides the sort item and the keyboard and sets search mode, so
     * generateQuery builds the filter path.
     */
    public void aramaReq(){
        try {
        orderItem.setVisible(false);
        ((ActivityMainFragmentHolder)getActivity()).setProgressBar(true);
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        canLoadMore = false;
        pagination++;

        // pagination has been incremented at this point even when no activity is attached and
        // nothing is sent.
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            actionType = 2;
            llLoadingBar.setVisibility(View.VISIBLE);
            ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        }
    }

    /**
     * Only ACTIVITY_YANBAR sets the action bar title and hides the keyboard; every other value
     * leaves both unchanged.
     */
    public void setActivityVariables() {
        switch (whichActivityYazar) {
            case ACTIVITY_YANBAR:
                if (getActivity() != null) {
                    ((BaseActivity)getActivity()).setActionBarTitle("Yazarlar");
                    hideKeyboard();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the relative request path. With order 1 on page 2 it gives
     * "authors?orderby=takipci&per_page=40&page=2".
     */
    public String generateQuery() {
        String url = "authors?";
        switch(whichElementSelectedGlobal) {
            case 0:
                url += "orderby=one-cikanlar";
                break;
            case 1:
                url += "orderby=takipci";
                break;
            case 2:
                url += "orderby=tarif";
                break;
            case 3:
                url += "orderby=aktiflik";
                break;
        }

        // Search mode discards the order part: a search for "ab c" on page 1 gives
        // "authors?filter[s]=ab%20c&per_page=40&page=1", because Uri.encode turns the space into
        // %20.
        if(actionType == 2){
            url = "authors?filter[s]=" + Uri.encode(strSearch);
        }

        url += "&per_page=40&page=" + pagination;

        return url;
    }

    /**
     * Rebuilds the four dialog rows with the chosen index marked active, only for ACTIVITY_YANBAR.
     */
    public void createSiralaAdapter(int whichElementSelected, boolean isFirsttime) {
        actions.clear();
        if (whichActivityYazar == ACTIVITY_YANBAR) {
            SiralaAction actionOneCikanlar = new SiralaAction(R.drawable.ic_order_sortbynumber, "Öne çıkanlar", false);
            SiralaAction actionTakipciyeGore = new SiralaAction(R.drawable.ic_order_sortby_takipci, "Takipçi sayısına göre sırala", false);
            SiralaAction actionTarifSayisinaGore = new SiralaAction(R.drawable.ic_order_sortby_tarifsayi, "Tarif sayısına göre sırala", false);
            SiralaAction actionSonTarifeGore = new SiralaAction(R.drawable.ic_order_sortby_aktiflik, "Son tarif gönderenler önde", false);

            if(whichElementSelected == 0) {
                actionOneCikanlar.setActive(true);
            }
            if (whichElementSelected == 1) {
                actionTakipciyeGore.setActive(true);
            }
            if (whichElementSelected == 2) {
                actionTarifSayisinaGore.setActive(true);
            }
            if (whichElementSelected == 3) {
                actionSonTarifeGore.setActive(true);
            }

            actions.add(actionOneCikanlar);
            actions.add(actionTakipciyeGore);
            actions.add(actionTarifSayisinaGore);
            actions.add(actionSonTarifeGore);

            adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
            // A new index is stored and the list restarts at page 1: in ordered mode when
            // actionType is 1, otherwise through aramaReq. Picking the current order again only
            // rebuilds the rows.
            if (whichElementSelected != whichElementSelectedGlobal) {
                whichElementSelectedGlobal = whichElementSelected;
                dataList.clear();
                adapter.notifyDataSetChanged();
                pagination = 0;
                isEndOfList = false;
                if (actionType == 1) {
                    kayitlarReq();
                }
                else {
                    aramaReq();
                }
            }
        }
    }

    /**
     * Toggles the soft keyboard with SHOW_FORCED, so it opens even without a focused text field.
     */
    public void showKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }
	/**
	 * Uses etSearch's window token, so it must run after createViews.
	 */
	public void hideKeyboard() {
		if (getActivity() != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
		}
	}

    /**
     * Turns off the host's progress bar; any exception, such as a host that is not the expected
     * activity type, is ignored so the detach still completes.
     */
    @Override
    public void onDetach() {
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        }
        catch (Exception e) {}
        super.onDetach();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Fires once scrolling stops with the last visible row within the final five rows: with 40
        // rows, positions 35 to 39 count. The next page is requested only in the current mode,
        // before the end is reached, and while no request is pending.
        if (scrollState == SCROLL_STATE_IDLE && listView.getLastVisiblePosition() >= listView.getCount() - 1 - 4) {
            // load more list items:
            if(actionType == 1 && !isEndOfList && canLoadMore) {
                isAlreadyOpened = false;
                kayitlarReq();
            }
            else if (actionType == 2 && !isEndOfList && canLoadMore) {
                aramaReq();
            }
        }
    }

    @Override
    public void onScroll (@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
