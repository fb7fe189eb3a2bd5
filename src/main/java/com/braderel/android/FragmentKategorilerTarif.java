/*
 * Shows a category list for recipes, videos or menus, chosen by whichActivity, and opens a record
 * list for the tapped category. onCreateView builds the list and adapter and creates the service
 * callback. Then getCategories either draws the cached JSON from shared preferences or, when it is
 * missing or a day old, requests it from the service. The callback caches a fresh reply or falls
 * back to the cache on an empty one, and hands the text to showDataOnList. That method parses it
 * into dataList, which the adapter reads and the click handler indexes.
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

public class FragmentKategorilerTarif extends RootFragment {
	ListView listView;
	ImageView ivSubMenu;
	AdapterKategoriler adapter;	
	ServiceCallback callback;
	/**
	 * Backs the adapter and the click handler. After a successful showDataOnList, index 0 is the
	 * synthetic "all" row and each top-level category is followed by its children.
	 */
	ArrayList<RecordCategories> dataList = new ArrayList<RecordCategories>();
	/**
	 * Every switch below reads this to pick cache keys, the request parameter, titles and the
	 * "all" label; it starts as the recipe type.
	 */
	int whichActivity = ACTIVITY_TARIFLER_CATEGORY;
    	

    @Override
    public void onResume() {
        // Reports a screen view named after the concrete class each time the fragment resumes.
        Tracker t = ((ApplicationClass)getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    } 
    
    
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);		
				
		View v = inflater.inflate(R.layout.fragment_kategoriler, container, false);
		
		setHasOptionsMenu(true);

		// createViews and createCallBacks must come before getCategories, because getCategories
		// may notify the adapter or send a request that uses callback.
		createViews(v);
		createCallBacks();
		getCategories();
		setFonts();		
		setListeners();
		setActivityVariables();
		
		((BaseActivity)getActivity()).setActionBarProps(true);
		
		return v;
	}
    
	

	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);    	
    }	
	
	
	@Override
	protected void createViews(View v) {
		super.createViews(v);
		
		listView = (ListView) v.findViewById(R.id.listView1);
		adapter = new AdapterKategoriler(getActivity(), R.layout.row_kategori, dataList);
		listView.setAdapter( new QuickReturnAdapter(adapter) );
		
	}

	
	@Override
	protected void setListeners() {
		super.setListeners();
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// Position 0 is the synthetic row from showDataOnList, which only has a parent and
				// a label set, so it opens the list for the whole type instead.
				if (position == 0) {
					openTumTarifler();					
				} else {
					
					// Other rows hand the type, the category's slug and its name to the record
					// list in its arguments.
					FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
					Bundle bundle2 = new Bundle();
					bundle2.putInt("whichActivity", whichActivity);
					bundle2.putString("catSlug", dataList.get(position).getSlug());
					bundle2.putString("catName", dataList.get(position).getName());
					fragmentKayitListele.setArguments(bundle2);	
					((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);		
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
			public void done(String result, ServiceException e) {
				// The progress bar is hidden on success and on error. On error the stale cached
				// categories are shown, if any.
				if (getActivity() != null)	((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
				// A successful call with an empty body falls back to this type's cached JSON. A
				// non-empty body is saved with a fresh timestamp before parsing, so if it fails to
				// parse, showDataOnList's catch blanks the cache again.
				if (e == null) {
					String sonuc = result;
					dataList.clear();
										
					
					switch (whichActivity) {
					case ACTIVITY_TARIFLER_CATEGORY:
						if (result.equals("")) sonuc = ApplicationClass.getmSharedPrefs(getActivity()).getString("tarifCategories", "");
						else saveResultToSharedPrefs(sonuc);
						break;

					case ACTIVITY_VIDEOLAR_CATEGORY:
						if (result.equals("")) sonuc = ApplicationClass.getmSharedPrefs(getActivity()).getString("videoCategories", "");
						else saveResultToSharedPrefs(sonuc);
						break;

					case ACTIVITY_MENULER_CATEGORY:
						if (result.equals("")) sonuc = ApplicationClass.getmSharedPrefs(getActivity()).getString("menuCategories", "");
						else saveResultToSharedPrefs(sonuc);
						break;
					}
					
					showDataOnList(sonuc);

				} else if (getActivity() != null) {
					dataList.clear();
					// Picks the cache key from the type, with the recipe key as the default.
					String cached = ApplicationClass.getmSharedPrefs(getActivity()).getString(whichActivity == ACTIVITY_VIDEOLAR_CATEGORY ? "videoCategories"
							: whichActivity == ACTIVITY_MENULER_CATEGORY ? "menuCategories" : "tarifCategories", "");
					if (!TextUtils.isEmpty(cached)) showDataOnList(cached);
				}
			}
		};
	}

	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
	}
	
	
	/**
	 * Opens the record list with only the type in its arguments and no category slug; for a type
	 * outside the three constants nothing happens.
	 */
	public void openTumTarifler() {
		FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
		Bundle bundle2 = new Bundle();
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			bundle2.putInt("whichActivity", ACTIVITY_TARIFLER_CATEGORY);
			fragmentKayitListele.setArguments(bundle2);
			((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);
			break;
			
		case ACTIVITY_VIDEOLAR_CATEGORY:
			bundle2.putInt("whichActivity", ACTIVITY_VIDEOLAR_CATEGORY);
			fragmentKayitListele.setArguments(bundle2);
			((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);
			break;
			
		case ACTIVITY_MENULER_CATEGORY:
			bundle2.putInt("whichActivity", ACTIVITY_MENULER_CATEGORY);
			fragmentKayitListele.setArguments(bundle2);
			((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);
			break;
		}
	}
	
	
		
	private Menu optionsMenu;
		
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		
		// Clearing first drops items left by other fragments before this fragment's menu is
		// inflated.
		menu.clear();
		
	    mInflater.inflate(R.menu.fragment_kategoriler, menu);
	    ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
	    // store the menu var so we can access the non-default menu items if/ when they appear
	    optionsMenu = menu;	    

		// Reposts the same event showDataOnList sends, when the list already holds data, so
		// subscribers receive it again whenever the menu is rebuilt.
		if (listView != null && dataList.size() > 0) ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
	    
	    setActivityVariables();
	}
	
	
	
	
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home goes back through the holder activity's stack and reports the item as handled; all
		// other items go to the superclass.
		boolean ret = true;
		switch (item.getItemId()) {	
              
		case android.R.id.home:
			((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
			break;
														
		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}
	
	
	/** WebServis Islemleri **/	
	public void CategoriesReq() {
		// Showing the progress bar can fail when the fragment is detached or the host isn't the
		// holder activity; that failure is ignored so the request still goes out.
		try {
			((ActivityMainFragmentHolder)getActivity()).setProgressBar(true);
		} catch (Exception e) {
		}
		
		String command = "getCategories";
		// Recipes use the bare command, while videos and menus add a post_type query, e.g.
		// getCategories?post_type=video.
		switch (whichActivity) {				
		case ACTIVITY_TARIFLER_CATEGORY:
			break;
			
		case ACTIVITY_VIDEOLAR_CATEGORY:
			command += "?post_type=video";
			break;
			
		case ACTIVITY_MENULER_CATEGORY:
			command += "?post_type=menu";
			break;
		}
		
		ServiceOperations.serviceReq(getActivity(), command, null, callback);
	}	
	
	
	public void setActivityVariables() {
		
		// Titles are only set while attached, and a type outside the three constants leaves the
		// title unchanged.
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			if (getActivity() != null)	((BaseActivity)getActivity()).setActionBarTitle("Tarif Kategorileri");
			break;

		case ACTIVITY_VIDEOLAR_CATEGORY:
			if (getActivity() != null)	((BaseActivity)getActivity()).setActionBarTitle("Video Kategorileri");
			break;

		case ACTIVITY_MENULER_CATEGORY:
			if (getActivity() != null)	((BaseActivity)getActivity()).setActionBarTitle("Menü Kategorileri");
			break;
		}
		
		
	}

	
	/**
	 * Reads this type's cached JSON and the time it was saved, in seconds.
	 */
	public void getCategories() {	
		String sonuc = "";
		long updated = 0;
		dataList.clear();
		
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			sonuc = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("tarifCategories", "");
			updated = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("tarifCategoriesUpdated", 0);
			break;

		case ACTIVITY_VIDEOLAR_CATEGORY:
			sonuc = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("videoCategories", "");
			updated = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("videoCategoriesUpdated", 0);
			break;

		case ACTIVITY_MENULER_CATEGORY:
			sonuc = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("menuCategories", "");
			updated = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("menuCategoriesUpdated", 0);
			break;
		}
		
		// Math.abs makes a save time in the future count as stale too. With no saved time, updated
		// is 0 and diff is the whole current epoch in seconds, far above 86400, so a request is
		// made.
		long diff = Math.abs(updated - System.currentTimeMillis()/1000);

		// cached categories are reused for one day (86400 seconds)
		if (TextUtils.isEmpty(sonuc) || diff > 86400) CategoriesReq();
		else showDataOnList(sonuc);
	}

    /**
     * A non-empty reply is stored with the current time in seconds. An empty one blanks only the
     * JSON and keeps the old time; the empty string alone makes getCategories request again.
     */
    public void saveResultToSharedPrefs(String sonuc) {
		if (!TextUtils.isEmpty(sonuc)) {
			switch (whichActivity) {				
			case ACTIVITY_TARIFLER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", sonuc);
				ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated", (System.currentTimeMillis()/1000));
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;
				
			case ACTIVITY_VIDEOLAR_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories", sonuc);
				ApplicationClass.getmPrefsEditor(getActivity()).putLong("videoCategoriesUpdated", (System.currentTimeMillis()/1000));
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;
				
			case ACTIVITY_MENULER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories", sonuc);
				ApplicationClass.getmPrefsEditor(getActivity()).putLong("menuCategoriesUpdated", (System.currentTimeMillis()/1000));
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
	 * Appends to dataList without clearing it, so callers clear it first.
	 */
	public void showDataOnList(String sonuc) {
		
		try {
			ArrayList<RecordCategories> sorguList = new ArrayList<RecordCategories>();
			// Gson returns null for empty input. The resulting exception is caught below, which
			// empties the list and blanks the cached string, so the next getCategories requests
			// again.
			sorguList = ApplicationClass.getGson().fromJson(sonuc, new TypeToken<List<RecordCategories>>() { }.getType());
			
			ArrayList<RecordCategories> altlar = new ArrayList<RecordCategories>();
			ArrayList<RecordCategories> usttekiler = new ArrayList<RecordCategories>();
			
			for (int i = 0 ; i < sorguList.size() ; i++) {
				RecordCategories xsorguListItem = sorguList.get(i);
				// A parent of "0" or "2219" marks a top-level entry; every other entry is treated
				// as a sub category.
				if (xsorguListItem.getParent().equals("0") || xsorguListItem.getParent().equals("2219")) {
					usttekiler.add(xsorguListItem);
				}
				else altlar.add(xsorguListItem);
					
			}
			
			// Synthetic first row standing for the whole type, handled by position 0 in the click
			// listener.
			RecordCategories tumTarifler = new RecordCategories();
			tumTarifler.setParent("0");
			
			switch (whichActivity) {
			case ACTIVITY_TARIFLER_CATEGORY:
				tumTarifler.setCat_name("Tüm Tarifler");
				break;
				
			case ACTIVITY_VIDEOLAR_CATEGORY:
				tumTarifler.setCat_name("Tüm Videolar");
				break;
				
			case ACTIVITY_MENULER_CATEGORY:
				tumTarifler.setCat_name("Tüm Menüler");
				break;
			}
			
			
			dataList.add(tumTarifler);
			
			// each main category is followed by its sub categories
			for (int i = 0 ; i < usttekiler.size() ; i++) {
				
				dataList.add(usttekiler.get(i));
				
				// Only direct children of a top-level entry are added, in the reply's order. An
				// entry whose parent is a sub category, or is missing from the reply, is not
				// shown.
				for (int j = 0 ; j < altlar.size() ; j++) {
					
					if (altlar.get(j).getParent().equals(usttekiler.get(i).getCat_ID())) {
						
						dataList.add(altlar.get(j));
						
					}
					
				}
				
			}			

			
			adapter.notifyDataSetChanged();
			// Sends the built list, with the list view and the type, to event bus subscribers.
			if (listView != null && dataList.size() > 0) ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
			
		} catch (Exception e) {
			// Any parse failure or null parent empties the list and, while attached, blanks the
			// cached JSON.
			dataList.clear();
			adapter.notifyDataSetChanged();
			if (getActivity() != null) saveResultToSharedPrefs("");
		}	
	}
	
	
	
	/** Activity Degiskenleri **/
	public static final int ACTIVITY_TARIFLER_CATEGORY = 5;
	/**
	 * These ids are also the values the record list receives under the whichActivity argument.
	 */
	public static final int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	public static final int ACTIVITY_MENULER_CATEGORY = 7;


}
