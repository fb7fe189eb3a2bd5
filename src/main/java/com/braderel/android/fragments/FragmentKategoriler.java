/*
 * Shows a category list for one of four content types, chosen by the integer "whichActivity"
 * argument, and opens a listing fragment for the selected category. onCreateView reads that
 * argument, builds the adapter and callback, then calls getCategories, which shows cached JSON
 * from shared preferences if it is under an hour old and otherwise asks ServiceOperations for it.
 * The service callback caches responses that parse, falls back to the cache on an empty response,
 * and passes the JSON to showDataOnList. That method puts an "all" entry first, then each
 * top-level category followed by its direct children. whichActivity drives every switch: cache
 * keys, request name, title, the "all" label and the arguments passed on.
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
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKategorilerRv;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

/**
 * Every switch below picks its cache keys, request and labels from these four constants, so a new
 * content type needs a case in each of them.
 */
public class FragmentKategoriler extends BaseFragment implements AdapterKategorilerRv.OnCategorySelectedListener {
	public static final int ACTIVITY_TARIFLER_CATEGORY = 5;
	public static final int ACTIVITY_VIDEOLAR_CATEGORY = 6;
	public static final int ACTIVITY_MENULER_CATEGORY = 7;
	public static final int ACTIVITY_MENULER_BLOG = 14;

	/**
	 * The adapter is built over dataList, and the service callback clears both when a fresh
	 * response arrives.
	 */
	RecyclerView rv;
	AdapterKategorilerRv adapter;
	ServiceCallback callback;
	ImageView ivSubMenu;
	private Menu optionsMenu;
	ArrayList<Object> dataList = new ArrayList<>();

	/**
	 * Stays 0 when no arguments are given; 0 matches no case, so the plain "getCategories" request
	 * is sent, nothing is cached and the "all" entry gets no name.
	 */
	int whichActivity;

	@Override
	public void onResume() {
		// The screen view is reported twice, once through ApplicationClass.sendScreenView and once
		// as a hit on the app tracker, before the superclass resumes.
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		ApplicationClass.sendScreenView("Kategoriler","FragmentKategoriler");
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View layout =  inflater.inflate(R.layout.fragment_kategoriler, container, false);

		setHasOptionsMenu(true);

		// whichActivity must be read before getCategories and setActivityVariables, because both
		// switch on it.
		Bundle bundle = getArguments();
		if(bundle != null){
			whichActivity = bundle.getInt("whichActivity");
		}

		// createViews and createCallBacks must run before getCategories, which can call
		// showDataOnList (needs adapter) or CategoriesReq (needs callback) right away.
		createViews(layout);
		createCallBacks();
		getCategories();
		setFonts();
		setListeners();
		setActivityVariables();
        ((BaseActivity) getActivity()).setActionBarProps(true);

		return layout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void createViews(View view) {
		super.createViews(view);
		rv = (RecyclerView) view.findViewById(R.id.rv);
		adapter = new AdapterKategorilerRv(dataList, getActivity(), this);
		LinearLayoutManager llm = new LinearLayoutManager(getActivity());



		// Pagination is off because the whole category list arrives in one response.
		adapter.setInitPage(1);
		adapter.setPaginationEnabled(false);

		rv.setLayoutManager(llm);
		rv.setAdapter(adapter);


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

		callback=new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {

				// The progress bar is hidden for both success and error, but only while the
				// fragment is still attached.
				if(getActivity()!=null) {
					((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
				}
				// Errors other than "Retry" (compared case-insensitively) only hide the progress
				// bar; the list is left as it is.
				if(e==null) {
					// Old rows are dropped before the new result is added, so repeated responses
					// do not stack.
					adapter.removeAllItems();
					dataList.clear();
					// An empty response falls back to the cached categories
					switch (whichActivity){
						case ACTIVITY_TARIFLER_CATEGORY:
							if(result.equals("")){
								result=ApplicationClass.getmSharedPrefs(getActivity()).getString("tarifCategories","");
							}else{
								// Only a non-empty response that parses as a category list refreshes
								// the cache and its timestamp, so a failed fetch never overwrites
								// good cached data.
								saveResultToSharedPrefs(result);
							}
							break;
						case ACTIVITY_VIDEOLAR_CATEGORY:
							if(result.equals("")){
								result=ApplicationClass.getmSharedPrefs(getActivity()).getString("videoCategories","");
							}else{
								saveResultToSharedPrefs(result);
							}
							break;
						case ACTIVITY_MENULER_CATEGORY:
							if(result.equals("")){
								result=ApplicationClass.getmSharedPrefs(getActivity()).getString("menuCategories","");
							}else{
								saveResultToSharedPrefs(result);
							}
							break;
						case ACTIVITY_MENULER_BLOG:
							if(result.equals("")){
								result=ApplicationClass.getmSharedPrefs(getActivity()).getString("blogCategories","");
							}else{
								saveResultToSharedPrefs(result);
							}
							break;
					}
					showDataOnList(result);
				} else  if(e.getMessage().equalsIgnoreCase("Retry")){
					dataList.clear();
					getCategories();

				}
			}
		};
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);

	}

    /**
     * Opens the listing for the whole content type: only whichActivity is passed, with no category
     * slug or name. If whichActivity matches no case, nothing opens.
     */
    public void openTumTarifler(){
        FragmentKayitListeleViewPager tarifListele = new FragmentKayitListeleViewPager();
        Bundle args = new Bundle();

        switch (whichActivity){
            case ACTIVITY_TARIFLER_CATEGORY:
                args.putInt("whichActivity",ACTIVITY_TARIFLER_CATEGORY);
                tarifListele.setArguments(args);
                ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(tarifListele);
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:
                args.putInt("whichActivity",ACTIVITY_VIDEOLAR_CATEGORY);
                tarifListele.setArguments(args);
                ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(tarifListele);
                break;
            case ACTIVITY_MENULER_CATEGORY:
                args.putInt("whichActivity",ACTIVITY_MENULER_CATEGORY);
                tarifListele.setArguments(args);
                ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(tarifListele);
                break;
            case ACTIVITY_MENULER_BLOG:
                args.putInt("whichActivity",ACTIVITY_MENULER_BLOG);
                tarifListele.setArguments(args);
                ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(tarifListele);
                break;
        }

    }
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		// Clearing first keeps the host activity's menu items from stacking with this fragment's
		// menu.
		menu.clear();
		inflater.inflate(R.menu.fragment_kategoriler, menu);
        ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder)getActivity()).setTabVisibility(false);

		optionsMenu = menu;
		// The title is set again here so it is restored whenever the options menu is rebuilt.
		setActivityVariables();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// The home (up) button goes through the activity's own back stack rather than the default
		// handling.
		if (id == android.R.id.home){
			((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
			return true;
		}
        return super.onOptionsItemSelected(item);
	}
	public void CategoriesReq(){
		// Any failure while showing the progress bar, such as the activity not being an
		// ActivityMainFragmentHolder, is printed and the request is still sent.
		try {
			((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
		}catch(Exception e){
			e.printStackTrace();
		}
		// The default name doubles as the request for a whichActivity with no case; the other
		// types add a post_type query.
		String requestName = "getCategories";
		switch (whichActivity){
			case ACTIVITY_TARIFLER_CATEGORY:
				requestName="getCategories";
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				requestName="getCategories?post_type=video";
				break;
			case ACTIVITY_MENULER_CATEGORY:
				requestName="getCategories?post_type=menu";
				break;
			case ACTIVITY_MENULER_BLOG:
				requestName="getCategories?post_type=blog";
				break;
		}
		ServiceOperations.serviceReq(getActivity(), requestName, null, callback);
	}
	public void setActivityVariables(){
		switch (whichActivity){
			case ACTIVITY_TARIFLER_CATEGORY:
				if(getActivity() != null) {
					((BaseActivity) getActivity()).setActionBarTitle("Tarif Kategorileri");
				}
				break;
			case ACTIVITY_VIDEOLAR_CATEGORY:
				if(getActivity() != null) {
					((BaseActivity) getActivity()).setActionBarTitle("Video Kategorileri");
				}
				break;
			case ACTIVITY_MENULER_CATEGORY:
				if(getActivity() != null) {
					((BaseActivity) getActivity()).setActionBarTitle("Menü Kategorileri");
				}
				break;
			case ACTIVITY_MENULER_BLOG:
				if(getActivity() != null) {
					((BaseActivity) getActivity()).setActionBarTitle("Blog Kategorileri");
				}
				break;
		}
	}
	/**
	 * Returns nothing; it shows cached data or triggers a request, and the response comes back
	 * later through callback.
	 */
	public void getCategories(){
		try {
			dataList.clear();
			String result="";
			// A missing timestamp stays 0, so the age is about the current epoch seconds, far over
			// an hour, and a request is made.
			long updated=0;
			switch (whichActivity){
				case ACTIVITY_TARIFLER_CATEGORY:
					result=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("tarifCategories","");
					updated=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("tarifCategoriesUpdated",0);
					break;
				case ACTIVITY_VIDEOLAR_CATEGORY:
					result=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("videoCategories","");
					updated=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("videoCategoriesUpdated",0);
					break;
				case ACTIVITY_MENULER_CATEGORY:
					result=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("menuCategories","");
					updated=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("menuCategoriesUpdated",0);
					break;
				case ACTIVITY_MENULER_BLOG:
					result=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("blogCategories","");
					updated=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("blogCategoriesUpdated",0);
					break;
			}

			// Cached categories are reused for up to an hour
			long diff = Math.abs(updated - System.currentTimeMillis() / 1000);
			if (TextUtils.isEmpty(result) || diff >3600) {
				CategoriesReq();
			}else{
				showDataOnList(result);
			}
		}catch (Exception e){

			// Any exception here, such as a detached fragment making getActivity() null, is
			// printed and nothing is shown or requested.
			e.printStackTrace();
		}
	}

	/**
	 * A response that is empty or does not parse as a category list stores an empty string but
	 * leaves the old timestamp; getCategories treats an empty string as a reason to request again.
	 */
	public void saveResultToSharedPrefs(String result){
		if(!TextUtils.isEmpty(result) && isCategoryList(result)) {
			switch (whichActivity) {
				case ACTIVITY_TARIFLER_CATEGORY:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", result);
					ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated", System.currentTimeMillis() / 1000);
					// The editor is fetched again for each call, so the two puts and the commit
					// only land together if ApplicationClass returns the same editor each time.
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
				case ACTIVITY_MENULER_BLOG:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("blogCategories", result);
					ApplicationClass.getmPrefsEditor(getActivity()).putLong("blogCategoriesUpdated", System.currentTimeMillis() / 1000);
					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;
			}
		}else {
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
				case ACTIVITY_MENULER_BLOG:
					ApplicationClass.getmPrefsEditor(getActivity()).putString("blogCategories", "");

					ApplicationClass.getmPrefsEditor(getActivity()).commit();
					break;
			}
		}
	}

	/**
	 * Returns false when Gson throws on the text or yields null, for example for the JSON literal
	 * null.
	 */
	private boolean isCategoryList(String result){
		try {
			List<RecordCategories> list = ApplicationClass.getGson().fromJson(result, new TypeToken<List<RecordCategories>>(){}.getType());
			return list != null;
		} catch (Exception e){
			return false;
		}
	}

	public void showDataOnList(String result){
		List<RecordCategories> childList;
		List<RecordCategories> topLevelList;
		try {

			ArrayList<RecordCategories> categories = new ArrayList<RecordCategories>();
			// If the text does not parse, the exception is caught below and the list stays empty
			// apart from earlier rows.
			categories = ApplicationClass.getGson().fromJson(result,new TypeToken<List<RecordCategories>>(){}.getType());

			childList=new ArrayList<>();
			topLevelList=new ArrayList<>();

				// Parents "0" and "2219" mark top-level categories
				for (int i = 0; i < categories.size(); i++) {
					RecordCategories r = categories.get(i);
					// getParent() must be non-null for every record, or the exception stops the
					// whole list before any row is added.
					if(r.getParent().equals("0")|| r.getParent().equals("2219")){
						topLevelList.add(r);
					}else{
						childList.add(r);
					}
				}



				// This synthetic entry always becomes row 0, which onSelected treats as "open
				// everything" instead of reading its slug.
				RecordCategories genelKat= new RecordCategories();
				genelKat.setParent("0");
				switch (whichActivity){
					case ACTIVITY_TARIFLER_CATEGORY:
						genelKat.setCat_name("Tüm Tarifler");
						break;
					case ACTIVITY_MENULER_CATEGORY:
						genelKat.setCat_name("Tüm Menüler");
						break;
					case ACTIVITY_MENULER_BLOG:
						genelKat.setCat_name("Tüm Blog");
						break;
					case ACTIVITY_VIDEOLAR_CATEGORY:
						genelKat.setCat_name("Tüm Videolar");
						break;
				}
				adapter.addItem(genelKat, adapter.getItemCount());




				// Only direct children of a top-level category are shown. Example: A (id 5, parent
				// 0), B (parent 5), C (parent 9) gives rows: all, A, B; C is left out because no
				// top-level category has id 9.
				for (int j = 0; j < topLevelList.size(); j++) {
					adapter.addItem(topLevelList.get(j), adapter.getItemCount());

					for (int k = 0; k < childList.size(); k++) {
						if(childList.get(k).getParent().equals(topLevelList.get(j).getCat_ID())) {

							adapter.addItem(childList.get(k), adapter.getItemCount());
						}
					}

				}


		}catch (Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Row 0 is the synthetic "all" entry and opens the unfiltered listing. Any other row passes
	 * its slug and name along with the content type to the listing fragment.
	 */
	@Override
	public void onSelected(final RecordCategories category, int position) {

		if(position==0){
			openTumTarifler();
		}else {
			FragmentKayitListeleViewPager listFragment = new FragmentKayitListeleViewPager();
			Bundle b = new Bundle();
			b.putInt("whichActivity", whichActivity);
			b.putString("catSlug", category.getSlug());
			b.putString("catName", category.getName());
			listFragment.setArguments(b);
			((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(listFragment);

		}

	}
}
