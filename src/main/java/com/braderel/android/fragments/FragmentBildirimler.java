package com.braderel.android.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.etiennelawlor.quickreturn.library.enums.QuickReturnViewType;
import com.etiennelawlor.quickreturn.library.listeners.QuickReturnRecyclerViewOnScrollListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.braderel.android.ActivityBildirimAyar;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterBildirimler;
import com.braderel.android.adapters.AdapterSiralama;
import com.braderel.android.customviews.CVLogin;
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
import com.braderel.android.utils.events.LoginEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * Notification list screen. It loads pages of 20 from the "notifications" endpoint, can filter
 * them by component through a dialog, and keeps the activity's unread badge in step. It listens
 * for bus events only between onCreateView and onDestroy.
 */
public class FragmentBildirimler extends BaseFragment {


    TextView tvFilterButton;

    CardView card;
    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private ProgressBar progressBar7;


    private AlertDialog.Builder builderSingle;
    private AdapterSiralama adapterSiralama;

    private QuickReturnRecyclerViewOnScrollListener mScrollListener;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private AdapterBildirimler mAdapter;
    private ArrayList<NotificationBase> notificationBaseArrayList = new ArrayList<>();

    private ArrayList<SiralaAction> actions = new ArrayList<>();
    private int selectedAction;
    private int selectedComponent;

    private int whichElementSelectedGlobal = 0;
    private ServiceCallback callbackBildirimler, callbackCount, callbackRead;
    CVNoRecord cvNoRecordKayitListele;
    /**
     * Starts at FETCH_ALL and is never reassigned in this class, so every query carries fetch=all.
     */
    private int selectedFecth = 1;
    /**
     * Holds the last page requested. makeReq increments it before building the query, so after a
     * reset to 0 the first request asks for page=1.
     */
    private int pagination = 0;
    boolean firstCreated = true;

    //sahife bittiginde girecek burasi
    private boolean loading = true;
    private boolean hasProgressRow = false;
    private int requestCounter = 0;
    int pastVisiblesItems, visibleItemCount, totalItemCount, lastDy = 0;

    private CVLogin cvLogin;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApplicationClass.getEventBus().unregister(this); // EventBus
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

        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        ApplicationClass.sendScreenView("Bildirimler", "FragmentBildirimler");
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());


        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_bildirimler, container, false);


        setHasOptionsMenu(true);
        ApplicationClass.getEventBus().register(this); // EventBus

        createViews(v);
        setListeners();
        setFonts();
        createCallBacks();
        return v;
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

        cvLogin = (CVLogin) v.findViewById(R.id.cvLogin);

        tvFilterButton = (TextView) v.findViewById(R.id.tvFilterButton);

        mAdapter = new AdapterBildirimler(notificationBaseArrayList, getActivity());

        mLayoutManager = new LinearLayoutManager(getActivity());

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutNotify);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);

        cvNoRecordKayitListele = (CVNoRecord) v.findViewById(R.id.cvNoRecordKayitListele);
        card = (CardView) v.findViewById(R.id.card);

        if (ApplicationClass.isLogin()) {
            cvNoRecordKayitListele.setData("Gösterilecek bildiriminiz bulunmuyor.", 20, R.color.edittext_grey);
            cvLogin.hide();
        } else {
            cvNoRecordKayitListele.setVisibility(View.GONE);
            cvLogin.setDataAndShow("Bildirimlerinizi takip etmek için giriş yapmanız gerekiyor.");
        }

    }

    /**
     * Attached only in callbackBildirimler, so pull-to-refresh works only after the first response
     * has come back.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {

            // When the stored connection flag is false, the other screens are told to reload as
            // well, then this list reloads.
            if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());

            }


            refreshPage();

        }
    };

    @Override
    protected void setListeners() {
        super.setListeners();

        card.setOnClickListener(this);

        // The paging scroll listener and the quick-return footer are set up only once the user is
        // logged in.
        if (ApplicationClass.isLogin()) {

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                    visibleItemCount = mLayoutManager.getChildCount();
                    // Paging fires once the last visible row is within 4 of the end. Example: 20
                    // items plus a progress row gives 21 - 4 = 17; the first visible at 10 with 8
                    // on screen gives 18, which is at least 17, so the next page is requested.
                    totalItemCount = mLayoutManager.getItemCount() - 4;
                    pastVisiblesItems = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();

                    // Needs more than 19 rows, so paging starts only once at least one full page
                    // of 20 is shown.
                    if (loading && notificationBaseArrayList.size() > 19) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Log.v("...", "Last Item Wow !");
                            //Do pagination.. i.e. fetch new data
                            makeReq();
                        }
                    }
                }
            });


            int footerHeightFooter = getActivity().getResources().getDimensionPixelSize(R.dimen.footer);
            mScrollListener = new QuickReturnRecyclerViewOnScrollListener.Builder(QuickReturnViewType.FOOTER)
                    .footer(card)
                    .minFooterTranslation(footerHeightFooter)
                    .build();

        } else {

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
            public void done(String jsonString, ServiceException e) {

                try {
                    // The loading UI is reset before e is checked, so a failed request still stops
                    // the spinners.
                    progressBar7.setVisibility(View.GONE);
                    progressBar7.setIndeterminate(false);

                    mSwipeRefreshLayout.setRefreshing(false);
                    // makeReq disables swipe while a request runs, and it is enabled again here
                    // whether or not the request succeeded.
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (e == null) {
                    try {

                        ResponseBildirimler responseBildirimler = ApplicationClass.getGson().fromJson(jsonString, ResponseBildirimler.class);
                        ArrayList<NotificationBase> list = responseBildirimler.getNotifications();

                        if (list.size() == 0 && hasProgressRow && !notificationBaseArrayList.isEmpty()) {
                            mAdapter.deleteItem(notificationBaseArrayList.size() - 1);
                        }
                        if (list.size() > 0) {
                            cvNoRecordKayitListele.setVisibility(View.GONE);
                            loading = true;

                            // A full previous page ended with a progress placeholder row. It is
                            // removed before the new items are appended below it.
                            if (!notificationBaseArrayList.isEmpty()) {
                                mAdapter.deleteItem(notificationBaseArrayList.size() - 1);
                            }

                        } else {
                            //end of the list. if first pag, give a message
                            if (mAdapter.getItemCount() == 0) {
                                cvNoRecordKayitListele.setVisibility(View.VISIBLE);
                            } else {
                                cvNoRecordKayitListele.setVisibility(View.GONE);
                            }
                        }

                        for (int i = 0; i < list.size(); i++) {
                            mAdapter.addItem(list.get(i), mAdapter.getItemCount());
                        }

                        if (mAdapter.getItemCount() == 0) {
                            cvNoRecordKayitListele.setVisibility(View.VISIBLE);
                        } else {
                            cvNoRecordKayitListele.setVisibility(View.GONE);
                        }

                        // A page of exactly per_page (20) items means more may follow. A progress
                        // row is appended, and the next page removes it.
                        hasProgressRow = list.size() == 20;
                        if (hasProgressRow) {
                            NotificationBase notificationBase = new NotificationBase();
                            notificationBase.setIsProgress(true);
                            mAdapter.addItem(notificationBase, mAdapter.getItemCount());
                        }

                        ((ActivityMainFragmentHolder) getActivity()).setBadgeCount(Integer.parseInt(responseBildirimler.getUnread()));


                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (cvNoRecordKayitListele != null)
                            cvNoRecordKayitListele.setVisibility(View.VISIBLE);
                    }


                } else {
                    pagination--;
                    loading = true;
                }
            }
        };

        callbackCount = new ServiceCallback() {
            @Override
            public void done(String jsonString, ServiceException e) {
                if (e == null) {
                    try {

                        ResponseNotificationCount response = ApplicationClass.getGson().fromJson(jsonString, ResponseNotificationCount.class);

                        ((ActivityMainFragmentHolder) getActivity()).setBadgeCount(response.getUnread());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }
            }
        };

        callbackRead = new ServiceCallback() {
            @Override
            public void done(String jsonString, ServiceException e) {
                if (e == null) {
                    try {
                        ((ActivityMainFragmentHolder) getActivity()).setBadgeCount(0);
                        ApplicationClass.getGson().fromJson(jsonString, ResponseTakip.class);
                        mAdapter.setAllAsRead();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        };

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_bildirimler, menu);

        try {
            ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
            ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
            ((BaseActivity) getActivity()).setActionBarTitle("Bildirimler");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This relies on the first two items in R.menu.fragment_bildirimler being the
        // logged-in-only actions.
        if (!ApplicationClass.isLogin()) {
            menu.getItem(0).setVisible(false);
            menu.getItem(1).setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case R.id.action_mark_as_read:
                makeMarkAsReadReq();
                return false;

            case R.id.action_settings:
                Intent intent = new Intent(getActivity(), ActivityBildirimAyar.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_to_left_in, R.anim.right_to_left_exit);
                return false;

            case R.id.action_filterby_kayit_listele:
                showOrderActions();
                return false;

            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDetach() {
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDetach();
    }

    /**
     * Every list load goes through here. Swipe stays disabled until callbackBildirimler runs, and
     * the login view is hidden.
     */
    private void makeReq() {
        mSwipeRefreshLayout.setEnabled(false);
        pagination++;
        if(cvLogin.getVisibility()==View.VISIBLE){
            cvLogin.hide();
        }
        final int requestId = ++requestCounter;
        ServiceOperations.serviceReq(getActivity(), generateQuery(), null, new ServiceCallback() {
            @Override
            public void done(String jsonString, ServiceException e) {
                if (requestId == requestCounter) {
                    callbackBildirimler.done(jsonString, e);
                }
            }
        });
    }

    private void makeCountReq() {
        ServiceOperations.serviceReq(getActivity(), "notification/count?nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackCount);
    }

    private void makeMarkAsReadReq() {
        // The body carries the "token" pref, falling back to "" when it is absent. The count and
        // list requests use getUserTokenId instead.
        ServiceOperations.serviceReq(getActivity(), "notification/read_all", new RequestMarkAsReadAll(ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "")), callbackRead);
    }


    /**
     * Example for the follow filter on the first page:
     * notifications?nyt_user=<id>&fetch=all&component=follow&page=1&per_page=20.
     */
    private String generateQuery() {

        String query = "notifications?nyt_user=" + ApplicationClass.getUserTokenId();

        switch (selectedFecth) {
            case FETCH_UNREAD:
                query += "&fetch=unread";
                break;
            case FETCH_READ:
                query += "&fetch=read";
                break;
            case FETCH_ALL:
                query += "&fetch=all";
                break;
            default:
                break;
        }

        // The value 0 (all) adds no component parameter. Values 1–3 match the dialog rows Takip,
        // Yorum and Tarif, in that order.
        switch (whichElementSelectedGlobal) {
            case 0:
                break;
            case COMP_FOLLOW:
                query += "&component=follow";
                break;
            case COMP_COMMENTS:
                query += "&component=comments";
                break;
            case COMP_BLOGS:
                query += "&component=blogs";
                break;
            default:
                break;
        }


        // per_page must stay 20 to match the size()==20 and size()>19 checks used for paging.
        query += "&page=" + pagination + "&per_page=20";


        return query;

    }

    public void showOrderActions() {
        builderSingle = new AlertDialog.Builder(getActivity());

        // Lists adapterSiralama as last built by createSiralaAdapter, so the row for the current
        // filter shows as active.
        builderSingle.setAdapter(adapterSiralama, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dialog row positions are the same numbers as the COMP_* values passed to
                // createSiralaAdapter.
                switch (which) {

                    case 3:
                        createSiralaAdapter(3);
                        card.setVisibility(View.VISIBLE);
                        tvFilterButton.setText("Filtreyi Kaldır: Tarif");
                        break;
                    case 2:
                        createSiralaAdapter(2);
                        card.setVisibility(View.VISIBLE);
                        tvFilterButton.setText("Filtreyi Kaldır: Yorum");
                        break;
                    case 1:
                        createSiralaAdapter(1);
                        card.setVisibility(View.VISIBLE);
                        tvFilterButton.setText("Filtreyi Kaldır: Takip");
                        break;

                    case 0:
                        createSiralaAdapter(0);
                        card.setVisibility(View.GONE);

                        break;

                    default:
                        break;
                }

            }
        });

        builderSingle.show();
    }

    /**
     * Applies filter which (0–3). It rebuilds the dialog rows with that one marked active, shows
     * the quick-return footer only while a filter is set, clears the list, resets paging and loads
     * page 1.
     */
    public void createSiralaAdapter(int which) {
        actions.clear();


        SiralaAction action = new SiralaAction(R.drawable.ic_order_sortby_all, "Tümü", false);
        SiralaAction action2 = new SiralaAction(R.drawable.ic_order_sortby_takipci, "Takip", false);
        SiralaAction action3 = new SiralaAction(R.drawable.ic_order_sortbycomment, "Yorum", false);
        SiralaAction action4 = new SiralaAction(R.drawable.ic_order_sortby_tarifsayi, "Tarif", false);


        if (which == 0) {
            action.setActive(true);
            mRecyclerView.removeOnScrollListener(mScrollListener);
            card.setVisibility(View.GONE);

        }
        mRecyclerView.removeOnScrollListener(mScrollListener);
        if (which == 1) {
            action2.setActive(true);
            mRecyclerView.addOnScrollListener(mScrollListener);
            card.setVisibility(View.VISIBLE);
        }
        if (which == 2) {
            action3.setActive(true);
            mRecyclerView.addOnScrollListener(mScrollListener);
            card.setVisibility(View.VISIBLE);
        }
        if (which == 3) {
            action4.setActive(true);
            mRecyclerView.addOnScrollListener(mScrollListener);
            card.setVisibility(View.VISIBLE);
        }


        actions.add(action);
        actions.add(action2);
        actions.add(action3);
        actions.add(action4);


        adapterSiralama = new AdapterSiralama(getActivity(), R.layout.row_paylas_sirala, actions);


        // Read by generateQuery, so this must be set before makeReq runs.
        whichElementSelectedGlobal = which;

        // The adapter was built with this list. Clearing it and notifying empties the screen
        // before the new results arrive.
        notificationBaseArrayList.clear();
        mAdapter.notifyDataSetChanged();

        pagination = 0;

        progressBar7.setIndeterminate(true);
        progressBar7.setVisibility(View.VISIBLE);

        makeReq();


    }

    private static final int FETCH_ALL = 1;
    private static final int FETCH_READ = 2;
    private static final int FETCH_UNREAD = 3;

    private static final int ACT_NEW_MENTION = 1;
    private static final int ACT_NEW_COMMENT_R_2_U = 2;
    private static final int ACT_NEW_COMMENT_2_A = 3;
    private static final int ACT_NEW_FOLLOW = 4;
    private static final int ACT_NEW_USER_PHOTO_2_A = 5;
    private static final int ACT_NEW_USER_PHOTO_2_U = 6;
    private static final int ACT_POST_PUBLISHED = 7;

    private static final int COMP_OTHER = 0;
    private static final int COMP_FOLLOW = 1;
    private static final int COMP_COMMENTS = 2;
    private static final int COMP_BLOGS = 3;


    /*
   * EventBus için kullanılır
   * */
    @Subscribe
    public void onCountEvent(BildirimCountEvent event) {
        makeCountReq();
    }

    @Subscribe
    public void onLoadEvent(BildirimLoadEvent event) {
        // The first BildirimLoadEvent performs the initial load with no filter, and later ones are
        // ignored.
        if (firstCreated) {
            createSiralaAdapter(0);
            firstCreated = false;
        }
    }

    @Subscribe
    public void onScrollToTopEvent(BildirimScrollToTopEvent event) {
        try {
            mRecyclerView.scrollToPosition(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // The footer card acts as the "remove filter" button and returns to the unfiltered
            // list.
            case R.id.card:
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
    public void refreshBackground(BildirimRefreshEvent event) {
        refreshPage();
    }

    /**
     * Restarts from page 1 with the current filter and clears the list so the response is not
     * appended to stale rows.
     */
    public void refreshPage() {
        pagination = 0;
        mSwipeRefreshLayout.setRefreshing(true);
        notificationBaseArrayList.clear();
        mAdapter.notifyDataSetChanged();
        makeReq();
    }

    /*
    *
    *  LOGIN
    *
    * */

    // EVENT to update UI after login
    @Subscribe
    public void updateForLogin(LoginEvent loginEvent) {
        // Runs only while the login prompt is still visible, so a repeated LoginEvent does not
        // reload the list again.
        if (ApplicationClass.isLogin() && ( cvLogin.getVisibility()==View.VISIBLE) ) {
            cvNoRecordKayitListele.setData("Gösterilecek bildiriminiz bulunmuyor.", 20, R.color.edittext_grey);
            cvLogin.hide();
            setListeners();
            refreshPage();
        }
    }





}
