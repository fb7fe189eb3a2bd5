/*
 * Shows the category list for one of three content kinds, chosen by whichActivity, which nothing
 * in this class reassigns, so it keeps the menu kind. When the view is created, the categories
 * come from SharedPreferences if the cached JSON is less than a day old; otherwise a service
 * request is sent. That request's callback caches the response and falls back to the cache on
 * failure. showDataOnList turns the JSON into a flat dataList: a synthetic "all" row, then each
 * top-level category followed by its direct children. The adapter, the row-click handler and the
 * posted SelectTabEvent all share that list.
 */
package com.braderel.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class FragmentKategorilerMenu extends RootFragment {




	/**
	 * Kind codes. Each switch below uses the code to pick the SharedPreferences keys, request
	 * suffix, action bar title and "all" label. The code is also passed as "whichActivity" to
	 * FragmentKayitListeleViewPager and inside SelectTabEvent. A value outside these three matches
	 * no case, so none of those steps run.
	 */
	public static final int ACTIVITY_TARIFLER_CATEGORY = 5;
	public static final int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	public static final int ACTIVITY_MENULER_CATEGORY = 7;

	AdapterKategoriler adapter;

	ServiceCallback callback;
	ImageView ivSubMenu;

	ListView listView;

	/**
	 * The adapter is built over this same list. Every load clears and refills it in place and then
	 * calls notifyDataSetChanged, and a clicked row's position is used directly as an index into
	 * it.
	 */
	ArrayList<RecordCategories> dataList = new ArrayList<RecordCategories>();


	

	int whichActivity = ACTIVITY_MENULER_CATEGORY;








	@Override
	public void onResume() {
		// Sends a screen-view hit named after this class to the app tracker each time the fragment
		// resumes.
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
				ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		super.onCreateView(inflater, container, savedInstanceState);
		View v=inflater.inflate(R.layout.fragment_kategoriler,container, false);

		
		setHasOptionsMenu(true);

		// createViews must come before getCategories, because a fresh cache goes straight to
		// showDataOnList, which uses the adapter and listView. createCallBacks must also come
		// first, because a stale cache sends the request with callback.
		createViews(v);
		createCallBacks();
		getCategories();
		setFonts();
		setListeners();
		setActivityVariables(); 
		((BaseActivity) getActivity()).setActionBarProps(true);

		return v;
	}  





	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);

	}

	@Override
	protected void createViews(View v){
		super.createViews(v);

		listView = (ListView)v.findViewById(R.id.listView1);
		adapter = new AdapterKategoriler(getActivity(), R.layout.row_kategori, dataList);

		listView.setAdapter(new QuickReturnAdapter(adapter));



	}


	@Override
	protected void setListeners(){
		super.setListeners();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> av, View v, int position, long arg3) {

				// Row 0 is always the synthetic "all" entry added by showDataOnList. It has no
				// slug, so it opens the unfiltered listing instead.
				if(position == 0)
				{
					openTumTarifler();
				}
				else{

					FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();

					Bundle bundle = new Bundle();

					bundle.putInt("whichActivity", whichActivity);

					// Example: with rows [all, 10, 11], a tap on position 2 passes category 11's
					// slug and name.
					bundle.putString("catSlug", dataList.get(position).getSlug());
					bundle.putString("catName", dataList.get(position).getName());
					
					fragmentKayitListele.setArguments(bundle);


					((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);
				}


			}
		});


	}


	@Override
	protected void setFonts(){
		super.setFonts();


	}
	@Override
	protected void createCallBacks(){
		super.createCallBacks();

		callback = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException exception) {
				// The activity may already be detached when the response arrives, so activity
				// calls on this path are checked for null first.
				if(getActivity() != null)	
					((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);

				if (exception != null && getActivity() != null) {
					// On failure the cached categories, if any, are shown instead.
					String cached = ApplicationClass.getmSharedPrefs(getActivity()).getString(
							whichActivity == ACTIVITY_TARIFLER_CATEGORY ? "tarifCategories"
									: whichActivity == ACTIVITY_VIDEOLAR_CATEGORY ? "videoCategories" : "menuCategories", "");
					if(!TextUtils.isEmpty(cached)) {
						dataList.clear();
						showDataOnList(cached);
					}
				}
				// An empty body counts as no new data: the cached JSON for the kind is shown and
				// left as it was. A non-empty body replaces the cache and resets its timestamp.
				if (exception == null) {

					// showDataOnList only appends, so the old rows are dropped here first.
					dataList.clear();
					
					switch (whichActivity) {
					case ACTIVITY_TARIFLER_CATEGORY:

						if(result.equals("")){
							result = ApplicationClass.getmSharedPrefs(getActivity()).
									getString("tarifCategories", "");
						}else
						{
							saveResultToSharedPrefs(result);
						}
						break;
						
					case ACTIVITY_VIDEOLAR_CATEGORY:
						if(result.equals("")){
							result = ApplicationClass.getmSharedPrefs(getActivity()).
									getString("videoCategories", "");
						}else
						{
							saveResultToSharedPrefs(result);
						}
						break;
						
					case ACTIVITY_MENULER_CATEGORY:
						if(result.equals("")){
							result = ApplicationClass.getmSharedPrefs(getActivity()).
									getString("menuCategories", "");
						}else
						{
							saveResultToSharedPrefs(result);
						}
						break;

					}


					showDataOnList(result);
					
					
				}



			}
		};

	}


	@Override
	public void onClick(View v){
		super.onClick(v);

	}



	/**
	 * Opens the listing with only the kind code, without catSlug or catName. For a kind outside
	 * the three codes it does nothing.
	 */
	public void openTumTarifler(){

		FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();

		Bundle bundle = new Bundle();

		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:


			bundle.putInt("whichActivity", ACTIVITY_TARIFLER_CATEGORY);



			fragmentKayitListele.setArguments(bundle);


			((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);

			break;

			case ACTIVITY_VIDEOLAR_CATEGORY:

				bundle.putInt("whichActivity", ACTIVITY_VIDEOLAR_CATEGORY);
									
									fragmentKayitListele.setArguments(bundle);


									((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);

									break;
									
									
			case ACTIVITY_MENULER_CATEGORY:

				bundle.putInt("whichActivity", ACTIVITY_MENULER_CATEGORY);
						
						fragmentKayitListele.setArguments(bundle);


						((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListele);

						break;

		}

	}
	private Menu optionsMenu;
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {	
		super.onCreateOptionsMenu(menu, mInflater);
		// Clearing first means only this fragment's inflated items remain in the menu.
		menu.clear();
		mInflater.inflate(R.menu.fragment_kategoriler, menu);
		

		((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);

		optionsMenu = menu;
		
		Log.d("MENU SIZE", "" + dataList.size());
		// The event is posted here as well as after loading, so subscribers receive the current
		// list whenever the menu is rebuilt and data is already present.
		if(listView != null && dataList.size() > 0){
			ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
		}
		setActivityVariables();
	}

	@Override

	public boolean onOptionsItemSelected(MenuItem item) {
		boolean dropdownView = false;

		switch (item.getItemId()) {
		// The up button goes back through the activity's stack, and returning true marks the item
		// as handled.
		case android.R.id.home:
			((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
			dropdownView= true;
			break;

			
		default:
			dropdownView = super.onOptionsItemSelected(item);
			break;

		}
		return dropdownView;		
	}





	public void CategoriesReq(){
		// The progress bar call is wrapped in a try block, so a null or differently typed activity
		// does not stop the request.
		try {
			((ActivityMainFragmentHolder)getActivity()).setProgressBar(true);
		} catch (Exception e) {
		}

		
		String url = "getCategories";
		
		// Recipes use the bare "getCategories" endpoint. Videos and menus add a post_type query.
		switch (whichActivity) {
		
		
		case ACTIVITY_VIDEOLAR_CATEGORY:
			url += "?post_type=video";
			break;
			
		case ACTIVITY_MENULER_CATEGORY:
			url += "?post_type=menu";
			break;
		}
		ServiceOperations.serviceReq(getActivity(), url, null, callback);
	}



	public void setActivityVariables(){
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			
			if(getActivity() != null)
				((BaseActivity) getActivity()).setActionBarTitle("Tarif Kategorileri");

			break;

		case ACTIVITY_VIDEOLAR_CATEGORY:
			if(getActivity() != null)
				((BaseActivity) getActivity()).setActionBarTitle("Video Kategorileri");

			break;

		case ACTIVITY_MENULER_CATEGORY:
			if(getActivity() != null)
				((BaseActivity) getActivity()).setActionBarTitle("Menü Kategorileri");

			break;


		}

	}


	public void getCategories(){
		dataList.clear();
		String resultString = "";
		long updatedDate = 0l;
		switch (whichActivity) {
		case ACTIVITY_TARIFLER_CATEGORY:
			resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).
			getString("tarifCategories", "");
			updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).
					getLong("tarifCategoriesUpdated", 0l);
			break;
		case ACTIVITY_VIDEOLAR_CATEGORY:
			resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).
			getString("videoCategories", "");
			updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).
					getLong("videoCategoriesUpdated", 0l);
			break;
		case ACTIVITY_MENULER_CATEGORY:
			resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).
			getString("menuCategories", "");
			updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).
					getLong("menuCategoriesUpdated", 0l);
			break;

		}
		// Timestamps are saved in seconds, so this is the cache age in seconds, and abs also
		// accepts a timestamp in the future. Example: saved at 1,000,000 and now 1,050,000 gives
		// 50,000, which is within 86,400 (one day), so the cache is used. A missing timestamp
		// defaults to 0, which makes the age the whole epoch time, so a request is sent.
		long differencetimeStamp = Math.abs(updatedDate - System.currentTimeMillis()/1000);
		if( !TextUtils.isEmpty(resultString) && differencetimeStamp <= 86400)
		{

			showDataOnList(resultString);
		}else
			CategoriesReq();


	}



	/**
	 * Non-empty JSON is stored together with the current time in seconds. Empty input blanks the
	 * stored JSON but keeps the old timestamp. Because getCategories treats an empty string as
	 * missing, the next load then requests fresh data.
	 */
	public void saveResultToSharedPrefs(String result){
		if(!TextUtils.isEmpty(result))
		{
			switch (whichActivity) {
			case ACTIVITY_TARIFLER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).
				putString("tarifCategories", result);
				ApplicationClass.getmPrefsEditor(getActivity()).
				putLong("tarifCategoriesUpdated", System.currentTimeMillis()/1000);
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;
				
				
			case ACTIVITY_VIDEOLAR_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).
				putString("videoCategories", result);
				ApplicationClass.getmPrefsEditor(getActivity()).
				putLong("videoCategoriesUpdated", System.currentTimeMillis()/1000);
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;
				
			case ACTIVITY_MENULER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).
				putString("menuCategories", result);
				ApplicationClass.getmPrefsEditor(getActivity()).
				putLong("menuCategoriesUpdated", System.currentTimeMillis()/1000);
				ApplicationClass.getmPrefsEditor(getActivity()).commit();
				break;


			}
		}else{
			switch (whichActivity) {
			case ACTIVITY_TARIFLER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).
				putString("tarifCategories", "");
				ApplicationClass.getmPrefsEditor(getActivity()).
				commit();
				break;
				
				
			case ACTIVITY_VIDEOLAR_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).
				putString("videoCategories", "");
				ApplicationClass.getmPrefsEditor(getActivity()).
				commit();
				break;
				
			case ACTIVITY_MENULER_CATEGORY:
				ApplicationClass.getmPrefsEditor(getActivity()).
				putString("menuCategories", "");
				ApplicationClass.getmPrefsEditor(getActivity()).
				commit();
				break;
			}
		}
	}


	public void showDataOnList(String resultString){
		try {
			ArrayList<RecordCategories> sorguList = new ArrayList<RecordCategories>();
			// Each record's getParent is read as a string. Gson fills the records from the JSON
			// array.
			sorguList = ApplicationClass.getGson().fromJson(resultString, new TypeToken<List<RecordCategories>>(){}.getType());

			ArrayList<RecordCategories> subCategories = new ArrayList<RecordCategories>();
			ArrayList<RecordCategories> mainCategories = new ArrayList<RecordCategories>();
			
			
			for (int i = 0; i < sorguList.size(); i++) {
				RecordCategories selectedRecord = sorguList.get(i);
				// A parent of "0" or "2219" marks a top-level category; any other parent makes it
				// a subcategory.
				if(!selectedRecord.getParent().equals("0") && !selectedRecord.getParent().equals("2219")){
					subCategories.add(selectedRecord);	
				}
				else
				{
					mainCategories.add(selectedRecord);
				}
			}
			//Tüm Tarifler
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
			// Only subcategories whose parent equals a top-level cat_ID are added, each right
			// after that parent. Example: records {10, parent "0"}, {11, parent "10"}, {12, parent
			// "99"} give [all, 10, 11], and 12 is dropped.
			for (int i = 0; i < mainCategories.size(); i++) {
				dataList.add(mainCategories.get(i));
				for (int j = 0; j < subCategories.size(); j++) {
					if(subCategories.get(j).getParent().equals(mainCategories.get(i).getCat_ID())){
						dataList.add(subCategories.get(j));		
					}
				}
			}
			// The list is already filled in place, so notifying the adapter is enough to redraw
			// it.
			adapter.notifyDataSetChanged();
			
			Log.d("MENU SIZE**", "" + dataList.size());
			if(listView != null && dataList.size() > 0){
				ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
			}
			
		} catch (Exception e) {
			// Any parse or traversal failure, such as malformed JSON or a record without a parent,
			// ends here. The stored JSON for the kind is then blanked, so the next load fetches
			// from the service instead of failing on the same data.
			Log.e("FragmentKategorilerMenu", "Categories could not be shown", e);
			adapter.notifyDataSetChanged();
			// saveResultToSharedPrefs reaches the preferences editor through getActivity(), so it
			// is skipped when the fragment is detached.
			if (getActivity() != null) saveResultToSharedPrefs("");
		}
	}

}
