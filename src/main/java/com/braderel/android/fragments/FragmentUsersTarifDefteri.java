/*
 * Shows one user's recipe collection as a paged list loaded from a remote service, with keyword
 * search and four sort orders. Arguments supply the user and collection ids, and onActivityCreated
 * asks for the first page. kayitlarReq (plain list, actionType 1) and aramaReq (search, actionType
 * 2) share the fields pagination, actionType, strSearch and whichElementSelectedGlobal, which
 * generateQuery turns into a request path sent with the one shared callback. That callback parses
 * the JSON into TarifVideoMenu items, appends them, toggles the empty view and turns paging off
 * after a short page. The adapter pages through makeRequest, while swipe-refresh, a blanked search
 * box, a new sort order and DeftereEkleEvent reset to page 1.
 */
package com.braderel.android.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityUserDefterListele;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterUsersTarifdefteriRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentUsersTarifDefteri extends BaseFragment implements BaseAdapter.OnLoadListener {

	View parentGlobal;
	
	ServiceCallback callback, callbackDefterEkleCikar;
	CVLogin cvLogin;
	LinearLayout llLoadingBar;
	
	EditText etSearch;
	ImageView ivClear;
	RelativeLayout rlSearch, rlSearchTarifDefteri;
	TextView tvSearchButton, tvLoadingTarifDefteri;
	CVNoRecord cvNoRecordDefter;
	
	RecyclerView rv;
	AdapterUsersTarifdefteriRv adapter;
	AdapterSiralama adapterSiralama;
	/**
	 * 1 means plain collection listing, 2 means search; generateQuery, the callback's retry
	 * branch, makeRequest and createSiralaAdapter read it to decide which request to repeat. It
	 * stays 0 until the first request.
	 */
	int actionType;
	
	Context mContext = getActivity();
	
	private Menu optionsMenu;
	String userId, strSearch, sToken;
	private String collectionId;
	private String collectionName;
	ArrayList<Object> dataList = new ArrayList<Object>();
	
	/**
	 * isAlreadyOpened gates kayitlarReq: once a list request is sent it becomes true, and later
	 * kayitlarReq calls send nothing until a caller sets it back to false, as every list reset,
	 * page load and retry here does first.
	 */
	boolean isSearchOpened = true,
			isAlreadyOpened = false;
	
	
    /**
     * One-based page number sent as "&page="; reset to 1 on every reload and set to the adapter's
     * page in makeRequest.
     */
    int pagination = 0;
    
    ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();
	AlertDialog.Builder builderSingle;
	
    boolean isEndOfList = false;
    /**
     * Index 0 to 3 of the active sort order; starting at 0 means the createSiralaAdapter(0) call
     * in onCreateView does not trigger a reload.
     */
    int whichElementSelectedGlobal;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    
	boolean canLoadMore = true;
    
	/**
	 * Detached in makeRequest while a further page loads and reattached by the callback, so a
	 * swipe cannot reset the list in the middle of paging.
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshList();
        }
    };
    
    @Override
    public void onDestroyView() {
    	ApplicationClass.getEventBus().unregister(FragmentUsersTarifDefteri.this);
    	super.onDestroyView();		
	}
    
    /**
     * Reports a screen view, named by this class's simple name, to the analytics tracker each time
     * the fragment resumes.
     */
    @Override
    public void onResume() {
        Tracker tracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        tracker.setScreenName(this.getClass().getSimpleName());
        tracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		parentGlobal = inflater.inflate(R.layout.fragment_tarifdefteri, container, false);
		sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
		// Registered here and unregistered in onDestroyView. A DeftereEkleEvent triggers a full reload
		// through onTestEvent.
		ApplicationClass.getEventBus().register(FragmentUsersTarifDefteri.this);
		
		Bundle args = getArguments();
        if (args != null) {
            userId = args.getString("userId");
            collectionId = args.getString("collectionId");
            collectionName = args.getString("collectionName");
        }
		
        // createViews must run before setListeners and setFonts, which use the views it looks up.
        createViews(parentGlobal);
        setListeners();
		setFonts();
		
		setHasOptionsMenu(true);
		createCallBacks();
		// Only builds the sort dialog's adapter here: the index equals the initial
		// whichElementSelectedGlobal of 0, so no request is sent.
		createSiralaAdapter(0);
		
		return parentGlobal;
	}
	
	@Override
	protected void createViews(View v) {
		super.createViews(v);
		
		etSearch = (EditText) v.findViewById(R.id.etSearchTarifDefteri);
		rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearchTarifDefteri);
		tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButtonTarifDefteri);
		ivClear = (ImageView) v.findViewById(R.id.ivClear);
		rlSearchTarifDefteri = (RelativeLayout) v.findViewById(R.id.rlSearchTarifDefteri);
		
		mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        mSwipeRefreshLayout.setProgressViewOffset(true, 0, ApplicationClass.convertDpToPx(100));
		
		cvLogin = (CVLogin) v.findViewById(R.id.cvLogin);
		llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
		tvLoadingTarifDefteri = (TextView) v.findViewById(R.id.tvLoadingTarifDefteri);
		cvNoRecordDefter = (CVNoRecord) v.findViewById(R.id.cvNoRecordDefter);
		llLoadingBar.setVisibility(View.GONE);
		
		rv = (RecyclerView) v.findViewById(R.id.rv);
		// This fragment is passed as the OnLoadListener, so the adapter's pagination calls
		// makeRequest for later pages, starting after page 1.
		adapter = new AdapterUsersTarifdefteriRv(dataList, getActivity(), this);
        LinearLayoutManager layoutManagerPaylas = new LinearLayoutManager(getActivity());
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        
		rv.setLayoutManager(layoutManagerPaylas);
		rv.setAdapter(adapter);
		RelativeLayout rlAdKayitContainerTop = (RelativeLayout) v.findViewById(R.id.rlAdKayitContainerTop);
		rlAdKayitContainerTop.setVisibility(View.GONE);

	}
	
	/**
	 * The first page is requested in list mode; kayitlarReq sets actionType to 1.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
	    adapter.notifyDataSetChanged();
		pagination = 1;
		kayitlarReq(pagination);
		
		super.onActivityCreated(savedInstanceState);
	}
	

	@Override
	protected void setListeners() {
		super.setListeners();
		
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {   
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {   
	            // Clears the list and asks for search page 1; aramaReq itself checks for empty
	            // text and shows a snackbar instead of sending.
	            if(actionId == EditorInfo.IME_ACTION_SEARCH){
	            	adapter.removeAllItems();
	            	pagination = 1;
			    	aramaReq(pagination);
			    	return true;
	            }                 
	            return false;   
	        }
	    });
				
		ivClear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				etSearch.setText("");
			}
		});
		
		etSearch.addTextChangedListener(new TextWatcher() {
			@Override	
			public void afterTextChanged(Editable s) {
				// Blank text, including after the clear button, drops back to page 1 of the
				// unfiltered collection; isAlreadyOpened is cleared so kayitlarReq really sends.
				if(TextUtils.isEmpty(etSearch.getText().toString().trim())) {
					adapter.removeAllItems();
		        	pagination = 1;
		        	isEndOfList = false;
					isAlreadyOpened = false;
					ivClear.setVisibility(View.GONE);
					kayitlarReq(pagination);
				} else {
					ivClear.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,	int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		});
		
		tvSearchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				strSearch = etSearch.getText().toString().trim();
			    if(!TextUtils.isEmpty(strSearch)) {
		        	adapter.removeAllItems();
		        	pagination = 1;
			    	aramaReq(pagination);
			    } else {
		        	((ActivityUserDefterListele)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", 0);
			    }	
			}
		});
	}

	@Override
	protected void setFonts() {
		super.setFonts();
		tvLoadingTarifDefteri.setTypeface(NeoSans_StdMedium);
		tvSearchButton.setTypeface(NeoSans_StdMedium);
	}
	
	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		// Whatever the outcome, the spinner stops, swipe is re-enabled with its listener restored,
		// and both loading indicators are hidden before the error is checked.
		callback = new ServiceCallback() {
			public void done(String response, ServiceException e) {
				mSwipeRefreshLayout.setRefreshing(false);
				mSwipeRefreshLayout.setEnabled(true);
		    	mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
				llLoadingBar.setVisibility(View.GONE);
				if(adapter != null) adapter.hideLoadingItem();
		 		if(e == null) {
		 			ArrayList<TarifVideoMenu> output = new ArrayList<TarifVideoMenu>();
		 			Type collectionType = new TypeToken<List<TarifVideoMenu>>(){}.getType();
					output = ApplicationClass.getGson().fromJson(response, collectionType);
					for (int i = 0; i < output.size(); i++) {
						// Each parsed item is appended at the current end, so later pages follow
						// earlier ones.
						adapter.addItem(output.get(i), adapter.getItemCount());
					}
					if(adapter.getItemCount() == 0) {
						showNoRecord(true);
					} else {
						showNoRecord(false);
					}
					// generateQuery asks for 20 items per page, so a shorter page is the last: 13
					// items on page 3 switches paging off, while exactly 20 keeps it on and one
					// more request may come back empty.
					if(output.size() < 20) {
						adapter.setPaginationEnabled(false);
					} else {
						adapter.setPaginationEnabled(true);
					}
					ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());
				} else if(e.getMessage().equalsIgnoreCase("Retry")) {
					if(actionType == 1) { // kayıtlar
						isAlreadyOpened = false;
						kayitlarReq(pagination);
					} else if(actionType == 2) { // arama
						aramaReq(pagination);
					}
		 		} 
			}
		};
		callbackDefterEkleCikar = new ServiceCallback() {
			public void done(String response, ServiceException e) {
			}
		};
	}
	
	private void showNoRecord(boolean showNoRecord) {
		if(showNoRecord) {
			cvNoRecordDefter.setData("Bu kişi henüz deftere bir tarif eklenmemiş", getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
			cvNoRecordDefter.setVisibility(View.VISIBLE);
		} else {
			cvNoRecordDefter.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		if(menu != null) {
			// Cleared before inflating so items from earlier inflation are not duplicated; the
			// menu's search item is hidden because searching uses the field in the layout.
			menu.clear();
			inflater.inflate(R.menu.fragment_users_tarifdefteri, menu);
			optionsMenu = menu;
			menu.findItem(R.id.action_search_tarif).setVisible(false);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_users_orderby:
			showOrderActions();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	public void showOrderActions() {
		builderSingle = new AlertDialog.Builder(getActivity());
        // The clicked row position, 0 to 3, goes to createSiralaAdapter, which rebuilds the option
        // list and reloads if the choice changed.
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() { 
            @Override
			public void onClick(DialogInterface dialog, int id) {
            	switch (id) {
				case 0: createSiralaAdapter(0); break;
				case 1: createSiralaAdapter(1); break;
				case 2: createSiralaAdapter(2); break;
				case 3: createSiralaAdapter(3); break;
				}
            }
        });
        builderSingle.show();
	}
    
    /**
     * Each call empties the stored "tarifDefteriCikanlar" preference and records page and mode,
     * but sends only while isAlreadyOpened is false. The full loading bar shows only for page 1;
     * later pages use the adapter's loading row.
     */
    public void kayitlarReq(int page) {
    	ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
		ApplicationClass.getmPrefsEditor(getActivity()).commit();
		
    	canLoadMore = false;
    	pagination = page;
    	actionType = 1;

    	if(!isAlreadyOpened) {
	    	llLoadingBar.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
	    	String query = generateQuery();
			ServiceOperations.serviceReq(getActivity(), query, null, callback);
			
			isAlreadyOpened = true;
    	} 
    } 
    
    /**
     * Reads the search text again and, only when it is not blank, hides the keyboard, sets
     * actionType to 2 and sends. With blank text nothing is sent and actionType keeps its previous
     * value. Unlike kayitlarReq there is no isAlreadyOpened gate.
     */
    public void aramaReq(int page) {
    	ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
		ApplicationClass.getmPrefsEditor(getActivity()).commit();
		
    	canLoadMore = false;
    	pagination = page;
   	 	strSearch = etSearch.getText().toString().trim();
		if(!TextUtils.isEmpty(strSearch)) {
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
			
	    	actionType = 2;
	    	llLoadingBar.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
	    	String query = generateQuery();
			ServiceOperations.serviceReq(getActivity(), query, null, callback);
		} else {
			((ActivityUserDefterListele)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", 0);
		}
    }
    
	/**
	 * With userId "7", collectionId "3", page 2, search "pasta" and sort 2, this gives
	 * "profileTarifDefteri/7/?filter[posts_per_page]=20&page=2&collection_id=3&filter[s]=pasta&nytorderby=score".
	 * Only the search text is URI-encoded, and sort 0 adds no parameter.
	 */
	public String generateQuery() {
		String paramSelected = "profileTarifDefteri/" + userId;		
		
		String result = paramSelected;
		result += "/?filter[posts_per_page]=20";
		result += "&page=" + pagination;
		result += "&collection_id=" + collectionId;
		if(actionType == 2) result += "&filter[s]=" + Uri.encode(strSearch);
		
		// Sıralama
		switch(whichElementSelectedGlobal) {
		case 0: result = "" + result; break;	
		case 1: result += "&nytorderby=defter"; break;	
		case 2: result += "&nytorderby=score"; break;	
		case 3: result += "&nytorderby=comment"; break;		
		}
		
		return result;
	}
	
	/**
	 * Rebuilds the four options with the chosen one marked active, so the dialog shows the current
	 * order. A reload happens only when the index differs from the stored one: it resets to page
	 * 1, then repeats list mode with the gate cleared, or repeats search only if the box has text.
	 */
	public void createSiralaAdapter(int whichElementSelected) {
		actions.clear();
		SiralaAction saOrder1 = new SiralaAction(R.drawable.ic_order_sortbyadd, "Deftere eklenme tarihine göre sırala", false);
		SiralaAction saOrder2 = new SiralaAction(R.drawable.ic_order_sortbynumber, "Deftere eklenmeye göre sırala", false);
		SiralaAction saOrder3 = new SiralaAction(R.drawable.ic_order_sortbypuan, "Puana göre sırala", false);
		SiralaAction saOrder4 = new SiralaAction(R.drawable.ic_order_sortbycomment, "Yorum sayısına göre sırala", false);
		
		if(whichElementSelected == 0) saOrder1.setActive(true);
		if(whichElementSelected == 1) saOrder2.setActive(true);
		if(whichElementSelected == 2) saOrder3.setActive(true);
		if(whichElementSelected == 3) saOrder4.setActive(true);
		
		actions.add(saOrder1);
		actions.add(saOrder2);
		actions.add(saOrder3);
		actions.add(saOrder4);
		adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
		
		if(whichElementSelected != whichElementSelectedGlobal) {
			whichElementSelectedGlobal = whichElementSelected;
        	adapter.removeAllItems();
        	pagination = 1;
        	isEndOfList = false;

        	// Any actionType other than 1, including 0 before any request, takes the search
        	// branch.
        	if(actionType == 1) {
				isAlreadyOpened = false;
				kayitlarReq(pagination);
        	} else {
        		if(!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
					aramaReq(pagination);
	        	}
        	}
		}
		
	}
	
	/**
	 * Always returns to the unfiltered list, even while a search is shown; the search text stays
	 * in the box.
	 */
	public void refreshList() {
    	adapter.removeAllItems();
    	pagination = 1;
    	isEndOfList = false;
		isAlreadyOpened = false;
    	kayitlarReq(pagination);
    }
	
	/**
	 * Otto subscriber; every DeftereEkleEvent posted while registered reloads the list from page
	 * 1.
	 */
	@Subscribe
    public void onTestEvent(DeftereEkleEvent event) { 
		refreshList();
	}

	
	@Override
	public void makeRequest(int currentPage) {
	    	if(actionType == 1) {
	    		isAlreadyOpened = false;
				kayitlarReq(currentPage);
	    		mSwipeRefreshLayout.setOnRefreshListener(null);
	    	} else if(actionType == 2) {
				aramaReq(currentPage);
				mSwipeRefreshLayout.setOnRefreshListener(null);
	    	}
	}
}
