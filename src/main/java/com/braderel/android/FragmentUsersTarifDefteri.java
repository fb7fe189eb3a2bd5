/*
 * Shows a paged list of entries fetched from the service path "profileTarifDefteri/<userId>",
 * either as a plain listing (actionType 1) or filtered by a search term (actionType 2), with one
 * of four sort orders. onCreateView builds views, listeners, callbacks and the sort adapter, and
 * onActivityCreated sends the first request. kayitlarReq and aramaReq advance pagination and send
 * generateQuery through ServiceOperations. The shared callback appends each page to dataList and
 * updates the paging flags. Scrolling near the end requests the next page, while swipe refresh, a
 * DeftereEkleEvent, a new search or a sort change clear the list and start again at page 1.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterUsersTarifDefteri;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.DeftereEklePasifEvent;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentUsersTarifDefteri extends BaseFragment implements AbsListView.OnScrollListener {
	EditText etSearch;
	String sToken;
	RelativeLayout rlSearch;
	TextView tvSearchButton;
	RelativeLayout rlSearchTarifDefteri;
	ListView listView;
	AdapterUsersTarifDefteri adapter;
	AdapterSiralama adapterSiralama;
	Context mContext = getActivity();
	/**
	 * Backing list handed to the adapter in createViews; reset paths clear it, and the callback
	 * appends to it, each followed by notifyDataSetChanged.
	 */
	ArrayList<TarifVideoMenu> dataList = new ArrayList<TarifVideoMenu>();
	String strSearch;
	RelativeLayout rlGirisYapinizTarifTefteri;
	boolean isSearchOpened = true;
	/**
	 * Gate for kayitlarReq: it sends only while this is false and then sets it true, so every
	 * caller that wants a listing request sets it false first.
	 */
	boolean isAlreadyOpened = false;
	// request data
	String userId;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * Page last requested. Each request increments it before building the query, so a reset to 0
	 * makes the next request page 1.
	 */
	int pagination = 0;
	/**
	 * 1 after kayitlarReq, 2 after a non-empty aramaReq. It chooses which request retry and scroll
	 * paging repeat, and whether generateQuery adds the search filter.
	 */
	int actionType;
	LinearLayout llLoadingBar;
	ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();
	AlertDialog.Builder builderSingle;
	ServiceCallback callback, callbackDefterEkleCikar;
	TextView tvLoadingTarifDefteri;
	/**
	 * isEndOfList is set once a page returns fewer than 10 items. canLoadMore is false from each
	 * request until its successful callback, so scrolling cannot stack requests.
	 */
	boolean isEndOfList = false;
	boolean canLoadMore = true;

	@Override
	public void onDestroyView() {
		// Pairs with the register call in onCreateView, so the fragment receives bus events only
		// while its view exists.
		ApplicationClass.getEventBus().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication())
				.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		// Set screen name.
		t.setScreenName(this.getClass().getSimpleName());
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Views are created before listeners and fonts because both use the fields that
		// createViews assigns. createSiralaAdapter(0) matches the initial sort index, so here it
		// only builds the dialog adapter and sends no request.
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_tarifdefteri, container, false);
		sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
		ApplicationClass.getEventBus().register(this);

		Bundle bundle = getArguments();
		if (bundle != null) {
			userId = bundle.getString("userId");
		}
		createViews(view);
		setListeners();
		setFonts();
		setHasOptionsMenu(true);

		createCallBacks();
		createSiralaAdapter(0);
		return view;
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
		etSearch = (EditText) v.findViewById(R.id.etSearchTarifDefteri);
		rlSearch = (RelativeLayout) v.findViewById(R.id.rlSearchTarifDefteri);
		tvSearchButton = (TextView) v.findViewById(R.id.tvSearchButtonTarifDefteri);
		rlSearchTarifDefteri = (RelativeLayout) v.findViewById(R.id.rlSearchTarifDefteri);
		listView = (ListView) v.findViewById(R.id.listView1);
		mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
				R.color.refresh_progress_3);
		mSwipeRefreshLayout.setProgressViewOffset(true, 0, ApplicationClass.convertDpToPx(100));
		adapter = new AdapterUsersTarifDefteri(getActivity(), R.layout.row_users_tarifdefteri, dataList, true, this);
		rlGirisYapinizTarifTefteri = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizTarifTefteri);
		llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
		tvLoadingTarifDefteri = (TextView) v.findViewById(R.id.tvLoadingTarifDefteri);
		// The list shows the adapter wrapped in QuickReturnAdapter, while dataList changes are
		// still announced on the inner adapter.
		listView.setAdapter(new QuickReturnAdapter(adapter));
		attachQuickReturn();
		RelativeLayout rlKayit = (RelativeLayout) v.findViewById(R.id.rlAdKayitContainerTop);
		rlKayit.setVisibility(View.GONE);
	}

	private void attachQuickReturn() {
		ViewTreeObserver vto = rlSearch.getViewTreeObserver();
		// Waits for a layout pass so that the search bar's measured height is known, then removes
		// itself so the attacher is set up once.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Before Jelly Bean only the older removeGlobalOnLayoutListener name exists.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					rlSearch.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				} else {
					rlSearch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
				int height = rlSearch.getMeasuredHeight();
				QuickReturnAttacher quickReturnAttacher = QuickReturnAttacher.forView(listView);

				// The search bar becomes the quick-return target, with a range from 0 to its
				// measured height.
				quickReturnAttacher.addTargetView(rlSearch, 0, height);
				AbsListViewQuickReturnAttacher attacher = (AbsListViewQuickReturnAttacher) quickReturnAttacher;
				attacher.addOnScrollListener(FragmentUsersTarifDefteri.this);

			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		adapter.notifyDataSetChanged();
		// Reset to 0 so that kayitlarReq, which increments first, asks for page 1.
		pagination = 0;
		kayitlarReq();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void setListeners() {
		super.setListeners();
		etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the IME search action is consumed. Other actions return false and keep
				// their default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					dataList.clear();
					adapter.notifyDataSetChanged();
					pagination = 0;
					isEndOfList = false;
					aramaReq();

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
				// Clearing the field, for example deleting its last character, returns to the full
				// listing. isAlreadyOpened is reset, otherwise kayitlarReq would send nothing.
				if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
					dataList.clear();
					adapter.notifyDataSetChanged();
					pagination = 0;
					isEndOfList = false;
					isAlreadyOpened = false;
					kayitlarReq();
				}

			}
		});
		tvSearchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				strSearch = etSearch.getText().toString().trim();
				// An empty term shows an alert instead of clearing the current results.
				if (!TextUtils.isEmpty(strSearch)) {
					dataList.clear();
					adapter.notifyDataSetChanged();
					pagination = 0;
					isEndOfList = false;
					aramaReq();
				} else {
					((ActivityUserDefterListele) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false,
							"", TYPE_ALERT);
				}
			}
		});
		listView.setOnScrollListener(this);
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

		callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				// Swipe refresh is turned back on here because scroll paging removes its listener
				// while a page loads. Until the first response arrives, no refresh listener is
				// set.
				mSwipeRefreshLayout.setRefreshing(false);
				mSwipeRefreshLayout.setEnabled(true);
				mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
				llLoadingBar.setVisibility(View.GONE);
				if (e == null) {
					ArrayList<TarifVideoMenu> sorguList = new ArrayList<TarifVideoMenu>();
					// Parses the JSON array and appends it after the rows already shown, so pages
					// accumulate in order.
					sorguList = ApplicationClass.getGson().fromJson(result,
							new TypeToken<List<TarifVideoMenu>>() {
							}.getType());
					for (int i = 0; i < sorguList.size(); i++) {
						dataList.add(sorguList.get(i));
					}
					if (dataList.size() == 0) {
						((ActivityUserDefterListele) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.",
								false, "", TYPE_ALERT);
					}
					// The page size of 10 matches posts_per_page in generateQuery. A page of 7
					// items, for example, marks the end, and no further scroll loads follow.
					if (sorguList.size() < 10) {
						isEndOfList = true;
						canLoadMore = false;
					} else {
						canLoadMore = true;
					}
					adapter.notifyDataSetChanged();
					ApplicationClass.getEventBus().post(new DeftereEklePasifEvent());
				} else {
					// Only a "Retry" message is retried. pagination is decremented because the
					// request increments it again, so a failed page 3 goes 3 → 2 → 3. Any other
					// error leaves canLoadMore false until a reset path sends a new request.
					if (e.getMessage().equalsIgnoreCase("Retry")) {
						if (actionType == 1) {
							isAlreadyOpened = false;
							pagination--;
							kayitlarReq();
						} else if (actionType == 2) {
							pagination--;
							aramaReq();
						}
					}
				}
			}
		};

		callbackDefterEkleCikar = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {

			}
		};
	}

	/**
	 * Handed to the swipe layout only inside the response callback. Its refresh always goes back
	 * to the unfiltered listing.
	 */
	refreshListener refreshListener = new refreshListener();

	class refreshListener implements SwipeRefreshLayout.OnRefreshListener {
		@Override
		public void onRefresh() {
			refreshList();
		}
	}

	private Menu optionsMenu;

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		if (menu != null) {
			// Clears items already in the menu before inflating this fragment's menu, then hides
			// the search item.
			menu.clear();
			mInflater.inflate(R.menu.fragment_users_tarifdefteri, menu);
			optionsMenu = menu;
			MenuItem mSearch = menu.findItem(R.id.action_search_tarif);
			mSearch.setVisible(false);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		switch (item.getItemId()) {
		case R.id.action_users_orderby:
			showOrderActions();
			handled = true;
			break;
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}
		return handled;
	}

	/**
	 * Active sort index from 0 to 3, defaulting to 0. generateQuery reads it for the nytorderby
	 * parameter.
	 */
	int whichElementSelectedGlobal;

	public void showOrderActions() {
		builderSingle = new AlertDialog.Builder(getActivity());
		// Row index equals the sort index. The dialog uses the adapter built by the last
		// createSiralaAdapter call, so its active row shows the current order.
		builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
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
		// Clears the stored "tarifDefteriCikanlar" string before each listing request.
		ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
		ApplicationClass.getmPrefsEditor(getActivity()).commit();
		canLoadMore = false;
		pagination++;
		actionType = 1;
		// When the gate is already true, pagination has still been incremented, but no request is
		// sent.
		if (!isAlreadyOpened) {
			llLoadingBar.setVisibility(View.VISIBLE);
			ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
			isAlreadyOpened = true;
		} else if (isAlreadyOpened) {
		}
	}

	public void aramaReq() {
		ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifDefteriCikanlar", "");
		ApplicationClass.getmPrefsEditor(getActivity()).commit();
		canLoadMore = false;
		pagination++;
		// Re-reads the field, so paging a search uses the current text. An empty field shows an
		// alert with pagination already incremented and actionType left unchanged.
		strSearch = etSearch.getText().toString().trim();
		if (!TextUtils.isEmpty(strSearch)) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
			actionType = 2;
			llLoadingBar.setVisibility(View.VISIBLE);
			ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
		} else {
			((ActivityUserDefterListele) getActivity()).showSnackBar("Lütfen arama kelimesi giriniz.", false, "", TYPE_ALERT);
		}
	}

	public String generateQuery() {
		// For example, userId "u1", page 2, search "pasta tarifi" and sort 2 give
		// "profileTarifDefteri/u1/?filter[posts_per_page]=10&page=2&filter[s]=pasta%20tarifi&nytorderby=score".
		// Sort 0 adds no order parameter.
		String query = "profileTarifDefteri/" + userId;
		query += "/?filter[posts_per_page]=10";
		query += "&page=" + pagination;
		if (actionType == 2) {
			query += "&filter[s]=" + Uri.encode(strSearch);
		}
		switch (whichElementSelectedGlobal) {
		case 0:
			query += "";
			break;
		case 1:
			query += "&nytorderby=defter";
			break;
		case 2:
			query += "&nytorderby=score";
			break;
		case 3:
			query += "&nytorderby=comment";
			break;
		default:
			break;
		}
		return query;
	}

	/**
	 * Rebuilds the four sort rows with only the selected one active. Results reload only when the
	 * selection actually changes.
	 */
	public void createSiralaAdapter(int whichElementSelected) {
		actions.clear();
		SiralaAction actionDeftereEklenmeTarih = new SiralaAction(R.drawable.ic_order_sortbyadd,
				"Deftere eklenme tarihine göre sırala", false);
		SiralaAction actionDeftereGore = new SiralaAction(R.drawable.ic_order_sortbynumber,
				"Deftere eklenmeye göre sırala", false);
		SiralaAction actionPuanaGore = new SiralaAction(R.drawable.ic_order_sortbypuan, "Puana göre sırala", false);
		SiralaAction actionYorumaGore = new SiralaAction(R.drawable.ic_order_sortbycomment, "Yorum sayısına göre sırala",
				false);

		if (whichElementSelected == 0) {
			actionDeftereEklenmeTarih.setActive(true);
		}
		if (whichElementSelected == 1) {
			actionDeftereGore.setActive(true);
		}
		if (whichElementSelected == 2) {
			actionPuanaGore.setActive(true);
		}
		if (whichElementSelected == 3) {
			actionYorumaGore.setActive(true);
		}

		actions.add(actionDeftereEklenmeTarih);
		actions.add(actionDeftereGore);
		actions.add(actionPuanaGore);
		actions.add(actionYorumaGore);
		adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
		if (whichElementSelected != whichElementSelectedGlobal) {
			whichElementSelectedGlobal = whichElementSelected;
			dataList.clear();
			adapter.notifyDataSetChanged();
			pagination = 0;
			isEndOfList = false;
			// A listing reloads as a listing. Any other actionType reloads only when the search
			// field has text, and otherwise the cleared list stays empty.
			if (actionType == 1) {
				isAlreadyOpened = false;
				kayitlarReq();
			} else {
				if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
					aramaReq();
				}
			}
		}
	}

	/**
	 * Resets to an unfiltered page 1 even if a search was showing, because it always calls
	 * kayitlarReq.
	 */
	public void refreshList() {
		dataList.clear();
		adapter.notifyDataSetChanged();
		pagination = 0;
		isEndOfList = false;
		isAlreadyOpened = false;
		kayitlarReq();
	}

	@Subscribe
	public void onTestEvent(DeftereEkleEvent event) {
		refreshList();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			// Loads when the last visible position is within the final five rows. With a count of
			// 20, for example, this happens once position 15 is visible. The refresh listener is
			// removed until the response callback restores it.
			if (listView.getLastVisiblePosition() >= listView.getCount() - 1 - 4) {
				Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
				if (actionType == 1 && !isEndOfList && canLoadMore) {
					isAlreadyOpened = false;
					kayitlarReq();
					mSwipeRefreshLayout.setOnRefreshListener(null);
				} else {
					if (actionType == 2 && !isEndOfList && canLoadMore) {
						aramaReq();
						mSwipeRefreshLayout.setOnRefreshListener(null);
					}
				}
			}
		}
	}

	@Override
	public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}
}
