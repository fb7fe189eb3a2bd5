/*
 * Shows a paged list of the users who follow, or are followed by, one user, chosen by the
 * "whichActivityTakip" argument. Each load goes through kayitlarReq, which builds a query with
 * generateQuery and sends it with ServiceOperations. A sequence check lets only the newest
 * response reach the shared callback. That callback appends the parsed Takipci items to the
 * adapter and turns pagination on or off from the page size. Refresh, clearing the search box, a
 * "Retry" error and a sort choice all restart the list from page 1, and the adapter's load hook
 * asks for later pages through makeRequest.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityUserListele;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterTakipcilerRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.models.Takipci;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's load listener, so further pages arrive through makeRequest(page) rather
 * than through a scroll listener in this class.
 */
public class FragmentTakipciListele extends BaseFragment implements BaseAdapter.OnLoadListener {


	/** Main view */
	RecyclerView rv;
	
	/** Common objects */
	AdapterTakipcilerRv adapter;
	LinearLayout llLoadingBar;
	/**
	 * Passed to the adapter constructor; items are then added and cleared only through adapter
	 * calls.
	 */
	ArrayList<Object> dataList = new ArrayList<Object>();
	boolean alreadyOpen = false;
	

	
	/** UI */
	private ProgressBar progressBar1;
	TextView tvLoading;
	String username;


	/**sıralama alanları*/
	AdapterSiralama adapterSiralama;

	
	/**arama  alanları*/
	RelativeLayout rlSearch;
	EditText etSearch;
	TextView tvSearchButton;
	/**
	 * Starts true but is set to false in onCreateView once the search bar is hidden.
	 */
	boolean isSearchOpened = true;
	String strSearch;
	boolean isSearchDone = false;
	
	/** Pagination */
	int pagination = 1;
	/**
	 * Reset to false whenever the list restarts from page 1.
	 */
	boolean isEndOfList = false;
	boolean canLoadMore = true;
	
	/* Refresh */
	private SwipeRefreshLayout mSwipeRefreshLayout;

	
	/** Servis İşlemleri */
	ServiceCallback callback;
	/**
	 * Becomes 1 on the first kayitlarReq call; createSiralaAdapter reloads only when it is 1.
	 */
	int actionType;
	
	/** Pop up */
	AlertDialog.Builder builderSingle;

	/** Which activity opened ? */
	/** Takip edilenler veya Takipçiler */
	int whichActivityTakip;
	/**
	 * Both constants are matched against whichActivityTakip to pick the action bar title and the
	 * endpoint; any other value leaves the title unchanged and the query without an endpoint
	 * prefix.
	 */
	public static final int ACTIVITY_FOLLOWING = 1;
	public static final int ACTIVITY_FOLLOWER = 2;
	/**
	 * Set only from the fragment arguments; when they are absent, the mode is restored from
	 * preferences but the id is not.
	 */
	String userId;

	/*Ads*/
	private FrameLayout flNoktaAdContainer;
	private AdManagerAdView adView;

	RelativeLayout rlAdContainer;

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * Runs before super.onPause so the keyboard is dismissed while the search field's window token
	 * is still valid.
	 */
	@Override
	public void onPause() {
		hideKeyboard();

		super.onPause();

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	// Google Analytics
	@Override
	public void onResume() {
		// Sends the screen view twice: once through the static helper and once as an app view hit
		// on the app tracker.
		Tracker mTracker = ((ApplicationClass) getActivity().getApplication())
				.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		ApplicationClass.sendScreenView("Takipçi Listesi", "FragmentTakipciListele");
		mTracker.setScreenName(this.getClass().getSimpleName());
		mTracker.send(new HitBuilders.AppViewBuilder().build());

		super.onResume();
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater
				.inflate(R.layout.fragment_takipci_listele, container, false);
		setHasOptionsMenu(true);

		// Arguments take priority and the mode is saved, so a later creation without arguments
		// falls back to the stored mode, or 0 if none was saved.
		Bundle args = getArguments();
		if (args != null) {
			whichActivityTakip = args.getInt("whichActivityTakip");
			userId = args.getString("userId");


			SharedPreferences.Editor editor = ApplicationClass
					.getmPrefsEditor(getActivity());

			editor.putInt("whichActivityTakip", whichActivityTakip);

			// commit writes synchronously, so the value is stored before the view is built.
			editor.commit();

		} else {
			whichActivityTakip = ApplicationClass.getmSharedPrefs(getActivity())
					.getInt("whichActivityTakip", 0);
		}

		
		createViews(view);

		// The ad loader only hides adView, and the ad container is hidden a few lines below in
		// every case.
		if (ApplicationClass.use_nokta_ads) {
			loadNoktaAds();
		}

        setListeners();
		setFonts();

		createCallBacks();
		
		setActivityVariables();

		rlAdContainer.setVisibility(View.GONE);

		// actionType is still 0 here, so this call only clears the list and resets paging without
		// sending a request; the first request is the kayitlarReq(1) just below.
		createSiralaAdapter(1, true);
		((BaseActivity) getActivity()).setActionBarProps(true);

		
		pagination = 1;
		kayitlarReq(1);
		hideKeyboard();

		// The search bar is animated up and then set to GONE, so the fragment always opens with
		// search closed.
		slideToTop(rlSearch);
		isSearchOpened = false;
		rlSearch.setVisibility(View.GONE);
		

		return view;
	}

	private void loadNoktaAds() {
		adView.setVisibility(View.GONE);
	}



	protected void createViews(View view) {
		super.createViews(view);
		
		/**arama işlemleri*/
		rlSearch = (RelativeLayout) view.findViewById(R.id.rlSearch);
		etSearch = (EditText) view.findViewById(R.id.etSearch);
		tvSearchButton = (TextView) view.findViewById(R.id.tvSearchButton);

		rv = (RecyclerView) view.findViewById(R.id.rv);
        llLoadingBar = (LinearLayout) view.findViewById(R.id.llLoadingBar);
        progressBar1 = (ProgressBar) view.findViewById(R.id.progressBar1);
        tvLoading = (TextView) view.findViewById(R.id.tvLoading);
		rlAdContainer = (RelativeLayout) view.findViewById(R.id.rlAdContainer);

		adapter = new AdapterTakipcilerRv(dataList, getActivity(), this);

		mSwipeRefreshLayout = (SwipeRefreshLayout) view
				.findViewById(R.id.mSwipeRefreshLayoutTD);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
				R.color.refresh_progress_2, R.color.refresh_progress_3);


		flNoktaAdContainer = (FrameLayout) view.findViewById(R.id.flNoktaAdContainer);
		adView = (AdManagerAdView) view.findViewById(R.id.adView);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        // Paging starts at page 1 and is enabled before the first response; rv must already be
        // found, because it is handed to the adapter as its pagination source.
        adapter.setInitPage(1);
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);

        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
	}

    protected void setListeners() {
		super.setListeners();


		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {        
	        @Override
	        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            // Only the keyboard search action is handled. A non-empty trimmed term clears the
	            // list and resets to page 1, an empty term shows a snackbar, and returning true
	            // consumes the action either way.
	            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
	            	strSearch = etSearch.getText().toString().trim();
						if (!TextUtils.isEmpty(strSearch)) {
							 adapter.removeAllItems();
							pagination = 1;
						} else {
							((ActivityUserListele) getActivity())
									.showSnackBar("Lütfen arama kelimesi giriniz.", false, "", 0);
						}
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
			public void afterTextChanged(Editable s) {
				// Whitespace-only text counts as empty, so any edit that leaves the box blank
				// reloads page 1; rapid edits can queue several requests, but only the latest is
				// handled.
				if(TextUtils.isEmpty(etSearch.getText().toString().trim())) {
					adapter.removeAllItems();
					 pagination = 1;
					 isEndOfList = false;
					 kayitlarReq(1);
				}
			}
		});



		tvSearchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				strSearch = etSearch.getText().toString().trim();
				if (!TextUtils.isEmpty(strSearch)) {
					adapter.removeAllItems();
					pagination = 1;
				} else {
					((ActivityUserListele)getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", 0);
				}
			}
		});
		


	}
	
	protected void setFonts() {
		super.setFonts();
		tvLoading.setTypeface(NeoSans_StdMedium);
		tvSearchButton.setTypeface(NeoSans_StdMedium);

	}
	
	protected void createCallBacks() {
		super.createCallBacks();
				
		// Every request funnels into this single handler through the sequence check in
		// kayitlarReq.
		callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {

                // The refresh listener is attached only here, so swipe-to-refresh becomes active
                // after the first response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
				llLoadingBar.setVisibility(View.GONE);
                progressBar1.setIndeterminate(false);

                if(adapter != null){
                    adapter.hideLoadingItem();
                }

				// The result is parsed as a JSON array of Takipci and each item is appended at the
				// current end of the adapter.
				if (e == null) {
					ArrayList<Takipci> items = new ArrayList<>();
					items = ApplicationClass.getGson().fromJson(result,
							new TypeToken<List<Takipci>>() {
							}.getType());
					
				for (int i = 0; i < items.size(); i++) {
					adapter.addItem(items.get(i), adapter.getItemCount());
				}

				// The check runs after appending, so the snackbar shows only when the whole list
				// is empty, not when just this page is.
				if (adapter.getItemCount() == 0 && getActivity() != null) {
				        isSearchDone = false;
						((ActivityUserListele)getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", 0);
                }
				else{
					isSearchDone = true;
				}
				// The threshold matches per_page=40: a page of 40 keeps paging on, while a page of
				// 25 marks the last page and turns it off.
				if(items.size()<40){
					adapter.setPaginationEnabled(false);
				}
				else{
					adapter.setPaginationEnabled(true);
				}
			}
				else {
					// A "Retry" error discards the current items and reloads from page 1; any
					// other error only hides the loading indicators above.
					if(e.getMessage().equalsIgnoreCase("Retry")){
						adapter.removeAllItems();
						 pagination = 1;
						kayitlarReq(1); //yenileme
					}
				}
			}
		};

	}


	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			// The "isConnected" preference defaults to true; when it is false, the spinner is
			// stopped and the current list is kept.
			if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
				adapter.removeAllItems();
				pagination = 1;
				isEndOfList = false;
				kayitlarReq(1);

			} else {
				mSwipeRefreshLayout.setRefreshing(false);
			}
		}
	};

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
		// Re-applies the action bar title each time the options menu is built.
		setActivityVariables();
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// Home only hides the keyboard and consumes the event; other items go to the superclass.
		case android.R.id.home:
			hideKeyboard();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

    @Override
    public void onDetach() {
        super.onDetach();
    }
    public void showOrderActions() {

		// ------------------------------------------

		builderSingle = new AlertDialog.Builder(getActivity());

		// Choices 0 to 3 all reload page 1 through createSiralaAdapter; the position is not part
		// of the generated query.
		builderSingle.setAdapter(adapterSiralama,
				new DialogInterface.OnClickListener() {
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
						default:
							break;
						}

					}
				});

		builderSingle.show();

	}

	/* ========================================================= */

	// ***Servis İşlmeleri |Request |Param

	// 1-> Kayıt istenirken yapılan işlemler

    // pagination 1 ise yenileme anlamina gelcek
    public void kayitlarReq(int pagination) {
        // Stored in the field because generateQuery reads the page from there, not from a
        // parameter.
        this.pagination = pagination;
        actionType = 1;

        llLoadingBar.setVisibility(View.GONE);
        progressBar1.setIndeterminate(true);
        // Example: with requests 1 and 2 both pending, requestSeq is 2, so the reply tagged 1 is
        // dropped whenever it arrives.
        final int seq = ++requestSeq;
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // Only the response to the latest request is handled; earlier ones are dropped.
                if (seq == requestSeq) {
                    callback.done(result, e);
                }
            }
        });
		// Re-applies the title, which also hides the keyboard after each request.
		setActivityVariables();

    }
    /**
     * Only ever incremented; it starts at 0, so the first request gets 1.
     */
    int requestSeq;
	
	public void setActivityVariables() {
		switch (whichActivityTakip) {
		case ACTIVITY_FOLLOWING:
		
			// The activity check lets this run while the fragment is detached without touching a
			// null activity.
			if (getActivity() != null) {
				((BaseActivity)getActivity()).setActionBarTitle("Takip Edilenler");
				hideKeyboard();
			}
			break;

		case ACTIVITY_FOLLOWER:
	
			if (getActivity() != null) {
				((BaseActivity)getActivity()).setActionBarTitle("Takipçiler");
				hideKeyboard();
			}
			
			break;
		default:
			break;
		}		
	}
	


	// Sorgu Oluşturma
	public String generateQuery() {

		// Example: follower mode, userId "7", page 2, logged in gives
		// "followers?user_id=7&per_page=40&page=2&nyt_user=" followed by the token.
		String query = "";

		switch (whichActivityTakip) {
		case ACTIVITY_FOLLOWING:
			query = "following?";
			break;
		case ACTIVITY_FOLLOWER:
			query = "followers?";
			break;

		default:
			break;
		}



		query += "user_id=" + userId;

		query += "&per_page=" + 40;
		query += "&page=" + pagination;


		if (ApplicationClass.isLogin())
			query = query + "&nyt_user=" + ApplicationClass.getUserTokenId();




		return query;
	}

	/* ========================================================= */

	public void createSiralaAdapter(int position, boolean ilkGirdi) {


		// Clears the items and resets paging even when no request follows, that is, while
		// actionType is not yet 1.
		adapter.removeAllItems();
		pagination = 1;
		isEndOfList = false;

		if (actionType == 1) {
           	kayitlarReq(1);
		}
		
	}







	/**
	 * Uses a forced toggle, so calling it while the keyboard is open hides it.
	 */
	public void showKeyboard() {
		((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	/**
	 * Needs an attached activity and an initialised etSearch, because the search field's window
	 * token is used to close the keyboard.
	 */
	public void hideKeyboard() {
		((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
	}


    /**
     * Forwards the page asked for by the adapter, so kayitlarReq stores it for the query and drops
     * replies to earlier requests.
     */
    @Override
    public void makeRequest(int page) {
        kayitlarReq(page);
    }
}
