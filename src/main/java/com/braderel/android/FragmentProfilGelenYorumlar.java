/*
 * Lists profile comments from a paged service, with commentType from the arguments choosing which
 * type parameter is sent. kayitlarReq advances the page and sends the query built by
 * generateQuery. Its callback flattens each comment and its sub_comments into dataList, then
 * setListHierarchies reorders that list into top-level comments, each followed by its direct
 * replies, before notifying the adapter. Scrolling near the end loads the next page.
 * Swipe-to-refresh, a "Retry" error and DeftereEkleEvent all go through refreshList, which
 * restarts at page 1. canLoadMore, isEndOfList and isRefresh keep these paths from overlapping.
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
import com.braderel.android.adapters.AdapterProfilGelenYorum;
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

public class FragmentProfilGelenYorumlar extends BaseFragment implements AbsListView.OnScrollListener{

    ListView listViewProfilYorum;
    AdapterProfilGelenYorum adapter;
    AdapterSiralama adapterSiralama;
    AlertDialog.Builder builderSingle;

    ServiceCallback callback;

    RelativeLayout rlGirisYapinizProfilYorum;
    LinearLayout llLoadingBarProfilYorum;
    TextView tvLoadingProfilYorum;

    String userId;
    String sToken;

    private Menu optionsMenu;

    Context mContext = getActivity();

    /**
     * The adapter is built on this same list instance, so it is changed in place and never
     * reassigned.
     */
    ArrayList<Comment> dataList = new ArrayList<>();
    ArrayList<Comment> listParents = new ArrayList<>();
    ArrayList<Comment> listChildsLevelOne = new ArrayList<>();
    ArrayList<Comment> listChildsLevelTwo = new ArrayList<>();

    /**
     * Collects the sub-comments of every page received.
     */
    ArrayList<Comment> listSubcomments = new ArrayList<>();

    boolean isSearchOpened = true;
    boolean isAlreadyOpened = false;
    boolean isRefresh = false;

    int whichElementSelectedGlobal;
    /**
     * The page is incremented before each request, so it is 0 only before the first one.
     */
    int pagination = 0;
    int commentType = 0;// 0 den gelen yorumlar
                        // 1 yapilan yorumlar

    ArrayList<SiralaAction> actions = new ArrayList<>();
    /**
     * Set to 1 by each request, and the scroll loader waits for it.
     */
    int actionType;
    boolean isEndOfList = false;
    boolean canLoadMore = true;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onDestroy() {
        // The activity may not be an ActivityMainFragmentHolder, and the cast failure is ignored.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        }catch (Exception ignored){}

        super.onDestroy();
    }

    @Override
    public void onResume() {
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_profilgelenyorum, container, false);
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");

        Bundle bundle = this.getArguments();
        // Without arguments commentType stays 0.
        if (bundle != null) commentType = bundle.getInt("commentType");

        createViews(v);
        setListeners();
        setFonts();

        setHasOptionsMenu(true);

        createCallBacks();

        return v;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        listViewProfilYorum = (ListView) v.findViewById(R.id.listViewProfilGelenYorum);

        adapter = new AdapterProfilGelenYorum(getActivity(), R.layout.row_profilyorum, dataList, commentType, this);
        rlGirisYapinizProfilYorum = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizProfilYorum);
        llLoadingBarProfilYorum = (LinearLayout) v.findViewById(R.id.llLoadingBarProfilYorum);
        tvLoadingProfilYorum = (TextView) v.findViewById(R.id.tvLoadingProfilYorum);

        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);

        listViewProfilYorum.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        listViewProfilYorum.setAdapter(adapter);

        ((BaseActivity) getActivity()).setActionBarTitle("Gelen Yorumlar");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        adapter.notifyDataSetChanged();

        // Only isAuthor values of 1 or -1 start loading. Any other value shows the empty-result
        // snackbar, which needs the host to be an ActivityYorumlar.
        if (ApplicationClass.isAuthor() == 1 || ApplicationClass.isAuthor() == -1) {
            pagination = 0;
            kayitlarReq();
        } else {
            ((ActivityYorumlar) getActivity()).showSnackBar("G\u00f6r\u00fcnt\u00fclenecek kay\u0131t bulunamad\u0131.", false, "", TYPE_ALERT);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        listViewProfilYorum.setOnScrollListener(this);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        tvLoadingProfilYorum.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // Clearing waits until the response arrives, so old rows stay visible while a
                // refresh is running.
                if (isRefresh) {
                    dataList.clear();
                    isRefresh = false;
                }

                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                // The refresh listener is attached again here because a scroll-triggered page load
                // detaches it, so swiping is blocked only while that request runs.
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                llLoadingBarProfilYorum.setVisibility(View.GONE);
                if (e == null) {
                    ArrayList<Comment> sorguList = new ArrayList<>();
                    sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<Comment>>() {}.getType());

                    // Each comment with sub-comments is followed directly by them, e.g. [A with B
                    // and C, D] gives A, B, C, D.
                    for(int i = 0; i<sorguList.size(); i++){
                        if (!sorguList.get(i).getSub_comments().isEmpty()) {

                            dataList.add(sorguList.get(i));

                            for (int j = 0; j < sorguList.get(i).getSub_comments().size(); j++) {
                                dataList.add(sorguList.get(i).getSub_comments().get(j));
                                listSubcomments.add(sorguList.get(i).getSub_comments().get(j));
                            }
                        }else
                            dataList.add(sorguList.get(i));
                    }

                    if (dataList.size() == 0) {
                        try {
                            ((ActivityYorumlar) getActivity()).showSnackBar("G\u00f6r\u00fcnt\u00fclenecek kay\u0131t bulunamad\u0131.", false, "", TYPE_ALERT);
                        } catch (Exception ignored) {}
                    }

                    // A page with fewer than 10 items ends paging. The query asks for 20 per page,
                    // so a page of 10 to 19 items still allows another request.
                    if ((sorguList).size() < 10) isEndOfList = true;
                    else canLoadMore = true;

                    setListHierarchies();

                } else {
                    // Only a "Retry" message restarts from page 1. Other errors hide the loader
                    // and step the page back so the next scroll asks for it again, and getMessage
                    // must be non-null.
                    if (e.getMessage().equalsIgnoreCase("Retry")) refreshList();
                    else {
                        // Steps the page back so the next scroll requests the same page again.
                        pagination--;
                        canLoadMore = true;
                    }
                }
            }
        };
    }

    /**
     * Rebuilds dataList across all loaded pages. It keeps comments whose parent is "0" at depth 0,
     * each followed by the comments whose parent equals its ID at depth 1. For example, A (parent
     * "0"), B (parent A) and D (parent "0") become A at depth 0, B at depth 1, then D at depth 0.
     * setDepth returns the comment, which is what gets added.
     */
    public void setListHierarchies() {
        listParents.clear();
        listChildsLevelOne.clear();
        listChildsLevelTwo.clear();

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getParent().equals("0")) listParents.add(dataList.get(i));
        }
        //1. level
        for (int i = 0; i< dataList.size(); i++) {
            for (int j = 0; j < listParents.size(); j++) {
                if (dataList.get(i).getParent().equals(listParents.get(j).getID())) listChildsLevelOne.add(dataList.get(i));
            }
        }
        //2. level
        for (int i = 0; i< dataList.size(); i++) {
            for (int j = 0; j < listChildsLevelOne.size(); j++) {
                if (dataList.get(i).getParent().equals(listChildsLevelOne.get(j).getID())) listChildsLevelOne.add(dataList.get(i));
            }
        }

        // The list is refilled from the separated lists, so the order comes only from listParents
        // and listChildsLevelOne.
        dataList.clear();
        for (int i = 0; i < listParents.size(); i++) {
            dataList.add(listParents.get(i).setDepth(0));


            for (int j = 0; j < listChildsLevelOne.size(); j++) {
                if (listChildsLevelOne.get(j).getParent().equals(listParents.get(i).getID())) dataList.add(listChildsLevelOne.get(j).setDepth(1));
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);

        // The menu is cleared and nothing is added, so this fragment shows no option items.
        if (menu != null) {
            menu.clear();
            optionsMenu = menu;
        }

        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);

            if (commentType == 0) ((BaseActivity) getActivity()).setActionBarTitle("Tariflerinize Gelen Yorumlar");
            else ((BaseActivity) getActivity()).setActionBarTitle("Yap\u0131lan Yorumlar");
        }catch (Exception ignored){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action buttons
        switch (item.getItemId()) {
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void kayitlarReq() {
        // Disabling swipe-to-refresh and canLoadMore blocks a second request until the callback
        // turns them back on.
        mSwipeRefreshLayout.setEnabled(false);
        canLoadMore = false;
        // Incremented before the query is built, so the first request asks for page 1.
        pagination++;
        actionType = 1;
        llLoadingBarProfilYorum.setVisibility(View.VISIBLE);
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, callback);
        isAlreadyOpened = true;
    }

    public String generateQuery() {
        // The token is read again on each call and is an empty string if none is stored.
        String query = "myComments?"
                + "token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")
                + "&per_page="
                + "20"
                + "&page="
                + pagination;
        // A commentType other than 0 or 1 adds no type parameter.
        switch (commentType) {
            case 0:
                query = query + "&type=" + "my_comments";
                break;
            case 1:
                query = query + "&type=" + "my_recipe_comments";
                break;
        }
        return query;
    }

    public void refreshList() {
        // The isRefresh flag lets the callback clear dataList before adding the fresh first page.
        isRefresh = true;
        pagination = 0;
        isEndOfList = false;
        isAlreadyOpened = false;
        kayitlarReq();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refreshes unless the stored isConnected flag is false, and a missing flag counts as
            // connected.
            if (ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) refreshList();
        }
    };

    @Subscribe
    public void onTestEvent(DeftereEkleEvent event) {
        refreshList();
    }

    @Override
    public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Triggers when scrolling stops within 5 rows of the end, e.g. with 30 rows once position
        // 25 is visible.
        if (scrollState == SCROLL_STATE_IDLE
                && listViewProfilYorum.getLastVisiblePosition() >= listViewProfilYorum.getCount()-1-4) {
            Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
            // actionType is 1 after the first request. canLoadMore is false while a request is in
            // flight and true again after a full page or a failed request.
            if (actionType == 1 && !isEndOfList && canLoadMore) {
                isAlreadyOpened = false;
                kayitlarReq();
                // Detached during the page load, and the callback attaches it again.
                mSwipeRefreshLayout.setOnRefreshListener(null);
            }
        }
    }
}
