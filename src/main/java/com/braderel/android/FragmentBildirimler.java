/*
 * Shows the signed-in user's notifications in a paged RecyclerView, with a category filter dialog,
 * pull-to-refresh and a mark-all-read action, and keeps the activity's unread badge in step. The
 * first BildirimLoadEvent calls createSiralaAdapter(0), which resets the list and calls makeReq;
 * later pages are requested by the scroll listener, and refreshes by pull-to-refresh or
 * BildirimRefreshEvent. Every page request is built by generateQuery from the fetch mode, the
 * filter index and pagination, and its answer reaches callbackBildirimler only if no newer request
 * was started since. A full page of 20 ends with a progress row that the next response removes.
 * Event bus subscriptions start in onCreateView and end in onDestroy.
 */
package com.braderel.android;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;
import com.etiennelawlor.quickreturn.library.listeners.QuickReturnRecyclerViewOnScrollListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.adapters.AdapterBildirimler;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.NotificationBase;
import com.braderel.android.models.SiralaAction;
import com.braderel.android.models.responses.ResponseBildirimler;
import com.braderel.android.models.responses.ResponseNotificationCount;
import com.braderel.android.models.responses.ResponseTakip;
import com.braderel.android.requests.RequestMarkAsReadAll;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.events.BildirimBackgroundEvent;
import com.braderel.android.utils.events.BildirimCountEvent;
import com.braderel.android.utils.events.BildirimLoadEvent;
import com.braderel.android.utils.events.BildirimRefreshEvent;
import com.braderel.android.utils.events.BildirimScrollToTopEvent;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class FragmentBildirimler extends BaseFragment {

    /**
     * Passed to AdapterBildirimler when it is created; this class reads its size to find the last
     * row and clears it on every reset, while new rows are added through mAdapter.
     */
    private ArrayList<NotificationBase> notificationBaseArrayList = new ArrayList<>();

    private static final int COMP_OTHER = 0;
    private static final int COMP_FOLLOW = 1;
    private static final int COMP_COMMENTS = 2;
    private static final int COMP_BLOGS = 3;
    private static final int ACT_NEW_MENTION = 1;
    private static final int ACT_NEW_COMMENT_R_2_U = 2;
    private static final int ACT_NEW_COMMENT_2_A = 3;
    private static final int ACT_NEW_FOLLOW = 4;
    private static final int ACT_NEW_USER_PHOTO_2_A = 5;
    private static final int ACT_NEW_USER_PHOTO_2_U = 6;
    private static final int ACT_POST_PUBLISHED = 7;

    private int selectedComponent;
    private int selectedAction;

    /**
     * Rebuilt by createSiralaAdapter with four entries in the fixed order all, follow, comments,
     * blogs, exactly one of them active; it backs adapterSiralama in the filter dialog.
     */
    private ArrayList<SiralaAction> actions = new ArrayList<>();
    private AdapterSiralama adapterSiralama;

    private ServiceCallback callbackBildirimler;
    private AlertDialog.Builder builderSingle;
    /**
     * Filter index 0 to 3 read by generateQuery: 0 adds no component parameter, and 1, 2 and 3 add
     * follow, comments and blogs.
     */
    private int whichElementSelectedGlobal = 0;
    private ServiceCallback callbackCount;
    private RecyclerView mRecyclerView;
    private ProgressBar progressBar7;
    private AdapterBildirimler mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ServiceCallback callbackRead;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Starts at FETCH_ALL and is not reassigned here, so requests carry fetch=all.
     */
    private int selectedFecth = 1;
    /**
     * Page number sent with the next request. makeReq increments it before building the query, so
     * after a reset to 0 the first request asks for page=1, and a failed request steps it back.
     */
    private int pagination = 0;
    private static final int FETCH_ALL = 1;
    private static final int FETCH_READ = 2;
    private static final int FETCH_UNREAD = 3;
    private ImageView ivGirisYapiniz;
    /**
     * Lets onLoadEvent start the first load only once, however often the event is posted.
     */
    boolean firstCreated = true;

    private QuickReturnRecyclerViewOnScrollListener mScrollListener;
    int totalItemCount;
    int visibleItemCount;
    int pastVisiblesItems;
    /**
     * While true, scrolling near the end may request another page. It is cleared as soon as a page
     * request fires, which stops repeated scroll events from sending duplicates, and set again
     * when a page with items arrives or a request fails.
     */
    private boolean loading = true;
    /**
     * True while the last adapter row is the placeholder progress row rather than a notification.
     */
    private boolean hasProgressRow = false;
    /**
     * Incremented by every makeReq. A response whose captured id no longer matches is dropped, so
     * a late page from before a refresh or filter change cannot be appended to the reset list.
     */
    private int requestCounter = 0;
    int lastDy = 0;
    CardView card;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so the @Subscribe handlers stop receiving
        // events once the fragment is destroyed.
        ApplicationClass.getEventBus().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // Reports a screen view named after this class to the analytics tracker on every resume.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_bildirimler, container, false);
        setHasOptionsMenu(true);
        // Registers before any load starts, because the first request is triggered only by a
        // BildirimLoadEvent arriving through the bus.
        ApplicationClass.getEventBus().register(this);
        // createViews must run first: setListeners, setFonts and the callbacks all use the views
        // it looks up.
        createViews(view);
        setListeners();
        setFonts();
        createCallBacks();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.mRecyclerView);
        progressBar7 = (ProgressBar) v.findViewById(R.id.progressBar7);
        ivGirisYapiniz = (ImageView) v.findViewById(R.id.ivGirisYapiniz);
        tvFilterButton = (TextView) v.findViewById(R.id.tvFilterButton);

        mAdapter = new AdapterBildirimler(notificationBaseArrayList, getActivity());
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutNotify);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        cvNoRecordKayitListele = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);
        card = (CardView) v.findViewById(R.id.card);



        // Logged-in users get the empty-state view set up with its message. Logged-out users get
        // the login image instead, and the rest of the logged-out setup is done in setListeners.
        if (ApplicationClass.isLogin()) {
            cvNoRecordKayitListele.setData("Bildirim Bulunamadı", 25, R.color.white);
            ivGirisYapiniz.setVisibility(View.GONE);

        } else {
            cvNoRecordKayitListele.setVisibility(View.GONE);
            ivGirisYapiniz.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        card.setOnClickListener(this);
        ivGirisYapiniz.setOnClickListener(this);
        if (ApplicationClass.isLogin()) {

            // Infinite scroll, attached only for logged-in users.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    visibleItemCount = mLayoutManager.getChildCount();
                    // Subtracting 4 fires the next page before the end is reached. Example: 21
                    // rows (20 items plus the progress row) give 17; with first visible position
                    // 10 and 7 rows on screen, 10 + 7 = 17 >= 17, so the request fires.
                    totalItemCount = mLayoutManager.getItemCount() - 4;
                    pastVisiblesItems = ((LinearLayoutManager)mLayoutManager).findFirstVisibleItemPosition();

                    if (loading) {
                        // A list with fewer than 20 entries never pages, so a short first page
                        // does not ask for more.
                        if ( notificationBaseArrayList.size()>19 && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Log.v("...", "Last Item Wow !");
                            makeReq();
                            // Do pagination.. i.e. fetch new data
                        }
                    }
                }
            });


            // Built here but attached to the RecyclerView only by createSiralaAdapter while a
            // filter 1 to 3 is active; it slides the filter card in and out as the list scrolls.
            int footerHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.footer);
            mScrollListener = new QuickReturnRecyclerViewOnScrollListener.Builder(QuickReturnViewType.FOOTER)
                    .footer(card)
                    .minFooterTranslation(footerHeight)
                    .build();

        } else {
            // Logged out: no spinner, no filter card, and pull-to-refresh disabled, so no request
            // is started from this screen.
            progressBar7.setVisibility(View.GONE);
            progressBar7.setIndeterminate(false);
            cvNoRecordKayitListele.setVisibility(View.VISIBLE);
            card.setVisibility(View.GONE);


            mSwipeRefreshLayout.setEnabled(false);
        }
    }


    @Override
    protected void setFonts() {
        super.setFonts();
        tvFilterButton.setTypeface(NeoSans_Regular);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        callbackBildirimler = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    // Runs whether the request failed or not. It re-enables the pull-to-refresh
                    // that makeReq disabled, and because the refresh listener is attached only
                    // here, pull-to-refresh does nothing until the first response arrives.
                    progressBar7.setVisibility(View.GONE);
                    progressBar7.setIndeterminate(false);
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (e == null) {
                    try {
                        ResponseBildirimler responseBildirimler = ApplicationClass.getGson().fromJson(result, ResponseBildirimler.class);
                        ArrayList<NotificationBase> temp = responseBildirimler.getNotifications();

                        // An empty page while a progress row is shown means there is nothing more;
                        // the row is the last entry and is removed.
                        if (temp.size() == 0 && hasProgressRow && !notificationBaseArrayList.isEmpty()) {
                            mAdapter.deleteItem(notificationBaseArrayList.size() - 1);
                        }
                        // A page with items turns paging back on and removes the current last
                        // entry before appending, expecting it to be the progress row left by the
                        // previous full page.
                        if (temp.size() > 0) {
                        cvNoRecordKayitListele.setVisibility(View.GONE);
                            loading = true;
                        if (!notificationBaseArrayList.isEmpty()) {
                            mAdapter.deleteItem(notificationBaseArrayList.size() - 1);
                        }
                         } else
                            if (mAdapter.getItemCount() == 0) {

                            cvNoRecordKayitListele.setVisibility(View.VISIBLE);

                        } else {
                            cvNoRecordKayitListele.setVisibility(View.GONE);

                        }
                        // New items are appended at the end in the order the server returned them.
                        for (int i = 0; i < temp.size(); i++) {

                            mAdapter.addItem(temp.get(i), mAdapter.getItemCount());

                        }
                        // Exactly 20 items means a full page (per_page=20), so more may follow. A
                        // progress row is appended as the last item. The next response
                        // removes it at the step above.
                        hasProgressRow = temp.size() == 20;
                        if (hasProgressRow) {
                            NotificationBase progress = new NotificationBase();
                            progress.setIsProgress(true);
                            mAdapter.addItem(progress, mAdapter.getItemCount());
                        }
                        ((ActivityMainFragmentHolder) getActivity()).setBadgeCount(Integer.parseInt(responseBildirimler.getUnread()));

                    } catch (Exception ex) {
                        // Any parse failure, such as a null result or missing notification list,
                        // ends here and shows the empty-state view.
                        ex.printStackTrace();
                        if (cvNoRecordKayitListele != null)
                            cvNoRecordKayitListele.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a failed request the page number is stepped back and paging re-enabled,
                    // so the next scroll asks for the same page again.
                    pagination--;
                    loading = true;
                }
            }
        };
        // Only updates the badge from the count endpoint; failed requests and parse errors leave
        // it unchanged.
        callbackCount = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {

                    try {
                        ResponseNotificationCount responseNotificationCount = ApplicationClass.getGson().fromJson(result, ResponseNotificationCount.class);
                        ((ActivityMainFragmentHolder) getActivity()).setBadgeCount(responseNotificationCount.getUnread());
                    } catch (Exception ex) {

                        ex.printStackTrace();
                    }
                }
            }
        };
        // On success the badge is zeroed before the response is parsed, so a parse failure still
        // leaves it at 0, and the loaded rows are marked read only if parsing succeeds.
        callbackRead = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    try {
                        ((ActivityMainFragmentHolder) getActivity()).setBadgeCount(0);
                        ResponseTakip takip = ApplicationClass.getGson().fromJson(result, ResponseTakip.class);

                        mAdapter.setAllAsRead();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        // Activity calls are wrapped in a catch that ignores failures, such as an activity that is
        // not ActivityMainFragmentHolder.
        mInflater.inflate(R.menu.fragment_bildirimler, menu);
        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
            ((BaseActivity) getActivity()).setActionBarTitle("Bildirimler");
        } catch (Exception ex) {
        }


        // Hides the first two items of the inflated menu for logged-out users; which actions these
        // are depends on the item order in the menu resource.
        if (!ApplicationClass.isLogin()) {
            menu.getItem(0).setVisible(false);
            menu.getItem(1).setVisible(false);
        }


        super.onCreateOptionsMenu(menu, mInflater);
    }

    TextView tvFilterButton;
    CVNoRecord cvNoRecordKayitListele;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handled items return false rather than true, so the selection is not reported as
        // consumed here.
        switch (item.getItemId()) {
            case R.id.action_settings:

                Intent i = new Intent(getActivity(), ActivityBildirimAyar.class);
                getActivity().startActivity(i);
                getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);

                return false;
            case R.id.action_filterby_kayit_listele:
                showOrderActions();
                return false;
            case R.id.action_mark_as_read:
                makeMarkAsReadReq();
                return false;
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return false;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDetach() {
        // Hides the activity's progress bar when the fragment leaves; failures are ignored.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception ex) {
        }
        super.onDetach();
    }

    /**
     * Pull-to-refresh is off while the request runs and is turned back on by callbackBildirimler.
     */
    private void makeReq() {
        mSwipeRefreshLayout.setEnabled(false);
        pagination++;
        // The id is captured before the call so the wrapper can compare it with requestCounter
        // when the response arrives.
        final int requestId = ++requestCounter;
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (requestId == requestCounter) {
                    callbackBildirimler.done(result, e);
                }
            }
        });
    }

    private void makeCountReq() {
        // Sends the stored token, or an empty string if none is saved, and hands the response to
        // callbackCount.
        ServiceOperations.serviceReq(getActivity(), "notification/count?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""), null, callbackCount);
    }

    private void makeMarkAsReadReq() {
        // Marks every notification read on the server; callbackRead updates the badge and the
        // rows.
        RequestMarkAsReadAll requestEdit = new RequestMarkAsReadAll(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", ""));
        ServiceOperations.serviceReq(getActivity(), "notification/read_all", requestEdit, callbackRead);
    }

    /**
     * Example: fetch mode FETCH_ALL, filter 2 and pagination 1 give
     * notifications?token=<token>&fetch=all&component=comments&page=1&per_page=20. Filter 0 omits
     * the component parameter.
     */
    private String generateQuery() {
        String catQuery = "notifications?token=" + ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        switch (selectedFecth) {
            case FETCH_ALL:
                catQuery += "&fetch=all";
                break;
            case FETCH_READ:
                catQuery += "&fetch=read";
                break;
            case FETCH_UNREAD:
                catQuery += "&fetch=unread";
                break;
        }
        switch (whichElementSelectedGlobal) {
            case 1:
                catQuery += "&component=follow";
                break;
            case 2:
                catQuery += "&component=comments";
                break;
            case 3:
                catQuery += "&component=blogs";
                break;
        }
        catQuery += "&page=" + pagination + "&per_page=20";
        return catQuery;
    }

    /**
     * Uses adapterSiralama from the last createSiralaAdapter call, so the current filter is shown
     * as active. The tapped row index is passed straight to createSiralaAdapter, and the filter
     * card shows which filter to remove.
     */
    public void showOrderActions() {

        builderSingle = new AlertDialog.Builder(getActivity());
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:

                        createSiralaAdapter(0);
                        card.setVisibility(View.GONE);
                        break;
                    case 1:


                        createSiralaAdapter(1);
                        card.setVisibility(View.VISIBLE);
                        tvFilterButton.setText("Filtreyi Kaldır: Takip");
                        break;
                    case 2:

                        createSiralaAdapter(2);
                        card.setVisibility(View.VISIBLE);
                        tvFilterButton.setText("Filtreyi Kaldır: Yorum");
                        break;
                    case 3:

                        createSiralaAdapter(3);
                        card.setVisibility(View.VISIBLE);
                        tvFilterButton.setText("Filtreyi Kaldır: Tarif");
                        break;
                }
            }
        });
        builderSingle.show();
    }

    /**
     * Applies a filter and reloads from scratch: rebuilds the dialog entries, stores the index for
     * generateQuery, clears the list, resets pagination and sends the first request.
     */
    public void createSiralaAdapter(int whichElementSelected) {
        actions.clear();
        SiralaAction actionDiger = new SiralaAction(R.drawable.ic_order_sortby_all, "Tümü", false);
        SiralaAction actionTakip = new SiralaAction(R.drawable.ic_order_sortby_takipci, "Takip", false);
        SiralaAction actionYorum = new SiralaAction(R.drawable.ic_order_sortbycomment, "Yorum", false);
        SiralaAction actionFoto = new SiralaAction(R.drawable.ic_order_sortby_tarifsayi, "Tarif", false);

        if (whichElementSelected == 0) {
            actionDiger.setActive(true);
            mRecyclerView.removeOnScrollListener(mScrollListener);
            card.setVisibility(View.GONE);
        }
        // Always removed before any re-add, so switching between filters 1 to 3 never attaches the
        // quick-return listener twice.
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (whichElementSelected == 1) {
            actionTakip.setActive(true);
            mRecyclerView.addOnScrollListener(mScrollListener);
            card.setVisibility(View.VISIBLE);
        }
        if (whichElementSelected == 2) {
            actionYorum.setActive(true);
            mRecyclerView.addOnScrollListener(mScrollListener);
            card.setVisibility(View.VISIBLE);
        }
        if (whichElementSelected == 3) {
            actionFoto.setActive(true);
            mRecyclerView.addOnScrollListener(mScrollListener);
            card.setVisibility(View.VISIBLE);
        }
        actions.add(actionDiger);
        actions.add(actionTakip);
        actions.add(actionYorum);
        actions.add(actionFoto);

        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);
        whichElementSelectedGlobal = whichElementSelected;

        // The list is cleared and pagination reset before makeReq, so the new request asks for
        // page 1 and its rows are not mixed with the old filter's rows.
        notificationBaseArrayList.clear();
        mAdapter.notifyDataSetChanged();
        pagination = 0;
        progressBar7.setIndeterminate(true);
        progressBar7.setVisibility(View.VISIBLE);
        makeReq();
    }

    @Subscribe
    public void onCountEvent(BildirimCountEvent event) {
        makeCountReq();
    }

    @Subscribe
    public void onLoadEvent(BildirimLoadEvent event) {
        // Only the first load event starts loading; later ones are ignored.
        if (firstCreated) {
            createSiralaAdapter(0);
            firstCreated = false;
        }
    }

    @Subscribe
    public void onScrollToTopEvent(BildirimScrollToTopEvent event) {
        try {
            // A call before the view exists hits a null mRecyclerView; the exception is caught and
            // printed.
            mRecyclerView.scrollToPosition(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivGirisYapiniz:
                // Tapping the login image closes the host activity.
                getActivity().finish();
                card.setVisibility(View.GONE);
                break;

            case R.id.card:
                // Tapping the filter card clears the filter, the same as choosing all in the
                // dialog.
                createSiralaAdapter(0);
                card.setVisibility(View.GONE);
                break;
        }
    }


    @Subscribe
    public void handleBackgroundPush(BildirimBackgroundEvent event) {
        ((ActivityMainFragmentHolder) getActivity()).setBadgeFromNotification(Integer.parseInt(event.getCount()));
    }
    @Subscribe
    public void refreshBackground(BildirimRefreshEvent event){
        refreshPage();
    }


    /**
     * If the stored isConnected flag is false (default true), other screens are told to refresh
     * too before the notifications reload.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

            if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());

            }
            refreshPage();
        }
    };
    /**
     * Reloads with the current filter kept. Pagination goes back to 0 so makeReq asks for page 1,
     * and the list is cleared first so the new first page is not appended to old rows.
     */
    public void refreshPage(){
        pagination=0;
        mSwipeRefreshLayout.setRefreshing(true);
        notificationBaseArrayList.clear();
        mAdapter.notifyDataSetChanged();
        makeReq();
    }
}
