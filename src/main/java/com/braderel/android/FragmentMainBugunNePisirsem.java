/*
 * Shows a day-by-day pager in which page 999 stands for today and every other page is that many
 * days away from it. A swipe calls onPageSelected, which rebuilds the date from the page offset
 * and updates the date and weekday labels. The previous and next buttons compute the adjacent day
 * the same way and move the pager. The next button stops at page 999, so dates never go past
 * today.
 */
package com.braderel.android;

import android.app.Activity;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.adapters.AdapterBugunNePisirsem;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.utils.BugunNePisirsemViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FragmentMainBugunNePisirsem extends BaseFragment {

	Activity mActivity = getActivity();

	ArrayList<TarifVideoMenu> dataList = new ArrayList<>();

	ImageView ivOncekiGun;
	ImageView ivSonrakiGun;
	LinearLayout llOncekiGun;
	LinearLayout llSonrakiGun;
	TextView tvDay;
	TextView tvDate;
	TextView tvOncekiGunStatic;
	TextView tvSonrakiGunStatic;

	BugunNePisirsemViewPager mPager;
	AdapterBugunNePisirsem mAdapter;

	/**
	 * Starts at 999, the page that stands for today.
	 */
	int pos = 999;
	/**
	 * Formats the shown date as two-digit day, two-digit month and four-digit year, separated by
	 * dots.
	 */
	SimpleDateFormat formatShown = new SimpleDateFormat("dd.MM.yyyy");
	String dateShownString;

	/**
	 * The order follows Calendar.DAY_OF_WEEK, where Sunday is 1, so setDateVariables looks up
	 * dayOfWeek - 1. For example, Monday (2) gives index 1.
	 */
	public static String[] namesOfDays = {"Pazar", "Pazartesi", "Salı", "Çarşamba", "Perşembe", "Cuma", "Cumartesi"};

	boolean isResponseWaiting = false;

	@Override public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragmentmain_bugunnepisirsem, container, false);

		setHasOptionsMenu(true);
		createViews(view);
		setListeners();
		setFonts();
		createCallBacks();

		((BaseActivity) getActivity()).setActionBarProps(true);

		Calendar calendarToday = Calendar.getInstance();
		setDateVariables(calendarToday);

		return view;
	}

	@Override protected void createViews(View v) {
		super.createViews(v);

		tvDate = (TextView) v.findViewById(R.id.tvDate);
		tvDay = (TextView) v.findViewById(R.id.tvDay);
		tvSonrakiGunStatic = (TextView) v.findViewById(R.id.tvSonrakiGunStatic);
		tvOncekiGunStatic = (TextView) v.findViewById(R.id.tvOncekiGunStatic);
		ivOncekiGun = (ImageView) v.findViewById(R.id.ivOncekiGun);
		ivSonrakiGun = (ImageView) v.findViewById(R.id.ivSonrakiGun);
		llOncekiGun = (LinearLayout) v.findViewById(R.id.llOncekiGun);
		llSonrakiGun = (LinearLayout) v.findViewById(R.id.llSonrakiGun);

		mPager = (BugunNePisirsemViewPager) v.findViewById(R.id.pager);
		mAdapter = new AdapterBugunNePisirsem(getChildFragmentManager());
		mPager.setAdapter(mAdapter);

		// Opens on the page for today, which matches the 999 offset used by every date
		// calculation.
		mPager.setCurrentItem(999);

		// Keeps three pages on each side of the current one alive.
		mPager.setOffscreenPageLimit(3);
	}

	@Override protected void setListeners() {
		super.setListeners();
		llOncekiGun.setOnClickListener(this);
		llSonrakiGun.setOnClickListener(this);

		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrollStateChanged(int state) {}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

			public void onPageSelected(int position) {
				Calendar calendarToday = Calendar.getInstance();
				// The offset from 999 is the day difference. For example, position 997 shows the
				// date two days before today.
				calendarToday.add(Calendar.DAY_OF_YEAR, position - 999);
				setDateVariables(calendarToday);
				pos = position;
				// Passes the selected page to the custom pager.
				mPager.setChildId(pos);
			}
		});
	}

	@Override protected void setFonts() {
		super.setFonts();
	}

	@Override protected void createCallBacks() {
		super.createCallBacks();
	}

	@Override public void onClick(View v) {
		super.onClick(v);
		int viewId = v.getId();
		Calendar calendarToday = Calendar.getInstance();
		switch (viewId) {
		case R.id.llOncekiGun:
			// Shows the previous day's date at once; the setCurrentItem call below then makes the
			// page listener recompute the same date.
			calendarToday.add(Calendar.DAY_OF_YEAR, mPager.getCurrentItem() - 1 - 999);
			setDateVariables(calendarToday);
			mPager.setCurrentItem(mPager.getCurrentItem() - 1);
			break;
		case R.id.llSonrakiGun:
			// Pages after 999 would be future days, so moving forward stops at today.
			if(mPager.getCurrentItem() + 1 <= 999){
				calendarToday.add(Calendar.DAY_OF_YEAR, mPager.getCurrentItem() + 1 - 999);
				setDateVariables(calendarToday);
				mPager.setCurrentItem(mPager.getCurrentItem() + 1);
			}
			break;
		default:
			break;
		}
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		menu.clear();
		inflater.inflate(R.menu.fragment_bugunnepisirsem, menu);
		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
		((BaseActivity) getActivity()).setActionBarTitle("Bugün Ne Pişirsem?");
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		switch (item.getItemId()) {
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

	/**
	 * Writes the formatted date and the weekday name into the two header labels.
	 */
	public void setDateVariables(Calendar calendarCurrent) {
		dateShownString = formatShown.format(calendarCurrent.getTime());
		tvDate.setText(dateShownString);
		int dayOfWeek = calendarCurrent.get(Calendar.DAY_OF_WEEK);
		tvDay.setText(namesOfDays[dayOfWeek - 1]);
	}
}
