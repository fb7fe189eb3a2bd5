/*
 * Shows a paged list of TarifVideoMenu items for one of ten screen modes chosen by whichActivity,
 * fetching each page through ServiceOperations with a query built by generateQuery. Requests go
 * out from kayitlarReq (listing, actionType 1) or aramaReq (search, actionType 2); both advance
 * pagination and share one callback that appends results to dataList. The sort dialog, the
 * category filter dialog and the search box clear dataList and set pagination back to 0 whenever
 * they trigger a new request, and createSiralaAdapter and createFilterAdapter pick the request
 * kind from the last actionType. On the author profile screen a second callback builds the filter
 * categories, and listing, category and featured screens also load a banner ad.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterFiltrelemeKayitListele;
import com.braderel.android.adapters.AdapterKayitlar;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.CategoryTarif;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.SiralaActionTarifDefteri;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

public class FragmentKayitListele extends BaseFragment {
	Activity mActivity;
	/**
	 * Screen mode, one of the ACTIVITY_ constants; it selects the title, query type, default sort,
	 * ad and menu items. 0, the default read back from preferences, matches none of them.
	 */
	int		whichActivity;
	private PublisherAdView mAdView ;


	/**
	 * Values carried in the whichActivity argument and saved to preferences; generateQuery,
	 * setActivityVariables, showAdView and onCreateView switch on them.
	 */
	public static final int ACTIVITY_TARIFLER = 1;
	public static final int ACTIVITY_VIDEOLAR = 2;
	public static final int ACTIVITY_MENULER = 3;
	public static final int ACTIVITY_ARAMA = 4;
	public static final int ACTIVITY_TARIFLER_CATEGORY = 5;
	public static final int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	public static final int ACTIVITY_MENULER_CATEGORY = 7;
	public static final int ACTIVITY_PROFIL = 8;
	public static final int ACTIVITY_MY_PROFILE = 9;
	public static final int ACTIVITY_ALL_FEATURED = 10;


	String userId, username, catName, catSlug;
	private Menu optionsMenu;

	ListView listView;
	LinearLayout llKayitYokKayitListele;
	CVNoRecord cvNoRecordKayitListele;
	RelativeLayout rlAdContainer;
	/**
	 * 1 after kayitlarReq, 2 after aramaReq, 0 before either. generateQuery adds the category slug
	 * only for 1 and the search term only for 2, and re-requests after a sort or filter change
	 * follow whichever value was last set.
	 */
	int actionType;
	LinearLayout   llLoadingBar;
	TextView tvLoading;
	String strSearch;
	MenuItem orderItem;
	MenuItem filterItem;
	AdapterKayitlar adapter;
	AlertDialog.Builder builderSingle;
	AdapterSiralama adapterSiralama;

	boolean alreadyOpen = false;

	// Array lists
	ArrayList<TarifVideoMenu> dataList     = new ArrayList<>();

	// Other variables
	RelativeLayout rlSearch;
	EditText etSearch;
	TextView tvSearchButton;
	/**
	 * Starts true; onCreateView slides the panel up and sets it false for every screen but search,
	 * and the search menu item flips it each time it slides the panel.
	 */
	boolean isSearchOpened = true;
	/**
	 * Set by the callback to whether dataList holds any item; onCreateOptionsMenu keeps the sort
	 * item hidden on the search screen until it is true.
	 */
	boolean isSearchDone = false;
	/**
	 * Page number of the last request. It is reset to 0 before a fresh load, and kayitlarReq and
	 * aramaReq increment it before building the query, so the first page sent is page=1.
	 */
	int pagination  = 0;
	ArrayList<SiralaAction>         actions = new ArrayList<>();
	boolean isEndOfList = false;

	//Services
	ServiceCallback callback;
	ServiceCallback callbackKategorilerTarif;
	/**
	 * Current sort index 0 to 3, in the order the sort dialog lists them; generateQuery maps it to
	 * the nytorderby value. It starts at 0, the date order.
	 */
	int whichElementSelectedGlobal;

	// array list
	ArrayList<SiralaActionTarifDefteri> actionsFilter = new ArrayList<>();
	AdapterFiltrelemeKayitListele adapterFiltreleme;
	/**
	 * Row marked as selected when the category callback builds actionsFilter; it changes only when
	 * a filter row other than index 0 is picked.
	 */
	int lastSelectedPosition = 0;
	int whichFilterSelectedGlobal = 0;
	ArrayList<CategoryTarif> categoryListTarif         = new ArrayList<>();
	/**
	 * First row of the filter list; picking index 0 turns the category filter off.
	 */
	CategoryTarif categoryClearFilter;
	/**
	 * Slug of the chosen filter category, added by generateQuery only while isfilterEnabled is
	 * true and the request is a listing.
	 */
	String categoryName;
	boolean isfilterEnabled=false;
	/**
	 * Becomes true once a non-empty category list arrives; until then the filter menu item does
	 * nothing.
	 */
	boolean isfilterLoaded = false;

	/**
	 * Prefill for the search box on the search screen; setActivityVariables calls equals on it, so
	 * it must not be null when that screen mode is active.
	 */
	String searchTerms = "";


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
		// Reports a screen view under this class's simple name to the app tracker each time the
		// fragment resumes, with advertising ID collection turned on.
		Tracker t = ((ApplicationClass)getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.enableAdvertisingIdCollection(true);
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_kayitlistele, container, false);

		setHasOptionsMenu(true);

		// Arguments take priority; when present, the screen mode and category are written to
		// shared preferences so a later recreation without arguments can restore them. userId,
		// username and searchTerms are not saved, so in that case they keep their field defaults.
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			whichActivity = bundle.getInt("whichActivity");
			userId      = bundle.getString("userId");
			username    = bundle.getString("userName");
			catSlug     = bundle.getString("catSlug");
			catName     = bundle.getString("catName");
			searchTerms = bundle.getString("searchTerms");

			SharedPreferences.Editor editor = ApplicationClass.getmPrefsEditor(getActivity());
			editor.putInt   ("whichActivity", whichActivity);
			editor.putString("catSlug", catSlug);
			editor.putString("catName", catName);
			editor.commit();
		} else {
			SharedPreferences sp = ApplicationClass.getmSharedPrefs(getActivity());
			// Without arguments the saved values are used; a missing whichActivity becomes 0 and
			// missing category values become empty strings.
			whichActivity = sp.getInt   ("whichActivity", 0);
			catSlug       = sp.getString("catSlug", "");
			catName       = sp.getString("catName", "");
		}

		// Views must be found first, because setListeners, setFonts and setActivityVariables all
		// read the fields that createViews fills.
		createViews(view);
		setListeners();
		setFonts();
		createCallBacks();

		// Built before any category response can arrive, because callbackKategorilerTarif puts it
		// at index 0 of the filter list.
		categoryClearFilter = new CategoryTarif();
		categoryClearFilter.setSlug("clear_filter");
		categoryClearFilter.setName("Tümünü Göster");
		categoryClearFilter.setParent("0");

		setActivityVariables();

		// The last constructor flag is false for the two profile screens and the video category
		// screen and true for all other modes.
		if (whichActivity==ACTIVITY_MY_PROFILE || whichActivity==ACTIVITY_PROFIL || whichActivity==ACTIVITY_VIDEOLAR_CATEGORY)
			adapter = new AdapterKayitlar(getActivity(), R.layout.row_kayit, dataList, false);
		else
			adapter = new AdapterKayitlar(getActivity(), R.layout.row_kayit, dataList, true);

		if (whichActivity == ACTIVITY_ARAMA) {
			showKeyboard();
		}
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		rlAdContainer.setVisibility(View.GONE);

		showAdView();


		//get author's categories
		if (whichActivity == ACTIVITY_PROFIL) {
			// Only the author profile screen asks for categories, which is also the only screen
			// where onCreateOptionsMenu shows the filter item.
			try {
				String catQuery = "getCategoriesFor?for=authorPosts&author_id=" + userId;
				ServiceOperations.serviceReq(getActivity(), catQuery, null, callbackKategorilerTarif);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Listing and profile screens start with sort index 0, the others with index 1. Because
		// whichElementSelectedGlobal starts at 0, passing 1 switches it before the first
		// kayitlarReq below; actionType is still 0 here, so that switch sends a request itself
		// only when the search box already holds text.
		if(whichActivity == ACTIVITY_TARIFLER || whichActivity == ACTIVITY_VIDEOLAR || whichActivity == ACTIVITY_MENULER || whichActivity == ACTIVITY_MY_PROFILE || whichActivity == ACTIVITY_PROFIL || whichActivity == ACTIVITY_ALL_FEATURED)
			createSiralaAdapter(0, true);
		else
			createSiralaAdapter(1, true);

		((BaseActivity) getActivity()).setActionBarProps(true);

		// The search screen sends no request until the user submits a term.
		if (whichActivity !=ACTIVITY_ARAMA){
			// Reset to 0 so that kayitlarReq sends page=1.
			pagination=0;
			kayitlarReq();

			// Non-search screens start with the keyboard and the search panel closed; setting
			// isSearchOpened to false lets the search menu item slide the panel back down.
			hideKeyboard();
			slideToTop(rlSearch);
			isSearchOpened = false;
			rlSearch.setVisibility(View.GONE);
		} else {
			// INVISIBLE hides the loading bar but keeps its space in the layout.
			llLoadingBar.setVisibility(View.INVISIBLE);
		}


		return view;
	}

	/**
	 * showAdView requests a banner only for the listing and category screens. The search and
	 * profile screens never load an ad.
	 */
	private void showAdView() {
		// ads are shown only on the listing screens
		if(whichActivity == ACTIVITY_TARIFLER_CATEGORY || whichActivity == ACTIVITY_MENULER_CATEGORY || whichActivity == ACTIVITY_VIDEOLAR_CATEGORY || whichActivity == ACTIVITY_ALL_FEATURED || whichActivity == ACTIVITY_MENULER || whichActivity == ACTIVITY_TARIFLER || whichActivity == ACTIVITY_VIDEOLAR) {

			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
			// SMART_BANNER sizes the ad to the screen width.
			mAdView.setAdSizes(AdSize.SMART_BANNER);
			// The container was set GONE in onCreateView and is shown only once an ad actually
			// loads, so a failed load leaves no empty space.
			mAdView.setAdListener(new AdListener(){
				@Override
				public void onAdFailedToLoad(LoadAdError loadAdError) {
					rlAdContainer.setVisibility(View.GONE);
					super.onAdFailedToLoad(loadAdError);
				}

				@Override
				public void onAdLoaded() {
					// show the view
					rlAdContainer.setVisibility(View.VISIBLE);
					super.onAdLoaded();
				}
			});
			mAdView.loadAd(adRequest);
		} else {
			rlAdContainer.setVisibility(View.GONE);
		}
	}

	@Override
	protected void createViews(View v) {
		// Called from onCreateView before any method that reads these view fields.
		super.createViews(v);
		rlSearch=(RelativeLayout)v.findViewById(R.id.rlSearch);
		etSearch=(EditText)v.findViewById(R.id.etSearch);
		tvSearchButton=(TextView)v.findViewById(R.id.tvSearchButton);
		llLoadingBar=(LinearLayout)v.findViewById(R.id.llLoadingBar);
		listView=(ListView) v.findViewById(R.id.listView1);
		llKayitYokKayitListele=(LinearLayout) v.findViewById(R.id.llKayitYokKayitListele);
		tvLoading=(TextView) v.findViewById(R.id.tvLoading);
		cvNoRecordKayitListele=(CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);
		rlAdContainer=(RelativeLayout) v.findViewById(R.id.rlAdContainer);
		mAdView= (PublisherAdView) v.findViewById(R.id.adView);
	}


	@Override
	protected void setListeners() {
		super.setListeners();

		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action is handled; returning false for other actions
				// leaves them to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					strSearch = etSearch.getText().toString().trim();
					// An empty or all-space term shows an alert snackbar instead of sending a
					// request.
					if(!TextUtils.isEmpty(strSearch)) {
						dataList.clear();
						adapter.notifyDataSetChanged();

						pagination=0;
						aramaReq();

					} else {
						((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
					}
					handled = true;
				}
				return handled;
			}
		});



		etSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Clearing the box on a non-search screen drops the shown results and reloads the
				// first page of the normal listing through kayitlarReq, which also sets actionType
				// back to 1. On the search screen clearing the box does nothing.
				if(TextUtils.isEmpty(etSearch.getText().toString().trim())) {
					if(whichActivity != ACTIVITY_ARAMA) {
						dataList.clear();
						adapter.notifyDataSetChanged();


						pagination=0;
						isEndOfList = false;
						kayitlarReq();
					}
				}
			}
		});

		// Same check as the keyboard search action, and it also clears isEndOfList before the
		// first search page is requested.
		tvSearchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				strSearch=etSearch.getText().toString().trim();
				if(!TextUtils.isEmpty(strSearch)) {
					dataList.clear();
					adapter.notifyDataSetChanged();


					pagination=0;
					isEndOfList = false;
					aramaReq();

				} else {
					((ActivityMainFragmentHolder) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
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

		callbackKategorilerTarif = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				try {
					if (e == null) {
						// A parse failure leaves the previous category list untouched, and any
						// exception in this callback is ignored.
						ArrayList<CategoryTarif> sorguList = new ArrayList<>();
						sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<CategoryTarif>>() {
						}.getType());

						categoryListTarif.clear();
						if (sorguList != null && !sorguList.isEmpty()) {
							categoryListTarif.addAll(sorguList);
							isfilterLoaded = true;

							// split the main categories and sub categories
							ArrayList<CategoryTarif> mainCategories = new ArrayList<>();
							ArrayList<CategoryTarif> subCategories  = new ArrayList<>();

							for (int i = 0; i < categoryListTarif.size(); i++) {
								// Entries whose parent is "0" or "2219" are treated as main
								// categories; every other entry counts as a sub category.
								if (categoryListTarif.get(i).getParent().equals("0") || categoryListTarif.get(i).getParent().equals("2219"))  {
									mainCategories.add(categoryListTarif.get(i));
								} else {
									subCategories.add(categoryListTarif.get(i));
								}
							}

							// Rebuilds the list as the clear-filter row, then each main category
							// followed by its direct sub categories, in response order. For
							// example mains A (cat_ID 5) and C with sub B (parent 5) give [clear,
							// A, B, C]; a sub category whose parent is not among the main ones is
							// left out.
							categoryListTarif.clear();
							categoryListTarif.add(categoryClearFilter);

							for (int i = 0; i < mainCategories.size(); i++)  {
								// get main categories
								categoryListTarif.add(mainCategories.get(i));
								// find its sub cat and add it
								for (int j = 0; j < subCategories.size(); j++) {
									if (subCategories.get(j).getParent().equals(mainCategories.get(i).getCat_ID())) {
										subCategories.get(j).setSubCat(true);
										categoryListTarif.add(subCategories.get(j));
									}
								}
							}

							// actionsFilter mirrors categoryListTarif row for row, so a dialog
							// index picks the same position in both lists.
							actionsFilter.clear();
							for (int i = 0; i < categoryListTarif.size(); ++i) {
								if (i == lastSelectedPosition) {
									actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true, categoryListTarif.get(i).isSubCat()));
								} else {
									actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false, categoryListTarif.get(i).isSubCat()));
								}
							}

							adapterFiltreleme = new AdapterFiltrelemeKayitListele(getActivity(), R.layout.row_tarifdefteri_sirala, actionsFilter);
						}
					}
				} catch (Exception ex2) {
				}
			}
		};

		callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				// Runs for success and failure alike: the loading bar and progress bar are cleared
				// first, and on error nothing else changes.
				llLoadingBar.setVisibility(View.GONE);
				if(getActivity() != null)
					((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);

				if (e == null) {
					ArrayList<TarifVideoMenu> sorguList = new ArrayList<>();
					sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<TarifVideoMenu>>() {}.getType());
					// Rows are appended, so each page adds to what is already shown; callers clear
					// dataList first when they want a fresh list.
					for (int i = 0; i < sorguList.size(); i++)
						dataList.add(sorguList.get(i));

					// The empty state depends on the whole list, not this page: with 0 items
					// overall the no-record view is shown and the sort item hidden.
					if (dataList.size() == 0 && getActivity() != null) {
						isSearchDone = false;
						try {
							// orderItem is null until onCreateOptionsMenu runs, so the try keeps
							// an early response from throwing out of the callback.
							orderItem.setVisible(false);
							cvNoRecordKayitListele.setData("Sonuç Bulunamadı", 25, R.color.white);
							llKayitYokKayitListele.setVisibility(View.VISIBLE);
						} catch (Exception e1) {
						}
					} else {
						isSearchDone = true;
						try {
							orderItem.setVisible(true);
						} catch (Exception e1) {
						}
					}
				}
			}
		};
	}



	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		// Clears items already in the menu before inflating, so this fragment's items are not
		// added twice.
		menu.clear();
		mInflater.inflate(R.menu.fragment_kayitlistele, menu);
		optionsMenu = menu;

		orderItem = optionsMenu.findItem(R.id.action_orderby_kayit_listele);
		filterItem = optionsMenu.findItem(R.id.action_filterby_kayit_listele);


		// Called again so the action bar title is reapplied whenever the menu is rebuilt.
		setActivityVariables();

		// On the search screen the sort item stays hidden and the holder's search view stays shown
		// until a search has returned results.
		if (whichActivity == ACTIVITY_ARAMA && !isSearchDone) {
			orderItem.setVisible(false);
			((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.VISIBLE);
		} else
			((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);


		if (whichActivity == ACTIVITY_PROFIL) {
			filterItem.setVisible(true);
		} else
			filterItem.setVisible(false);
	}



	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
				return true;
			case R.id.action_filterby_kayit_listele:
				// Ignored until categories have loaded, since adapterFiltreleme is only created in
				// the categories callback.
				if (isfilterLoaded)
					showFilterActions();
				return true;
			case R.id.action_search_kayit_listele:
				if(isSearchOpened ){
					slideToTop(rlSearch);
					isSearchOpened = false;
				} else {
					slideToBottom(rlSearch);
					isSearchOpened = true;
				}
				return true;
			case R.id.action_orderby_kayit_listele:
				showOrderActions();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public void showOrderActions() {
		builderSingle = new AlertDialog.Builder(getActivity());
		// Row indexes 0 to 3 follow the order in which createSiralaAdapter adds the actions, and
		// the same index drives the nytorderby switch in generateQuery.
		builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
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

	/**
	 * Sends the next listing page. It increments pagination before generateQuery reads it, and
	 * sets actionType to 1 so the query uses the category slug rather than a search term.
	 */
	public void kayitlarReq(){
		// Guarded because the call casts the host to ActivityMainFragmentHolder and needs an
		// attached activity.
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		pagination++;
		actionType = 1;
		llKayitYokKayitListele.setVisibility(View.GONE);
		llLoadingBar.setVisibility(View.VISIBLE);

		ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);

		// The search hint and title are reapplied after each listing request.
		setActivityVariables();
	}

	/**
	 * Sends the next search page for strSearch with actionType 2. pagination is incremented even
	 * when detached, but the keyboard is hidden and the request sent only while an activity is
	 * attached.
	 */
	public void aramaReq(){
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
		} catch (Exception e) {
		}

		llKayitYokKayitListele.setVisibility(View.GONE);
		pagination++;
		if(getActivity() != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);

			actionType = 2;
			llLoadingBar.setVisibility(View.VISIBLE);
			ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
		}
	}

	/**
	 * Sets the search hint and action bar title for the current screen mode. On category screens a
	 * failing title call falls back to a generic title, and on the search screen a non-empty
	 * searchTerms is put into the box instead of a hint.
	 */
	public void setActivityVariables() {
		switch (whichActivity) {
			case ACTIVITY_TARIFLER:
				etSearch.setHint("Tariflerde Ara");
				if(getActivity() != null)
				((BaseActivity)getActivity()).setActionBarTitle("En Yeni Tarifler");
				break;
			case ACTIVITY_VIDEOLAR:
				etSearch.setHint("Videolarda Ara");
				if(getActivity() != null)
				((BaseActivity)getActivity()).setActionBarTitle("En Yeni Videolar");
				break;
			case ACTIVITY_MENULER:
				etSearch.setHint("Menülerde Ara");
				if(getActivity() != null)
				((BaseActivity)getActivity()).setActionBarTitle("En Yeni Menüler");
				break;
			case ACTIVITY_ARAMA:
				if(searchTerms.equals(""))
				etSearch.setHint("Tarif, Video ve Menülerde ara");
				else
				etSearch.setText(searchTerms);

				if(getActivity() != null)
				((BaseActivity)getActivity()).setActionBarTitle("Arama");
				break;
			case ACTIVITY_TARIFLER_CATEGORY:
				etSearch.setHint("Tariflerde Ara");
				try {
					((BaseActivity)getActivity()).setActionBarTitle(catName);
				}catch (Exception e) {
					if(getActivity() != null)
					((BaseActivity)getActivity()).setActionBarTitle("Tüm Tarifler");
				}
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				etSearch.setHint("Videolarda Ara");
				try {
					((BaseActivity)getActivity()).setActionBarTitle(catName);
				}catch (Exception e) {
					if(getActivity() != null)
					((BaseActivity)getActivity()).setActionBarTitle("Tüm Videolar");
				}
				break;
			case ACTIVITY_MENULER_CATEGORY:
				etSearch.setHint("Menülerde Ara");
				try {
					((BaseActivity)getActivity()).setActionBarTitle(catName);
				}catch (Exception e) {
					if(getActivity() != null)
					((BaseActivity)getActivity()).setActionBarTitle("Tüm Menüler");
				}
				break;
			case ACTIVITY_PROFIL:
				etSearch.setHint("Yazarın Tariflerinde Ara");
				try {
					((BaseActivity)getActivity()).setActionBarTitle(username + " Tarifleri");
				}catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case ACTIVITY_MY_PROFILE:
				etSearch.setHint("Tariflerde Ara");
				if(getActivity() != null)
				((BaseActivity)getActivity()).setActionBarTitle("Gönderdiğim Tarifler");
				break;
			case ACTIVITY_ALL_FEATURED:
				etSearch.setHint("Tariflerde Ara");
				if(getActivity() != null)
				((BaseActivity)getActivity()).setActionBarTitle("Öne Çıkan Tarifler");
				break;
			default:
				break;
		}


	}

	/**
	 * Builds the relative endpoint from the page, screen mode, request kind, filter and sort
	 * index. For example a video category screen with actionType 1, catSlug x, pagination 1 and
	 * sort index 1 gives
	 * posts?filter[posts_per_page]=36&page=1&type[]=video&filter[videolar]=x&nytorderby=defter.
	 */
	public String generateQuery() {
		String endPoint = "posts?";
		endPoint += "filter[posts_per_page]=36";
		endPoint += "&page=" + pagination;

		switch (whichActivity) {
			case ACTIVITY_TARIFLER:
				endPoint += "&type[]=post";
				break;
			case ACTIVITY_VIDEOLAR:
				endPoint += "&type[]=video";
				break;
			case ACTIVITY_MENULER:
				endPoint += "&type[]=menu";
				break;
			case ACTIVITY_ARAMA:
				endPoint += "&type[]=video&type[]=post&type[]=menu";
				break;
			// Recipe categories add no type parameter, only the category_name filter below.
			case ACTIVITY_TARIFLER_CATEGORY:
				endPoint += "";
				// Category slugs are added only for listing requests; a search on a category
				// screen keeps the type but drops the slug.
				if (actionType == 1) {
					if (catSlug != null)
						endPoint += "&filter[category_name]=" + catSlug;
				}
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				endPoint += "&type[]=video";
				if (actionType == 1) {
					if (catSlug != null)
						endPoint += "&filter[videolar]=" + catSlug;
				}
				break;
			case ACTIVITY_MENULER_CATEGORY:
				endPoint += "&type[]=menu";
				if (actionType == 1) {
					if (catSlug != null)
						endPoint += "&filter[menu-kategori]=" + catSlug;
				}
				break;
			case ACTIVITY_PROFIL:
				endPoint += "&filter[author]=" + userId;
				break;
			case ACTIVITY_MY_PROFILE:
				endPoint += "&filter[author]=" + userId;
				break;
			case ACTIVITY_ALL_FEATURED:
				endPoint += "&filter[tag]=sectiklerimiz";
				break;
			default:
				break;
		}


		// A search adds the URL-encoded term and skips the filter-dialog category; only listing
		// requests carry that filter.
		if (actionType == 2) {
			endPoint += "&filter[s]=" + Uri.encode(strSearch);
		} else {
			if (isfilterEnabled) {
				endPoint += "&filter[category_name]=" + categoryName;
			}
		}


		// An index outside 0 to 3 adds no ordering parameter.
		switch (whichElementSelectedGlobal) {
			case 0:
				endPoint += "&nytorderby=date";
				break;
			case 1:
				endPoint += "&nytorderby=defter";
				break;
			case 2:
				endPoint += "&nytorderby=score";
				break;
			case 3:
				endPoint += "&nytorderby=comment";
				break;
			default:
				break;
		}

		return endPoint;
	}


	/**
	 * Rebuilds the sort dialog items with the chosen index marked active. When the index differs
	 * from whichElementSelectedGlobal it becomes the new sort, the list is cleared and the first
	 * page requested again, as a listing if actionType is 1, otherwise as a search when the box
	 * holds text; picking the current sort only rebuilds the items.
	 */
	public void createSiralaAdapter(int whichElementSelected, boolean isFirsttime) {
		actions.clear();

		SiralaAction actionTariheGore;


		// Only the label of the first item differs between the profile screens and the rest.
		if(whichActivity == ACTIVITY_MY_PROFILE || whichActivity == ACTIVITY_PROFIL)
			actionTariheGore = new SiralaAction(R.drawable.ic_order_sortbyadd, "Gönderim tarihine göre sırala", false);
		else
			actionTariheGore = new SiralaAction(R.drawable.ic_order_sortbyadd, "Eklenme tarihine göre sırala", false);


		SiralaAction actionDeftereGore      = new SiralaAction(R.drawable.ic_order_sortbynumber, "Deftere eklenmeye göre sırala", false);
		SiralaAction actionPuanaGore        = new SiralaAction(R.drawable.ic_order_sortbypuan, "Puana göre sırala", false);
		SiralaAction actionYorumaGore       = new SiralaAction(R.drawable.ic_order_sortbycomment, "Yorum sayısına göre sırala", false);

		if (whichElementSelected == 0) actionTariheGore.setActive(true);
		if (whichElementSelected == 1) actionDeftereGore.setActive(true);
		if (whichElementSelected == 2) actionPuanaGore.setActive(true);
		if (whichElementSelected == 3) actionYorumaGore.setActive(true);

		actions.add(actionTariheGore);
		actions.add(actionDeftereGore);
		actions.add(actionPuanaGore);
		actions.add(actionYorumaGore);

		adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);

		if (whichElementSelected != whichElementSelectedGlobal) {
			whichElementSelectedGlobal = whichElementSelected;

			dataList.clear();
			adapter.notifyDataSetChanged();

			pagination = 0;
			isEndOfList=false;
			if (actionType == 1) {
				kayitlarReq();
			}
			else if(!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
				aramaReq();
			}
		}

		if (!isFirsttime) {
			switch (whichActivity) {
				default:
					break;
			}
		}
	}

	/**
	 * The dialog index maps straight into categoryListTarif because actionsFilter was built in the
	 * same order. Index 0 is the clear-filter row, so it turns filtering off and, unlike other
	 * rows, leaves lastSelectedPosition as it was.
	 */
	public void showFilterActions() {
		builderSingle = new AlertDialog.Builder(getActivity());
		builderSingle.setAdapter(adapterFiltreleme, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					isfilterEnabled = false;
					categoryName = categoryListTarif.get(which).getSlug();
					createFilterAdapter(which, isfilterEnabled);
				} else {
					isfilterEnabled = true;
					lastSelectedPosition = which;
					categoryName = categoryListTarif.get(which).getSlug();
					createFilterAdapter(which, isfilterEnabled);
				}
			}
		});
		builderSingle.show();
	}

	/**
	 * The parameter shadows the field of the same name, so that field is not changed here. Unlike
	 * the sort path, the list is cleared and reloaded on every pick, even when the same category
	 * is chosen again.
	 */
	public void createFilterAdapter(int lastSelectedPosition, boolean isfiltered) {
		actionsFilter.clear();
		for (int i = 0; i < categoryListTarif.size(); ++i) {
			if (i == lastSelectedPosition) {
				actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), true,categoryListTarif.get(i).isSubCat()));
			} else {
				actionsFilter.add(new SiralaActionTarifDefteri(categoryListTarif.get(i).getName(), false,categoryListTarif.get(i).isSubCat()));
			}

		}

		adapterFiltreleme = new AdapterFiltrelemeKayitListele(getActivity(), R.layout.row_tarifdefteri_sirala, actionsFilter);

		// whichFilterSelectedGlobal records the picked row; choosing the clear row resets it to 0.
		if (isfiltered) {
			if (lastSelectedPosition != whichFilterSelectedGlobal) {
				whichFilterSelectedGlobal = lastSelectedPosition;
				isfilterEnabled = true;
			}
		} else {
			whichFilterSelectedGlobal = 0;
			isfilterEnabled = false;
		}

		dataList.clear();
		adapter.notifyDataSetChanged();

		pagination = 0;
		isEndOfList=false;
		if (actionType == 1) {
			kayitlarReq();
		}
		else if(!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
			aramaReq();
		}
	}


	public void showKeyboard() {
		if (getActivity() != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			// toggleSoftInput flips the keyboard state, so this opens the keyboard only if it is
			// currently closed.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
		}
	}

	public void hideKeyboard() {
		if (getActivity() != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Uses the window token of etSearch, so createViews must have run first.
			imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
		}
	}



	@Override
	public void onDetach() {
		// Clears the holder's progress bar and then destroys the ad view; both steps ignore any
		// exception, such as a host of another type or an ad view that is already null.
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
		} catch (Exception e) {
		}
		try {
			mAdView.destroy();
			mAdView=null;
		} catch (Exception e) {
		}
		super.onDetach();
	}
}
