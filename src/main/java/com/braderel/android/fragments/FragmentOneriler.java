/*
 * Shows a search-suggestion list that follows the text typed in the host activity's search box.
 * With no current search text, the list shows recent searches, which are read from shared
 * preferences as JSON. Otherwise the query is sent to the service, and the reply refills the same
 * list with suggested terms, matching users and a final "show results" row. SearchEvent posts on
 * the event bus restart a one-second delayed request, and OnerilerEvent posts switch the list back
 * to recent searches. Every path clears or fills dataList, which the adapter holds, and then calls
 * notifyDataSetChanged.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.braderel.android.adapters.AdapterOneriler;
import com.braderel.android.models.GeneralType;
import com.braderel.android.models.LastSearchList;
import com.braderel.android.models.RecommendedKeyWord;
import com.braderel.android.models.User;
import com.braderel.android.models.responses.ResponseSuggested;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.DividerItemDecoration;
import com.braderel.android.utils.events.OnerilerEvent;
import com.braderel.android.utils.events.SearchEvent;
import com.squareup.otto.Subscribe;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class FragmentOneriler extends BaseFragment {
    RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    TextView tvTitle;
    ProgressBar progressBar5;
    ServiceCallback callback;
    ServiceCallback callbackTrending;
    /**
     * This is the list handed to the adapter in createViews. It is changed in place rather than
     * replaced, so the adapter keeps showing it.
     */
    ArrayList<GeneralType> dataList = new ArrayList<GeneralType>();
    /**
     * Recent searches are built once in onCreateView, each as a RecommendedKeyWord tagged
     * "lastkey". When nothing is stored, it holds a single placeholder row instead.
     */
    ArrayList<GeneralType> listLastSearch = new ArrayList<GeneralType>();
    ArrayList<GeneralType> listPopularSearch = new ArrayList<GeneralType>();
    AdapterOneriler adapter;
    FrameLayout frame;
    private Menu optionsMenu;
    /**
     * Debounce delay of 1000 ms used by loadQuery.
     */
    private static final long SEARCH_DELAY_MS = 1 * 1000;
    ImageView ivSubMenu;

    private final Handler mHandler = new Handler();
    /**
     * Calls makeReq with whatever mQuery holds when the delay ends, so only the last query typed
     * within the delay is sent.
     */
    private final Runnable mDelayedLoad = new Runnable() {
        @Override
        public void run() {
            makeReq();
        }
    };
    /**
     * Search term sent by makeReq. It starts empty and is set from the activity's current search
     * text or from a SearchEvent.
     */
    private String mQuery = "";
    int whichActivity;

    @Override
    public void onResume() {
        // Each resume sends a screen view, named after this class, to the app tracker.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removing the pending load keeps makeReq from running after the fragment is destroyed.
        mHandler.removeCallbacks(mDelayedLoad);
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_oneriler, container, false);
        setHasOptionsMenu(true);
        // This registration pairs with the unregister in onDestroy. Between the two, loadQuery and
        // initSearchList receive bus events.
        ApplicationClass.getEventBus().register(this);

        Bundle args = getArguments();
        if (args != null) {
            whichActivity = args.getInt("whichActivity");
        }


        // Views must exist before the callbacks run and before makeReq or initLastSearchList,
        // because those use progressBar5, tvTitle and adapter.
        createViews(view);
        createCallBacks();

        ((BaseActivity) getActivity()).setActionBarProps(true);

        // Stored recent searches are a JSON LastSearchList. An empty string means nothing is
        // stored, which leads to the placeholder row.
        String lastSearchJson = ApplicationClass.getmSharedPrefs(getActivity()).getString("lastSearchList","");
        listLastSearch.clear();
        if(!lastSearchJson.equalsIgnoreCase("")){
            LastSearchList list = ApplicationClass.getGson().fromJson(lastSearchJson,LastSearchList.class);
            for(int i = 0; i <list.getList().size(); i++){
                listLastSearch.add(new RecommendedKeyWord(list.getList().get(i),"lastkey"));
            }
        }
        else{
            listLastSearch.add(new RecommendedKeyWord("Son aranan kelime yok",""));
        }
        // Search text already present in the activity is fetched at once, without the debounce.
        // Empty text shows the recent-search list instead.
        if(!((ActivityMainFragmentHolder)getActivity()).getCurrentSearchText().equalsIgnoreCase("")){
            mQuery = ((ActivityMainFragmentHolder)getActivity()).getCurrentSearchText();
            makeReq();
        }
        else {
            ((ActivityMainFragmentHolder)getActivity()).setEtCoverVisible(false);
            initLastSearchList();
        }

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);

        progressBar5 = (ProgressBar) view.findViewById(R.id.progressBar5);
        tvTitle        = (TextView) view.findViewById(R.id.tvTitle);


        mRecyclerView = (RecyclerView) view.findViewById(R.id.rvOneriler);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider));
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets dataList itself and this fragment. Later updates go into dataList,
        // followed by notifyDataSetChanged.
        adapter = new AdapterOneriler(getActivity(), dataList,FragmentOneriler.this);
        mRecyclerView.setAdapter(adapter);


    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        tvTitle.setTypeface(NeoSans_Regular);

    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // Handles the suggestion reply. Both progress indicators are hidden first, whether the
        // request succeeded or failed.
        callback = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                progressBar5.setVisibility(View.GONE);
                progressBar5.setIndeterminate(false);
                if(getActivity()!= null)
                    ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
                if (e == null) {
                    try {

                        // The list is rebuilt only while the activity still has search text. A
                        // reply that arrives after the box was cleared therefore leaves the recent
                        // searches in place.
                        if(!((ActivityMainFragmentHolder)getActivity()).getCurrentSearchText().equalsIgnoreCase("")) {
                            dataList.clear();

                            tvTitle.setText("Öneriler");
                            ResponseSuggested model = ApplicationClass.getGson().fromJson(response, ResponseSuggested.class);
                            for (int i = 0; i < model.getTerms().size(); i++) {
                                // Terms come first in the list, each wrapped as a
                                // RecommendedKeyWord with "keyword" as its first argument.
                                RecommendedKeyWord recommendedKeyWord = new RecommendedKeyWord("keyword", model.getTerms().get(i), "");
                                dataList.add(recommendedKeyWord);
                            }
                            for (int i = 0; i < model.getUsers().size(); i++) {
                                User user = model.getUsers().get(i);
                                user.setObjectType("user");
                                // Users for which isContentShouldRemove returns true are left out
                                // of the list.
                                if(!ApplicationClass.isContentShouldRemove(user))
                                dataList.add(user);
                            }
                            // The closing row echoes the current text with the marker "XXX". For
                            // example, the text "kedi" gives "kedi için arama sonuçlarını göster".
                            dataList.add(new RecommendedKeyWord(((ActivityMainFragmentHolder)getActivity()).getCurrentSearchText()+" için arama sonuçlarını göster","XXX"));
                            adapter.notifyDataSetChanged();

                        }
                    } catch (Exception ex) {
                        // A parse error is only printed.
                        ex.printStackTrace();
                    }
                }
                else if(e.getMessage().equalsIgnoreCase("Retry")){
                    // An error whose message equals "Retry", ignoring case, sends the request
                    // again through makeReq with the same mQuery.
                    makeReq();
                }
            }
        };
        // Handles a JSON array of strings. Each string is appended as a keyword row to whatever
        // dataList already holds, without clearing it.
        callbackTrending = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                progressBar5.setVisibility(View.GONE);
                progressBar5.setIndeterminate(false);


                ArrayList<String> list = ApplicationClass.getGson().fromJson(response, new TypeToken<List<String>>() {}.getType());
                for (int i = 0; i < list.size(); i++) {
                    RecommendedKeyWord recommendedKeyWord = new RecommendedKeyWord(list.get(i),"");
                    dataList.add(recommendedKeyWord);
                }
                adapter.notifyDataSetChanged();
            }
        };

    }

    /**
     * Sends the suggestion request at once for the current mQuery. The answer arrives in callback.
     */
    private void makeReq(){
        progressBar5.setVisibility(View.VISIBLE);
        progressBar5.setIndeterminate(true);
        ServiceOperations.serviceReq(getActivity(),generateQuery(),null,callback);
    }
    /**
     * Requests trending searches from "getTrendSearch" under the title "Önerilen Aramalar". The
     * reply goes to callbackTrending.
     */
    private void makeTrendsReq(){
        tvTitle.setText("Önerilen Aramalar");
        progressBar5.setVisibility(View.VISIBLE);
        progressBar5.setIndeterminate(true);
        ServiceOperations.serviceReq(getActivity(),"getTrendSearch",null,callbackTrending);
    }
    /**
     * Builds the relative path getSearchSuggestion/?term=<query> with the query URL-encoded as
     * UTF-8. For example, "a b" gives "getSearchSuggestion/?term=a+b". If encoding throws, the raw
     * query is used.
     */
    private  String generateQuery(){
        String mainUrl ="getSearchSuggestion/";
        String querySign = "?";
        // Encode into a local so a retried request does not encode the query twice
        String encodedQuery = mQuery;
        try {
            encodedQuery = URLEncoder.encode(mQuery, "UTF-8");
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return mainUrl+querySign+"term="+encodedQuery;
    }
    @Subscribe
    public void loadQuery(SearchEvent spEvent) {
            // Set up the handler to query the service after a brief delay, which can be cancelled if
            // another query comes in before the delay expires (as is the case when a user is typing fast)
            mHandler.removeCallbacks(mDelayedLoad);
            // An empty or null query only cancels the pending load. mQuery keeps its previous
            // value and nothing new is scheduled.
            if (!TextUtils.isEmpty(spEvent.getQuery())) {
                mQuery = spEvent.getQuery();
                mHandler.postDelayed(mDelayedLoad, SEARCH_DELAY_MS);
            }
    }

    /**
     * Bus event that puts the recent-search list back on screen.
     */
    @Subscribe
    public void initSearchList(OnerilerEvent event) {
        initLastSearchList();
    }

    /**
     * Replaces the shown rows with the recent searches, sets the title "Yakınlarda Aradıklarınız",
     * and adds the placeholder row when listLastSearch is empty.
     */
    public void initLastSearchList(){
        dataList.clear();
        dataList.addAll(listLastSearch);
        if(listLastSearch.size()==0){
            dataList.add(new RecommendedKeyWord("Son aranan kelime yok",""));
        }
        adapter.notifyDataSetChanged();
        tvTitle.setText("Yakınlarda Aradıklarınız");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops any other menu items, then has the activity show its search view, hide its tabs
        // and hide the cover. onDetach shows the cover again.
        menu.clear();
        ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.VISIBLE);
        ((ActivityMainFragmentHolder)getActivity()).setTabVisibility(false);
        ((ActivityMainFragmentHolder)getActivity()).setEtCoverVisible(false);
        this.optionsMenu = menu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle your other action bar items...

        switch (item.getItemId()) {

            // The home button hands navigation to the activity's own back-stack handling.
            case android.R.id.home:
                ((ActivityMainFragmentHolder)getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    public void onDetach() {
        ((ActivityMainFragmentHolder)getActivity()).setEtCoverVisible(true);
        super.onDetach();

    }
    /**
     * Removes a keyword from the shown recent list and from the stored JSON. In memory, one row is
     * removed: the last one whose keyword equals the argument exactly. The list is then
     * redisplayed.
     */
    public void removeKeywordFromList(String keyword){
        try {
            int index = 0;
            for (int i = 0; i < listLastSearch.size(); i++) {
                if(((RecommendedKeyWord) listLastSearch.get(i)).getKeyword().equals(keyword)){
                    index = i;
                }
            }
            listLastSearch.remove(index);
            dataList.clear();
            dataList.addAll(listLastSearch);
            if (listLastSearch.size() == 0) {
                dataList.add(new RecommendedKeyWord("Son aranan kelime yok", ""));
            }
            adapter.notifyDataSetChanged();


            String lastSearchJson = ApplicationClass.getmSharedPrefs(getActivity()).getString("lastSearchList","");
            if(!lastSearchJson.equalsIgnoreCase("")){
                LastSearchList list = ApplicationClass.getGson().fromJson(lastSearchJson,LastSearchList.class);

                // In storage, every entry equal to the keyword, ignoring case, is removed. The i--
                // re-checks the entry that shifted into place, so ["a","A","b"] with "a" becomes
                // ["b"].
                for(int i = 0; i <list.getList().size(); i++){
                    if(list.getList().get(i).equalsIgnoreCase(keyword)) {
                        list.getList().remove(i);
                        i--;
                    }
                }
                // commit writes the updated JSON back synchronously, under the same key read in
                // onCreateView.
                ApplicationClass.getmPrefsEditor(getActivity()).putString("lastSearchList", ApplicationClass.getGson().toJson(list)).commit();
            }
        }
        catch (Exception ex){
            // Any failure here is only printed. Changes made before the failure stay in place.
            ex.printStackTrace();
        }
    }

}
