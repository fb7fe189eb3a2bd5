/*
 * Hosts tabs labelled "Tarifler", "Videolar" and "Menüler" in a ViewPager with a SmartTabLayout
 * strip, and records the current tab's type in whichActivity. Child lists such as
 * FragmentKategorilerVideo post a SelectTabEvent on the app event bus. The subscriber attaches a
 * quick-return behaviour that moves the tab strip as that list scrolls, and routes the list's
 * clicks and scrolls here. For the event matching the current tab, it also keeps that event's list
 * view and data. Clicks then open FragmentKayitListeleViewPager for all records of the type (row
 * 0) or for one category.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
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

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.utils.events.SelectTabEvent;
import com.braderel.android.utils.quickreturn.AbsListViewQuickReturnAttacher;
import com.braderel.android.utils.quickreturn.QuickReturnAttacher;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FragmentKategorilerViewPager extends BaseFragment implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener{

	FragmentPagerItemAdapter adapter;
	ViewPager viewPager;
	SmartTabLayout viewPagerTab;
	private Menu		optionsMenu;
	// The pager opens on the first tab and onPageSelected does not fire for it, so this starts as
	// that tab's type. After that onPageSelected sets it.
	int whichActivity = ACTIVITY_TARIFLER_CATEGORY;

	ListView selectedListView;
	/**
	 * Replaced by the list from the matching SelectTabEvent, and onItemClick indexes into it.
	 */
	ArrayList<RecordCategories> dataList=new ArrayList<RecordCategories>();
	private AbsListViewQuickReturnAttacher quickReturnAttacher;
	
	@Override
	public void onResume() {
		Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(
			    ApplicationClass.TrackerName.APP_TRACKER);
		mTracker.setScreenName(this.getClass().getSimpleName());
	    mTracker.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.fragment_kategoriler_viewpager, container,false);
		setHasOptionsMenu(true);

		// Registered before the pager is built so events posted by the child lists reach
		// setQuickReturnAttacher; undone in onDestroy.
		ApplicationClass.getEventBus().register(this);

		createViews(root);
		createCallBacks();
		setFonts();
		setListeners();
		((BaseActivity) getActivity()).setActionBarProps(true);
		return root;
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		ApplicationClass.getEventBus().unregister(this);
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	protected void createViews(View root) {
		super.createViews(root);
		
		viewPager = (ViewPager)root.findViewById(R.id.viewpager);
		viewPagerTab = (SmartTabLayout)root.findViewById(R.id.viewpagertab);
		// With three pages, a limit of 3 keeps every tab's fragment alive, so their list views and
		// attachments survive switching tabs.
		viewPager.setOffscreenPageLimit(3);
		
		adapter = new FragmentPagerItemAdapter(getChildFragmentManager(),FragmentPagerItems.with(getActivity())
			      .add("Tarifler", FragmentKategorilerTarif.class)
			      .add("Videolar", FragmentKategorilerVideo.class)
			      .add("Menüler", FragmentKategorilerMenu.class).create());
        viewPager.setAdapter(adapter);  
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int state) {
				
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				
			}

			@Override
			public void onPageSelected(int position) {
				Log.d("POSITION", ""+position);
				if(viewPager != null) {
					Log.d("ViewPager", " NOT NULL");
					Log.d("ViewPager Current", ""+viewPager.getCurrentItem());
				}
				if(adapter != null) {
					Log.d("Adapter", "NOT NULL" );
				}
				
				// At this point selectedListView is still the list matched to the previously shown
				// tab, which is scrolled back to its top.
				if(selectedListView!=null){
					selectedListView.smoothScrollToPosition(0);
				}
				
				// Positions follow the order the tabs were added: 0 Tarifler, 1 Videolar, 2
				// Menüler.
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

				default:
					break;
				}
			}      
        });  
        
        LayoutInflater.from(viewPagerTab.getContext());  
		viewPagerTab.getContext().getResources();
		
		 // Add tabs        
        viewPagerTab.setViewPager(viewPager);
		
	}

	protected void setListeners() {
		super.setListeners();
	}

	protected void setFonts() {
		super.setFonts();
	}

	protected void createCallBacks() {
		super.createCallBacks();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	
	/**
	 * Same routing as in FragmentKategorilerVideo, but it uses this pager's current type.
	 */
	public void openTumTarifler() {
		FragmentKayitListeleViewPager fragMenu = new FragmentKayitListeleViewPager();
		Bundle bundle = new Bundle();
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			bundle.putInt("whichActivity", ACTIVITY_TARIFLER_CATEGORY);
			fragMenu.setArguments(bundle);
			((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragMenu);
			break;
		case ACTIVITY_VIDEOLAR_CATEGORY:
			bundle.putInt("whichActivity", ACTIVITY_VIDEOLAR_CATEGORY);
			fragMenu.setArguments(bundle);
			((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragMenu);
			break;
		case ACTIVITY_MENULER_CATEGORY:
			bundle.putInt("whichActivity", ACTIVITY_MENULER_CATEGORY);
			fragMenu.setArguments(bundle);
			((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragMenu);
			break;
			
		default:
			break;
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Removes items from the activity or other fragments before inflating this menu.
		menu.clear();
		inflater.inflate(R.menu.fragment_kategoriler, menu);
		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(android.view.View.GONE);
		this.optionsMenu = menu;
	}
	
	/**
	 * These values match FragmentKategorilerVideo's constants, and setQuickReturnAttacher compares
	 * them with the event's type.
	 */
	public final static int ACTIVITY_TARIFLER_CATEGORY = 5;
	public final static int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	public final static int ACTIVITY_MENULER_CATEGORY = 7;
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Subscribe
	public void setQuickReturnAttacher(SelectTabEvent event) {
		// Only the event of the current tab updates selectedListView and dataList. Events from
		// other tabs still get the attachment below, so every posting list moves the tab strip and
		// sends its clicks here.
		if (event.getWhichActivity() == this.whichActivity){
			selectedListView = (ListView)event.getViewGroup();
			dataList = event.getDataList();
		}
		QuickReturnAttacher qr = QuickReturnAttacher.forView(event.getViewGroup());
		// The tab strip becomes the view that quick-return moves while the list scrolls.
		qr.addTargetView(viewPagerTab,1);
		// The cast depends on forView returning the AbsListView attacher for the ListView the
		// event carries.
		AbsListViewQuickReturnAttacher quickReturnAttacher = (AbsListViewQuickReturnAttacher)qr;
		quickReturnAttacher.addOnScrollListener(this);
		quickReturnAttacher.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Log.d("MENU SIZE****", ""+dataList.size());
		// The position indexes the current tab's dataList, where row 0 is the synthetic "all"
		// entry.
		if(position==0)
			openTumTarifler();
		else{
			
			FragmentKayitListeleViewPager fragMenu = new FragmentKayitListeleViewPager();
			Bundle bundle = new Bundle();
			bundle.putInt("whichActivity", whichActivity);
			bundle.putString("catSlug", dataList.get(position).getSlug());
			bundle.putString("catName", dataList.get(position).getName());
			fragMenu.setArguments(bundle);
			((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragMenu);
		}
		
	}

	public void showDataOnList(String result){}
	
	/**
	 * Scroll callbacks from the attacher are received but ignored.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {}
}
