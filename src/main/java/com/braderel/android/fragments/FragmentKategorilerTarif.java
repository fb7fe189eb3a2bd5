/*
 * Shows the category list for one of three content modes (recipes, videos or menus), picked by
 * whichActivity. When the view is created it reads that mode's cached JSON from shared
 * preferences. It uses the cache if it is younger than a day, and otherwise asks the service,
 * whose callback stores or falls back to the cache. showDataOnList then rebuilds the shared
 * dataList in place: a synthetic "all" row first, then each top-level category followed by its
 * direct children. Tapping a row asks the host activity to open a FragmentKayitListeleViewPager,
 * passing the mode and, for real categories, the slug and name.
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

public class FragmentKategorilerTarif extends RootFragment {

	/**
	 * Backs the adapter and is cleared and refilled in place, so list positions match indexes here
	 * and clicks can read rows with dataList.get(position).
	 */
	ArrayList<RecordCategories> dataList=new ArrayList<RecordCategories>();

	ListView listView;
	ImageView ivSubMenu;

	/**
	 * Mode codes for whichActivity; they are also put into the "whichActivity" bundle argument for
	 * the next fragment. The field defaults to recipe categories.
	 */
	public static final int ACTIVITY_TARIFLER_CATEGORY=5;
	public static final int ACTIVITY_VIDEOLAR_CATEGORY=6;
    public static final int ACTIVITY_MENULER_CATEGORY=7;
	int whichActivity=ACTIVITY_TARIFLER_CATEGORY;

	AdapterKategoriler adapter;

	ServiceCallback callback;

	private Menu optionsMenu;


	@Override
	public void onResume() {
        // Sends an analytics screen view every time the fragment resumes, not only on first
        // creation.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        ApplicationClass.sendScreenView("Tarif Kategorileri", "FragmentKategorilerTarif");
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_kategoriler, container, false);

		// The order matters: createViews makes the adapter that showDataOnList notifies, and
		// createCallBacks must set callback before getCategories may pass it to CategoriesReq.
		setHasOptionsMenu(true);
		createViews(rootView);
        createCallBacks();
		getCategories();
        setFonts();
        setListeners();

        setActivityVariables();

		((BaseActivity)getActivity()).setActionBarProps(true);

		return rootView;
	}



	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	protected void createViews(View rootView) {
		super.createViews(rootView);
        listView=(ListView) rootView.findViewById(R.id.listView1);

        // The adapter gets the same dataList instance, so later clear/add calls only need
        // notifyDataSetChanged rather than a new adapter.
        adapter=new AdapterKategoriler(getActivity(),R.layout.row_kategori,dataList);
        // The list shows a QuickReturnAdapter wrapper, while the adapter field keeps the inner
        // AdapterKategoriler that showDataOnList notifies.
        listView.setAdapter(new QuickReturnAdapter(adapter));
	}

	@Override
	protected void setListeners() {
		super.setListeners();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // first row is the "all" entry
                if(position==0){
                    openTumTarifler();
                }else{
                    // Category rows pass the current mode plus the slug and name of the tapped
                    // entry, which is read by position because dataList order is the displayed
                    // order.
                    FragmentKayitListeleViewPager fragmentKayitListeleViewPager=new FragmentKayitListeleViewPager();
                    Bundle bundle = new Bundle();
                    bundle.putInt("whichActivity", whichActivity);
                    bundle.putString("catSlug",dataList.get(position).getSlug());
                    bundle.putString("catName",dataList.get(position).getName());
                    fragmentKayitListeleViewPager.setArguments(bundle);
                    ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListeleViewPager);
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
        callback=new ServiceCallback() {

            @Override
            public void done(String result,ServiceException e) {

                // The response can arrive after the fragment is detached, when getActivity() is
                // null, so the progress bar is hidden only while an activity is attached.
                if(getActivity()!=null){
                    ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
                }


            // On success a non-empty result is saved with a fresh timestamp and then shown. For
            // example, an empty response in video mode shows the stored "videoCategories" string
            // instead.
            if (e==null ){

                    dataList.clear();

                    // an empty response falls back to the cached categories
                    switch(whichActivity){
                        case ACTIVITY_TARIFLER_CATEGORY:

                            if(result.equals("")){
                                result=ApplicationClass.getmSharedPrefs(getActivity())
                                        .getString("tarifCategories", "");
                            }else{
                                saveResultToSharedPrefs(result);
                            }

                            break;

                        case ACTIVITY_VIDEOLAR_CATEGORY:

                            if(result.equals("")){
                                    result=ApplicationClass.getmSharedPrefs(getActivity())
                                            .getString("videoCategories", "");
                            }else{
                                    saveResultToSharedPrefs(result);
                            }

                            break;

                        case ACTIVITY_MENULER_CATEGORY:

                            if(result.equals("")){
                                result=ApplicationClass.getmSharedPrefs(getActivity())
                                        .getString("menuCategories", "");
                            }else{
                                saveResultToSharedPrefs(result);
                            }

                            break;

                    }


                    showDataOnList(result);


                }else if(getActivity()!=null){
                    // On a failed request the stale cached categories are shown, if any.
                    dataList.clear();
                    // Any mode other than video or menu maps to the recipe key, matching the
                    // default of whichActivity.
                    String key=whichActivity==ACTIVITY_VIDEOLAR_CATEGORY?"videoCategories"
                            :whichActivity==ACTIVITY_MENULER_CATEGORY?"menuCategories":"tarifCategories";
                    String cached=ApplicationClass.getmSharedPrefs(getActivity()).getString(key, "");
                    // Without a cached string the list just stays cleared; showDataOnList is
                    // skipped rather than given empty JSON.
                    if(!TextUtils.isEmpty(cached)){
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
	 * Opens the unfiltered list for the current mode: only "whichActivity" is put in the bundle,
	 * with no catSlug or catName. For a mode outside the three constants nothing happens.
	 */
	public void openTumTarifler(){
        FragmentKayitListeleViewPager fragmentKayitListeleViewPager=new FragmentKayitListeleViewPager();
        Bundle bundle = new Bundle();
		switch(whichActivity){
	        case ACTIVITY_TARIFLER_CATEGORY:

        		bundle.putInt("whichActivity", ACTIVITY_TARIFLER_CATEGORY);
                fragmentKayitListeleViewPager.setArguments(bundle);
        		((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListeleViewPager);


	            break;
	        case ACTIVITY_VIDEOLAR_CATEGORY:
	        	bundle.putInt("whichActivity", ACTIVITY_VIDEOLAR_CATEGORY);
                fragmentKayitListeleViewPager.setArguments(bundle);
                ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListeleViewPager);

	    		break;

            case ACTIVITY_MENULER_CATEGORY:
                bundle.putInt("whichActivity", ACTIVITY_MENULER_CATEGORY);
                fragmentKayitListeleViewPager.setArguments(bundle);
                ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentKayitListeleViewPager);

                break;

		}
	}




	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

		super.onCreateOptionsMenu(menu, inflater);
		// Clears items added by earlier menus, so only this fragment's menu items show after
		// inflating.
		menu.clear();
		inflater.inflate(R.menu.fragment_kategoriler, menu);
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
		optionsMenu = menu;


        // When the menu is rebuilt after the data has already loaded, the SelectTabEvent is posted
        // again with the current list.
        if(listView!=null&&dataList.size()>0){
            ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
        }


        setActivityVariables();

	}





	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {


		 switch (item.getItemId()) {
		 case android.R.id.home:
				 ((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
		   return true;

		 default:
		  return super.onOptionsItemSelected(item);
		 }

	 }

	/**
	 * Any exception from the progress-bar call, such as a null or differently typed activity, is
	 * swallowed so the request still goes out.
	 */
	public void CategoriesReq(){

        try{
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
        }catch(Exception e){}

        // Recipes use the plain method name, while video and menu add a post_type query. The
        // result arrives asynchronously in callback.
        String methodName="getCategories";
        switch(whichActivity){
            case ACTIVITY_TARIFLER_CATEGORY:
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:
                methodName="getCategories?post_type=video";
                break;
            case ACTIVITY_MENULER_CATEGORY:
                methodName="getCategories?post_type=menu";
                break;

        }

        ServiceOperations.serviceReq(getActivity(), methodName, null, callback);

	}


	/**
	 * Sets the action-bar title for the current mode. It runs both from onCreateView and from
	 * onCreateOptionsMenu and is skipped while no activity is attached.
	 */
	public void setActivityVariables(){
		switch(whichActivity){
	        case ACTIVITY_TARIFLER_CATEGORY:

	        	if(getActivity()!=null)((BaseActivity)getActivity()).setActionBarTitle("Tarif Kategorileri");

	            break;
	        case ACTIVITY_VIDEOLAR_CATEGORY:

	        	if(getActivity()!=null)((BaseActivity)getActivity()).setActionBarTitle("Video Kategorileri");

	    		break;

            case ACTIVITY_MENULER_CATEGORY:

                if(getActivity()!=null)((BaseActivity)getActivity()).setActionBarTitle("Menü Kategorileri");

                break;

		}
	}




	/**
	 * Chooses between the cache and the network for the current mode. It needs an attached
	 * activity, since it reads preferences through getActivity().
	 */
	public void getCategories(){

		dataList.clear();
        String categoriesString="";
		long lastUpdated=0;

		switch(whichActivity){
		case ACTIVITY_TARIFLER_CATEGORY:

            categoriesString=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext())
                    .getString("tarifCategories","");

            lastUpdated=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext())
                    .getLong("tarifCategoriesUpdated",0);

      		break;

		case ACTIVITY_VIDEOLAR_CATEGORY:


            categoriesString=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext())
                    .getString("videoCategories","");

            lastUpdated=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext())
                    .getLong("videoCategoriesUpdated",0);

      		break;

            case ACTIVITY_MENULER_CATEGORY:


                categoriesString=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext())
                        .getString("menuCategories","");

                lastUpdated=ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext())
                        .getLong("menuCategoriesUpdated",0);

                break;


		}


		// Timestamps are stored in seconds. A missing timestamp reads as 0, so the difference
		// equals the current epoch seconds and always exceeds a day. Using abs also refreshes when
		// the stored time is more than a day ahead.
		long timeDifference=Math.abs(lastUpdated-((long)System.currentTimeMillis()/1000));

		// cached categories are reused for one day (in seconds)
		if(TextUtils.isEmpty(categoriesString)||timeDifference>86400L){
			CategoriesReq();
		}else{
			showDataOnList(categoriesString);
		}



	}

	/**
	 * Writes the mode's JSON under its own key along with the save time in seconds.
	 */
	public void saveResultToSharedPrefs(String res){


		if(!TextUtils.isEmpty(res)){
			switch(whichActivity){
	            case ACTIVITY_TARIFLER_CATEGORY:


	            	ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories",res);
	    			ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated",
	                                        (long) (System.currentTimeMillis() / 1000));
	    			ApplicationClass.getmPrefsEditor(getActivity()).commit();

	                break;
	            case ACTIVITY_VIDEOLAR_CATEGORY:

	            	ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories",res);
	    			ApplicationClass.getmPrefsEditor(getActivity()).putLong("videoCategoriesUpdated",
	                                        (long) (System.currentTimeMillis() / 1000));
	    			ApplicationClass.getmPrefsEditor(getActivity()).commit();

	        		break;

                case ACTIVITY_MENULER_CATEGORY:


                    ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories",res);
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("menuCategoriesUpdated",
                            (long) (System.currentTimeMillis() / 1000));
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();

                    break;

			}

		}else{

			switch(whichActivity){
	            case ACTIVITY_TARIFLER_CATEGORY:


	                ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories","");
	    			ApplicationClass.getmPrefsEditor(getActivity()).commit();

	                break;
	            case ACTIVITY_VIDEOLAR_CATEGORY:

	            	ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories","");
	    			ApplicationClass.getmPrefsEditor(getActivity()).commit();

	        		break;

                case ACTIVITY_MENULER_CATEGORY:

                    ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories","");
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();

                    break;

			}




		}

	}

    /**
     * Parses the JSON array with Gson and groups it into one level of nesting. Example: A(id 10,
     * parent 0), B(parent 10) and C(parent 99, where 99 is not a top-level ID) give [all, A, B]; C
     * is not shown.
     */
    public void showDataOnList(String result){
        ArrayList<RecordCategories>dataList2=new ArrayList<RecordCategories>();
        // Any exception while parsing or grouping empties the list, notifies the adapter and blanks
        // the cached string, so the next getCategories requests again.
        try {
            new ArrayList<RecordCategories>();
            dataList2 = ApplicationClass.getGson().fromJson(result,
                    new TypeToken<List<RecordCategories>>(){}.getType());

            final ArrayList<RecordCategories> parents=new ArrayList<RecordCategories>();
            final ArrayList<RecordCategories> childs=new ArrayList<RecordCategories>();

            for(int i=0;i<dataList2.size();i++){

                // Entries whose parent is "0" or "2219" count as top-level, and every other entry
                // is treated as a child.
                if(dataList2.get(i).getParent().equals("0")||dataList2.get(i).getParent().equals("2219")){
                    parents.add(dataList2.get(i));
                }else{
                    childs.add(dataList2.get(i));
                }

            }

            // The synthetic row has parent "0" and only a name, so it carries no slug; clicks on
            // index 0 are sent to openTumTarifler instead.
            RecordCategories allCategories=new RecordCategories();
            allCategories.setParent("0");

            switch(whichActivity){
                case ACTIVITY_TARIFLER_CATEGORY:
                    allCategories.setCat_name("Tüm Tarifler");
                    break;
                case ACTIVITY_VIDEOLAR_CATEGORY:
                    allCategories.setCat_name("Tüm Videolar");
                    break;
                case ACTIVITY_MENULER_CATEGORY:
                    allCategories.setCat_name("Tüm Menüler");
                    break;

            }

            dataList.add(allCategories);

            // each parent is followed by its children
            for(int i=0;i<parents.size();i++){
                dataList.add(parents.get(i));

                for(int j=0;j<childs.size();j++){
                    // Children are matched by comparing their parent string with the parent's
                    // getCat_ID, and they keep their order from the response.
                    if(childs.get(j).getParent().equals(parents.get(i).getCat_ID())){
                        dataList.add(childs.get(j));
                    }
                }

            }

            adapter.notifyDataSetChanged();


            // Posts the built list for other listeners, and only when it holds at least the "all"
            // row.
            if(listView!=null&&dataList.size()>0){
                ApplicationClass.getEventBus().post(new SelectTabEvent(listView, whichActivity, dataList));
            }


        }catch(Exception e){
            dataList.clear();
            adapter.notifyDataSetChanged();
            if(getActivity()!=null){
                saveResultToSharedPrefs("");
            }
        }
    }


}
