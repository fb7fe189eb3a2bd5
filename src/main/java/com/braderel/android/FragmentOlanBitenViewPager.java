/*
 * Shows two list pages in a ViewPager under a SmartTabLayout strip: FragmentOlanBitenTakip at
 * index 0 and FragmentOlanBitenTumu at index 1. One FragmentRegisterAttacher is built in
 * createCallBacks and handed to the pages, first by a delayed Runnable after view creation and
 * again on each page selection. Each page answers through onInitialized with its ListView, which
 * becomes selectedListView and gets the tab container as a quick-return target and this fragment
 * as scroll listener. When that list stops scrolling near its end, makeLoadReq asks the page at
 * whichElementSelectedGlobalLast to load more items. The fragment joins the event bus in
 * onCreateView and leaves it in onDestroyView.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.adapters.AdapterFiltrelemeKayitListele;
import com.braderel.android.models.SiralaActionTarifDefteri;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.braderel.android.utils.quickreturn.widget.QuickReturnTargetView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;

public class FragmentOlanBitenViewPager extends BaseFragment implements AbsListView.OnScrollListener {
	ViewPager viewPager;
	SmartTabLayout viewPagerTab;
	FragmentPagerItemAdapter adapter;
	ArrayList<SiralaActionTarifDefteri> actionsFilter = new ArrayList<>();
	AdapterFiltrelemeKayitListele adapterFiltreleme;
	AlertDialog.Builder builderSingle;
	int lastSelectedPosition = 0;
	FrameLayout container;
	Tracker t;
	int whichFilterSelectedGlobal = 0;
	// FilterableMethod
	boolean isfilterEnabled = false;
	boolean isfilterLoaded = false;
	FragmentRegisterAttacher fragmentRegisterAttacher;

	/**
	 * List last reported through the attacher, whichever page sent it; onScrollStateChanged reads
	 * it without a null check, which holds because this fragment becomes a scroll listener only
	 * after the field is set.
	 */
	ListView selectedListView;
	LinearLayout llTabContainer;
	int lastRegisterIndex = 0;

	boolean isDetayOpened = false;

	int whichActivity;

	/**
	 * Index of the page selected in onPageSelected; it stays 0 until the first selection event.
	 */
	int whichElementSelectedGlobal;
	/**
	 * Page index that makeLoadReq targets; it changes only when a page reports its list while it
	 * is the selected page.
	 */
	int whichElementSelectedGlobalLast;

	private Menu optionsMenu;

	@Override
	public void onResume() {
		// Get tracker.
		t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		// The screen name is the simple class name, so each subclass or screen is tracked under
		// its own name.
		t.setScreenName(this.getClass().getSimpleName());
		t.enableAdvertisingIdCollection(true);
		// Send a screen view.
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_olan_biten_viewpager, container, false);
		setHasOptionsMenu(true);
		// The matching unregister is in onDestroyView, so each created view registers exactly
		// once.
		ApplicationClass.getEventBus().register(this);
		getArguments();
		createViews(view);
		// The attacher is built after createViews, so it is still null while the pager is first
		// set up; onPageSelected checks for null and the delayed Runnable below reads it only
		// after this point.
		createCallBacks();
		setFonts();
		setListeners();
		// actionbar props
		((BaseActivity) getActivity()).setActionBarProps(true);

		// callback register
		final Handler handler = new Handler();
		// The 100 ms delay gives the adapter time to create its pages before getPage is read. A page
		// not yet created is retried while the view exists; other failures are only printed.
		handler.postDelayed(new Runnable() {
			                                                 @Override
			                                                 public void run() {
				                                                 try {
					                                                 // With the adapter built in createViews this is 2.
					                                                 int count = FragmentOlanBitenViewPager.this.adapter.getCount();

					                                                 for (int i = 0; i < count; i++) {

						                                                 Fragment temp = FragmentOlanBitenViewPager.this.adapter.getPage(i);

						                                                 if (temp == null) {
							                                                 if (FragmentOlanBitenViewPager.this.getView() != null) {
								                                                 // The same Runnable is posted again and this pass
								                                                 // stops, so the next pass starts over from page 0;
								                                                 // nothing is rescheduled once the view is gone.
								                                                 handler.postDelayed(this, 100L);
							                                                 }
							                                                 return;
						                                                 }

						                                                 String tempName = temp.getClass().getName();

						                                                 tempName.toString();

						                                                 // Only these two page types take the attacher; any
						                                                 // other fragment is passed over.
						                                                 if (temp instanceof FragmentOlanBitenTumu) {
							                                                 ((FragmentOlanBitenTumu) temp).setCallbackFragment(fragmentRegisterAttacher);
						                                                 } else if (temp instanceof FragmentOlanBitenTakip) {
							                                                 ((FragmentOlanBitenTakip) temp).setCallbackFragment(fragmentRegisterAttacher);
						                                                 }
					                                                 }
					                                                 ((FragmentOlanBitenTakip) FragmentOlanBitenViewPager.this.adapter.getPage(0)).setCallbackFragment(fragmentRegisterAttacher);
				                                                 } catch (Exception e) {
					                                                 // Any exception, such as a failed cast, is only
					                                                 // printed, and no retry is posted.
					                                                 e.printStackTrace();
				                                                 }
			                                                 }
		                                                 }
				, 100L
		);

		return view;
	}

	@Override
	public void onDestroyView() {
		ApplicationClass.getEventBus().unregister(this);
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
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

		// With a limit of 2 and only two pages, neither page is torn down while offscreen, so
		// getPage can find either one after both are built.
		viewPager.setOffscreenPageLimit(2);
		container = (FrameLayout) v.findViewById(R.id.child_fragment);
		// quick return
		llTabContainer = (LinearLayout) v.findViewById(R.id.llTabContainer);
		// Page order matters: onPageSelected casts index 0 to FragmentOlanBitenTakip and index 1
		// to FragmentOlanBitenTumu, and reordering these items would throw ClassCastException
		// there.
		adapter = new FragmentPagerItemAdapter(
				getChildFragmentManager(),
				FragmentPagerItems.with(getActivity())
						.add("Takip Edilenler", FragmentOlanBitenTakip.class)
						.add("Tüm Üyeler", FragmentOlanBitenTumu.class)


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
				// quick return icin
				if (selectedListView != null) {
					// At this point selectedListView still holds the list last reported, which is
					// normally the page being left, so that list is scrolled back to its top.
					selectedListView.smoothScrollToPosition(0);
				}
				// Page 0 is given selected side 1 and page 1 is given side 0; only positions 0 and
				// 1 are handled.
				switch (position) {

					case 0:

						// bu pagede listview secilmis olacak
						whichElementSelectedGlobal = 0;

						// callback listener icin

						if (fragmentRegisterAttacher != null) {

							((FragmentOlanBitenTakip) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
							((FragmentOlanBitenTakip) adapter.getPage(position)).setSelectedSide(1);

						}
						break;
					case 1:

						whichElementSelectedGlobal = 1;

						// callback listener icin
						if (fragmentRegisterAttacher != null) {

							((FragmentOlanBitenTumu) adapter.getPage(position)).setCallbackFragment(fragmentRegisterAttacher);
							((FragmentOlanBitenTumu) adapter.getPage(position)).setSelectedSide(0);

						}

						break;

				}

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});

		LayoutInflater.from(viewPagerTab.getContext());
		viewPagerTab.getContext().getResources();


		// The tab strip builds its tabs from the pager's adapter, so the adapter is set above
		// first.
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

		// Callback register
		fragmentRegisterAttacher = new FragmentRegisterAttacher() {

			@Override
			public void onInitialized(ViewGroup listview, int which) {

				// The log shows the selected index, not the reporting page's index.
				Log.d("ATTACHER", "REQUESTED" + whichElementSelectedGlobal);

				// secili element var mi yok mu
				if (which == whichElementSelectedGlobal) {

					// Only a list from the selected page becomes the load-more target; for
					// example, with page 1 selected, a report from page 0 has which 0 ≠ 1 and the
					// target stays as it was.
					whichElementSelectedGlobalLast = which;

				}

				// Replaced on every report, whatever the index, so scroll-to-top and the end check
				// follow the newest list.
				selectedListView = (ListView) listview;

				// quick return icin
				QuickReturnAttacher quickReturnAttacher = QuickReturnAttacher.forView(listview);
				// The tab container becomes the quick-return view for this list, 48 dp tall; at
				// density 2.0 that is 96 px. This fragment is then added as a scroll listener to
				// drive load-more.
				topTargetView = quickReturnAttacher.addTargetView(llTabContainer, 0, dpToPx(getActivity(), 48));
				((AbsListViewQuickReturnAttacher) quickReturnAttacher).addOnScrollListener(FragmentOlanBitenViewPager.this);

			}

		};
		// end callback init
	}

	@Override
	public void onClick(View v) {

		super.onClick(v);
		switch (v.getId()) {


		}
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, MenuInflater mInflater) {

		super.onCreateOptionsMenu(menu, mInflater);

		if (menu != null) {
			// Any items already in the menu are dropped before this fragment's menu is inflated.
			menu.clear();
			mInflater.inflate(R.menu.fragment_olanbiten, menu);
			optionsMenu = menu;
		}

		// These casts fail if the host activity is not an ActivityMainFragmentHolder; the error is
		// printed and the menu inflated above stays in place.
		try {
			((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
			((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
			((BaseActivity) getActivity()).setActionBarTitle("Haber Kaynağı");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean viewClicked = false;

		switch (item.getItemId()) {

			// Up navigation is handled by the holder activity's own back stack and reported as
			// consumed.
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

	/**
	 * Adding 0.5 before truncation rounds to the nearest pixel; for example, 48 dp at density 1.33
	 * gives 63.84 + 0.5 = 64.34, stored as 64 rather than 63.
	 */
	public static int dpToPx(Context context, float dp) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}

	/**
	 * Set on each list report; it holds the most recent quick-return target.
	 */
	private QuickReturnTargetView topTargetView;
	private AbsListViewQuickReturnAttacher quickReturnAttacher;

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Load More icin
		if (scrollState == SCROLL_STATE_IDLE) {
			// Fires when the last visible row is within five rows of the end; for example, with 36
			// rows the threshold is 31, so a last visible index of 31 to 35 triggers a load. It
			// fires again on every idle state that meets the test.
			if ((selectedListView.getLastVisiblePosition() >= selectedListView.getCount() - 1 - 4)) {
				Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
				makeLoadReq();
			}
		}
	}

	/**
	 * Sends load-more to the page at whichElementSelectedGlobalLast, which may differ from the
	 * visible page. It returns false when that page is neither known type, including when getPage
	 * gives null.
	 */
	private boolean makeLoadReq() {

		boolean isExecuted = true;
		int tempLast = whichElementSelectedGlobalLast;
//LoadMore methodlari
		if ((adapter.getPage(tempLast)) instanceof FragmentOlanBitenTumu) {

			((FragmentOlanBitenTumu) adapter.getPage(tempLast)).loadMoreItem();
			isExecuted = true;

		} else if ((adapter.getPage(tempLast)) instanceof FragmentOlanBitenTakip) {

			((FragmentOlanBitenTakip) adapter.getPage(tempLast)).loadMoreItem();
			isExecuted = true;

		} else {

			isExecuted = false;
		}
		return isExecuted;
	}

	@Override
	public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Scroll positions are only logged; load-more uses the idle-state check above.
		Log.d("SCROLL", "INSIDE");


	}


}
