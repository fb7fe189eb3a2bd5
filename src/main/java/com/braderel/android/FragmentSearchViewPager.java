/*
 * Hosts a four-tab search result screen (recipe, video, author and member lists) in a ViewPager
 * with a tab strip, plus a bottom bar for detailed search and sorting. On view creation it clears
 * the stored detailed-search filters, builds the views and callbacks, and loads the taxonomy list
 * from a cache less than a day old or from the "allTaxonomies" service; parseAndCacheData turns
 * that JSON into cvTaxArrayListList, which the detailed search panel receives. Each list page
 * reports its ListView through fragmentRegisterAttacher, and the fragment then attaches a
 * quick-return tab strip and itself as scroll listener. When scrolling stops near the end, it asks
 * the last registered page of the selected tab to load more. Detailed search and side panels are
 * child fragments on the child back stack, and event bus subscriptions open the side panel and
 * hand out the taxonomy list.
 */
package com.braderel.android;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.customviews.CVTax;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.DetayLoadEvent;
import com.braderel.android.utils.events.ShowSideBarEvent;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnTargetView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AbsListView.OnScrollListener so it can be added to each page's quick-return attacher
 * and react when the page's list stops scrolling.
 */
public class FragmentSearchViewPager extends BaseFragment implements AbsListView.OnScrollListener {
	//TAXONOMY
	ArrayList<CVTax> cvTaxArrayListList = new ArrayList<>();
	/**
	 * whichActivity is read from the arguments and forwarded unchanged to every page through
	 * setActivityType.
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

	//SEARCH
	String searchTerms = "";

	//DETAY VIEWS
	ViewPager viewPager;
	SmartTabLayout viewPagerTab;
	FragmentPagerItemAdapter adapter;
	//BOTTOM BAR
	FrameLayout container, side_fragment;
	LinearLayout llBottomContainer;
	TextView tvDetayliAra;
	TextView tvDetay;
	TextView tvSirala;
	View viewSeperator;
	private QuickReturnTargetView topTargetView;
	private AbsListViewQuickReturnAttacher quickReturnAttacher;
	//CALLBACK
	ServiceCallback callbackTax;

	//ARAMA VERISI GLOBAL
	int whichElementSelectedGlobal;
	/**
	 * Page index used by makeLoadReq; onInitialized updates it only when the reporting page is the
	 * currently selected tab.
	 */
	int whichElementSelectedGlobalLast;

	//INIT
	FragmentRegisterAttacher fragmentRegisterAttacher;
	/**
	 * The last ListView reported through onInitialized; it is set before this fragment is added as
	 * scroll listener, so onScrollStateChanged always finds it non-null.
	 */
	ListView selectedListView;
	int lastRegisterIndex = 0;
	//ARAMA DETAY
	boolean isDetayOpened = false;
	// Variables for selecting an item from a list dialog
	AlertDialog.Builder builderSingle;
	/**
	 * 0, 1 and 2 match the radio buttons and orderBy values "default", "tarih" and "defter" in
	 * showDialog.
	 */
	int selectedOrderOption = 0;
	/**
	 * Read from the "show_detailed_search" preference in onCreateView before createViews runs; 0
	 * hides tvDetay and its separator.
	 */
	int canShowDetailsButton = 0;
	/**
	 * Assigned only by showDetailSearch, so the tvDetayliAra click and showSideEvent rely on the
	 * detailed search panel having been opened first.
	 */
	FragmentDetayliAra fragmentDetayliAra;
	/**
	 * Flags kept as the strings "true" or "false"; the getters compare them ignoring case.
	 */
	String isTakipSelected = "false";
	String isDefterSelected = "false";
	String categoryName;
	String username;
	String userId;
	int whichActivity;
	ArrayList<RecordCategories> dataList = new ArrayList<>();

	/**
	 * Sends a screen view hit named after the class's simple name each time the fragment resumes,
	 * before the superclass runs its own resume.
	 */
	@Override
	public void onResume() {
		// [START screen_view_hit]
		Tracker t = ((ApplicationClass) getActivity().getApplication())
				.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.enableAdvertisingIdCollection(true);
		t.send(new HitBuilders.AppViewBuilder().build());
		// [END screen_view_hit]
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_search_viewpager, container, false);
		setHasOptionsMenu(true);
		// Paired with the unregister in onDestroyView, so subscriptions last only while the view
		// exists.
		ApplicationClass.getEventBus().register(this);
		//Bundle arguments (Bundle)
		Bundle bundle = getArguments();
		if (bundle != null) {
			whichActivity = bundle.getInt("whichActivity");
		}

		// Read here because createViews uses this value to decide whether the detail button shows.
		canShowDetailsButton = ApplicationClass.getmSharedPrefs(getActivity()).getInt("show_detailed_search", 0);
		((ActivityMainFragmentHolder) getActivity()).setEtCoverVisible(true);

		// Resets the six stored filter values, so the detailed search starts empty every time this
		// view is created.
		ApplicationClass.getmPrefsEditor(getActivity()).putString("icersinList", "").commit();
		ApplicationClass.getmPrefsEditor(getActivity()).putString("icermesinList", "").commit();
		ApplicationClass.getmPrefsEditor(getActivity()).putString("hazirlamaSuresi", "").commit();
		ApplicationClass.getmPrefsEditor(getActivity()).putString("hazirlamaSuresiName", "").commit();
		ApplicationClass.getmPrefsEditor(getActivity()).putString("pisirmeSuresi", "").commit();
		ApplicationClass.getmPrefsEditor(getActivity()).putString("pisirmeSuresiName", "").commit();

		/*************************
		 * INITIALIZE ITEMS
		 **************************/
		//VIEWPAGER
		createViews(view);
		createCallBacks();
		setFonts();
		setListeners();
		((BaseActivity) getActivity()).setActionBarProps(true);

		getCachedDataOrMakeRequest();
		Handler handler = new Handler();
		// Runs 100 ms later on the main thread; for each page of the adapter it forwards
		// whichActivity and registers the attacher, then wires page 0 once more, so page 0 is the
		// last page given the callback; any exception is only printed.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				try {
					int position = adapter.getCount();
					for (int i = 0; i < position; i++) {


						Fragment temp = adapter.getPage(i);
						temp.getClass().getName().toString();
						if (temp instanceof FragmentSonucListeleTarif) {
							((FragmentSonucListeleTarif) temp).setActivityType(whichActivity);
							((FragmentSonucListeleTarif) temp).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
						} else if (temp instanceof FragmentSonucListeleVideo) {
							((FragmentSonucListeleVideo) temp).setActivityType(whichActivity);
							((FragmentSonucListeleVideo) temp).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
						} else if (temp instanceof FragmentSonucListeleYazar) {
							((FragmentSonucListeleYazar) temp).setActivityType(whichActivity);
							((FragmentSonucListeleYazar) temp).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
						} else if (temp instanceof FragmentSonucListeleUye) {
							((FragmentSonucListeleUye) temp).setActivityType(whichActivity);
							((FragmentSonucListeleUye) temp).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
						}
					}
					((FragmentSonucListeleTarif) adapter.getPage(0)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 100);
		return view;
	}

	@Override
	public void onDetach() {
		((ActivityMainFragmentHolder)getActivity()).setCanShowThisTime(false);
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ApplicationClass.getEventBus().unregister(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Builds the taxonomy list in a fixed order: the search term entry, then the "Şunlarda Ara"
	 * entry, then every server item in order. The list is cleared first, then entries are
	 * appended. A failure partway leaves the entries added so far.
	 */
	private void parseAndCacheData(String result) {
		// Clearing first keeps a second call, such as a service reply after a cache read, from
		// stacking duplicate entries.
		cvTaxArrayListList.clear();
		try {
			// Example: a server list of three taxonomies yields five entries, the search term
			// entry and the "Şunlarda Ara" entry followed by the three.
			ArrayList<Taxonomy> sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Taxonomy>>() {
			}.getType());
			//ara bolumu
			CVTax cvTaxArama = new CVTax(getActivity());
			cvTaxArama.setData(new Taxonomy("Arama Kelimesi", "false", "kelime", "kelime", ""));
			String searchTerm = ((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString();
			// When the main search field has text, that text is copied into both time fields of
			// the search term entry before its status is refreshed.
			if (!TextUtils.isEmpty(searchTerm)) {
				cvTaxArama.getTax().setTime(searchTerm);
				cvTaxArama.getTax().setTimeTerm(searchTerm);
				cvTaxArama.setNameStatus();
			}

			cvTaxArrayListList.add(cvTaxArama);

			//iç bolumu
			CVTax cvTaxSecenek = new CVTax(getActivity());
			cvTaxSecenek.setData(new Taxonomy("Şunlarda Ara", "false", "secenek", "secenek"));
			cvTaxArrayListList.add(cvTaxSecenek);

			for (int i = 0; i < sorguList.size(); i++) {
				CVTax cvTaxTemp = new CVTax(getActivity());
				cvTaxTemp.setData(sorguList.get(i));
				cvTaxArrayListList.add(cvTaxTemp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
		viewPager = (ViewPager) v.findViewById(R.id.viewpager);
		viewPagerTab = (SmartTabLayout) v.findViewById(R.id.viewpagertab);

		// With four pages, a limit of 4 keeps every page retained instead of destroyed as the user
		// swipes.
		viewPager.setOffscreenPageLimit(4);


		container = (FrameLayout) v.findViewById(R.id.child_fragment);
		side_fragment = (FrameLayout) v.findViewById(R.id.side_fragment);
		viewSeperator = (View) v.findViewById(R.id.viewSeperator);
		llBottomContainer = (LinearLayout) v.findViewById(R.id.llBottomContainer);
		llBottomContainer.setVisibility(View.VISIBLE);
		tvDetayliAra = (TextView) v.findViewById(R.id.tvDetayliAra);
		tvDetay = (TextView) v.findViewById(R.id.tvDetay);
		tvSirala = (TextView) v.findViewById(R.id.tvSirala);

		if (canShowDetailsButton == 0) {
			tvDetay.setVisibility(View.GONE);
			viewSeperator.setVisibility(View.GONE);
		}
		// The page order fixes the indices 0 to 3 that onPageSelected, makeLoadReq and showDialog
		// depend on; showDialog casts pages 0 and 1 to FragmentSonucListeleBase.
		adapter = new FragmentPagerItemAdapter(
				getChildFragmentManager(), FragmentPagerItems.with(getActivity())
				.add("Tarif", FragmentSonucListeleTarif.class)
				.add("Video", FragmentSonucListeleVideo.class)
				.add("Yazar", FragmentSonucListeleYazar.class)
				.add("Üye", FragmentSonucListeleUye.class)
				.create());
		viewPager.setAdapter(adapter);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// selectedListView is still the list that registered last, so this scrolls that
				// list back to its top.
				if (selectedListView != null) {
					selectedListView.smoothScrollToPosition(0);
				}
				if (adapter != null && viewPager != null) {
					switch (position) {
						case 0:
							try {
								// Set before the callback is wired, so onInitialized compares
								// against the newly selected tab.
								whichElementSelectedGlobal = 0;
								((FragmentSonucListeleTarif) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
								// The bottom bar stays visible only on the recipe and video tabs;
								// the author and member tabs hide it.
								llBottomContainer.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								e.printStackTrace();
								ActivityStack.restartApp();
							}
							break;
						case 1:
							try {
								whichElementSelectedGlobal = 1;
								((FragmentSonucListeleVideo) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
								llBottomContainer.setVisibility(View.VISIBLE);
							} catch (Exception e) {
								e.printStackTrace();
								ActivityStack.restartApp();
							}
							break;
						case 2:
							try {
								whichElementSelectedGlobal = 2;
								((FragmentSonucListeleYazar) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
								llBottomContainer.setVisibility(View.GONE);
							} catch (Exception e) {
								e.printStackTrace();
								ActivityStack.restartApp();
							}
							break;
						case 3:
							try {
								whichElementSelectedGlobal = 3;
								((FragmentSonucListeleUye) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher, FragmentSearchViewPager.this);
								llBottomContainer.setVisibility(View.GONE);
							} catch (Exception e) {
								e.printStackTrace();
								ActivityStack.restartApp();
							}
							break;
						default:
							break;
					}
				} else {
					// A null adapter or pager is handled by restarting the app, the same outcome
					// as a failed cast in any case above.
					ActivityStack.restartApp();
					Log.d("Adapter", "NULL");
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		LayoutInflater inflater = LayoutInflater.from(viewPagerTab.getContext());
		final Resources res = viewPagerTab.getContext().getResources();
		// Called after setAdapter so the tab strip can build its tabs from the adapter's titles.
		viewPagerTab.setViewPager(viewPager);
	}


	@Override
	protected void setListeners() {
		super.setListeners();
		tvDetay.setOnClickListener(this);
		tvSirala.setOnClickListener(this);
		tvDetayliAra.setOnClickListener(this);
	}

	@Override
	protected void setFonts() {
		super.setFonts();
		tvDetay.setTypeface(NeoSans_StdMedium);
		tvSirala.setTypeface(NeoSans_StdMedium);
		tvDetayliAra.setTypeface(NeoSans_StdMedium);
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		fragmentRegisterAttacher = new FragmentRegisterAttacher() {
			@Override
			public void onInitialized(ViewGroup listview, int which) {
				Log.d("ATTACHER", "REQUESTED" + whichElementSelectedGlobal);
				// A page that is not the selected tab still replaces selectedListView but does not
				// move the load-more target.
				if (which == whichElementSelectedGlobal) {
					whichElementSelectedGlobalLast = which;
				}
				selectedListView = (ListView) listview;
				QuickReturnAttacher quickReturnAttacher = QuickReturnAttacher.forView(listview);
				// The tab strip becomes the quick-return target with a 50 dp height; at a density
				// of 2.0 that is 100 px.
				topTargetView = quickReturnAttacher.addTargetView(viewPagerTab, 0,
						dpToPx(getActivity(), 50));
				AbsListViewQuickReturnAttacher attacher = ((AbsListViewQuickReturnAttacher) quickReturnAttacher);
				attacher.addOnScrollListener(FragmentSearchViewPager.this);
			}
		};


		callbackTax = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				// On success the JSON is parsed, then stored with the current time, which
				// getCachedDataOrMakeRequest uses as the cache age; on error nothing changes.
				if (e == null) {
					parseAndCacheData(result);
					ApplicationClass.getmPrefsEditor(getActivity()).putString("allTaxonomies", result).commit();
					ApplicationClass.getmPrefsEditor(getActivity()).putLong("allTaxonomies-last-cached", System.currentTimeMillis()).commit();
				}
			}
		};
	}

	private void getCachedDataOrMakeRequest() {
		String cachedResponse = ApplicationClass.getmSharedPrefs(getActivity()).getString("allTaxonomies", "");
		long cachedDate = ApplicationClass.getmSharedPrefs(getActivity()).getLong("allTaxonomies-last-cached", 0);
		long currentDate = System.currentTimeMillis();
		long dateDiff = currentDate - cachedDate;
		boolean isOutDated = false;
		// A timestamp of 0 means nothing was ever cached. Example: data cached 25 hours ago gives
		// a dateDiff of at least 86,400,000 ms, so it counts as outdated and a new request is
		// made.
		if (cachedDate == 0 || dateDiff >= DateUtils.DAY_IN_MILLIS) {
			isOutDated = true;
		}
		// An empty cached string also forces a request; otherwise the cached JSON is parsed at
		// once without a network call.
		if (TextUtils.isEmpty(cachedResponse) || isOutDated) {
			ServiceOperations.serviceReq(getActivity(), "allTaxonomies", null, callbackTax);
		} else {

			parseAndCacheData(cachedResponse);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {

			case R.id.tvDetay:
				// showDetailSearch assigns fragmentDetayliAra, so it must run before the parent
				// reference is passed on the next line.
				showDetailSearch();
				fragmentDetayliAra.serParentFragment(this);
				break;
			case R.id.tvSirala:
				showDialog();
				break;
			case R.id.tvDetayliAra:
				// Starts the detailed search with false, marks the activity flag that onDetach
				// later clears, then pops the top panel.
				fragmentDetayliAra.triggerSearch(false);
				((ActivityMainFragmentHolder)getActivity()).setCanShowThisTime(true);

				closeDetay();
				break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		// The menu is emptied, the activity's search view is shown and its tabs are hidden while
		// this screen is shown.
		menu.clear();
		((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.VISIBLE);
		((ActivityMainFragmentHolder)getActivity()).setTabVisibility(false);
		((ActivityMainFragmentHolder)getActivity()).setEtCoverVisible(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle your other action bar items...
		switch (item.getItemId()) {
			case android.R.id.home:
				((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
				return true;
			case R.id.action_search_kayit_listele:
				showDetailSearch();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	public static int dpToPx(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 50 dp at density 1.5 gives
		// 75.5, which becomes 75.
		return (int) (dp * scale + 0.5f);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

		// Loads more only once scrolling stops and the last visible row is within the last five;
		// with 20 rows the threshold is 15, so a last visible position of 15 or more triggers
		// makeLoadReq.
		if (scrollState == SCROLL_STATE_IDLE) {
			if (selectedListView.getLastVisiblePosition() >= selectedListView
					.getCount() - 1 - 4) {
				makeLoadReq();
			}
		}

	}

	/**
	 * Dispatches loadMoreItem to the page at whichElementSelectedGlobalLast according to its type
	 * and returns whether any type matched; onScrollStateChanged ignores the result.
	 */
	private boolean makeLoadReq() {
		boolean composed = false;
		int whichState = whichElementSelectedGlobalLast;
		if (adapter.getPage(whichState) instanceof FragmentSonucListeleTarif) {
			((FragmentSonucListeleTarif) adapter.getPage(whichState)).loadMoreItem();
			composed = true;
		} else if (adapter.getPage(whichState) instanceof FragmentSonucListeleVideo) {
			((FragmentSonucListeleVideo) adapter.getPage(whichState)).loadMoreItem();
			composed = true;
		} else if (adapter.getPage(whichState) instanceof FragmentSonucListeleYazar) {
			((FragmentSonucListeleYazar) adapter.getPage(whichState)).loadMoreItem();
			composed = true;
		} else if (adapter.getPage(whichState) instanceof FragmentSonucListeleUye) {
			((FragmentSonucListeleUye) adapter.getPage(whichState)).loadMoreItem();
			composed = true;
		}
		return composed;
	}


	/**
	 * No per-scroll work is done; only the idle state in onScrollStateChanged matters.
	 */
	@Override
	public void onScroll(@NonNull AbsListView view, int
			firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	private void applyFilter(boolean setEnabled) {
		int position = adapter.getCount();
		for (int i = 0; i < position; i++) {


			Fragment temp = adapter.getPage(i);
			temp.getClass().getName().toString();
			if (temp instanceof FragmentKayitListeleDeftereGore) {
				((FragmentKayitListeleDeftereGore) temp)
						.filterRequest(setEnabled, categoryName);
			} else if (temp instanceof FragmentKayitListeleTariheGore) {
				((FragmentKayitListeleTariheGore) temp)
						.filterRequest(setEnabled, categoryName);
			} else if (temp instanceof FragmentKayitListelePuanaGore) {
				((FragmentKayitListelePuanaGore) temp)
						.filterRequest(setEnabled, categoryName);
			} else if (temp instanceof FragmentKayitListeleYorumaGore) {
				((FragmentKayitListeleYorumaGore) temp)
						.filterRequest(setEnabled, categoryName);
			}
		}
	}


	private FragmentDetayliAraSide showSideFragment() {
		tvDetayliAra.setVisibility(View.VISIBLE);
		FragmentDetayliAraSide fragmentC = new FragmentDetayliAraSide();
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// Each side panel adds a back stack entry, so isDetayOpen and closeDetay count it along
		// with the detailed search panel.
		transaction.addToBackStack(null);
		transaction.setCustomAnimations(R.anim.left_to_right, R.anim.right_to_left, R.anim.left_to_right, R.anim.right_to_left);
		transaction.add(R.id.side_fragment, fragmentC).commit();
		isDetayOpened = true;
		// The new fragment is returned so the caller can configure it after the transaction is
		// committed.
		return fragmentC;
	}

	private void showDetailSearch() {
		tvDetayliAra.setVisibility(View.VISIBLE);
		FragmentDetayliAra fragment = new FragmentDetayliAra();
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// Added under the tag and back stack name "detailedSearch"; the panel receives the
		// fragment's own taxonomy list object.
		transaction.addToBackStack("detailedSearch");
		transaction.setCustomAnimations(R.anim.bottom_to_top, R.anim.top_to_bottom, R.anim.bottom_to_top, R.anim.top_to_bottom);
		transaction.add(R.id.child_fragment, fragment, "detailedSearch").commit();
		fragment.setCvTaxArrayListList(cvTaxArrayListList);

		fragmentDetayliAra = fragment;

		// Fades the panel container from transparent to a dark translucent overlay while the panel
		// slides in.
		changeBackground(getResources().getColor(android.R.color.transparent), getResources().getColor(R.color.black_transparent));

		isDetayOpened = true;
	}


	/**
	 * Decides from the child back stack rather than from isDetayOpened, so an open side panel also
	 * counts as open.
	 */
	public boolean isDetayOpen() {
		FragmentManager fm = getChildFragmentManager();
		int count = fm.getBackStackEntryCount();
		return count > 0;
	}

	/**
	 * Passing false closes the top panel; passing true only records the value.
	 */
	public void setDetayOpen(boolean val) {
		isDetayOpened = val;
		if (!isDetayOpened) {
			closeDetay();
		}
	}

	public void closeDetay() {

		FragmentManager fm = getChildFragmentManager();
		int count = fm.getBackStackEntryCount();
		if (count > 0) {
			fm.popBackStack();
		}
		// Only when the popped entry was the last one is the overlay faded out, and the button
		// hidden after 300 ms to match the fade; with a side panel on top (count 2) only that
		// panel closes.
		if (count == 1) {
			changeBackground(getResources().getColor(R.color.black_transparent), getResources().getColor(android.R.color.transparent));

			Handler mHandler = new Handler();
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					tvDetayliAra.setVisibility(View.GONE);
				}
			}, 300);
		}
	}

	private void changeBackground(Integer colorFrom, Integer colorTo) {
		// On API levels above 13 the color is animated over 300 ms with ArgbEvaluator; otherwise
		// the final color is set directly.
		if (Build.VERSION.SDK_INT > 13) {
			ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
			colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					container.setBackgroundColor((Integer) animator.getAnimatedValue());
				}

			});
			colorAnimation.setDuration(300);
			colorAnimation.start();
		} else {
			container.setBackgroundColor(colorTo);
		}
	}

	@Subscribe
	public ArrayList<CVTax> fillEvent(DetayLoadEvent event) {
		return cvTaxArrayListList;
	}

	@Subscribe
	public void showSideEvent(ShowSideBarEvent event) {
		// Opens a side panel for the event's taxonomy, with the detailed search fragment as its
		// parent.
		FragmentDetayliAraSide fc = showSideFragment();
		fc.setCvTax(event.getTax());
		fc.setParentFrag(fragmentDetayliAra);

		// Slugs are compared ignoring case; "icersin" passes the include lists, "icermesin" passes
		// the exclude lists through the same setters, and other slugs pass no lists.
		if (event.getTax().getSlug().equalsIgnoreCase("icersin")) {
			fc.setIcersinList(fragmentDetayliAra.icersinList);
			fc.setIcersinListName(fragmentDetayliAra.icersinListName);

		} else if (event.getTax().getSlug().equalsIgnoreCase("icermesin")) {
			fc.setIcersinList(fragmentDetayliAra.icermesinList);
			fc.setIcersinListName(fragmentDetayliAra.icermesinListName);

		}
	}

	public ArrayList<CVTax> getTaxonomies() {
		return cvTaxArrayListList;
	}

	public void showDialog() {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_akilli_sirala);
		RadioGroup rgOptions = (RadioGroup) dialog.findViewById(R.id.rgOptions);
		// Preselects the radio button for the current sort option before the listener is attached,
		// so this preselection does not run the listener.
		switch (selectedOrderOption) {
			case 0:
				rgOptions.check(R.id.radioButtonAkilli);
				break;
			case 1:
				rgOptions.check(R.id.radioButtonTarih);
				break;
			case 2:
				rgOptions.check(R.id.radioButtonDefter);
				break;
		}
		rgOptions.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Only the recipe and video pages (indices 0 and 1) take the new sort order; the
				// label and selectedOrderOption change with it, and the dialog closes after any
				// choice.
				FragmentSonucListeleBase fragmentTarif = (FragmentSonucListeleBase) adapter.getPage(0);
				FragmentSonucListeleBase fragmentVideo = (FragmentSonucListeleBase) adapter.getPage(1);
				switch (checkedId) {
					case R.id.radioButtonAkilli:
						selectedOrderOption = 0;
						fragmentTarif.setOrderBy("default");
						fragmentVideo.setOrderBy("default");

						tvSirala.setText("Akıllı Sıralama");
						break;
					case R.id.radioButtonTarih:

						selectedOrderOption = 1;
						fragmentTarif.setOrderBy("tarih");
						fragmentVideo.setOrderBy("tarih");

						tvSirala.setText("Tarih");

						break;
					case R.id.radioButtonDefter:

						selectedOrderOption = 2;
						fragmentTarif.setOrderBy("defter");
						fragmentVideo.setOrderBy("defter");
						tvSirala.setText("Deftere Göre");
						break;
				}
				dialog.dismiss();
			}
		});
		dialog.show();
		// Set after show; multiplying before dividing keeps integer precision, so a 1080 px screen
		// gives 6480 / 7 = 925 px.
		dialog.getWindow().setLayout(ApplicationClass.getScreenWidth() * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
	}

	public boolean getIsDefterSelected() {
		// Any casing of "true" counts as true; any other value is false.
		return isDefterSelected.equalsIgnoreCase("true") ? true : false;
	}

	public boolean getIsTakipSelected() {
		return isTakipSelected.equalsIgnoreCase("true") ? true : false;
	}

	public void setIsDefterSelected(boolean val) {
		// Stores the flag as the string that getIsDefterSelected reads back and logs the new
		// value.
		if (val) {
			isDefterSelected = "true";
			Log.d("DEFTER", "TRUE");
		} else {
			isDefterSelected = "false";
			Log.d("DEFTER", "FALSE");
		}
	}

	public void setIsTakipSelected(boolean val) {
		// Same scheme as setIsDefterSelected, for the flag read by getIsTakipSelected.
		if (val) {
			isTakipSelected = "true";
			Log.d("TAKIP", "TRUE");
		} else {
			isTakipSelected = "false";
			Log.d("TAKIP", "FALSE");
		}
	}
}
