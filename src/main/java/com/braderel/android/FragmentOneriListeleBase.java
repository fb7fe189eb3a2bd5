/*
 * Shows a list of TarifVideoMenu items fetched from the "trendingSearchKeywords" service, counting
 * pages in pagination. Each response is appended to dataList, which AdapterKayitlar displays
 * through a QuickReturnAdapter. The first request is made from onCreateView through checkActivity;
 * later ones come from loadMoreItem, which sends kayitlarReq or aramaReq according to actionType,
 * only while canLoadMore is set and isEndOfList is not. A FragmentRegisterAttacher given through
 * setCallbackFragment receives the ListView and the index from whichElementSelectedGlobal(), right
 * away if the list exists, otherwise when createViews runs.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterKayitlar;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.SelectTabListeEvent;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentOneriListeleBase extends RootFragment {
	ListView listView;
	AdapterKayitlar adapter;
	AdapterSiralama adapterSiralama;
	ArrayList<TarifVideoMenu> dataList = new ArrayList<TarifVideoMenu>();
	String categoryName;
	String username;
	String userId;
	ServiceCallback callback;
	LinearLayout llLoadingBar, llKayitYokKayitListele;
	int actionType;
	MenuItem orderItem;
	boolean isSearchOpened = true;
	boolean isSearchDone = false;
	TextView tvLoading;
	AlertDialog.Builder builderSingle;
	/**
	 * Set only by a response of at least 36 items or by a failed request; loadMoreItem clears it
	 * before sending, so scroll events cannot start a second load-more while one is pending.
	 */
	boolean canLoadMore = false;
	/**
	 * Incremented before every request and decremented after a failure other than "Retry".
	 */
	int pagination = 0;
	ArrayList<SiralaAction> actions = new ArrayList<>();
	String strSearch;
	int whichElementSelectedGlobal = 0;
	/**
	 * Set once a page comes back with fewer than 36 items; only filterRequest sets it back to
	 * false.
	 */
	boolean isEndOfList = false;
	// FilterableMethod
	boolean isfilterEnabled = false;
	Activity mActivity;
	String searchTerms = "";
	CVNoRecord cvNoRecordKayitListele;
	private FragmentRegisterAttacher fragmentRegisterAttacher;
	int whichActivity;
	private int threshold = 10;
	/**
	 * Lets createViews report the list when the attacher arrived before the view existed.
	 */
	boolean isReadyForRegister = false;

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
	public void onAttach(final Activity activity) {
		mActivity = getActivity();

		super.onAttach(activity);


	}

	/**
	 * The index sent with the list to the attacher and in SelectTabListeEvent; it is 0 here, and
	 * subclasses can override it.
	 */
	protected int whichElementSelectedGlobal() {

		return 0;
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_kayitlistele_tab, container, false);
		setHasOptionsMenu(true);
		// Unregistered in onDestroyView.
		ApplicationClass.getEventBus().register(this);

		// Order matters: setFonts needs tvLoading from createViews, and checkActivity sends the
		// callback built by createCallBacks.
		createViews(view);

		setListeners();
		setFonts();
		createCallBacks();
		checkActivity();

		// actionbar props
		((BaseActivity) getActivity()).setActionBarProps(true);


		return view;
	}

	private void checkActivity() {

		// Reset to 0 so that kayitlarReq raises it to 1 for the first page.
		pagination = 0;
		kayitlarReq();
		isSearchOpened = false;
	}

	@Override
	protected void createViews(View v) {

		super.createViews(v);

		listView = (ListView) v.findViewById(R.id.listView1);
		llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
		llKayitYokKayitListele = (LinearLayout) v.findViewById(R.id.llKayitYokKayitListele);
		tvLoading = (TextView) v.findViewById(R.id.tvLoading);
		cvNoRecordKayitListele = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);

		// listeyi callback bildirmesi icin
		if (isReadyForRegister) {
			// Covers setCallbackFragment having run before this view existed, when its own check
			// found listView null.
			if (listView != null && fragmentRegisterAttacher != null) {

				fragmentRegisterAttacher.onInitialized(listView, whichElementSelectedGlobal());
			}

		}

		// The adapter shares dataList, so items appended in the callback appear after
		// notifyDataSetChanged.
		adapter = new AdapterKayitlar(
				getActivity(), R.layout.row_kayit, dataList, true);

		listView.setAdapter(new QuickReturnAdapter(adapter));
		adapter.notifyDataSetChanged();

	}

	@Override
	protected void setListeners() {

		super.setListeners();


	}

	@Override
	protected void setFonts() {

		super.setFonts();
		tvLoading.setTypeface(NeoSans_StdMedium);

	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();

		callback = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {

				// The loading bar is hidden on success and on failure alike.
				llLoadingBar.setVisibility(View.GONE);

				if (getActivity() != null) {

					ActivityMainFragmentHolder activity = ((ActivityMainFragmentHolder) getActivity());

					activity.setProgressBar(false);
				}

				if (e == null) {

					ArrayList<TarifVideoMenu> tempSorguList = new ArrayList<>();
					ArrayList<TarifVideoMenu> sorguList = ApplicationClass.getGson().fromJson(result,
							new TypeToken<List<TarifVideoMenu>>() {
							}.getType());

					// gelen kayitlar listeye eklenecek
					for (int i = 0; i < sorguList.size(); i++) {


						// Items are appended and never replaced here, so pages build up; only
						// filterRequest clears the list.
						dataList.add(sorguList.get(i));
					}

					// The empty state depends on the whole list, not this page; an empty later
					// page leaves earlier rows in view.
					if (dataList.size() == 0 && getActivity() != null) {

						isSearchDone = false;

						try {
							if (orderItem != null) {
								orderItem.setVisible(false);
							}

							cvNoRecordKayitListele.setData(
									"Sonuç Bulunamadı",
									25,
									R.color.white);

							llKayitYokKayitListele.setVisibility(View.VISIBLE);

						} catch (Exception e2) {


						}

					} else {

						isSearchDone = true;

						try {
							// A null orderItem throws here, and the error is swallowed.
							orderItem.setVisible(true);

						} catch (Exception e2) {


						}

					}
					// start yasaklama load more icin
					if (sorguList.size() < 36) {

						try {

							// A page of fewer than 36 items ends paging; for example, 20 items
							// sets isEndOfList and leaves canLoadMore false, while 36 items sets
							// canLoadMore for the next call.
							isEndOfList = true;


						} catch (Exception e2) {


						}

					} else {

						canLoadMore = true;

					}
					// end yasaklama

					adapter.notifyDataSetChanged();


					if (sorguList.size() % 2 == 0 && !isEndOfList) {

						int halfSize = (sorguList.size() / 2);

					}


				} else if (e.getMessage().equalsIgnoreCase("Retry")) {

					// Restarts from the first page through checkActivity; dataList is not cleared,
					// so the new rows are added after any already shown.
					checkActivity();
				} else {

					// the failed page can be requested again
					pagination -= 1;
					canLoadMore = true;
				}

			}
		};

	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater mInflater) {

		super.onCreateOptionsMenu(menu, mInflater);

		if (listView != null) {
			// Each menu build posts this list and index, so a listener can learn which list is now
			// in front.
			ApplicationClass.getEventBus().post(new SelectTabListeEvent(listView, whichElementSelectedGlobal()));
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean viewClicked = false;

		switch (item.getItemId()) {

			case android.R.id.home:
				// go back
				((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
				viewClicked = true;
				break;


			default:
				viewClicked = super.onOptionsItemSelected(item);
		}

		return viewClicked;
	}

	public void kayitlarReq() {

		try {
			// If the activity is not an ActivityMainFragmentHolder, the cast fails and is printed,
			// and the request still goes out.
			ActivityMainFragmentHolder activity = ((ActivityMainFragmentHolder) getActivity());

			activity.setProgressBar(true);
		} catch (Exception e) {

			e.printStackTrace();
		}

		pagination += 1;
		// tum kayitlari getir

		actionType = 1;
		// kayit yok cvsi gizlenecek
		llKayitYokKayitListele.setVisibility(View.GONE);

		llLoadingBar.setVisibility(View.VISIBLE);

		// The request carries no parameters; results arrive in the callback built in
		// createCallBacks.
		ServiceOperations.serviceReq(getActivity(), "trendingSearchKeywords", null, callback);

	}

	public void aramaReq() {

		// actionbar icin progressbar
		try {
			ActivityMainFragmentHolder activity = ((ActivityMainFragmentHolder) getActivity());
			activity.setProgressBar(true);
		} catch (Exception e) {


		}

		llKayitYokKayitListele.setVisibility(View.GONE);

		// The counter rises even when the request below is skipped because there is no activity.
		pagination += 1;
		// tum kayitlari getir
		if (getActivity() != null) {


			actionType = 2;

			llLoadingBar.setVisibility(View.VISIBLE);

			ServiceOperations.serviceReq(getActivity(), "trendingSearchKeywords", null, callback);

		}


	}


	/**
	 * Clears the list and paging state; a new request is sent only when actionType is 1, so with
	 * type 2 the list stays empty until something else asks for data.
	 */
	public void filterRequest(boolean isFilterEnabled, String categoryNameChosed) {

		isfilterEnabled = isFilterEnabled;
		// kategori ismi set edilecek
		categoryName = categoryNameChosed;

		dataList.clear();
		adapter.notifyDataSetChanged();
		// sayfalama zero sayfadan basla
		pagination = 0;
		// tekrar yukleme baslayacagi icin durum false lanacak son sayfanin yuklendigi belli olacagi icin
		isEndOfList = false;

		// tum kayitlar
		if (actionType == 1) {
			kayitlarReq();
		}


	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ApplicationClass.getEventBus().unregister(this);

	}

	public void loadMoreItem() {
		// canLoadMore is cleared before the request and is set again only by the response, so
		// repeated calls at the end of the list send one request.
		if (actionType == 1 && !isEndOfList && canLoadMore) {

			canLoadMore = false;

			kayitlarReq();
		} else if (actionType == 2 && !isEndOfList && canLoadMore) {

			canLoadMore = false;

			aramaReq();
		}
	}

	public void setActivityNum(int num) {
		whichActivity = num;
	}


	/**
	 * The attacher is told about the list now if the view exists; otherwise isReadyForRegister
	 * lets createViews do it later.
	 */
	public void setCallbackFragment(FragmentRegisterAttacher fragmentRegisterAttacher) {
		this.fragmentRegisterAttacher = fragmentRegisterAttacher;
		isReadyForRegister = true;
		if (listView != null && fragmentRegisterAttacher != null) {

			fragmentRegisterAttacher.onInitialized(listView, whichElementSelectedGlobal());
		}

	}

	@Override
	public void onDetach() {

		super.onDetach();

	}


}
