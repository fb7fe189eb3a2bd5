/*
 * Shows one user's following or follower list, loaded from a paged service endpoint 40 records at
 * a time and appended to a single list behind a ListView adapter. kayitlarReq builds the query
 * from whichActivityTakip, userId and pagination, and only the newest request's response reaches
 * the shared callback, which appends rows and decides whether more pages exist. Swipe refresh,
 * clearing the search field, the order dialog and scrolling near the bottom all reset or advance
 * the same dataList, pagination, isEndOfList and canLoadMore fields. onCreateView must build views
 * and callbacks before the first request, because the request and its callback both touch the
 * loading widgets.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
import com.braderel.android.adapters.AdapterTakipciler;
import com.braderel.android.models.Takipci;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

public class FragmentTakipciListele extends BaseFragment implements AbsListView.OnScrollListener{
	
	AlertDialog.Builder builderSingle;
	ServiceCallback callback;
	
	AdapterSiralama adapterSiralama;	
	
	/**
	 * Not read or written anywhere in this class.
	 */
	boolean alreadyOpen = false;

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
		super.onAttach(activity);
		
	}
	@Override
	public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication())
				.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		// The screen is reported under the runtime class name, so subclasses report under their
		// own names.
		t.setScreenName(getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}
	@Override
	  public void onDetach() {
	    super.onDetach();
	  }
	AdapterTakipciler adapter;
	ListView listView;
	LinearLayout llLoadingBar;

	TextView tvLoading,tvSearchButton;
	RelativeLayout rlAdContainer,rlSearch;

	EditText etSearch;
	private ProgressBar progressBar1;
	/**
	 * Owned by this fragment and handed to the adapter by reference, so every clear or add below
	 * must be followed by notifyDataSetChanged.
	 */
	ArrayList<Takipci> dataList = new ArrayList<Takipci>(); 
	
	String strSearch;
	int whichActivityTakip;
	String userId,username;
	public static final int ACTIVITY_FOLLOWING = 1;
	public static final int ACTIVITY_FOLLOWER = 2;
	
	
	boolean isSearchOpened = true;
	boolean isSearchDone = false;
	/**
	 * Holds the last page requested; kayitlarReq increments it before building the query, so a
	 * reset to 0 makes the next request ask for page 1.
	 */
	int pagination = 0;
	boolean isEndOfList = false;
	/**
	 * Cleared when a request starts and set again only when a full page of 40 arrives, so
	 * scrolling cannot start a second load while one is pending.
	 */
	boolean canLoadMore = true;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_kayitlistele, container, false);
        setHasOptionsMenu(true);
        
        Bundle bundle = getArguments();
        if (bundle != null) {
		     whichActivityTakip = bundle.getInt("whichActivityTakip");
		     userId = bundle.getString("userId");
		     
		     // Saves the list type so a later creation without arguments can restore it; without a
		     // saved value it falls back to 0, which matches neither list type.
		     SharedPreferences.Editor editor = ApplicationClass.getmPrefsEditor(getActivity());	
				editor.putInt("whichActivityTakip", whichActivityTakip);
				editor.commit();
		}
		else{
			whichActivityTakip = ApplicationClass.getmSharedPrefs(getActivity()).getInt("whichActivityTakip", 0);
		}
		
        
        
        createViews(v);
        setListeners();
        setFonts();
        createCallBacks();
        setActivityVariables();
        
        rlAdContainer.setVisibility(View.GONE);
        // At this point actionType is still 0, so this only clears the list and sends no request;
        // the kayitlarReq call below does the first load and sets actionType to 1.
        createSiralaAdapter(1, true);
        
        ((BaseActivity) getActivity()).setActionBarProps(true);
        
        
	    pagination = 0;
	    kayitlarReq();
	    hideKeyboard();

	    // The search bar starts hidden, and isSearchOpened is kept in step with that.
	    slideToTop(rlSearch);
	    isSearchOpened = false;
	    rlSearch.setVisibility(View.GONE);
	   
        return v;
    }

	
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
	        // When the stored flag says offline, the spinner is stopped and the current rows are
	        // kept instead of being cleared.
	        boolean isConnected = ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true);
	    	if(isConnected){
	        dataList.clear();
            adapter.notifyDataSetChanged();
            pagination = 0;
            isEndOfList = false;
            kayitlarReq();
	    	}
	    	else{
	    		mSwipeRefreshLayout.setRefreshing(false);
	    	}
        	
        }
    };
	@Override
    protected void createViews(View v) {
        super.createViews(v);
        rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearch);
        etSearch = (EditText) v.findViewById(R.id.etSearch);
        tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButton);
        listView=(ListView) v.findViewById(R.id.listView1);
        llLoadingBar=(LinearLayout) v.findViewById(R.id.llLoadingBar);
        progressBar1=(ProgressBar) v.findViewById(R.id.progressBar1);
        tvLoading=(TextView) v.findViewById(R.id.tvLoading);

        rlAdContainer = (RelativeLayout) v.findViewById(R.id.rlAdContainer);
        
        adapter = new AdapterTakipciler(getActivity(), R.layout.row_takipci, dataList);
    	
        mSwipeRefreshLayout=(SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        
        
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                	// Only the list and the page counter are reset here; strSearch is not used in
                	// generateQuery.
                	strSearch = etSearch.getText().toString().trim();
    		        if(!TextUtils.isEmpty(strSearch)){
    		           dataList.clear();
    		           adapter.notifyDataSetChanged();
    		           pagination = 0;
    		        }
    		        else{
    		        	((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
    		        }
                    
                    handled = true;
                }
                return handled;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            	
			@Override
			public void afterTextChanged(Editable s) {
			
				// An empty or whitespace-only field reloads the full list from page 1, for example
				// after the user deletes the last character of a search term.
				if(TextUtils.isEmpty(etSearch.getText().toString().trim())){
					dataList.clear();
					adapter.notifyDataSetChanged();
			        pagination = 0;
			        isEndOfList = false;
			        kayitlarReq();
				}
				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

	
	
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				
			}

        });
        tvSearchButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				strSearch = etSearch.getText().toString().trim();
		        if(!TextUtils.isEmpty(strSearch)){
		           dataList.clear();
		           adapter.notifyDataSetChanged();
		           pagination = 0;
		        }
		        else{
		        	((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
		        }
			}
		});
        
       
        
        listView.setOnScrollListener(this);
      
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
       
        

        
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
               
            	// The refresh listener is attached only here, so pull-to-refresh does nothing
            	// until the first response, successful or not, arrives.
            	mSwipeRefreshLayout.setRefreshing(false);
            	 mSwipeRefreshLayout.setEnabled(true);
		    	mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
            	
            	llLoadingBar.setVisibility(View.GONE);
	        	progressBar1.setIndeterminate(false);

            	
            	       
                if (e == null) {
                	ArrayList<Takipci> sorguList = new ArrayList<Takipci>();
                	
                	// Gson builds the list from the JSON array in the response body.
                	sorguList = ApplicationClass.getGson().fromJson(result,
               			 	new  TypeToken<List<Takipci>>(){}.getType());
                	
                	for(int i=0;i <sorguList.size();i++){
                		dataList.add(sorguList.get(i));
                	}
			            
		          
			         // After appending, an empty list means the first page returned no records, so
			         // the user is told nothing was found.
			         if(dataList.size() == 0 && getActivity() != null){
			        	isSearchDone = false;
				       ((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", TYPE_ALERT);
				    }
				    else{
				    	isSearchDone = true;
				    }
                	
			        // A short page ends paging: with 40 per page, a reply of 25 sets isEndOfList
			        // and leaves canLoadMore false, while a reply of exactly 40 allows another
			        // load.
			        if(sorguList.size() < 40){
			        	isEndOfList = true;
			        }
                	else{
                		canLoadMore = true;
                	}
			           adapter.notifyDataSetChanged();
             
                
                }
                else if(e.getMessage().equalsIgnoreCase("Retry")){
                	dataList.clear();
                    adapter.notifyDataSetChanged();
                    pagination = 0;
                    isEndOfList = false;
                    kayitlarReq();
                }
            }
            
    	
		         
                
        };
	
        
       
    }

    
   
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
        setActivityVariables();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    
        boolean bResult = true;
        int id = item.getItemId();
        switch(id) {
        	case android.R.id.home:
        	   hideKeyboard();
      		   break;
		   default:
			  	
			  bResult=super.onOptionsItemSelected(item);
			  	
			    break;

        }
        return bResult;
    }

    
    
    public void showOrderActions(){
    	
    	builderSingle = new AlertDialog.Builder(getActivity());
 

        // Picking any of the four rows clears the list and reloads it from page 1.
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            	
            	
            	switch(which){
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
        
    
    public void kayitlarReq() {

    	canLoadMore = false;
    	pagination++;
    	
    		actionType = 1;
            llLoadingBar.setVisibility(View.VISIBLE);
            progressBar1.setIndeterminate(true);
            // Each call takes a new sequence number; if a refresh sends request 4 while request 3
            // is pending, the reply to 3 is later ignored.
            final int seq = ++requestSeq;
            ServiceOperations.serviceReq( getActivity(), generateQuery(), null, new ServiceCallback() {
                @Override
                public void done(String result, ServiceException e) {
                    // Only the response to the latest request is handled; earlier ones are dropped.
                    if (seq == requestSeq) {
                        callback.done(result, e);
                    }
                }
            });
    		
    	
    	// Resets the action bar title and hides the keyboard after every request.
    	setActivityVariables();
	     
	}
    
    
    public void setActivityVariables(){
    	
    	// Values other than the two list constants leave the title unchanged.
    	switch(whichActivityTakip){
    	case ACTIVITY_FOLLOWING:
    		if(getActivity() != null){
	   			((BaseActivity) getActivity()).setActionBarTitle("Takip Edilenler");
	   			hideKeyboard();
    		}	   			
    		break;
    	case ACTIVITY_FOLLOWER:
    		if(getActivity() != null){
    			((BaseActivity) getActivity()).setActionBarTitle("Takipçiler");
	   			hideKeyboard();
    		}
	     	break;
    	
    	}
        
    }
    int actionType;
    int requestSeq;


    /**
     * Example: with ACTIVITY_FOLLOWER, userId "42" and pagination 2, the result is
     * "followers?user_id=42&per_page=40&page=2"; the per_page value must match the 40 checked in
     * the callback.
     */
    public String generateQuery(){
		String queryActivity = "";
		
		switch(whichActivityTakip){
    	case ACTIVITY_FOLLOWING:
    		queryActivity = "following?";
    		break;
    	case ACTIVITY_FOLLOWER:
    		queryActivity = "followers?";
    		break;
		}
		
		String query = "";
			query = query +"user_id=" + userId;
		
			query = query + "&per_page=40&page=" + pagination;
		return queryActivity+query;
    }
	
    
    /**
     * Neither parameter is used; the list is always reset to page 1, and a request is sent only
     * once kayitlarReq has set actionType to 1.
     */
    public void createSiralaAdapter(int whichElementSelected,boolean isFirsttime){
    	  
    	
    	dataList.clear();
        adapter.notifyDataSetChanged();
        pagination = 0;
        isEndOfList = false;
        
        
        if(actionType == 1){
        	kayitlarReq();
        }
    }

    public void showKeyboard(){
    	InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    public void hideKeyboard(){
    	InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    	// Uses the search field's window token, so createViews must have run before this is
    	// called, including from onPause.
    	imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }
	@Override
	public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 0 is the idle scroll state, so the check runs once scrolling stops rather than on every
		// scroll frame.
		if(scrollState == 0){
			// Loads the next page when the last visible row is within the last five; with 40 rows,
			// that happens once position 35 is visible.
			if((listView.getLastVisiblePosition() >= listView.getCount()-1 - 4) ) {
				
				if(actionType == 1){
					if(!isEndOfList){
					    if(canLoadMore){
					    	kayitlarReq();
	                    }
				    }
				}
		   // (This is to check if list if scrolled to bottom)
			  
		    }
			
	   }
	}
}
