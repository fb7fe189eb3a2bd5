/*
 * Shows a recipe's or a user's submitted photos in a three-column grid and loads them from the
 * service 18 per page. onCreateView reads the arguments, sizes the columns, attaches an adapter
 * over imageSizesAll and requests page 1 through callBackFotolar. Each successful response is
 * appended to imageSizesAll, mirrored into shared preferences under "galeriImages" and pushed to
 * the grid. Scrolling near the end requests the next page while canLoadMore is true. A
 * GallerySetNextPagesEvent rebuilds the list and page counter from that preference.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.LruCache;

import com.android.volleynyt.RequestQueue;
import com.android.volleynyt.toolbox.ImageLoader;
import com.android.volleynyt.toolbox.Volley;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityUploadTarifPhoto;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterGridViewImage;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.GallerySetNextPagesEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the scroll listener itself so onScrollStateChanged can trigger paging.
 */
public class FragmentGridViewGallery extends BaseFragment implements AbsListView.OnScrollListener{

	private RequestQueue mRequestQueue;
	private ImageLoader mImageLoader;
	private GridView gridView;
	private Activity mContext=getActivity();
	/**
	 * Column count used both for the width calculation and for setNumColumns.
	 */
	private int NUM_OF_COLUMNS = 3;
	/**
	 * The one list the adapter reads; responses append to it and setNewImages replaces its
	 * contents, so the reference must stay the same.
	 */
	private ArrayList<UserPhotos> imageSizesAll=new ArrayList<UserPhotos>();
	private int padding = 15;
	private int columnWidth;
	/**
	 * Number of the last page requested; kayitlarReq increments it before each call, so the first
	 * request asks for page 1.
	 */
	private int pagination=0;
	private int lastPagination=0;
	/**
	 * True until the first successful response, which alone decides whether the empty-state view
	 * replaces the grid.
	 */
	private boolean firstOpen=true;
	private AdapterGridViewImage adapter;
	
	private boolean isLastPage=false;
	String selectedTarifId;
	String selectedTarifName;
	String type;
	String userId;
	RelativeLayout rlYapCekYolla;
	ImageView ivYapCekYolla;
	TextView tvYapCekYolla;
	LinearLayout llLoadingBar;
	/**
	 * False in the arguments skips all network loading and shows the empty-state view at once.
	 */
	private boolean isPhotosExist=true;
	ServiceCallback callBackFotolar;
	CVNoRecord cvNoRecordGaleri;
	TextView tvLoadingTarifDefteri;
	/**
	 * Cleared when a request starts and set again only when a response brings a full page of 18,
	 * which keeps requests from overlapping and stops paging after a short page.
	 */
	boolean canLoadMore=true;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.activity_grid_view, container, false);
		setHasOptionsMenu(true);
		// Registration lets setNewImages receive events; it is undone in onDestroy.
		ApplicationClass.getEventBus().register(this);
		// Views must be bound before the arguments are read, because the profile branches hide
		// rlYapCekYolla.
		createViews(v);
		Bundle bundle = this.getArguments();
		if(bundle!= null){
			selectedTarifId=bundle.getString("selectedTarifId");
			isPhotosExist=bundle.getBoolean("isPhotosExist",true);
			type=bundle.getString("type");
			// Both profile types load by userId and hide the photo-send button; any other type
			// loads by selectedTarifId.
			if(type!=null && type.equals("profil")){
				userId=bundle.getString("userId");
				((BaseActivity)getActivity()).setActionBarTitle("Tarif Fotoğrafları");
				rlYapCekYolla.setVisibility(View.GONE);
			}else if(type!=null && type.equals("myProfile")){
				userId=bundle.getString("userId");
				((BaseActivity)getActivity()).setActionBarTitle("Gönderdiğim Fotoğraflar");
				rlYapCekYolla.setVisibility(View.GONE);
			}else{
				((BaseActivity)getActivity()).setActionBarTitle("Tarif Fotoğrafları");
				selectedTarifName=bundle.getString("selectedTarifName");
			}
		}
		if (mRequestQueue == null) {
			mRequestQueue = Volley.newRequestQueue(getActivity());
		}
		// Runs before the adapter is built because columnWidth is passed to it.
		setGridViewSettings();
		adapter = new AdapterGridViewImage(getActivity(),imageSizesAll,columnWidth);
		gridView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		if(isPhotosExist){
			// The callback must exist before kayitlarReq, which hands callBackFotolar to the
			// service.
			createCallBacks();
			kayitlarReq();
		}else{
			gridView.setVisibility(View.GONE);
			cvNoRecordGaleri.setData("Fotoğraf Bulunamadı", 25, R.color.genel_bg);
			cvNoRecordGaleri.setVisibility(View.VISIBLE);
		}
		setImageLoader();
		setFonts();
		setListeners();
		return v;
	}
	@Override
	public void onResume() {
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		super.onResume();
	}
	@Override
	public void createViews(View v) {
		super.createViews(v);
		gridView = (GridView) v.findViewById(R.id.grid_view);
		cvNoRecordGaleri=(CVNoRecord)v.findViewById(R.id.cvNoRecordGaleri);
		rlYapCekYolla=(RelativeLayout)v.findViewById(R.id.rlYapCekYolla);
		ivYapCekYolla=(ImageView)v.findViewById(R.id.ivYapCekYollaIcon);
		tvYapCekYolla=(TextView)v.findViewById(R.id.tvYapCekYolla);
		llLoadingBar=(LinearLayout)v.findViewById(R.id.llLoadingBar);
		tvLoadingTarifDefteri=(TextView)v.findViewById(R.id.tvLoadingTarifDefteri);
		
		NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Raleway-Medium.ttf");
		tvLoadingTarifDefteri.setTypeface(NeoSans_StdMedium);
		tvYapCekYolla.setTypeface(NeoSans_StdMedium);
	}
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		menu.clear();
		((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
		((ActivityMainFragmentHolder)getActivity()).setTabVisibility(false);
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
	
	@Override
	protected void setFonts() {
		super.setFonts();
		tvLoadingTarifDefteri.setTypeface(NeoSans_StdMedium);
		tvYapCekYolla.setTypeface(NeoSans_StdMedium);
	}
	@Override
	protected void setListeners() {
		super.setListeners();
		gridView.setOnScrollListener(this);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FragmentFullScreenGallery fragment=new FragmentFullScreenGallery();
				Bundle bundle=new Bundle();
				// The clicked grid position and the same ids this grid loaded with let the
				// full-screen gallery open on the same photo.
				bundle.putInt("position", position);
				bundle.putString("selectedTarifName", selectedTarifName);
				bundle.putString("selectedTarifId", selectedTarifId);
				bundle.putString("userId", userId);
				fragment.setArguments(bundle);
				((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragment);
				lastPagination=pagination;
			}
		});
		rlYapCekYolla.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without the "isLogin" preference only a snackbar is shown; otherwise the upload
				// screen opens for this recipe.
				if(!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false)){
					((ActivityMainFragmentHolder)getActivity()).showSnackBar("Fotoğraf yollamak için üye girişi yapmalısınız.", false, "", 0);
				}else{
					Intent intent=new Intent(getActivity(), ActivityUploadTarifPhoto.class);
					intent.putExtra("selectedTarifId", selectedTarifId);
					getActivity().startActivity(intent);
				}
			}
		});
	}
	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		callBackFotolar= new ServiceCallback() {
			
			@Override
			public void done(String result, ServiceException e) 
			{
				// The loading bar is hidden for every response, success or error.
				llLoadingBar.setVisibility(View.GONE);
				if(e==null)
				{
					ArrayList<UserPhotos> listFotolar = new ArrayList<UserPhotos>();
					listFotolar=(ArrayList<UserPhotos>) ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>(){}.getType());
					try{
					// A parsed list of null makes size() throw, and the catch below then shows the
					// empty-state view.
					if(listFotolar.size()!=0){
						imageSizesAll.addAll(listFotolar);
					}
					// A page of exactly 18 suggests more may follow; with 17 or fewer canLoadMore
					// stays false and scrolling requests nothing more.
					if(listFotolar.size()>=18){
						canLoadMore=true;
					}
					if(firstOpen){
						firstOpen=false;
						if(listFotolar.size()==0){
							gridView.setVisibility(View.GONE);
							cvNoRecordGaleri.setData("Fotoğraf Bulunamadı", 25, R.color.genel_bg);
							cvNoRecordGaleri.setVisibility(View.VISIBLE);
						}
					}
					}
					catch(Exception ex){
						gridView.setVisibility(View.GONE);
						cvNoRecordGaleri.setData("Fotoğraf Bulunamadı", 25, R.color.genel_bg);
						cvNoRecordGaleri.setVisibility(View.VISIBLE);
					}
					// The whole accumulated list is saved, not just this page, so setNewImages can
					// later restore everything loaded so far.
					saveDataToSharedPref(imageSizesAll);
					adapter.notifyDataSetChanged();
				}
				else
				{
					// Only a "Retry" error is retried: decrementing first means kayitlarReq's
					// increment requests the same page again, e.g. a failed page 3 goes 3 → 2 → 3.
					// Other errors leave canLoadMore false, so paging stops.
					if(e.getMessage().equalsIgnoreCase("Retry")){
						pagination--;
						kayitlarReq();
					}
				}

			}
		};
	}
	private void saveDataToSharedPref(ArrayList<UserPhotos> imageSizesAll) {
		String json=ApplicationClass.gson.toJson(imageSizesAll);
		ApplicationClass.getmPrefsEditor(getActivity()).putString("galeriImages", json);
		ApplicationClass.getmPrefsEditor(getActivity()).commit();
	}
	/**
	 * Returns screen width
	 */
	public int getScreenWidth() {
		WindowManager wm = (WindowManager) getActivity()
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		Point size = new Point();
		// Falls back to the older Display width and height getters when getSize is unavailable.
		try {
			display.getSize(size);
		} catch (java.lang.NoSuchMethodError ignore) { // Older device
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		return size.x;
	}
	


	public void kayitlarReq() {
		llLoadingBar.setVisibility(LinearLayout.VISIBLE);
		// Blocks further scroll-triggered loads until a response re-enables them.
		canLoadMore=false;
			pagination++;
			// Both branches ask for 18 items per page, the same size the callback and setNewImages
			// use to reason about pages.
			if(type!=null && (type.equals("profil") || type.equals("myProfile") )){
				ServiceOperations.serviceReq(getActivity(), "profileUserPhotos" + "/" + userId+"/?filter[posts_per_page]=18&filter[page]="+pagination , null, callBackFotolar);
			}else{
				ServiceOperations.serviceReq(getActivity(), "recipeUserPhotos" + "/" + selectedTarifId.trim()+"/?filter[posts_per_page]=18&filter[page]="+pagination , null, callBackFotolar);
			}
		}
	
	

	public void setImageLoader(){
		mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
			// LruCache without a sizeOf override counts entries, so at most 10 bitmaps are kept,
			// keyed by URL.
			private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(10);

			public void putBitmap(String url, Bitmap bitmap) {
				mCache.put(url, bitmap);
			}

			public Bitmap getBitmap(String url) {
				return mCache.get(url);
			}
		});
	}

	public void setGridViewSettings(){
		// Calculating list-view image size
		int avalibleWidth = getScreenWidth()- (NUM_OF_COLUMNS + 1) * 8;
		columnWidth = avalibleWidth / NUM_OF_COLUMNS;

		// Gridview configuration
		gridView.setNumColumns(NUM_OF_COLUMNS);
	}

	
	@Subscribe
	public void setNewImages(GallerySetNextPagesEvent event){
		// Reads the list last saved by saveDataToSharedPref and replaces the grid contents with
		// it.
		String json=ApplicationClass.getmSharedPrefs(getActivity()).getString("galeriImages", "");
		imageSizesAll.clear();
		ArrayList<UserPhotos> listFotolar=new ArrayList<UserPhotos>();
		listFotolar=(ArrayList<UserPhotos>) ApplicationClass.getGson().fromJson(json, new TypeToken<List<UserPhotos>>(){}.getType());
		imageSizesAll.addAll(listFotolar);
		// Recomputes the last loaded page from the item count, rounding up: 36 items give page 2,
		// 40 items give 40 / 18 = 2, plus 1 = page 3. The next kayitlarReq then asks for the
		// following page.
		if (imageSizesAll.size()%18 == 0) {
			pagination = imageSizesAll.size() / 18;
	    }else{
	    	pagination = (imageSizesAll.size() / 18) + 1;
	    }
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		ApplicationClass.getEventBus().unregister(this);
		if (mRequestQueue != null) {
			// Stops the queue created in onCreateView.
			mRequestQueue.stop();
		}
		super.onDestroy();
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Checks only when scrolling stops, so a fling causes at most one request.
		if (scrollState == SCROLL_STATE_IDLE) {
            // Loads when the last visible item is within the final five, e.g. with 18 items,
            // position 13 or later qualifies.
            if (gridView.getLastVisiblePosition() >= gridView.getCount() - 5){
            	Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
            	if(canLoadMore)
            	kayitlarReq();
            }
        }
	}
}
