/*
 * Shows a paged list of the user's comments fetched from the service, as one of two kinds chosen
 * by the "commentType" argument. onCreateView builds the views and the callback, then kayitlarReq
 * sends the first page request built by generateQuery. The shared callback appends each parsed
 * page to dataList, which the adapter displays. Stopping the scroll near the bottom requests the
 * next page, while swipe-to-refresh, a "Retry" error or a DeftereEkleEvent restart from page 1
 * through refreshList. The flags pagination, canLoadMore, isEndOfList and isRefresh carry the
 * paging state between requests and responses.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterProfilYorum;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.models.Comment;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentProfilYorum extends BaseFragment implements AbsListView.OnScrollListener
{
		
	ListView listViewProfilYorum;
	Context mContext = getActivity();
	AdapterProfilYorum adapter;
	AdapterSiralama adapterSiralama;
	/**
	 * Backing list handed straight to the adapter, so rows added here appear once
	 * notifyDataSetChanged is called.
	 */
	ArrayList<Comment> dataList = new ArrayList<Comment>();
	RelativeLayout rlGirisYapinizProfilYorum;
	LinearLayout llLoadingBarProfilYorum;
	TextView tvLoadingProfilYorum;
	ServiceCallback callback;
	String sToken;
	
	String userId;
	boolean isSearchOpened = true ;
	AlertDialog.Builder builderSingle;
	int whichElementSelectedGlobal;
	
	boolean isAlreadyOpened = false;
	boolean isRefresh = false;
	
	private SwipeRefreshLayout mSwipeRefreshLayout;
	
	int pagination = 0;
	int actionType;
	int commentType = 0;
	private Menu optionsMenu;
	
	ArrayList<SiralaAction> actions = new ArrayList<SiralaAction>();
	boolean isEndOfList = false ;
	boolean canLoadMore = true;
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
	}

	@Override
	public void onResume() 
	{
		// Sends a screen-view hit named after this class every time the fragment resumes.
		Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(getClass().getSimpleName());
		t.send(new HitBuilders.AppViewBuilder().build());
		
		super.onResume();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_profilyorum, container, false);
		sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
		// commentType must be read before createViews, because the adapter receives it in its
		// constructor there.
		Bundle bundle = getArguments();
		if(bundle!=null)
			this.commentType = bundle.getInt("commentType");
		createViews(view);
		setListeners();
		setFonts();
		createCallBacks();
		setHasOptionsMenu(true);
		
		kayitlarReq();
		return view;
	}

	@Override
	protected void createViews(View v) 
	{
		super.createViews(v);
		
		listViewProfilYorum = (ListView) v.findViewById(R.id.listViewProfilYorum);
		adapter = new AdapterProfilYorum(getActivity(), R.layout.row_profilyorum, dataList,commentType,this);
		rlGirisYapinizProfilYorum = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizProfilYorum);
		llLoadingBarProfilYorum = (LinearLayout) v.findViewById(R.id.llLoadingBarProfilYorum);
		tvLoadingProfilYorum = (TextView) v.findViewById(R.id.tvLoadingProfilYorum);
		
		mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,R.color.refresh_progress_3);

		adapter.notifyDataSetChanged();
		listViewProfilYorum.setAdapter(adapter);
		
		((BaseActivity) getActivity()).setActionBarTitle("Yapılan Yorumlar");
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	protected void setListeners() 
	{
		super.setListeners();
		listViewProfilYorum.setOnScrollListener(this);
	}
	
	@Override
	protected void setFonts() 
	{
		super.setFonts();
		tvLoadingProfilYorum.setTypeface(NeoSans_StdMedium);
	}
	
	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		callback = new ServiceCallback() {
			@Override
			public void done(String result, ServiceException err) {
				// The old rows are cleared only when the refresh response arrives, so they stay
				// visible while it loads.
				if (isRefresh == true) 
				{
					dataList.clear();
					adapter.notifyDataSetChanged();
					isRefresh = false;
				}
				
				mSwipeRefreshLayout.setRefreshing(false);
				mSwipeRefreshLayout.setEnabled(true);
				// Re-attached on every response because a scroll-triggered load detaches the
				// refresh listener.
				mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
				
				llLoadingBarProfilYorum.setVisibility(View.GONE);
				
				if(err == null){
					ArrayList<Comment> sorguList = new ArrayList<Comment>();
					// Parses the JSON array into Comment objects.
					sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Comment>>(){}.getType());
					
					for (int i = 0; i < sorguList.size(); i++) 
						dataList.add(sorguList.get(i));

					if(dataList.size() == 0)
						((ActivityYorumlar) getActivity()).showSnackBar("Görüntülenecek kayıt bulunamadı.",false,"",TYPE_ALERT);
					
					// A page with fewer than 10 entries marks the end, and later scroll loads stop
					// until refreshList resets the flag.
					if (sorguList.size() < 10)
					    isEndOfList = true;
					else
						canLoadMore = true;
					
					adapter.notifyDataSetChanged();
				}else if("Retry".equalsIgnoreCase(err.getMessage())){
					// A "Retry" error restarts the list from page 1.
					refreshList();
				}else{
					// Steps back the page counter so the failed page is requested again on the
					// next load.
					pagination--;
					canLoadMore = true;
					if(err.getMessage() != null)
						((ActivityMainFragmentHolder) getActivity()).showSnackBar(err.getMessage(),false,"",TYPE_ALERT);
				}
			}
		};	
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		
		if(menu != null){
			// Removes every item, leaving this fragment with an empty options menu.
			menu.clear();
			optionsMenu = menu;
		}
		
		 try {
		 // The title follows commentType and replaces the one set in createViews; any exception
		 // from the activity cast is ignored.
		 if(commentType ==0)
		 ((BaseActivity) getActivity()).setActionBarTitle("Gelen Yorumlar");
		 	else
				((BaseActivity) getActivity()).setActionBarTitle("Yapılan Yorumlar");
		 }
		 catch (Exception e)
		 {
		
		 }
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean result = false;
		
		switch (item.getItemId()) {
		
		// The home item is reported as handled without doing anything else here.
		case android.R.id.home:
			result = true;
			break;
			
		default:
			result = super.onOptionsItemSelected(item);
			break;
			
		}
		
		return result;
	}

	public void kayitlarReq() 
	{
	 // Swipe refresh and scroll loading stay blocked until the callback re-enables them, so
	 // requests do not overlap.
	 mSwipeRefreshLayout.setEnabled(false);
	 canLoadMore = false ;
	 // Pre-incremented, so the first request after a reset (pagination 0) asks for page 1.
	 pagination++;
	 // onScrollStateChanged only loads more once actionType is 1, which happens after the first
	 // request.
	 actionType = 1;
	 llLoadingBarProfilYorum.setVisibility(View.VISIBLE);
	 ServiceOperations.serviceReq(getActivity(),generateQuery(),null,callback);
	 isAlreadyOpened = true;	
	}
	
	
	public String generateQuery()
	{
		// Example: pagination 2 and commentType 1 give
		// "myComments?token=…&per_page=20&page=2&type=my_recipe_comments"; other commentType
		// values add no type parameter.
		String query = "myComments?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")
				+ "&per_page=20&page=" + pagination;
		
		switch (commentType) {
		case 0:
			query += "&type=my_comments";
			break;
		case 1:
			query += "&type=my_recipe_comments";
			break;
		}
		
		return query;
	}
	

	public void refreshList() {
		// The list itself is cleared later in the callback, when isRefresh is seen.
		isRefresh = true;
		pagination = 0;
		isEndOfList = false;
		isAlreadyOpened = false;
		kayitlarReq();
	}
	
	private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() 
	{
		@Override
		public void onRefresh() {
			// Only refresh while the app considers itself online
			if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
				refreshList();
			} else {
				// When offline, the spinner is stopped without sending any request.
				mSwipeRefreshLayout.setRefreshing(false);
			}
		}
	};

	@Subscribe
	public void onTestEvent(DeftereEkleEvent event) {
		// Any DeftereEkleEvent received through the Otto bus reloads the list from page 1.
		refreshList();
	}
	
	
	@Override
	public void onScroll(@NonNull AbsListView view, final int firstVisibleItem,
			final int visibleItemCount, final int totalItemCount) {
		
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Load the next page once scrolling stops within the last few rows
		if (scrollState == SCROLL_STATE_IDLE) {
			// Triggers when one of the last five rows is visible; with 30 rows, a last visible
			// position of 25 or more qualifies.
			if (listViewProfilYorum.getLastVisiblePosition() >= listViewProfilYorum
					.getCount() - 1 - 4) {
				
				Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");

				if (actionType == 1 && !isEndOfList && canLoadMore == true) {
					isAlreadyOpened = false;
					kayitlarReq();
					// Swipe refresh is detached during a page load and restored in the callback.
					mSwipeRefreshLayout.setOnRefreshListener(null);
				}
			}
		}
	}

}
