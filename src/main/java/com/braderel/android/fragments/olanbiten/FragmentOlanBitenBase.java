/*
 * Shows a paged feed of OlanBiten items in a RecyclerView, loaded from a service using a query
 * that each subclass builds in generateQuery. kayitlarReq sends a request, and the shared
 * ServiceCallback parses the JSON list, appends it to the adapter, inserts one banner per page,
 * switches pagination on or off and shows the empty view. Pull-to-refresh, DeftereEkleEvent and a
 * "Retry" failure all go through refreshList, which sets isRefresh so the old items are dropped
 * only when the new response succeeds. The options-menu dialog lets the user pick a filter, which
 * rebuilds AdapterFiltreleme and reloads page 1 once a first request has gone out. onCreateView
 * must build the views and the callback before checkActivity sends the first request, and
 * setCallbackFragment may run before or after it.
 */
package com.braderel.android.fragments.olanbiten;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterFiltreleme;
import com.braderel.android.adapters.AdapterOlanBitenPager;
import com.braderel.android.adapters.AdapterOlanBitenRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.fragments.RootFragment;
import com.braderel.android.models.OlanBiten;
import com.braderel.android.models.SiralaActionOlanBiten;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * makeRequest below is the entry point for later pages, and the adapter is given this fragment as
 * its listener.
 */
public abstract class FragmentOlanBitenBase extends RootFragment implements BaseAdapter.OnLoadListener {
	Context mContext = getActivity();
	ArrayList<Object> dataList = new ArrayList<>();
	String sToken, userId;
	boolean isAlreadyOpened = false;
	boolean isProgressDone = false;
	boolean isRefresh = false;
	/**
	 * Holds the page number last requested; refreshList and createFilterAdapter reset it to 1.
	 */
	int pagination = 1;
	/**
	 * onCreateView replaces this from preferences; a value of 0 turns off banner insertion in the
	 * callback.
	 */
	int adFrequency = 6;
	int orderSelection = 1;
	/**
	 * Records the filter index set in createFilterAdapter; the branching elsewhere calls the
	 * overridable whichElementSelectedGlobal() method instead.
	 */
	int whichElementSelectedGlobal;
	ArrayList<SiralaActionOlanBiten> actionsFilter = new ArrayList<>();
	AlertDialog.Builder builderSingle;
	/**
	 * 0 means the all-members side and 1 the followed side, as set by selectTumUyeler and
	 * selectTakipedilenler; createOnlyAdapter passes it to the filter adapter.
	 */
	int whichSideSelectedGlobal = 1;
	TextView tvTakipEdilenlerAlt, tvTakipEdilenlerUst,tvTumUyelerAlt,tvTumUyelerUst;
	LinearLayout llTakipciler, llTumUyeler,llSiralaTabs;
	boolean isEndOfList = false;
	/**
	 * Set to false when the user is not logged in, which hides the tab row in the filter dialog.
	 */
	boolean canShowFilterTabs = true;
	boolean canLoadMore = true;
	boolean isFirstOpen = true;
	/**
	 * Keeps the current filter index so that setSelectedSide can rebuild the filter adapter
	 * without changing it.
	 */
	protected int lastSelectedOrder = 0;

	AdapterOlanBitenRv adapter;
	RecyclerView rv;
	CVNoRecord cvNoRecord;
	CVLogin cvLogin;
	AdapterFiltreleme adapterFiltreleme;
	LinearLayout llLoadingBarOlanBiten;
	TextView tvLoadingOlanBiten;

	boolean isReadyForRegister = false;
	/**
	 * Counts every call to setCallbackFragment.
	 */
	int isRegistered = 0;
	ServiceCallback callback;
	private FragmentRegisterAttacher mCallback;
	/**
	 * Starts at 0 and is set to 1 by kayitlarReq; createFilterAdapter and makeRequest send
	 * requests only when it is 1.
	 */
	int actionType;// 1 Kayitlar Ajax

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The cast throws if the host is not an ActivityMainFragmentHolder; the exception is
		// swallowed so that super.onDestroy still runs.
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
		} catch (Exception ignored) {

		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
		// On every resume this sends a screen-view hit named after the concrete subclass.
		Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		mTracker.setScreenName(this.getClass().getSimpleName());
		mTracker.enableAdvertisingIdCollection(true);
		mTracker.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_olan_biten_tab, container, false);
		sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
		Bundle extras = getArguments();
		if (extras != null) {
			userId = extras.getString("userId");
		}
		SharedPreferences mPrefs = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext());
		// A missing key gives 0, so no banners are inserted.
		adFrequency = mPrefs.getInt("activity_adFrequency", 0);
		// createViews creates the adapter, so it has to run before setZoneID, and createCallBacks
		// has to run before any kayitlarReq because the request passes callback.
		createViews(view);
		setListeners();
		setFonts();
		if (ApplicationClass.use_nokta_ads) {
			adapter.setZoneID("YOUR_ZONE_ID");
		}

		setHasOptionsMenu(true);
		createCallBacks();
		if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false)) {
			canShowFilterTabs = false;
		}

		// checkActivity sends element 0's first request, so createFilterAdapter must not.
		if (whichElementSelectedGlobal() == 0)
			actionType = 0;
		// Resets to the first filter, clears the list and builds adapterFiltreleme before the
		// dialog can use it.
		createFilterAdapter(0);
		((BaseActivity) getActivity()).setActionBarProps(true);
		checkActivity();
		return view;
	}

	/**
	 * Picks the first load. For element 0 with a logged-in user it requests page 1 and shows the
	 * info dialog. Element 1 loads only after setCallbackFragment has run and no request has been
	 * sent (actionType != 1), so it does not repeat the load that setCallbackFragment makes. For
	 * element 0 when logged out it shows the login view. Any other case does nothing.
	 */
	private void checkActivity() {
		pagination = 1;
		if (whichElementSelectedGlobal() == 0 && ApplicationClass.isLogin()) {
			adapter.notifyDataSetChanged();
			kayitlarReq(pagination);
			showDialog();
		} else if (whichElementSelectedGlobal() == 1 && isReadyForRegister && actionType != 1) {
			kayitlarReq(pagination);
		} else if (whichElementSelectedGlobal() == 0 && !ApplicationClass.isLogin()) {
			// Swiping is disabled so that a pull cannot start a request while the user is logged
			// out.
			mSwipeRefreshLayout.setEnabled(false);
			if (!ApplicationClass.isLogin()) {
				cvLogin.show();
			} else {
				cvLogin.hide();
			}
		}
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
		cvNoRecord = (CVNoRecord) v.findViewById(R.id.cvNoRecordProfile);
		cvLogin = (CVLogin) v.findViewById(R.id.cvLogin);
		rv = (RecyclerView) v.findViewById(R.id.rv);
		mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
		// Moves the refresh spinner 100dp down from the top.
		mSwipeRefreshLayout.setProgressViewOffset(true, 0, ApplicationClass.convertDpToPx(100));
		llLoadingBarOlanBiten = (LinearLayout) v.findViewById(R.id.llLoadingBarOlanBiten);
		tvLoadingOlanBiten = (TextView) v.findViewById(R.id.tvLoadingOlanBiten);
		((BaseActivity) getActivity()).setActionBarTitle("Olan Biten");
		// This covers setCallbackFragment having run before the view existed. The RecyclerView is
		// handed over before its adapter is attached below.
		if (isReadyForRegister && rv != null && mCallback != null) {
			mCallback.onInitialized(rv, whichElementSelectedGlobal());
		}

		adapter = new AdapterOlanBitenRv(dataList, getActivity(), this);
		rv = (RecyclerView) v.findViewById(R.id.rv);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());
		// Pagination starts at page 1 and listens to scrolling on rv.
		adapter.setInitPage(1);
		adapter.setPaginationEnabled(true);
		adapter.setPaginationListener(rv);
		adapter.setRect_ad_unit_id(getString(R.string.ad_arsiv_id));
		rv.setLayoutManager(llm);
		rv.setAdapter(adapter);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	private void showDialog() {
		// A missing key defaults to "false", so the dialog shows until the preference is set to
		// any other value (compared case-insensitively).
		if (ApplicationClass.getmSharedPrefs(getActivity()).getString("notShowAgainOlanBitenDialog", "false").equalsIgnoreCase("false")) {
			((ActivityMainFragmentHolder) getActivity()).openNotShowAgainDialog("Bilgilendirme", "Bu bölümde takip ettiklerinizin son yaptıklarını görebilirsiniz. Daha fazla kişiyi takip etmenizi öneriyoruz.\n\nTüm üyelerin gönderdiklerini görmek için ekranı sağa kaydırın.", "TAMAM");
		}
	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

	@Override
	protected void setFonts() {
		super.setFonts();
	}

	/**
	 * Fires onInitialized only if the RecyclerView already exists. Otherwise createViews does it
	 * later.
	 */
	public void setCallbackFragment(FragmentRegisterAttacher callback) {
		mCallback = callback;
		isReadyForRegister = true;
		if (rv != null && mCallback != null) {
			mCallback.onInitialized(rv, whichElementSelectedGlobal());
		}
		isRegistered++;
		// isRegistered counts every registration, so this first-page load for element 1 runs only
		// on the first one, and only once the views exist; otherwise checkActivity runs it.
		if (whichElementSelectedGlobal() == 1 && isRegistered == 1 && callback != null) {
			kayitlarReq(pagination);
		}
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		callback = new ServiceCallback() {

			@Override
			public void done(String response, ServiceException serviceException) {
				// Marks that no request is in flight, which lets the filter menu item open its
				// dialog again.
				isProgressDone = true;
				// On a refresh the old items are cleared only once the response arrives, so the
				// list stays visible while loading. A failed refresh keeps the old items.
				if (isRefresh) {
					if (serviceException == null) {
						adapter.removeAllItems();
					}
					isRefresh = false;
				}
				if (adapter != null) {
					// The loading row is hidden whether the request succeeded or failed.
					adapter.hideLoadingItem();
				}

				// kayitlarReq disabled swiping and makeRequest may have removed the listener, so
				// both are restored here.
				mSwipeRefreshLayout.setRefreshing(false);
				mSwipeRefreshLayout.setEnabled(true);
				mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
				llLoadingBarOlanBiten.setVisibility(View.GONE);
				if (serviceException == null) {
					ArrayList<OlanBiten> olanBitenList = new ArrayList<>();

					Gson gson = ApplicationClass.getGson();
					olanBitenList = gson.fromJson(response, new TypeToken<List<OlanBiten>>() {

					}.getType());

					// A banner is appended once per page, right after the adFrequency-th item, and
					// only when the page holds more items than that. With adFrequency 6, a page of
					// 10 gets a banner after its 6th item (i == 5); a page of exactly 6 gets none.
					for (int i = 0; i < olanBitenList.size(); i++) {
						adapter.addItem(olanBitenList.get(i), adapter.getItemCount());
						if (olanBitenList.size() > adFrequency && adFrequency != 0) {
							if (i == adFrequency - 1) {
								addAdViewInAdapter(ApplicationClass.use_nokta_ads);
							}
						}
					}

					// This counts the whole adapter, so the empty message appears only when no
					// page has produced any items.
					if (adapter.getItemCount() == 0) {
						try {
							cvNoRecord.setData("Gösterilecek bir şey yok. Daha fazla kişiyi takip etmenizi öneriyoruz.", getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
							cvNoRecord.setVisibility(View.VISIBLE);
						} catch (Exception e) {
							e.printStackTrace();
						}

					} else {
						cvNoRecord.setVisibility(View.GONE);
					}
					// A page with fewer than 10 items is treated as the last one. For example, 7
					// items turns pagination off and 10 items keeps it on.
					if (olanBitenList.size() < 10) {
						adapter.setPaginationEnabled(false);
					} else {
						adapter.setPaginationEnabled(true);
					}
					isFirstOpen = false;
					// Posted after every successful load.
					ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());
				} else {
					// Only the message "Retry", compared case-insensitively, triggers a full
					// reload; other errors leave the list as it is.
					if (serviceException.getMessage().equalsIgnoreCase("Retry")) {
						refreshList();
					}
				}
			}
		};
	}

	/**
	 * Appends a banner at the current end of the list; the second argument depends on
	 * use_nokta_ads.
	 */
	private void addAdViewInAdapter(boolean use_nokta_ads) {
		if (use_nokta_ads) {
			adapter.addBannerItem(adapter.getItemCount(), -6);
		} else if (!use_nokta_ads) {
			adapter.addBannerItem(adapter.getItemCount(), -3);
		}
	}

	AdapterOlanBitenPager.OnAdLoadListener onAdLoadListener = new AdapterOlanBitenPager.OnAdLoadListener() {
		@Override
		public void onLoadFailed() {
			// Setting adFrequency to 0 stops the done callback from inserting any further banners.
			adFrequency = 0;
		}
	};

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		if (menu != null) {
			// Clearing first removes items already in the menu, so this fragment's menu is not
			// added on top of them.
			menu.clear();
			inflater.inflate(R.menu.fragment_olanbiten, menu);
			mOptionsMenu = menu;
		}

		try {
			((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
			((BaseActivity) getActivity()).setActionBarTitle("Olan Biten");
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_orderby_olanbiten:
			// The dialog opens only when no request is running, since kayitlarReq clears
			// isProgressDone until done sets it again.
			if (isProgressDone) {
				showFilterActions();
			}
			return true;
		case android.R.id.home:
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds a new dialog on each call and reassigns the tab view fields to it, so the select and
	 * reset methods style the dialog opened most recently. The base whichOrderSelectedGlobal
	 * returns 0, which highlights the all-members tab.
	 */
	public void showFilterActions() {
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_order);
		ListView list = (ListView) dialog.findViewById(R.id.listViewSirala);
		list.setAdapter(adapterFiltreleme);
		tvTakipEdilenlerUst = (TextView) dialog.findViewById(R.id.tvTakipcilerUstDialog);
		tvTakipEdilenlerAlt = (TextView) dialog.findViewById(R.id.tvTakipcilerAltDialog);
		tvTumUyelerUst = (TextView) dialog.findViewById(R.id.tvTumUyelerUst);
		tvTumUyelerAlt = (TextView) dialog.findViewById(R.id.tvTumUyelerAlt);
		llTakipciler = (LinearLayout) dialog.findViewById(R.id.llTakipcilerDialog);
		llTumUyeler = (LinearLayout) dialog.findViewById(R.id.llTumUyeler);
		llSiralaTabs = (LinearLayout) dialog.findViewById(R.id.llSiralaTabs);
		if (whichOrderSelectedGlobal() == 0) {
			selectTumUyeler();
		} else {
			selectTakipedilenler();
		}

		if (!canShowFilterTabs) {
			llSiralaTabs.setVisibility(View.GONE);
		}
		// Positions 0 to 2 match the order in which createOnlyAdapter adds the actions; any other
		// position leaves the dialog open.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        createFilterAdapter(0);
				dialog.dismiss();
                        break;
			}
                    case 1: {
                        createFilterAdapter(1);
				dialog.dismiss();
                        break;
                    }
                    case 2: {
                        createFilterAdapter(2);
				dialog.dismiss();
                        break;
                    }
                }

			}
		});

		dialog.show();

	}

	/**
	 * kayitlarReq sets pagination before calling this, so an implementation can read the page
	 * being requested.
	 */
	public abstract String generateQuery();

	/**
	 * Turns off swiping and canLoadMore while the request runs. The full loading bar is shown only
	 * for page 1; later pages rely on the adapter's loading row, which done hides.
	 */
	public void kayitlarReq(int page) {
		mSwipeRefreshLayout.setEnabled(false);
		canLoadMore = false;
		isProgressDone = false;
		pagination = page;
		actionType = 1;
		llLoadingBarOlanBiten.setVisibility(page == 1 ? View.VISIBLE : View.GONE);
		ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
		isAlreadyOpened = true;
	}

	/**
	 * The tab views are assigned only in showFilterActions. If this runs before that, the first
	 * null access is caught, leaving whichSideSelectedGlobal at 0 while the filter adapter's side
	 * stays unchanged.
	 */
	public void selectTumUyeler() {
		resetAll();
		try {
			whichSideSelectedGlobal = 0;
			tvTumUyelerUst.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
			tvTumUyelerAlt.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
			llTumUyeler.setBackgroundResource(R.color.enyeni_bgColor);
			tvTumUyelerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			adapterFiltreleme.setFilterType(0);
			adapterFiltreleme.setSelectedFilterSide(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void selectTakipedilenler() {
		resetAll();
		try {
			whichSideSelectedGlobal = 1;
			tvTakipEdilenlerUst.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
			tvTakipEdilenlerAlt.setTextColor(getActivity().getResources().getColor(R.color.enyeni_textColor_Selected));
			llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
			tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabsSelected));
			adapterFiltreleme.setFilterType(1);
			adapterFiltreleme.setSelectedFilterSide(1);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns both tabs to the unselected style; any exception, for example from views not yet
	 * assigned, is ignored.
	 */
	public void resetAll() {
		try {
			tvTakipEdilenlerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvTakipEdilenlerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvTumUyelerAlt.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			tvTumUyelerUst.setTextColor(getResources().getColor(R.color.enyeni_textColor));
			llTakipciler.setBackgroundResource(R.color.enyeni_bgColor_Selected);
			llTumUyeler.setBackgroundResource(R.color.enyeni_bgColor);
			tvTakipEdilenlerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
			tvTumUyelerAlt.setTextSize(TypedValue.COMPLEX_UNIT_SP, getActivity().getResources().getInteger(R.integer.txtProfileTabs));
		} catch (Exception e) {
		}
	}

	/**
	 * Rebuilds the filter adapter, clears the list and resets paging. It requests page 1 only
	 * after an earlier request has set actionType to 1, so the first call from onCreateView sends
	 * nothing.
	 */
	public void createFilterAdapter(int i) {
		createOnlyAdapter(i);
        whichElementSelectedGlobal = i;
		adapter.removeAllItems();
		pagination = 1;
		isEndOfList = false;
		if (actionType == 1) {
			isAlreadyOpened = false;
			kayitlarReq(1);
		}

	}

	/**
	 * Returns 0 here; subclasses can override it to choose the tab that starts highlighted.
	 */
	protected int whichOrderSelectedGlobal() {
		return 0;
	}

	/**
	 * Returns 0 here; subclasses override it to choose which first load checkActivity and
	 * setCallbackFragment make.
	 */
	protected int whichElementSelectedGlobal() {
		return 0;
	}

	/**
	 * Rebuilds the three actions in a fixed order with only index i active; for an index outside 0
	 * to 2, none is active. Both the older and the selected side take whichSideSelectedGlobal. No
	 * request is sent.
	 */
	public void createOnlyAdapter(int i) {
		lastSelectedOrder = i;
		actionsFilter.clear();
		SiralaActionOlanBiten sortAll = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_all, R.drawable.ic_order_sortby_all_gri, "Tümünü Göster", false);
		SiralaActionOlanBiten sortTarifler = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_tarifsayi, R.drawable.ic_order_sortby_tarifsayi_gri, "Tarifler", false);
		SiralaActionOlanBiten sortPhoto = new SiralaActionOlanBiten(R.drawable.ic_order_sortby_photo, R.drawable.ic_order_sortby_photo_gri, "Kullanıcı Fotoğrafı", false);
		if (i == 0) {
			sortAll.setActive(true);
		}
		if (i == 1) {
			sortTarifler.setActive(true);
		}
		if (i == 2) {
			sortPhoto.setActive(true);
		}
		actionsFilter.add(sortAll);
		actionsFilter.add(sortTarifler);
		actionsFilter.add(sortPhoto);
		adapterFiltreleme = new AdapterFiltreleme(getActivity(), R.layout.row_olanbiten_sirala, actionsFilter, 1);

		if (whichSideSelectedGlobal == 0) {
			adapterFiltreleme.setOlderFilterSide(0);
			adapterFiltreleme.setSelectedFilterSide(0);
		} else {
			adapterFiltreleme.setOlderFilterSide(1);
			adapterFiltreleme.setSelectedFilterSide(1);
		}
		adapter.notifyDataSetChanged();

	}

	/**
	 * Always reloads from page 1. With isRefresh set, done clears the old items only if the
	 * response succeeds.
	 */
	public void refreshList() {
		isRefresh = true;
		pagination = 1;
		isEndOfList = false;
		isAlreadyOpened = false;
		kayitlarReq(1);
	}

	private SwipeRefreshLayout mSwipeRefreshLayout;

	/**
	 * Otto delivers the event only while this object is registered on the bus; each event reloads
	 * from page 1.
	 */
	@Subscribe
	public void onTestEvent(DeftereEkleEvent event) {
		refreshList();
	}

	/**
	 * Keeps the current filter index and rebuilds the filter adapter for the new side without
	 * reloading the list.
	 */
	public void setSelectedSide(int selectedSide) {
		whichSideSelectedGlobal = selectedSide;
		createOnlyAdapter(lastSelectedOrder);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	private Menu mOptionsMenu;

	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

		@Override
		public void onRefresh() {
			// Reads the "isConnected" preference with true as the default; when it is false, a
			// pull sends no request.
			boolean isConnected = ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true);
			if (isConnected) {
				refreshList();
			}
		}
	};

	@Override
	public void makeRequest(int pageNumber) {
		if (actionType == 1) {
			isAlreadyOpened = false;
			kayitlarReq(pageNumber);
			mSwipeRefreshLayout.setOnRefreshListener(null);
		}
	}

}
