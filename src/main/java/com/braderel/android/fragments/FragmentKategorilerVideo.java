/*
 * Shows the video category list by reading cached category JSON from shared preferences and either
 * displaying it or requesting fresh data from the service. The service callback caches the
 * response and displays it. showDataOnList parses the JSON and rebuilds dataList as a synthetic
 * "all" row followed by each top-level category and its children. It then posts a SelectTabEvent
 * carrying the list view and the data. Tapping row 0 opens FragmentKayitListeleViewPager for the
 * whole type, and any other row opens it for that category's slug and name. whichActivity picks
 * the cache keys, request path, title and "all" label in every switch; it starts as the video type
 * and no code here changes it.
 */
package com.braderel.android.fragments;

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
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKategoriler;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.SelectTabEvent;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentKategorilerVideo extends RootFragment {

	private Menu optionsMenu;

	/**
	 * Selects the branch in every switch of this class; it must equal one of the three constants
	 * below, or every switch falls to its empty default.
	 */
	int whichActivity = ACTIVITY_VIDEOLAR_CATEGORY;
	
	@Override
	public void onResume() {
		// Two screen views are sent: one through ApplicationClass.sendScreenView with a fixed
		// label, and one straight on the tracker under this class's simple name.
		Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(
			    ApplicationClass.TrackerName.APP_TRACKER);
		ApplicationClass.sendScreenView("Video Kategorileri", "FragmentKategorilerVideo");
		mTracker.setScreenName(this.getClass().getSimpleName());
	    mTracker.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	/**
	 * The same list instance is handed to AdapterKategoriler, so it is cleared and refilled in
	 * place, and notifyDataSetChanged makes the list show each change.
	 */
	ArrayList<RecordCategories> dataList=new ArrayList<RecordCategories>();
	ServiceCallback callback;
	ListView listView;
	AdapterKategoriler adapter;

	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.fragment_kategoriler, container,false);
		setHasOptionsMenu(true);
		// createViews and createCallBacks must run before getCategories, because getCategories may
		// call showDataOnList, which notifies the adapter, or CategoriesReq, which passes the
		// callback.
		createViews(root);
		createCallBacks();
		getCategories();
		setFonts();
		setListeners();
		setActivityVariables();
		((BaseActivity) getActivity()).setActionBarProps(true);
		return root;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	protected void createViews(View root) {
		super.createViews(root);
		listView = (ListView) root.findViewById(R.id.listView1);
		adapter = new AdapterKategoriler(getActivity(), R.layout.row_kategori, dataList);
		// The ListView holds a QuickReturnAdapter wrapping the category adapter, and click
		// positions are used directly as indices into dataList.
		listView.setAdapter(new QuickReturnAdapter(adapter));
	}

	protected void setListeners() {
		super.setListeners();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Row 0 is the synthetic "all" entry that showDataOnList always adds first.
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
		});
	}

	protected void setFonts() {
		super.setFonts();
	}

	protected void createCallBacks() {
		super.createCallBacks();
		callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException e) {
				// The callback may arrive after the fragment has left its activity, so each
				// activity use is checked for null.
				if (getActivity() != null) {
					((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
				}
				// On a service error the stale cached categories are shown, if any.
				if (e == null)
				{
					// Cleared first because showDataOnList only appends; without this the rows
					// would repeat.
					dataList.clear();
					// An empty response falls back to the cached categories
					switch (whichActivity) {
					case ACTIVITY_TARIFLER_CATEGORY:
						if(result.equals(""))
							result = ApplicationClass.getmSharedPrefs(getActivity()).getString("tarifCategories", "");
						else 
							saveResultToSharedPrefs(result);
						break;
					case ACTIVITY_VIDEOLAR_CATEGORY:
						if(result.equals(""))
							result = ApplicationClass.getmSharedPrefs(getActivity()).getString("videoCategories", "");
						else 
							saveResultToSharedPrefs(result);
						break;
					case ACTIVITY_MENULER_CATEGORY:
						if(result.equals(""))
							result = ApplicationClass.getmSharedPrefs(getActivity()).getString("menuCategories", "");
						else 
							saveResultToSharedPrefs(result);
						break;

					default:
						break;
					}
					
					showDataOnList(result);
				}
				else if (getActivity() != null) {
					// The cache key follows the type, and any type other than recipes or menus
					// reads "videoCategories".
					String cached = ApplicationClass.getmSharedPrefs(getActivity()).getString(whichActivity == ACTIVITY_TARIFLER_CATEGORY ? "tarifCategories"
							: whichActivity == ACTIVITY_MENULER_CATEGORY ? "menuCategories" : "videoCategories", "");
					// If the cache is empty, the list keeps whatever it already showed.
					if (!TextUtils.isEmpty(cached)) {
						dataList.clear();
						showDataOnList(cached);
					}
				}
			}
		};
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	/**
	 * These values match the constants of FragmentKategorilerViewPager, which compares them with
	 * the type carried by each SelectTabEvent.
	 */
	public final static int ACTIVITY_TARIFLER_CATEGORY = 5;
	public final static int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	public final static int ACTIVITY_MENULER_CATEGORY = 7;
	
	/**
	 * Opens the record pager with only the type and no category, so it shows all records of that
	 * type; an unknown type opens nothing.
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
		// Clears items added by the activity or other fragments before inflating this menu.
		menu.clear();
		inflater.inflate(R.menu.fragment_kategoriler, menu);
		((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
		((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
		this.optionsMenu = menu;
		
		// Re-posts the current list so the pager re-attaches its quick-return and click handling
		// when the menu is rebuilt, but only once data has loaded.
		if(listView!=null && dataList.size()>0)
			ApplicationClass.getEventBus().post(new SelectTabEvent(this.listView,this.whichActivity,dataList));
		
		setActivityVariables();
	}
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
	
	/**
	 * Shows the progress bar and ignores any exception from doing so. It then picks the path by
	 * type and sends the request, whose result goes to callback. For example, the video type
	 * requests "getCategories?post_type=video".
	 */
	public void CategoriesReq() {

		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
		}
		catch (Exception e) {}
		
		String urlPath="getCategories";

		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			urlPath = "getCategories";
			break;
		case ACTIVITY_VIDEOLAR_CATEGORY:
			urlPath = "getCategories?post_type=video";
			break;
		case ACTIVITY_MENULER_CATEGORY:
			urlPath = "getCategories?post_type=menu";
			break;

		default:
			break;
		}
		
		ServiceOperations.serviceReq(getActivity(), urlPath, null, callback);
	}
	
	/**
	 * Sets the action bar title for the type, and does nothing when detached.
	 */
	public void setActivityVariables() {
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			if (getActivity() != null)
				((BaseActivity) getActivity()).setActionBarTitle("Tarif Kategorileri");
			break;
		case ACTIVITY_VIDEOLAR_CATEGORY:
			if (getActivity() != null)
				((BaseActivity) getActivity()).setActionBarTitle("Video Kategorileri");
			break;
		case ACTIVITY_MENULER_CATEGORY:
			if (getActivity() != null)
				((BaseActivity) getActivity()).setActionBarTitle("Menü Kategorileri");
			break;

		default:
			break;
		}
	}
	
	/**
	 * Reads the cached JSON and its save time in seconds, then shows the cache or requests fresh
	 * data.
	 */
	public void getCategories(){
		dataList.clear();
		String categories="";
		long lastUpdateCat=0;
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			categories= ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("tarifCategories", "");
			lastUpdateCat = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("tarifCategoriesUpdated", 0);
			break;
		case ACTIVITY_VIDEOLAR_CATEGORY:
			categories= ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("videoCategories", "");
			lastUpdateCat = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("videoCategoriesUpdated", 0);
			break;
		case ACTIVITY_MENULER_CATEGORY:
			categories= ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("menuCategories", "");
			lastUpdateCat = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("menuCategoriesUpdated", 0);
			break;
		default:
			break;
		}
		
		// Cached categories are used for up to one day (in seconds)
		long time_stamp = (System.currentTimeMillis() / 1000);
		// For example, a cache saved at 1,000,000 and read at 1,050,000 gives 50,000, so it is
		// shown; at 1,090,000 it gives 90,000, so it is requested again. A missing time of 0 gives
		// a huge gap and forces a request. The absolute value also treats a save time in the
		// future as a gap.
		time_stamp = Math.abs(lastUpdateCat-time_stamp); 
		if(!TextUtils.isEmpty(categories) && time_stamp<=86400)
			showDataOnList(categories);
		else
			CategoriesReq();
	}
	
	/**
	 * A non-empty result is stored with the current time in seconds. An empty one blanks only the
	 * JSON and keeps the old time, and the isEmpty check in getCategories still forces the next
	 * request.
	 */
	public void saveResultToSharedPrefs(String result) {
		if(!TextUtils.isEmpty(result)) {
			switch (whichActivity) {
			case ACTIVITY_TARIFLER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", result);
				ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated", (System.currentTimeMillis()/1000));
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories", result);
				ApplicationClass.getmPrefsEditor(getActivity()).putLong("videoCategoriesUpdated", (System.currentTimeMillis()/1000));
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;
			case ACTIVITY_MENULER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories", result);
				ApplicationClass.getmPrefsEditor(getActivity()).putLong("menuCategoriesUpdated", (System.currentTimeMillis()/1000));
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;
			default:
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
			default:
				break;
			}
		}
	}
	ImageView ivSubMenu;
	
	/**
	 * Appends to dataList without clearing it, so each caller clears the list beforehand.
	 */
	public void showDataOnList(String result){
		try {
			ArrayList<RecordCategories> parentDataList=new ArrayList<RecordCategories>();
			ArrayList<RecordCategories> subMenuDataList=new ArrayList<RecordCategories>();
			
			// Any failure here, such as bad JSON or a category with a null parent, ends in the
			// catch. The list then keeps only what was added so far, the adapter is notified and
			// the cached string is blanked, so the next getCategories requests again.
			ArrayList<RecordCategories> resultList = (ArrayList<RecordCategories>) ApplicationClass.getGson().fromJson(result,new TypeToken<List<RecordCategories>>() {}.getType());
			
			for (int i = 0; i < resultList.size(); i++) {
				// Categories whose parent is "0" or "2219" are treated as top level, and all
				// others as children.
				if(resultList.get(i).getParent().equals("0") || resultList.get(i).getParent().equals("2219"))
					parentDataList.add(resultList.get(i));
				else
					subMenuDataList.add(resultList.get(i));
			}
			
			// The synthetic row has no ID or slug; row 0 clicks go to openTumTarifler and never
			// read them.
			RecordCategories tumu = new RecordCategories();
			tumu.setParent("0");
			switch (whichActivity) {
			case ACTIVITY_TARIFLER_CATEGORY:
				tumu.setCat_name("Tüm Tarifler");
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				tumu.setCat_name("Tüm Videolar");
				break;
			case ACTIVITY_MENULER_CATEGORY:
				tumu.setCat_name("Tüm Menüler");
				break;
			default:
				break;
			}
			
			
			dataList.add(tumu);
			 
			// Each parent category is followed by its sub categories
			for (int i = 0; i < parentDataList.size(); i++) {
				dataList.add(parentDataList.get(i));
				// Children keep the response's order under their parent, and a child whose parent
				// matches no top-level ID is dropped. For example, parents A (id 10) and B (id 20)
				// with children x (parent 20) and y (parent 10) give: all, A, y, B, x.
				for (int j = 0; j < subMenuDataList.size(); j++) {
					if(subMenuDataList.get(j).getParent().equals(parentDataList.get(i).getCat_ID())) {
						dataList.add(subMenuDataList.get(j));
					}
				}
			}
			adapter.notifyDataSetChanged();	
			// Tells the pager which list and data belong to this type, so it can attach
			// quick-return and handle clicks.
			if(listView!=null && dataList.size()>0)
				ApplicationClass.getEventBus().post(new SelectTabEvent(this.listView,this.whichActivity,dataList));
				
		}
		catch (Exception e) {
			adapter.notifyDataSetChanged();
			if (getActivity() != null) saveResultToSharedPrefs("");
		}
	}
}
