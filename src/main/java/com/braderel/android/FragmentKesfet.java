/*
 * Shows a paged list of Kesfet records that the service returns for one of three time ranges, with
 * a dialog for choosing the range. kayitlarReq moves to the next page, blocks swipe refresh and
 * further paging, and sends the query that generateQuery builds. The shared callback appends the
 * parsed page to dataList, marks the end of the list when a page is short, and turns swipe refresh
 * back on. Scrolling near the bottom loads the next page. A range change, a swipe refresh or a
 * DeftereEkleEvent resets paging and reloads from page 1.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterKesfet;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.models.Kesfet;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentKesfet extends BaseFragment implements AbsListView.OnScrollListener {

	Context mContext = getActivity();
	AlertDialog.Builder builderSingle;

	ListView listViewKesfet;
	AdapterKesfet adapter;
	AdapterSiralama adapterSiralama;
	RelativeLayout rlGirisYapinizKesfet;
	LinearLayout llLoadingBarKesfet;
	TextView tvLoadingKesfet;

	ServiceCallback callback;

	ArrayList<Kesfet> dataList = new ArrayList<>();

	boolean isAlreadyOpened = false;
	boolean isProgressDone = false;
	boolean isRefresh = false;
	int pagination = 0;

	ArrayList<SiralaAction> actions = new ArrayList<>();

	String sToken;
	String userId;

	private SwipeRefreshLayout mSwipeRefreshLayout;
	private Menu optionsMenu;
	boolean isEndOfList = false;
	boolean canLoadMore = true;

	int whichElementSelectedGlobal;
	int actionType;

	/**
	 * Hides the host activity's progress bar. Any exception, such as a failed cast when the host
	 * is another activity type, is swallowed so that destruction still reaches super.
	 */
	@Override public void onDestroy() {
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Swipe refresh reloads only while the "isConnected" preference is true, and a missing
	 * preference counts as true.
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
				refreshList();
			}
		}
	};

	@Override public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.enableAdvertisingIdCollection(true);
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_kesfet, container, false);

		//variables
		sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
		Bundle bundle = this.getArguments();
		if (bundle != null) {
			userId = bundle.getString("userId");
		}

		//methods
		createViews(view);
		setListeners();
		setFonts();
		setHasOptionsMenu(true);
		createCallBacks();
		// With actionType at 0, the createSiralaAdapter call below only builds the range options
		// and clears the list without sending a request; the first fetch happens in
		// onActivityCreated.
		actionType = 0;
		createSiralaAdapter(0);


		((BaseActivity) getActivity()).setActionBarProps(true);
		return view;
	}

	@Override protected void createViews(View v) {
		super.createViews(v);

		listViewKesfet = (ListView) v.findViewById(R.id.listViewKesfet);
		adapter = new AdapterKesfet(getActivity(), R.layout.row_kesfet, dataList, true, this);
		rlGirisYapinizKesfet = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizKesfet);
		llLoadingBarKesfet = (LinearLayout) v.findViewById(R.id.llLoadingBarKesfet);
		tvLoadingKesfet = (TextView) v.findViewById(R.id.tvLoadingKesfet);

		mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

		listViewKesfet.setAdapter(adapter);
		setActionBarTitleKesfet("Haftanın Popüler Tarifleri");
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		adapter.notifyDataSetChanged();
		// Resetting to 0 makes kayitlarReq ask for page 1, because it increments pagination before
		// building the query.
		pagination = 0;
		kayitlarReq();
		super.onActivityCreated(savedInstanceState);
	}

	@Override protected void setListeners() {
		super.setListeners();
		listViewKesfet.setOnScrollListener(this);
	}

	@Override protected void setFonts() {
		super.setFonts();
		tvLoadingKesfet.setTypeface(NeoSans_StdMedium);
	}

	@Override protected void createCallBacks() {
		super.createCallBacks();

		// One callback serves the first page, later pages and refreshes, and mode flags tell it
		// which case it is handling.
		callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				isProgressDone = true;
				// On a refresh the old rows are cleared only when the request succeeded, so a
				// failed refresh leaves the current list on screen.
				if (isRefresh) {
					if (e == null) {
						dataList.clear();
					}
					isRefresh = false;
				}
				mSwipeRefreshLayout.setRefreshing(false);
				mSwipeRefreshLayout.setEnabled(true);
				// Restores the listener that onScrollStateChanged removes while a next-page
				// request is in flight.
				mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
				llLoadingBarKesfet.setVisibility(View.GONE);
				if (e == null) {
					ArrayList<Kesfet> sorguList = new ArrayList<>();
					sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Kesfet>>() { }.getType());

					for (int i = 0; i < sorguList.size(); i++) {
						dataList.add(sorguList.get(i));
					}

					if (dataList.size() == 0) {
						try {
							((ActivityMainFragmentHolder) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.", false, "", TYPE_ALERT);
						} catch (Exception e1) {
						}
					}

					// Pages hold 10 items (per_page=10), so a shorter page means there is nothing
					// more to load; only a full page re-enables paging.
					if (sorguList.size() < 10) {
						isEndOfList = true;
					} else {
						canLoadMore = true;
					}

					adapter.notifyDataSetChanged();
					ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());
				} else {
					// A "Retry" error restarts from page 1 in refresh mode instead of repeating
					// the failed page.
					if (e.getMessage().equalsIgnoreCase("Retry")) {
						refreshList();
					}
				}
			}
		};
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		if (menu != null) {
			// Clears the menu before inflating so items added by another fragment do not stay.
			menu.clear();
			mInflater.inflate(R.menu.fragment_olanbiten, menu);
			optionsMenu = menu;
		}
		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
		setActionBarTitleKesfet("Haftanın Popüler Tarifleri");
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
			case R.id.action_orderby_olanbiten:
				// The range dialog opens only when no request is in flight, so changing the range
				// cannot overlap a running fetch.
				if (isProgressDone) {
					showOrderActions();
				}
				handled = true;
				break;
			case android.R.id.home:
				((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}

	public void showOrderActions() {
		builderSingle = new AlertDialog.Builder(getActivity());

		builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the row index in adapterSiralama, whose rows come from the actions list
				// that createSiralaAdapter builds in the order week, month, all time.
				switch (which) {
				case 0:
					createSiralaAdapter(0);
					break;
				case 1:
					createSiralaAdapter(1);
					break;
				case 2:
					createSiralaAdapter(2);
					break;
				case 3:
					createSiralaAdapter(3);
					break;
				default:
					break;
				}
			}
		});

		builderSingle.show();
	}

	public void kayitlarReq() {
		switch (whichElementSelectedGlobal) {
			case 0:
				setActionBarTitleKesfet("Haftanın Popüler Tarifleri");
				break;
			case 1:
				setActionBarTitleKesfet("Ayın Popüler Tarifleri");
				break;
			case 2:
				setActionBarTitleKesfet("Tüm Zamanların Popülerleri");
				break;
			default:
				break;
		}
		// Turns off swipe refresh and paging until the callback runs, so only one request is in
		// flight at a time.
		mSwipeRefreshLayout.setEnabled(false);
		canLoadMore = false;
		isProgressDone = false;
		// Example: after a reset pagination is 0, so this request asks for page=1, and the next
		// scroll-triggered call asks for page=2.
		pagination = pagination + 1;
		// From here on, range changes and scrolling are allowed to send requests.
		actionType = 1;
		llLoadingBarKesfet.setVisibility(View.VISIBLE);
		ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
		isAlreadyOpened = true;
	}

	public void setActionBarTitleKesfet(String title){
		try {
			((BaseActivity) getActivity()).setActionBarTitle(title);
		} catch (Exception e) {
		}
	}

	/**
	 * The selected range sets day_before: 0 gives 7, 1 gives 30 and 2 gives -1. For example, range
	 * 1 on page 2 yields "kesfet?day_before=30&per_page=10&page=2". Any other value returns only
	 * "kesfet?".
	 */
	public String generateQuery() {

		String query = "kesfet?";
		switch (whichElementSelectedGlobal) {
			case 0:
				query = query + "day_before=7&per_page=10&page=" + pagination;
				break;
			case 1:
				query = query + "day_before=30&per_page=10&page=" + pagination;
				break;
			case 2:
				query = query + "day_before=-1&per_page=10&page=" + pagination;
				break;
			default:
				break;
		}
		return query;
	}

	/**
	 * Rebuilds the three range options with only the chosen one marked active, stores the choice,
	 * and empties the list. It fetches page 1 only once actionType is 1, that is, after the first
	 * request.
	 */
	public void createSiralaAdapter(int whichElementSelected) {

		actions.clear();

		SiralaAction actionHafta = new SiralaAction(R.drawable.ic_filter_week, "Haftanın Popüler Tarifleri", false);
		SiralaAction actionAy = new SiralaAction(R.drawable.ic_filter_month, "Ayın Popüler Tarifleri", false);
		SiralaAction actionTumZamanlar = new SiralaAction(R.drawable.ic_filter_alltime, "Tüm Zamanların Popülerleri", false);

		if (whichElementSelected == 0) {
			actionHafta.setActive(true);
		}
		if (whichElementSelected == 1) {
			actionAy.setActive(true);
		}
		if (whichElementSelected == 2) {
			actionTumZamanlar.setActive(true);
		}

		actions.add(actionHafta);
		actions.add(actionAy);
		actions.add(actionTumZamanlar);

		adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
		whichElementSelectedGlobal = whichElementSelected;
		dataList.clear();
		adapter.notifyDataSetChanged();
		pagination = 0;
		isEndOfList = false;
		if (actionType == 1) {
			isAlreadyOpened = false;
			kayitlarReq();
		}
	}

	/**
	 * isRefresh makes the callback clear the old rows only after the new first page has arrived.
	 */
	public void refreshList() {
		isRefresh = true;
		pagination = 0;
		isEndOfList = false;
		isAlreadyOpened = false;
		kayitlarReq();
	}

	//EventBus event test
	@Subscribe
	public void onTestEvent(DeftereEkleEvent event) {
		// Reloads from page 1 whenever a DeftereEkleEvent is posted on the Otto bus.
		refreshList();
	}

	@Override
	public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			// Loading starts when the last visible row is within five rows of the end. For
			// example, with 10 rows it triggers once position 5 or later is visible.
			if (listViewKesfet.getLastVisiblePosition() >= listViewKesfet.getCount() - 1 - 4) {
				Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
				if (actionType == 1) {
					if (!isEndOfList) {
						if (canLoadMore) {
							isAlreadyOpened = false;
							kayitlarReq();
							// Removing the refresh listener keeps a swipe from starting a refresh
							// while the next page is loading.
							mSwipeRefreshLayout.setOnRefreshListener(null);
						}
					}
				}
			}
		}
	}
}
