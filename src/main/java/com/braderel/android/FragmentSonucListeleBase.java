/*
 * Loads paged search results from a remote service into a list view for one kind of result, chosen
 * by getWhichType (recipes, videos, authors or users). onCreateView builds the views, the shared
 * callback and the adapter, then checkActivity starts the first request for a fragment with
 * element index 0. kayitlarReq and aramaReq advance pagination, record actionType and send the
 * query from generateQuery, and the callback appends the parsed page to dataList. The callback
 * also sets isEndOfList or canLoadMore, and loadMoreItem reads those flags. Fragments with element
 * index 1 to 3 wait until setCallbackFragment has been called twice before loading.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.adapters.AdapterSonuclar;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.customviews.CVTax;
import com.braderel.android.models.GeneralType;
import com.braderel.android.models.LastSearchList;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.TarifVideoMenu;
import com.braderel.android.models.Taxonomy;
import com.braderel.android.models.Term;
import com.braderel.android.models.Yazar;
import com.braderel.android.models.responses.ResponseSearch;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.FragmentRegisterAttacher;
import com.braderel.android.utils.events.SelectTabListeEvent;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentSonucListeleBase extends RootFragment {

	/**
	 * 1 when the last request came from kayitlarReq, 2 when it came from aramaReq; loadMoreItem
	 * and the "Retry" path use it to repeat the same kind of request.
	 */
	int actionType;
	String categoryName;

	ListView listView;

	LinearLayout llLoadingBar;
	TextView tvLoading;

	Activity mActivity;

	AdapterSonuclar adapter;

	String userId;
	String username;

	ServiceCallback callback;

	CVNoRecord cvNoRecordKayitListele;
	LinearLayout llKayitYokKayitListele;

	MenuItem orderItem;

	/**
	 * Set in onResume; trackingEvent sends nothing while this is still null.
	 */
	Tracker t;

	AlertDialog.Builder builderSingle;
	AdapterSiralama adapterSiralama;
	/**
	 * Filled by checkActivity from the first entry of the stored last-search list.
	 */
	String strSearch;
	boolean alreadyOpen = false;

	public static final int TYPE_TARIF = 1;
	public static final int TYPE_VIDEO = 2;
	public static final int TYPE_YAZAR = 3;
	public static final int TYPE_UYE = 4;

	/**
	 * Backing list of the adapter: the callback appends each page to it and resets clear it, so
	 * the adapter must be notified after every change.
	 */
	ArrayList<GeneralType> dataList = new ArrayList<>();
	boolean isSearchOpened = true;
	boolean isSearchDone = false;
	/**
	 * Set true by the callback when a full page of 20 arrives, and cleared by loadMoreItem before
	 * the next request, so only one page request is pending at a time.
	 */
	boolean canLoadMore = false;
	int whichType = 1;
	/**
	 * Page number of the last request; resets set it to 0, and the request methods increment it
	 * before building the query, so the first request asks for page=1.
	 */
	int pagination = 0;
	ArrayList<SiralaAction> actions = new ArrayList<>();
	/**
	 * Set when a page returns fewer than 20 items; loadMoreItem stops requesting after that.
	 */
	boolean isEndOfList = false;
	boolean isfilterEnabled = false;
	String catSlug;
	String catName;
	String searchTerms = "";
	FragmentSearchViewPager fragment;
	private int threshold = 10;
	/**
	 * Counts calls to setCallbackFragment; fragments with element index 1 to 3 start loading only
	 * once it reaches 2.
	 */
	int isRegistered = 0;
	/**
	 * Lets createViews report the list view when the views are created after setCallbackFragment
	 * has already run.
	 */
	boolean isReadyForRegister = false;

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	private FragmentRegisterAttacher fragmentRegisterAttacher;
	ArrayList<Taxonomy> taxonomyArrayList = new ArrayList<>();
	String nytorderby = "default";
	/**
	 * Sent as the literal text "true" or "false" in the takip and defter filters, and checked with
	 * contains("true") to decide whether the token is added.
	 */
	String isTakipSelected = "false", isDefterSelected="false";

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onAttach(Activity activity) {
		mActivity = getActivity();
		super.onAttach(activity);
	}

	/**
	 * Tab index of this fragment; the base returns 0, which makes checkActivity load on view
	 * creation, and subclasses override it.
	 */
	protected int whichElementSelectedGlobal(){
		return 0;
	}

	/**
	 * Selects the endpoint, the parsing in the callback and the analytics label; subclasses
	 * override it with a fixed type.
	 */
	protected int getWhichType(){
		return whichType;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Sends a screen view named after the concrete subclass each time the fragment resumes.
		t = ((ApplicationClass) getActivity().getApplication())
				.getTracker(ApplicationClass.TrackerName.APP_TRACKER);
		t.setScreenName(this.getClass().getSimpleName());
		t.enableAdvertisingIdCollection(true);
		t.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * Order matters: createViews must run before setFonts (tvLoading) and before the adapter is
	 * attached, and the callback and adapter must exist before checkActivity, because it may send
	 * a request and notify the adapter.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_search_tab, container,
				false);
		setHasOptionsMenu(true);
		createViews(view);
		setListeners();
		setFonts();
		createCallBacks();

		adapter = new AdapterSonuclar(getActivity(), R.layout.row_sonuc,
				dataList);
		listView.setAdapter(new QuickReturnAdapter(adapter));
		adapter.notifyDataSetChanged();
		checkActivity();
		((BaseActivity) getActivity()).setActionBarProps(true);
		return view;
	}

	private void checkActivity() {
		// An empty default means no list is stored; otherwise the stored list's first element is
		// read directly.
		String lastListString = ApplicationClass.getmSharedPrefs(getActivity()).getString("lastSearchList", "");

		if(!lastListString.equalsIgnoreCase("")){
			LastSearchList lastSearchList = ApplicationClass.getGson().fromJson(lastListString, LastSearchList.class);
			strSearch = lastSearchList.getList().get(0);
		}

		pagination = 0;
		// Only index 0 loads here; the other tabs load from setCallbackFragment or setOrderBy.
		if (whichElementSelectedGlobal() == 0) {
			dataList.clear();
			isEndOfList = false;
			adapter.notifyDataSetChanged();
			kayitlarReq();
		}
	}

	@Override
	protected void createViews(View v) {
		super.createViews(v);
		listView = (ListView) v.findViewById(R.id.listView1);
		llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
		llKayitYokKayitListele = (LinearLayout) v
				.findViewById(R.id.llKayitYokKayitListele);
		tvLoading = (TextView) v.findViewById(R.id.tvLoading);
		cvNoRecordKayitListele = (CVNoRecord) v
				.findViewById(R.id.cvNoRecordKayitListele);

		// Covers the case where registration happened before the views existed;
		// setCallbackFragment covers the opposite order.
		if (isReadyForRegister && listView != null && fragmentRegisterAttacher != null) {
			fragmentRegisterAttacher.onInitialized(listView, whichElementSelectedGlobal());
		}
	}

	@Override
	protected void setListeners() {
		super.setListeners();
	}

	@Override
	protected void setFonts() {
		super.setFonts();
		tvLoading.setTypeface(NeoSans_StdMedium);
	}

	@Override
	protected void createCallBacks() {
		super.createCallBacks();
		// Shared by every request from this fragment, so its result always applies to the current
		// getWhichType and the current dataList.
		callback = new ServiceCallback() {

			@Override
			public void done(String result, ServiceException e) {
				// The loading bar is hidden first, whether the request succeeded or failed.
				llLoadingBar.setVisibility(View.GONE);
				if (getActivity() != null)
					((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);

				if (e == null) {
					try {

						switch (getWhichType()) {
						case TYPE_TARIF:
							ResponseSearch responseSearch = ApplicationClass.getGson().fromJson(result, ResponseSearch.class);
							ArrayList<TarifVideoMenu> sorguList = responseSearch.getResults();
							for (int i = 0; i < sorguList.size(); i++) {
								TarifVideoMenu temp = sorguList.get(i);
								temp.setObjectType("post");
								dataList.add(temp);
							}

							// The page size matches the 20 requested by generateQuery: 20 results
							// set canLoadMore, while 7 results mark the end of the list.
							if (sorguList.size() < 20)
								isEndOfList = true;
							else
								canLoadMore = true;

							// Stores the categories offered by the response as JSON under
							// "availableCats" in shared preferences.
							ArrayList<Term> termArrayList = new ArrayList<>();
							termArrayList.addAll(responseSearch
									.getAvailable_categories().getCategories());

							ApplicationClass
									.getmPrefsEditor(getActivity())
									.putString("availableCats",
											ApplicationClass.getGson()
													.toJson(termArrayList))
									.commit();

							break;
						case TYPE_VIDEO:
							ResponseSearch responseSearch2 = (ResponseSearch) ApplicationClass
									.getGson().fromJson(result,
											ResponseSearch.class);
							ArrayList<TarifVideoMenu> sorguList2 = responseSearch2
									.getResults();
							for (int i = 0; i < sorguList2.size(); i++) {
								TarifVideoMenu temp = sorguList2.get(i);
								temp.setObjectType("post");
								dataList.add(temp);
							}

							if (sorguList2.size() < 20) {
								isEndOfList = true;
							} else {
								canLoadMore = true;
							}
							break;
						// TYPE_YAZAR falls through to TYPE_UYE, so both responses are parsed as a
						// JSON array of Yazar and tagged "user".
						case TYPE_YAZAR:

						case TYPE_UYE:
							ArrayList<Yazar> yazarList = (ArrayList<Yazar>) ApplicationClass
									.getGson().fromJson(result,
											new TypeToken<List<Yazar>>() {
											}.getType());

							for (int i = 0; i < yazarList.size(); i++) {
								Yazar temp = yazarList.get(i);
								temp.setObjectType("user");
								dataList.add(temp);
							}

							if (yazarList.size() < 20) {
								isEndOfList = true;
							} else {
								canLoadMore = true;
							}
							break;
						}

						// The list is empty only when no page has returned anything, and in that
						// case the no-record view is shown.
						if (dataList.size() == 0 && getActivity() != null) {
							isSearchDone = false;
							try {
								cvNoRecordKayitListele.setData("Sonuç Bulunamadı",25, R.color.white);
								llKayitYokKayitListele.setVisibility(View.VISIBLE);
							} catch (Exception e2) {
								e2.printStackTrace();
							}
						} else {
							isSearchDone = true;
						}
						adapter.notifyDataSetChanged();
					} catch (Exception ex) {
						ex.printStackTrace();
					}

				} else {
					isSearchDone = false;
					cvNoRecordKayitListele.setData("Sonuç Bulunamadı",
							25, R.color.white);
					llKayitYokKayitListele
							.setVisibility(View.VISIBLE);

					// On a "Retry" error message the list is cleared and the same kind of request
					// is sent again from page 1.
					if (e.getMessage().equalsIgnoreCase("Retry")) {
						dataList.clear();
						isEndOfList = false;
						adapter.notifyDataSetChanged();
						if (actionType == 1) {
							canLoadMore = false;
							pagination = 0;
							kayitlarReq();
						} else if (actionType == 2) {
							canLoadMore = false;
							pagination = 0;
							aramaReq();
						}
					}
				}
			}
		};
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
		super.onCreateOptionsMenu(menu, mInflater);
		if (listView != null) {
			// Each time the options menu is built, the list view and tab index are posted on the
			// event bus.
			ApplicationClass.getEventBus().post(new SelectTabListeEvent(listView, whichElementSelectedGlobal()));
		}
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
	 * Increments pagination before generateQuery runs, so the query carries the new page; it hides
	 * the no-record view and shows the loading bar.
	 */
	public void kayitlarReq() {
		pagination++;
		actionType = 1;

		llKayitYokKayitListele.setVisibility(View.GONE);
		llLoadingBar.setVisibility(View.VISIBLE);

		ServiceOperations.serviceReq(getActivity(), generateQuery(), null,
				callback);
	}

	/**
	 * Works like kayitlarReq but sets actionType to 2, and sends only while the fragment is
	 * attached to an activity.
	 */
	public void aramaReq() {
		llKayitYokKayitListele.setVisibility(View.GONE);
		pagination++;

		if (getActivity() != null) {
			actionType = 2;

			llLoadingBar.setVisibility(View.VISIBLE);
			ServiceOperations.serviceReq(getActivity(), generateQuery(), null,
					callback);
		}

	}

	/**
	 * Builds the relative endpoint and query string, then appends the search box text and sends an
	 * analytics event. For a logged-out recipe search for "abc" on the first page with no
	 * taxonomies it gives
	 * "search?filter[posts_per_page]=20&page=1&nytorderby=default&filter[s]=abc". It casts the
	 * activity to ActivityMainFragmentHolder.
	 */
	public String generateQuery() {

		String query = "";

		switch (getWhichType()) {
		case TYPE_TARIF:
			query = "search?";
			query += "filter[posts_per_page]=20";
			query += "&page=" + pagination;
			if(isLogin()) {
				query += "&filter[takip]=" + isTakipSelected;
				query += "&filter[defter]=" + isDefterSelected;
			}
			query += "&nytorderby=" + nytorderby;

			// Each taxonomy view from the parent fragment adds parameters according to which
			// substring its type contains.
			if(fragment!=null){
			ArrayList<CVTax> cvTaxes = fragment.getTaxonomies();
			for (int i = 0; i < cvTaxes.size(); i++) {
				CVTax temp = cvTaxes.get(i);
				String type = temp.getTax().getType();
				String slug = temp.getTax().getSlug();

				// Every selected free-text filter is URI-encoded; a null filter list adds nothing.
				if (type.contains("searchbox-")) {
					if (temp.getTax().getSelectedFilters() != null){
						for (int j = 0; j < temp.getTax().getSelectedFilters()
								.size(); j++) {
							query += "&filter["
									+ slug
									+ "]="
									+ Uri.encode(temp.getTax()
											.getSelectedFilters().get(j));
						}
					}
				} else if (type.contains("multiple-")) {
					// Terms are appended unencoded, and a taxonomy with slug "secenek" adds no
					// parameters.
					for (int j = 0; j < temp.getTax().getSelectedTerms().size(); j++) {
						if(!(slug.equalsIgnoreCase("secenek")))
							query += "&filter["
								+ slug
								+ "]="
								+ temp.getTax().getSelectedTerms().get(j);
					}
				} else if (type.contains("slide-")) {
					// A single time term is added, and only when it is non-empty.
					if(!TextUtils.isEmpty(temp.getTax().getTimeTerm()))
						query += "&filter["
							+ slug + "]="
							+ temp.getTax().getTimeTerm();
				} else if(type.contains("category-")){
					for (int j = 0; j < temp.getTax().getSelectedTerms().size(); j++) {
						query += "&filter["
						+ slug
						+ "]="
						+ temp.getTax().getSelectedTerms().get(j);
					}
				}
			}
			}

			// The stored token is added only for a logged-in user who has takip or defter set to
			// "true".
			if(isLogin() && (isTakipSelected.contains("true") || isDefterSelected.contains("true"))){
				query += "&token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
			}
			break;
		// Builds the same parameters as TYPE_TARIF, plus filter[post_type]=video.
		case TYPE_VIDEO:
			query = "search?";
			query += "filter[posts_per_page]=20";
			query += "&page=" + pagination;
			if(isLogin()) {
				query += "&filter[takip]=" + isTakipSelected;
				query += "&filter[defter]=" + isDefterSelected;
			}
			query += "&nytorderby=" + nytorderby;
			query += "&filter[post_type]=video";

			if(fragment!=null){
			ArrayList<CVTax> cvTaxes = fragment.getTaxonomies();
				for (int i = 0; i < cvTaxes.size(); i++) {
					CVTax temp = cvTaxes.get(i);
					String type = temp.getTax().getType();
					String slug = temp.getTax().getSlug();

					if (type.contains("searchbox-")) {
						if (temp.getTax().getSelectedFilters() != null){
							for (int j = 0; j < temp.getTax().getSelectedFilters()
									.size(); j++) {
								query += "&filter["
										+ slug
										+ "]="
										+ Uri.encode(temp.getTax()
												.getSelectedFilters().get(j));
							}
						}
					} else if (type.contains("multiple-")) {
						for (int j = 0; j < temp.getTax().getSelectedTerms().size(); j++) {
							if(!(slug.equalsIgnoreCase("secenek")))
								query += "&filter["
									+ slug
									+ "]="
									+ temp.getTax().getSelectedTerms().get(j);
						}
					} else if (type.contains("slide-")) {

						if(!TextUtils.isEmpty(temp.getTax().getTimeTerm()))
							query += "&filter["
									+ slug + "]="
									+ temp.getTax().getTimeTerm();
					} else if(type.contains("category-")){
						for (int j = 0; j < temp.getTax().getSelectedTerms().size(); j++) {
							query += "&filter["
							+ slug
							+ "]="
							+ temp.getTax().getSelectedTerms().get(j);
						}
					}
				}
			}

			if(isLogin() && (isTakipSelected.contains("true") || isDefterSelected.contains("true"))){
				query += "&token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
			}
			break;
		// Authors and users send only paging; order, takip, defter and taxonomy filters are not
		// included.
		case TYPE_YAZAR:
			query = "authors?";
			query += "per_page=20";
			query += "&page=" + pagination;
			break;
		case TYPE_UYE:
			query = "users?";
			query += "per_page=20";
			query += "&page=" + pagination;
			break;
		}

		// Applied to every type, so an author search for "abc" gives
		// "authors?per_page=20&page=1&filter[s]=abc".
		String key = Uri.encode(((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString());
		query += "&filter[s]=" + key;
		trackingEvent(((ActivityMainFragmentHolder) getActivity()).etSearchMain.getText().toString());

		return query;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * Repeats the last kind of request only while more pages remain; clearing canLoadMore first
	 * stops repeated scroll calls from sending duplicate requests before the response arrives.
	 */
	public void loadMoreItem() {
		if (actionType == 1 && !isEndOfList && canLoadMore) {
			canLoadMore = false;
			kayitlarReq();
		} else if (actionType == 2 && !isEndOfList && canLoadMore) {
			canLoadMore = false;
			aramaReq();
		}
	}

	public void setActivityType(int num){
		whichType = num;
	}

	/**
	 * Stores the attacher and the parent whose taxonomies generateQuery reads, and reports the
	 * list view at once if createViews has already run.
	 */
	public void setCallbackFragment(
			FragmentRegisterAttacher fragmentCallbackRegisterKesfet, FragmentSearchViewPager parent) {
		fragmentRegisterAttacher = fragmentCallbackRegisterKesfet;
		fragment = parent;

		isReadyForRegister = true;
		if(listView!=null && fragmentRegisterAttacher!=null)
		fragmentRegisterAttacher.onInitialized(listView, whichElementSelectedGlobal());

		isRegistered++;
		// For example, the video fragment (index 1) sends nothing on the first call and loads on
		// the second; a third call sends nothing, because the count must equal exactly 2.
		if((whichElementSelectedGlobal()==1 || whichElementSelectedGlobal()==2 || whichElementSelectedGlobal()==3) && isRegistered==2) {
			kayitlarReq();
		}
	}
	
	/**
	 * The user counts as logged in when a non-empty token is stored in shared preferences.
	 */
	public boolean isLogin(){
		return !ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "").equals("");
	}
	
	/**
	 * Clears the results and paging, then reloads at once for index 0, or for index 1 to 3 only
	 * after setCallbackFragment has been called at least twice.
	 */
	public void setOrderBy(String orderBy){
		nytorderby = orderBy;
		dataList.clear();
		adapter.notifyDataSetChanged();
		pagination =0;
		isEndOfList = false;

		if(whichElementSelectedGlobal() == 1 || whichElementSelectedGlobal() == 2 || whichElementSelectedGlobal() == 3) {
			if(isRegistered>=2)
				kayitlarReq();
		}
		else if(whichElementSelectedGlobal() == 0){
			kayitlarReq();
		}
	}
	
	/**
	 * The event category includes a type label and the label is the raw search text; any exception
	 * is printed and swallowed.
	 */
	private void trackingEvent(String key) {
		try {
			if (t != null) {
				String type = "Tarif";
				switch (getWhichType()) {
					case TYPE_TARIF:
						type = "Tarif";
						break;
					case TYPE_VIDEO:
						type = "Video";
						break;
					case TYPE_UYE:
						type = "Üye";
						break;
					case TYPE_YAZAR:
						type = "Yazar";
						break;
				}
				String cat = "Arama Sonucu (" + type + ")";
				t.send(new HitBuilders.EventBuilder().setCategory(cat)
						.setAction("Arama Yapıldı").setLabel(key).build());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
