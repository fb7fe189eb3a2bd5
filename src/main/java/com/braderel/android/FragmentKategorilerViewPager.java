/*
 * Hosts the three category lists as pages of a ViewPager, with a SmartTabLayout tab strip, and
 * tracks the selected page's content type in whichActivity. It subscribes on the application event
 * bus between onCreateView and onDestroy. From each SelectTabEvent posted by the child lists, it
 * keeps the list view and data of the current type. It also attaches the tab strip to that list as
 * a quick-return target and sets itself as the list's scroll and item-click listener. Row taps
 * then work as in the child: row 0 opens the type's full record list, and any other row opens the
 * list for that row's category slug.
 */
package com.braderel.android;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.utils.events.SelectTabEvent;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FragmentKategorilerViewPager extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener {


	final static public int ACTIVITY_TARIFLER_CATEGORY = 5;
	final static public int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	final static public int ACTIVITY_MENULER_CATEGORY = 7;

	/**
	 * Starts as the first tab's type, since the pager opens there and onPageSelected does not
	 * fire for it. After that it is set by onPageSelected, so a rebuilt view keeps the last tab.
	 */
	int whichActivity = ACTIVITY_TARIFLER_CATEGORY;


	FragmentPagerItemAdapter adapter;

	private Menu optionsMenu;

	private AbsListViewQuickReturnAttacher quickReturnAttacher;

	ViewPager viewPager;
	SmartTabLayout viewPagerTab;

	ListView selectedListView;

	/**
	 * Replaced by the list reference carried in a matching SelectTabEvent, so it shows whatever
	 * the child fragment last put in its own list.
	 */
	ArrayList<RecordCategories> dataList = new ArrayList<>();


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
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}


	@Override
	public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);

		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_kategoriler_viewpager, container, false);
		setHasOptionsMenu(true);


		// Registered here and unregistered in onDestroy, so events are received from view creation
		// until the fragment is destroyed.
		ApplicationClass.getEventBus().register(this);


		createViews(view);
		createCallBacks();
		setFonts();
		setListeners();


		((BaseActivity) getActivity()).setActionBarProps(true);


		return view;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		ApplicationClass.getEventBus().unregister(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}



	@Override
	protected void createViews(View v) {
		super.createViews(v);

		viewPager = (ViewPager) v.findViewById(R.id.viewpager);

		viewPagerTab = (SmartTabLayout) v.findViewById(R.id.viewpagertab);


		// A limit of 3 with three pages keeps every child fragment alive while the user swipes, so
		// their lists and posted events stay valid.
		viewPager.setOffscreenPageLimit(3);
		// Tab order must match the position-to-type mapping in onPageSelected: 0 is recipes, 1 is
		// videos, 2 is menus.
		adapter = new FragmentPagerItemAdapter(
				getChildFragmentManager(),
				FragmentPagerItems.with(getActivity())
						.add("Tarifler", FragmentKategorilerTarif.class)
						.add("Videolar", FragmentKategorilerVideo.class)
						.add("Menüler", FragmentKategorilerMenu.class)
						.create());


		viewPager.setAdapter(adapter);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {


				Log.d("POSITION", "" + position);

				if (viewPager != null) {
					Log.d("ViewPager", " NOT NULL");
					Log.d("ViewPager Current", "" + viewPager.getCurrentItem());
				}

				if (adapter != null) {
					Log.d("Adapter", "NOT NULL");
				}

				if (selectedListView != null) {
					// Scrolls the list last stored from a matching event back to the top; at this
					// point whichActivity still holds the previous page's type.
					selectedListView.smoothScrollToPosition(0);
				}


				switch (position) {
					case 0:
						whichActivity = ACTIVITY_TARIFLER_CATEGORY;
						break;
					case 1:
						whichActivity = ACTIVITY_VIDEOLAR_CATEGORY;
						break;
					case 2:
						whichActivity = ACTIVITY_MENULER_CATEGORY;
						break;

				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});


		final LayoutInflater inflater = LayoutInflater.from(viewPagerTab.getContext());
		final Resources res = viewPagerTab.getContext().getResources();
		viewPagerTab.setViewPager(viewPager);


	}


	@Override
	protected void setListeners() {
		super.setListeners();


	}



	@Override
	protected void setFonts() {
		super.setFonts();
	}


	@Override
	protected void createCallBacks() {
		super.createCallBacks();


	}

	@Override
	public void onClick(View v) {

		super.onClick(v);

	}



	/**
	 * Opens the unfiltered record list for the current tab's type; if the type matches no
	 * constant, nothing happens.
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

		// Removes items contributed by other fragments before inflating this screen's menu, and
		// the search view is hidden.
		menu.clear();

		mInflater.inflate(R.menu.fragment_kategoriler, menu);

		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);

		optionsMenu = menu;


	}



	/*

	 (non-Javadoc)
	 * @see androidx.fragment.app.Fragment#onOptionsItemSelected(android.view.MenuItem)
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the home item is handled here, by going back through the activity's stack; any
		// other item falls through to the superclass.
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


	public void showDataOnList(String resultString) {
		try {

			switch (whichActivity) {
				default:
					break;
			}


		} catch (Exception ignored) {

		}
	}

	/**
	 * Stores the list view and data only when the event's type equals the current tab. The
	 * quick-return attachment and the listener registration happen for every event, so taps on any
	 * child list reach onItemClick here. The cast relies on forView returning the AbsListView
	 * attacher for the list view carried by the event.
	 */
	@Subscribe
	public void setQuickReturnAttacher(SelectTabEvent event){
		if (event.getWhichActivity() == whichActivity) {
			selectedListView = (ListView) event.getViewGroup();
			dataList = event.getDataList();
		}

		QuickReturnAttacher quickReturnAttacher = QuickReturnAttacher.forView(event.getViewGroup());
		quickReturnAttacher.addTargetView(viewPagerTab, 1);
		AbsListViewQuickReturnAttacher absListViewQuickReturnAttacher = (AbsListViewQuickReturnAttacher) quickReturnAttacher;
		absListViewQuickReturnAttacher.addOnScrollListener(this);
		absListViewQuickReturnAttacher.setOnItemClickListener(this);

	}


	/**
	 * Uses position as an index into dataList, the list from the last event matching the current
	 * tab, and sends whichActivity with the category's slug and name.
	 */
	@Override
	public void onItemClick(@NonNull AdapterView<?> parent, @NonNull View view, int position, long id) {
		Log.d("MENU SIZE****", "" + dataList.size());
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
}
