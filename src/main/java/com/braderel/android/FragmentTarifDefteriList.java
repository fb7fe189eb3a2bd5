/*
 * Shows a grid of recipe notebooks (TarifDefteri), fetched from the "defter" service endpoint with
 * the stored token. The view starts with blank placeholder cards. The first DefterLoadEvent from
 * the event bus triggers a fetch, and the list callback then clears the adapter and appends the
 * parsed server list. The floating button sends a create request, whose callback fetches the list
 * again. Pull-to-refresh stays disabled until one fetch succeeds, and the grid has two columns in
 * portrait and three in landscape, with matching spacing.
 */
package com.braderel.android;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterDefterler;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.requests.RequestCreateDefter;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.events.DefterLoadEvent;
import com.braderel.android.utils.events.DefterScrollToTopEvent;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle order matters: onCreateView reads the token, registers on the bus and builds the
 * views, and only afterwards can bus events trigger requests.
 */
public class FragmentTarifDefteriList extends BaseFragment {
    RelativeLayout rlGirisYapinizTarifTefteri;
    ImageView ivGirisYapinizTarifDefter;
    RecyclerView recyclerView;

    String sToken;

    Context mContext = getActivity();

    ServiceCallback callback,callbackCreate;

    boolean canLoadMore =true;
    boolean isAlreadyLoaded =false;
    /**
     * Cleared after the first DefterLoadEvent, so later load events on this instance send no
     * request.
     */
    boolean firstCreated =true;

    /**
     * Handed to the adapter's constructor, and its size serves as the insertion index when server
     * results are appended in the list callback.
     */
    ArrayList<TarifDefteri> tarifDefteriArrayList = new ArrayList<>();

    AdapterDefterler adapterDefterler;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Replaced with a new GridLayoutManager on every orientation change.
     */
    RecyclerView.LayoutManager layoutManager;

    private FloatingActionButton fab;

    @Override
    public void onDestroyView() {
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Each resume records a screen view named after this class's simple name, with advertising
        // ID collection switched on.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.enableAdvertisingIdCollection(true);
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_tarifdefteri_list, container, false);
        // Read once here, so isLogin reflects the token stored when the view was created, while
        // the request methods read the preferences again on each call.
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        // This is paired with the unregister in onDestroyView.
        ApplicationClass.getEventBus().register(this);

        createViews(view);
        setListeners();
        setFonts();
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true);
        // When there is no token, callback and callbackCreate stay null until the first create
        // request builds them.
        if (isLogin()) {
            createCallBacks();
        }

        return view;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        rlGirisYapinizTarifTefteri = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizTarifTefteri);
        ivGirisYapinizTarifDefter = (ImageView) v.findViewById(R.id.ivGirisYapinizTarifTefteri);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v
                .findViewById(R.id.mSwipeRefreshLayoutTD);

        fab = (FloatingActionButton) v.findViewById(R.id.fab);
        // Creates a notebook with a fixed name and privacy value "1", and the create callback then
        // reloads the list so the new entry appears.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeCreateReq("Test Defter","1");
            }
        });

        adapterDefterler = new AdapterDefterler(tarifDefteriArrayList, getActivity());
        // The column count is fixed from the orientation at creation: 2 in portrait, 3 otherwise.
        // onConfigurationChanged keeps it in step afterwards.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            layoutManager = new GridLayoutManager(getActivity(),2);
        else
            layoutManager = new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration itemDecoration;
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.item_space);
        int spacingInPixelsHalf = getResources().getDimensionPixelSize(R.dimen.item_space_half);

        // Spacing is worked out per item so that neighbouring columns share a half-width gap (see
        // SpacesItemDecoration).
        itemDecoration = new SpacesItemDecoration(spacingInPixels,spacingInPixelsHalf);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setAdapter(adapterDefterler);

        // Placeholder entries until the list is loaded
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        // Eleven identical blanks are inserted, each at index 0, so their order is irrelevant, and
        // the list callback's deleteAll removes them all.
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);
        adapterDefterler.addItem(new TarifDefteri("id", "", "", ""), 0);

        // Logged-out users see the login prompt layout above the grid of placeholders.
        if(!isLogin())
            rlGirisYapinizTarifTefteri.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Only portrait and landscape rebuild the layout manager, and any other orientation value
        // keeps the current one.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                layoutManager = new GridLayoutManager(getActivity(),2);
                recyclerView.setLayoutManager(layoutManager);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                layoutManager = new GridLayoutManager(getActivity(),3);
                recyclerView.setLayoutManager(layoutManager);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Disabled until the first successful fetch, whose callback enables it and attaches
        // refreshListener.
        mSwipeRefreshLayout.setEnabled(false);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The refresh spinner cycles through these three colours.
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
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
                if (e == null) {
                    // Pull-to-refresh is switched on and wired only after the first successful
                    // load. On error the spinner is stopped and the list stays as it was.
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                    // Clearing first makes a refresh replace the placeholders or earlier results
                    // instead of adding duplicates.
                    adapterDefterler.deleteAll();

                    // The response body is parsed as a JSON array of TarifDefteri with the shared
                    // Gson instance.
                    ArrayList<TarifDefteri> sorguList = ApplicationClass.getGson().fromJson(result, new TypeToken<List<TarifDefteri>>() {}.getType());

                        for (int i = 0; i < sorguList.size(); i++) {
                             // Items are appended at the end in the order the server returned
                             // them, after the adapter has been emptied.
                             adapterDefterler.addItem(sorguList.get(i), tarifDefteriArrayList.size());
                        }
                } else {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        };

        // Ignores both the result and the error and always fetches the list again. Any exception
        // from makeReq is caught and printed, so it does not reach the service layer.
        callbackCreate = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    makeReq();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
        // The menu is only built for logged-in users. It drops entries added elsewhere, hides the
        // search view, shows the tabs and hides the search action. The host activity must be an
        // ActivityMainFragmentHolder, or the casts throw ClassCastException.
        if (isLogin() && menu != null) {
            menu.clear();
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((ActivityMainFragmentHolder)getActivity()).setTabVisibility(true);

            mInflater.inflate(R.menu.fragment_tarifdefteri, menu);

            menu.findItem(R.id.action_search_tarif).setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Depends on sToken, which onCreateView sets.
     */
    public boolean isLogin() {
        return !sToken.equals("");
    }

    public void refreshList() {
    }

    @Subscribe
    public void onTestEvent(DeftereEkleEvent event) {

    }

    @Subscribe
    public void onLoadEvent(DefterLoadEvent event) {
        // Only the first load event fetches, and later ones are ignored even if that fetch failed.
        if(firstCreated)
        {
            makeReq();
            firstCreated = false;
        }
    }

    @Subscribe
    public void onScrollToTopEvent(DefterScrollToTopEvent event) {
    }

    private void makeReq(){
        // The token travels as a query parameter, and the null third argument means no request
        // body. The response goes to the list callback.
        ServiceOperations.serviceReq(getActivity(), "defter?"+"token="+ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), null, callback);
    }

    private void makeCreateReq(String defterName, String defterPrivacy){
        // The body carries the token, the action "create", the privacy value and the name, and is
        // sent to the same endpoint as the list fetch. If callbackCreate is missing,
        // createCallBacks builds both callbacks, so the follow-up fetch also has a handler.
        RequestCreateDefter req = new RequestCreateDefter(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""),"create",defterPrivacy,defterName);
        if (callbackCreate == null) createCallBacks();
        ServiceOperations.serviceReq(getActivity(), "defter?"+"token="+ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), req, callbackCreate);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // When the stored isConnected flag is false (missing counts as true), other
            // subscribers are told to refresh as well. The list fetch runs in either case.
            if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
            }
            makeReq();
        }
    };


    /**
     * Every item gets full space on top, left and right and none at the bottom. The side facing a
     * neighbouring column is then cut to halfSpace, so two adjacent cards together leave one full
     * gap between them.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int halfSpace;

        public SpacesItemDecoration(int _space,int _halfSpace) {
            this.space = _space;
            this.halfSpace = _halfSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = 0;
            outRect.top = space;
            // Orientation is read on every call, so the offsets follow the current configuration
            // after rotation.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                // Two columns: an even position is the left column, so its right side is halved.
                // For example, position 4 gives 4%2=0, so left=space and right=halfSpace. An odd
                // position is the right column, so its left side is halved.
                if (parent.getChildLayoutPosition(view)%2==0)
                    outRect.right = halfSpace;
                else
                    outRect.left = halfSpace;
            }
            else
            {
                // Three columns, counted from position+1. Position 2 gives 3%3=0 (right column),
                // so its left is halved. Position 0 gives 1%3=1 (left column), so its right is
                // halved. Position 1 gives 2%3=2 (middle column), so both sides are halved.
                if ((parent.getChildLayoutPosition(view)+1)%3==0)
                    outRect.left = halfSpace;
                else if ((parent.getChildLayoutPosition(view)+1)%3==1)
                    outRect.right = halfSpace;
                else
                {
                    outRect.right = halfSpace;
                    outRect.left = halfSpace;
                }
            }
        }
    }
}
