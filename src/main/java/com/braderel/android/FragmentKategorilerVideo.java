/*
 * Shows the category list for one content type, here fixed to the video type, and opens a record
 * list when a row is tapped. onCreateView builds the list, creates the service callback, and then
 * calls getCategories. getCategories shows a cached JSON string from shared preferences if it is
 * under a day old; otherwise CategoriesReq asks the service, and the callback caches and shows the
 * reply. showDataOnList parses the JSON into dataList, the list the adapter is built on. It puts
 * an "all" row first, then each main category followed by its sub categories. It then posts a
 * SelectTabEvent carrying the list view and data for the enclosing pager.
 */
package com.braderel.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterKategoriler;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.SelectTabEvent;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentKategorilerVideo extends RootFragment {


	final static public int ACTIVITY_TARIFLER_CATEGORY = 5;
	final static public int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	final static public int ACTIVITY_MENULER_CATEGORY = 7;

	/**
	 * Selects the shared-preference keys, the request path, the action bar title and the first
	 * row's label; any value other than the three constants matches no case in those switches.
	 */
	int whichActivity = ACTIVITY_VIDEOLAR_CATEGORY;


	AdapterKategoriler adapter;

	ServiceCallback callback;

	ListView listView;

	ImageView ivSubMenu;


	/**
	 * Backs the adapter directly, so it is only cleared and refilled in place and never
	 * reassigned; the same instance also travels in each SelectTabEvent.
	 */
	ArrayList<RecordCategories> dataList = new ArrayList<RecordCategories>();


	@Override
	public void onResume() {
		Tracker mTracker;
		ApplicationClass application = (ApplicationClass) getActivity().getApplication();
		mTracker = application.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		mTracker.setScreenName(this.getClass().getSimpleName());
		mTracker.send(new HitBuilders.AppViewBuilder().build());

		super.onResume();
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_kategoriler, container, false);
		setHasOptionsMenu(true);

		// Order matters: createViews must create adapter and listView, and createCallBacks must
		// create callback, before getCategories, which may render at once or start a request with
		// that callback.
		createViews(view);
		createCallBacks();
		getCategories();
		setFonts();
		setListeners();
		setActivityVariables();

		((BaseActivity) getActivity()).setActionBarProps(true);


		return view;
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}



	@Override
	protected void createViews(View v) {
		super.createViews(v);

		listView = (ListView)v.findViewById(R.id.listView1);
		adapter = new AdapterKategoriler(getActivity(), R.layout.row_kategori, dataList);
		// Rows are shown through QuickReturnAdapter, yet the click handler uses the row position
		// directly as a dataList index, so both must stay aligned.
		listView.setAdapter(new QuickReturnAdapter(adapter));

	}


	@Override
	protected void setListeners() {
		super.setListeners();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 is the synthetic "all" item that showDataOnList always adds first; it has
				// no slug, so it opens the unfiltered list instead.
				if(position == 0){
					openTumTarifler();
				}else{
					FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
					Bundle bundle = new Bundle();
					bundle.putInt("whichActivity", whichActivity);
					bundle.putString("catSlug", dataList.get(position).getSlug());
					bundle.putString("catName", dataList.get(position).getName());
					fragmentKayitListele.setArguments(bundle);

					((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
				}

			}
		});




	}



	@Override
	protected void setFonts() {
		super.setFonts();
	}


	@Override
	protected void createCallBacks() {
		super.createCallBacks();

		callback = new ServiceCallback() {
			@Override
			public void done(String reqObject, ServiceException e) {
				// The reply can arrive after the fragment has left its activity, so the activity
				// is checked before hiding the progress bar.
				if (getActivity() != null) {
					((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
				}
				// On a service error the stale cached categories are shown, if any.
				if (e == null) {
					String result = reqObject;

					// Cleared here because showDataOnList only appends; without it a refresh would
					// duplicate every row.
					dataList.clear();

					switch (whichActivity) {
						case ACTIVITY_TARIFLER_CATEGORY:
							// An empty success reply falls back to the cached string without
							// saving, so the cache timestamp stays as it was; a non-empty reply is
							// stored with the current time before it is shown.
							if (result.equals("")) {
								result = ApplicationClass.getmSharedPrefs(getActivity()).getString("tarifCategories", "");
							} else {
								saveResultToSharedPrefs(result);
							}
							break;
						case ACTIVITY_VIDEOLAR_CATEGORY:
							if (result.equals("")) {
								result = ApplicationClass.getmSharedPrefs(getActivity()).getString("videoCategories", "");
							} else {
								saveResultToSharedPrefs(result);
							}
							break;
						case ACTIVITY_MENULER_CATEGORY:

							if (result.equals("")) {
								result = ApplicationClass.getmSharedPrefs(getActivity()).getString("menuCategories", "");
							} else {
								saveResultToSharedPrefs(result);
							}
							break;
					}


					showDataOnList(result);

				} else if (getActivity() != null) {
					// Picks the cache key from the type; any value that is neither the recipe nor
					// the menu constant reads the video key.
					String cached = ApplicationClass.getmSharedPrefs(getActivity()).getString(whichActivity == ACTIVITY_TARIFLER_CATEGORY ? "tarifCategories"
							: whichActivity == ACTIVITY_MENULER_CATEGORY ? "menuCategories" : "videoCategories", "");
					if (!TextUtils.isEmpty(cached)) {
						dataList.clear();
						showDataOnList(cached);
					}
				}
			}
		};


	}

	/*

	 (non-Javadoc)
	 * @see com.braderel.android.RootFragment#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {

		super.onClick(v);

	}


	private Menu optionsMenu;


	/**
	 * Opens the record list filtered only by content type, with no category slug; if whichActivity
	 * matches none of the three constants, nothing happens.
	 */
	public void openTumTarifler() {
		FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
		Bundle bundle = new Bundle();
		switch (whichActivity) {
			case ACTIVITY_TARIFLER_CATEGORY:
				bundle.putInt("whichActivity", ACTIVITY_TARIFLER_CATEGORY);
				fragmentKayitListele.setArguments(bundle);
				((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				bundle.putInt("whichActivity", ACTIVITY_VIDEOLAR_CATEGORY);
				fragmentKayitListele.setArguments(bundle);
				((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
				break;
			case ACTIVITY_MENULER_CATEGORY:
				bundle.putInt("whichActivity", ACTIVITY_MENULER_CATEGORY);
				fragmentKayitListele.setArguments(bundle);
				((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
				break;


		}
	}



	/*

	 (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onCreateOptionsMenu(android.view.Menu,
	 * android.view.MenuInflater)
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);

		// Clears items added by other fragments before inflating this screen's menu, so entries do
		// not pile up.
		menu.clear();

		mInflater.inflate(R.menu.fragment_kategoriler, menu);

		((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);

		optionsMenu = menu;

		// Posts the list again whenever the menu is rebuilt, so the pager can re-attach to this
		// list; this happens only once data is loaded.
		if (listView != null && dataList.size() > 0) {
			ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
		}


		// Sets the action bar title again, since another fragment may have changed it while this
		// menu was not shown.
		setActivityVariables();


	}



	/*

	 (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item is handled here, by going back through the activity's stack; any
		// other item goes to the superclass.
		boolean returnVal = false;

		switch (item.getItemId()) {

			case android.R.id.home:
				((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
				returnVal = true;
				break;

		}

		if (!returnVal)
			returnVal = super.onOptionsItemSelected(item);

		return returnVal;
	}









	/**
	 * Shows the progress bar, then asks the service for categories; the reply goes to callback,
	 * which hides the bar.
	 */
	public void CategoriesReq() {

		// The activity may be missing or of another type here; any failure is ignored so the
		// request is still sent.
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
		} catch (Exception ignored) {

		}
		String path = "getCategories";

		// The recipe type falls through with no query, so it requests plain "getCategories"; the
		// video type requests "getCategories?post_type=video".
		switch (whichActivity) {
			case ACTIVITY_VIDEOLAR_CATEGORY:
				path += "?post_type=video";
				break;
			case ACTIVITY_MENULER_CATEGORY:
				path += "?post_type=menu";
				break;


		}

		ServiceOperations.serviceReq(getActivity(), path, null, callback);
	}


	/**
	 * Sets the action bar title for the current type; it does nothing while the fragment is
	 * detached.
	 */
	public void setActivityVariables() {

		switch (whichActivity) {
			case ACTIVITY_TARIFLER_CATEGORY:
				if (getActivity() != null) {
					((BaseActivity) getActivity()).setActionBarTitle("Tarif Kategorileri");
				}
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				if (getActivity() != null) {
					((BaseActivity) getActivity()).setActionBarTitle("Video Kategorileri");
				}
				break;
			case ACTIVITY_MENULER_CATEGORY:
				if (getActivity() != null) {
					((BaseActivity) getActivity()).setActionBarTitle("Menü Kategorileri");
				}
				break;
		}

	}


	/**
	 * Chooses cache or network: reads the cached string and its save time in epoch seconds for the
	 * current type, and refreshes when the cache is empty or more than 86400 seconds old. For
	 * example, a cache saved 1000 seconds ago is shown directly. A missing timestamp reads as 0,
	 * so the difference equals the current epoch seconds and forces a request.
	 */
	public void getCategories() {

		dataList.clear();

		String resultString = "";
		long updatedDate = 0;

		switch (whichActivity) {

			case ACTIVITY_TARIFLER_CATEGORY:
				resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("tarifCategories", "");
				updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("tarifCategoriesUpdated", 0);
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("videoCategories", "");
				updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("videoCategoriesUpdated", 0);
				break;

			case ACTIVITY_MENULER_CATEGORY:
				resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("menuCategories", "");
				updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("menuCategoriesUpdated", 0);
				break;
		}


		// The save time is stored in seconds, so the current time is divided by 1000 to match.
		// Math.abs makes a save time more than a day in the future also count as stale.
		long difference = Math.abs(updatedDate - System.currentTimeMillis() / 1000);

		// cached categories are reused for at most one day (in seconds)
		if (TextUtils.isEmpty(resultString) || difference > (24 * 60 * 60 * 1)) {


			CategoriesReq();

		} else {
			showDataOnList(resultString);
		}
	}


	/**
	 * A non-empty result is stored with the current epoch seconds. An empty one blanks only the
	 * string and leaves the old timestamp, so the next getCategories sees an empty cache and
	 * fetches again.
	 */
	public void saveResultToSharedPrefs(String result) {
		if (!TextUtils.isEmpty(result)) {
			switch (whichActivity) {

				case ACTIVITY_TARIFLER_CATEGORY:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", result);
					ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated", System.currentTimeMillis() / 1000);
					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;
				case ACTIVITY_VIDEOLAR_CATEGORY:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories", result);
					ApplicationClass.getmPrefsEditor(getActivity()).putLong("videoCategoriesUpdated", System.currentTimeMillis() / 1000);
					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;

				case ACTIVITY_MENULER_CATEGORY:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories", result);
					ApplicationClass.getmPrefsEditor(getActivity()).putLong("menuCategoriesUpdated", System.currentTimeMillis() / 1000);
					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;


			}

		} else {
			switch (whichActivity) {

				case ACTIVITY_TARIFLER_CATEGORY:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", "");
					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;
				case ACTIVITY_VIDEOLAR_CATEGORY:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories", "");
					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;

				case ACTIVITY_MENULER_CATEGORY:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories", "");
					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;


			}
		}
	}


	/**
	 * Parses the JSON and appends to dataList; callers clear it first. Main categories keep their
	 * input order, and each is followed by the sub categories whose parent equals its cat_ID, also
	 * in input order. Sub categories pointing at no listed main category are dropped. For example,
	 * A (ID 5, parent "0"), B (parent "5") and C (parent "9") give: all row, A, B.
	 */
	public void showDataOnList(String resultString) {
		try {
			ArrayList<RecordCategories> sorguList = new ArrayList<RecordCategories>();

			// Malformed JSON throws, and so does a null parse result once size() is called; both
			// lead to the catch, which clears the cache.
			sorguList = ApplicationClass.getGson().fromJson(resultString, new TypeToken<List<RecordCategories>>() {
			}.getType());


			ArrayList<RecordCategories> subCategories = new ArrayList<RecordCategories>();
			ArrayList<RecordCategories> mainCategories = new ArrayList<RecordCategories>();

			for (int i = 0; i < sorguList.size(); i++) {
				RecordCategories selectedRecord = sorguList.get(i);

				// Either parent value counts as top level. A null parent throws, and the catch
				// notifies the adapter of the rows added so far and blanks the cached string.
				if (selectedRecord.getParent().equals("0") || selectedRecord.getParent().equals("2219")) {
					mainCategories.add(selectedRecord);
				} else {
					subCategories.add(selectedRecord);
				}
			}


			// Only parent and name are set; the row needs no slug, because a tap on row 0 never
			// reads one.
			RecordCategories firstItem = new RecordCategories();
			firstItem.setParent("0");
			switch (whichActivity) {

				case ACTIVITY_TARIFLER_CATEGORY:
					firstItem.setCat_name("Tüm Tarifler");
					break;
				case ACTIVITY_VIDEOLAR_CATEGORY:
					firstItem.setCat_name("Tüm Videolar");
					break;
				case ACTIVITY_MENULER_CATEGORY:
					firstItem.setCat_name("Tüm Menüler");
					break;

			}
			dataList.add(firstItem);


			// each main category is followed by its own sub categories
			for (int i = 0; i < mainCategories.size(); i++) {

				dataList.add(mainCategories.get(i));

				for (int j = 0; j < subCategories.size(); j++) {
					if (subCategories.get(j).getParent().equals(mainCategories.get(i).getCat_ID())) {
						dataList.add(subCategories.get(j));
					}
				}
			}
			adapter.notifyDataSetChanged();


			// Hands the list view and its data to the enclosing pager fragment through the event
			// bus, so it can attach quick-return scrolling and take over row clicks.
			if (listView != null && dataList.size() > 0) {
				ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
			}
		} catch (Exception ignored) {
			// Refreshes the view with whatever rows were added before the failure, and blanks the
			// cache so the next load requests fresh data.
			adapter.notifyDataSetChanged();
			if (getActivity() != null) saveResultToSharedPrefs("");
		}
	}


}
