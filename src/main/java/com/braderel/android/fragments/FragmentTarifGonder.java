/*
 * Shows the signed-in user's recipe drafts as a paged list and lets them start a new recipe,
 * delete a draft, or open a draft for publishing. Pages come from the "draftPosts" service through
 * bekleyenTariflerRequest and are appended to dataList, which the adapter shares. The adapter asks
 * for later pages through makeRequest. Other screens drive loading and refreshing through bus
 * events, and the fragment registers on the bus in onCreateView and unregisters in onDestroy.
 * onAddDraftPhotoClicked stores the chosen draft and a flag before starting the photo activity.
 * onResume reads that state when the user returns and opens the publish screen. Signed-out users
 * see a login prompt, and an optional ad image whose layout depends on the login state.
 */
package com.braderel.android.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityTaslakTarifFotoEkle;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterBekleyenTariflerRv;
import com.braderel.android.adapters.BaseAdapter;
import com.braderel.android.customviews.CVBekleyenTarif;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.models.BekleyenTarif;
import com.braderel.android.models.responses.ResponseHomePage;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.DeepLinkUrlHandler;
import com.braderel.android.utils.events.AddNewRecipeEvent;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.LoginEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.events.TarifGonderLoadEvent;
import com.braderel.android.utils.events.TaslakScrollToTopEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentTarifGonder extends BaseFragment implements AbsListView.OnScrollListener, BaseAdapter.OnLoadListener, CVBekleyenTarif.AddDraftPhotoClickListener {
    CVLogin cvLogin;
    AdapterBekleyenTariflerRv adapter;
    ServiceCallback callbackTarifListe, callbackSendReply, callbackDeleteTaslak;
    /**
     * The same list object is handed to the adapter in createViews, so adapter add and remove
     * calls and direct edits here change the same entries.
     */
    ArrayList<Object> dataList = new ArrayList<>();
    String sToken;
    ResponseHomePage responseHomePage;

    RecyclerView rv;
    RelativeLayout rlBekleyenTarifYok;
    LinearLayout llLoadingBarTarifGonder;
    TextView tvLoadingTarifGonder;
    ProgressBar progressBar2;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private ImageView nativeAddImage;

    private ProgressBar progressBar1;
    private ProgressDialog pd;

    private ScrollView scroll_tarif_gonder;

    RelativeLayout rlTarifGonderButton;
    private TextView tvYorumlar;

    ServiceCallback callbackCanDo;
    boolean isEndOfList = false;
    /**
     * Holds the draft taken out of the list in removeTaslakRequest, and its index, so a failed
     * delete can put it back in the same place.
     */
    private BekleyenTarif removedTarif;
    private int removedPos;

    /**
     * Set by a RefreshTarifGonderEvent that is not saved. The next list response reads it, resets
     * it, and clears the activity's fragment stack.
     */
    boolean willBeCleared = false;
    int pagination = 0;
    /**
     * Sent as per_page in each draft request.
     */
    int pageItemCount = 10;
    String lastReplyText = "";

    /**
     * Makes sure onLoadEvent starts the first load only once. A login or a paging request also
     * sets it to false.
     */
    boolean firstCreated = true;
    /**
     * False while a canUserDo request is in flight, so repeated taps or AddNewRecipeEvents don't
     * send a second request. callbackCanDo sets it back to true.
     */
    boolean buttonClicklable = true;
    boolean canLoadMore = true;

    /**
     * True only when a send-recipe ad image URL is stored. trackingEvent sends its Analytics hit
     * only when this is set.
     */
    private boolean isReklamFlag = false;
    /**
     * Set together with lastSelectedReceipt before the draft photo activity starts. onResume reads
     * both to route to the publish screen, then clears both.
     */
    boolean isWentToAddPhotoInDraft = false;

    private BekleyenTarif lastSelectedReceipt;
    /**
     * Outputs of calculateReceiptStatus. They are fields, so a value left unchanged by one branch
     * carries over from the previous call.
     */
    boolean yayinaGonderilebilir = true;
    boolean cevapBekliyor = false;
    boolean canEdit = true;


    /**
     * Runs after createViews has set isReklamFlag, so the ad view event here is tracked with the
     * current ad state.
     */
    @Override
    public void onResume() {
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        trackingEvent("G\u00f6r\u00fcnt\u00fclenme", "Reklam", "send_recipe_ad_android");

        // Only true when returning from the activity started in onAddDraftPhotoClicked. That same
        // call set lastSelectedReceipt, so it is not null here.
        if (isWentToAddPhotoInDraft) {
            String postId = lastSelectedReceipt.getID();
            FragmentTarifYayinaGonder fragmentTarifYayinaGonder = new FragmentTarifYayinaGonder();
            Bundle b = new Bundle();
            b.putString("postID", postId);
            b.putString("postTitle", lastSelectedReceipt.getTitle());
            b.putStringArrayList("messages", lastSelectedReceipt.getDraft_messages());

            calculateReceiptStatus(lastSelectedReceipt);

            // Picks the publish screen mode. For example, status "cevap-bekleniyor" gives
            // yayinaGonderilebilir false and cevapBekliyor true, so the mode is "cevapBekliyor".
            // "kullanici-taslagi" gives "publish". "pending", "cevap-geldi" or any other status
            // gives "readOnly".
            if (yayinaGonderilebilir) {
                b.putString("type", "publish");
            } else if (!yayinaGonderilebilir && cevapBekliyor) {
                b.putString("type", "cevapBekliyor");
            } else {
                b.putString("type", "readOnly");
            }

            fragmentTarifYayinaGonder.setArguments(b);

            ((ActivityMainFragmentHolder)requireActivity()).setFragmenHandler(fragmentTarifYayinaGonder);
            // Reset after navigating, so a later resume does not open the publish screen again.
            isWentToAddPhotoInDraft = false;
            lastSelectedReceipt = null;
        }
        super.onResume();
    }

    /**
     * Status matching ignores case. canEdit is changed only for "cevap-bekleniyor" (true) and for
     * "pending" or "cevap-geldi" (false). Other statuses keep its previous value.
     */
    private void calculateReceiptStatus(BekleyenTarif lastSelectedReceipt) {
        if (lastSelectedReceipt.getStatus().equalsIgnoreCase("cevap-bekleniyor")) {
            yayinaGonderilebilir = false;
            cevapBekliyor = true;
            canEdit = true;
        } else if (lastSelectedReceipt.getStatus().equalsIgnoreCase("kullanici-taslagi")) {
            yayinaGonderilebilir = true;
            cevapBekliyor = false;
        } else if (lastSelectedReceipt.getStatus().equalsIgnoreCase("pending") || lastSelectedReceipt.getStatus().equalsIgnoreCase("cevap-geldi")) {
            yayinaGonderilebilir = false;
            cevapBekliyor = false;
            canEdit = false;
        } else {
            yayinaGonderilebilir = false;
            cevapBekliyor = false;
        }
    }

    @Subscribe
    public void onScrollToTopEvent(TaslakScrollToTopEvent event) {
    }

    @Override
    public void onDestroy() {
        try {
            ApplicationClass.getEventBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_tarif_gonder, container, false);
        // Registered before any load can run, because the first load is started by the
        // TarifGonderLoadEvent subscriber.
        ApplicationClass.getEventBus().register(this);

        createViews(view);
        setListeners();
        setFonts();
        setHasOptionsMenu(true);

        // callbackCanDo and the other callbacks are built only on this signed-in path, or later in
        // updateForLogin when the user signs in.
        if (isLogin()) {
            createCallBacks();
            cvLogin.hide();
            rlBekleyenTarifYok.setVisibility(View.GONE);
        } else {
            ((ActivityMainFragmentHolder)getActivity()).hideFab2();
            rlBekleyenTarifYok.setVisibility(View.GONE);
            cvLogin.setDataAndShow("Tarif g\u00f6nderebilmek i\u00e7in giri\u015f yapman\u0131z gerekiyor.");
            tvYorumlar.setVisibility(View.GONE);
            rlTarifGonderButton.setVisibility(View.GONE);
            mSwipeRefreshLayout.setEnabled(false);
        }
        return view;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        cvLogin = (CVLogin) v.findViewById(R.id.cvLogin);
        tvYorumlar = (TextView) v.findViewById(R.id.tvYorumlar);

        rlTarifGonderButton = (RelativeLayout) v.findViewById(R.id.rlTarifGonderButton);

        rv = (RecyclerView) v.findViewById(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        // The fragment is passed three times: as the load listener for paging, as the draft photo
        // click listener, and as the adapter's owner.
        adapter = new AdapterBekleyenTariflerRv(dataList, getActivity(), this, this, this);
        LinearLayoutManager llman = new LinearLayoutManager(getActivity());
        adapter.setInitPage(1);
        // Paging starts enabled. Each response then turns it on or off depending on how many
        // drafts came back.
        adapter.setPaginationEnabled(true);
        adapter.setPaginationListener(rv);
        rv.setLayoutManager(llman);
        rv.setAdapter(adapter);

        rlBekleyenTarifYok = (RelativeLayout) v.findViewById(R.id.rlBekleyenTarifYok);
        llLoadingBarTarifGonder = (LinearLayout) v.findViewById(R.id.llLoadingBarTarifGonder);
        tvLoadingTarifGonder = (TextView) v.findViewById(R.id.tvLoadingTarifGonder);
        progressBar2 = (ProgressBar) v.findViewById(R.id.progressBar2);
        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar1);

        scroll_tarif_gonder = (ScrollView) v.findViewById(R.id.scroll_tarif_gonder);

        nativeAddImage = (ImageView) v.findViewById(R.id.naddViewTarif);
        setNativeAdds();


    }

    /**
     * Reads the ad image and link from shared preferences. An empty image URL hides the ad and
     * shrinks it to zero height. Otherwise the ad is shown at 200dp; at density 2.0, for example,
     * that is 400px.
     */
    private void setNativeAdds() {

        String imageUrl = ApplicationClass.getmSharedPrefs(getContext()).getString("send_recipe_ad_img", "");
        final String add_url = ApplicationClass.getmSharedPrefs(getContext()).getString("send_recipe_ad_url", "");

        // Eğer login varsa
        if (isLogin()) {

            if (!imageUrl.equals("")) {
                isReklamFlag = true;
                nativeAddImage.setVisibility(View.VISIBLE);
                nativeAddImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                int px200 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                nativeAddImage.getLayoutParams().height = px200;
                nativeAddImage.requestLayout();
                Glide.with(getContext()).asBitmap().load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.im_record_placeholder_slider)).into(new BitmapImageViewTarget(nativeAddImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        nativeAddImage.setImageBitmap(resource);
                    }

                });
            } else {
                isReklamFlag = false;
                nativeAddImage.setVisibility(View.INVISIBLE);
                nativeAddImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                int px0h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
                int px0v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
                nativeAddImage.getLayoutParams().height = px0h;
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) nativeAddImage.getLayoutParams();
                mlp.setMargins(0, 0, px0v, 0);
                nativeAddImage.setLayoutParams(mlp);
                nativeAddImage.requestLayout();
            }

        } else {
            // Eğer login yoksa
            if (!imageUrl.equals("")) {
                isReklamFlag = true;
                nativeAddImage.setVisibility(View.VISIBLE);
                nativeAddImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                int px200 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
                nativeAddImage.getLayoutParams().height = px200;
                nativeAddImage.requestLayout();
                Glide.with(getContext()).asBitmap().load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.im_record_placeholder_slider)).into(new BitmapImageViewTarget(nativeAddImage) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        nativeAddImage.setImageBitmap(resource);
                    }

                });

                // When signed out, the login prompt is moved down by 220dp so it sits below the
                // 200dp ad. At density 3.0 that top margin is 660px.
                int px220 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220, getResources().getDisplayMetrics());
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) cvLogin.getLayoutParams();
                mlp.setMargins(0, px220, 0, 0);
                cvLogin.setLayoutParams(mlp);
                cvLogin.requestLayout();
            } else {
                isReklamFlag = false;
                nativeAddImage.setVisibility(View.INVISIBLE);
                nativeAddImage.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                int px0h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
                int px0v = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics());
                nativeAddImage.getLayoutParams().height = px0h;
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) nativeAddImage.getLayoutParams();
                mlp.setMargins(0, 0, px0v, 0);
                nativeAddImage.setLayoutParams(mlp);
                nativeAddImage.requestLayout();
            }
        }

        nativeAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Signed-in users get a click event and the link is handed to the deep link
                // handler. Signed-out users get the register dialog instead.
                if (isLogin()) {
                    trackingEvent("T\u0131klanma", "Reklam", "send_recipe_ad_android");
                    DeepLinkUrlHandler.handle((BaseActivity) getActivity(), new Intent().setData(Uri.parse(add_url)), ((ActivityMainFragmentHolder)getActivity()).isCanHandlePush());
                } else {
                    ApplicationClass.showRegisterDialog(getContext(), "");
                }
            }
        });
    }

    /**
     * The Analytics tracker hit is sent only when an ad is shown, and any exception from that part
     * is swallowed. The Firebase event is always logged. Its bundle uses the category and the
     * label each as both key and value.
     */
    private void trackingEvent(String eventName, String category, String label) {
        FirebaseAnalytics mAnalytics = FirebaseAnalytics.getInstance(requireActivity());
        try {
            if (isReklamFlag) {
                Tracker mTracker = ((ApplicationClass)getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
                if (mTracker != null) {
                    mTracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(eventName).setLabel(label).build());
                    Log.d(category, eventName + " => " + label);
                } else {
                    Log.d(category, "isReklamFlag = " + isReklamFlag);
                }
            }
        } catch (Exception ex) {
        }
        Bundle mBundle = new Bundle();
        mBundle.putString(category, category);
        mBundle.putString(label, label);
        mAnalytics.logEvent(eventName, mBundle);
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        tvYorumlar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (buttonClicklable == true) {
                    canDoReq();
                }
            }
        });
    }

    /**
     * Asks the server whether this user may send a recipe. The answer arrives in callbackCanDo,
     * which hides the spinner and opens the create form only when there is no error.
     */
    private void canDoReq() {
        String url = "canUserDo?do=send_recipe&nyt_user="+ ApplicationClass.getUserTokenId();
        ServiceOperations.serviceReq(getActivity(), url, null, callbackCanDo);
        progressBar2.setVisibility(View.VISIBLE);
        progressBar2.setIndeterminate(true);
        buttonClicklable = false;
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        tvLoadingTarifGonder.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // On success, dismisses pd and reloads the list from page 1.
        callbackSendReply = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                if (e == null) {
                    pd.dismiss();

                    lastReplyText = null;

                    tariflerRefreshRequest();
                }
            }
        };

        // Tries to put the removed draft back at removedPos if the delete fails.
        callbackDeleteTaslak = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                if (e != null) {
                    // Silme başarısızsa taslağı eski yerine geri koy
                    try {
                        dataList.add(removedPos, removedTarif);
                        adapter.notifyDataSetChanged();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        };

        callbackCanDo = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                progressBar2.setVisibility(View.GONE);
                progressBar2.setIndeterminate(false);
                buttonClicklable = true;
                // The button is enabled again even on error. On error the user simply stays on
                // this screen.
                if (e == null) {
                    FragmentTarifGonderForm fragmentTarifGonderForm = new FragmentTarifGonderForm();
                    Bundle b = new Bundle();
                    b.putString("type", "create");
                    fragmentTarifGonderForm.setArguments(b);
                    ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentTarifGonderForm);
                    ((ActivityMainFragmentHolder)getActivity()).hideFab2();
                }
            }
        };
    }

    /**
     * A user counts as signed in when the stored "token" preference is non-empty. It also caches
     * the token in sToken, which showReplyFragment passes on.
     */
    public boolean isLogin() {
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        if (sToken.equals("")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Attached only after the first list response arrives, so pulling to refresh before then does
     * nothing.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The "isConnected" preference defaults to true. When it is false, the other screens
            // are also told to reload, through three bus events.
            if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());
            }
            adapter.setInitPage(1);
            tariflerRefreshRequest();
        }
    };

    /**
     * Loads one page of drafts. Page 1 replaces the whole list and later pages append to it. Pull
     * to refresh is disabled until the response comes back.
     */
    public void bekleyenTariflerRequest(final int page) {
        if (isLogin()) {
            if (cvLogin.getVisibility() == View.VISIBLE) {
                cvLogin.hide();
            }
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.setRefreshing(true);
            String url = "draftPosts?nyt_user="+ApplicationClass.getUserTokenId() + "&page="+page+"&per_page="+pageItemCount;
            ServiceOperations.serviceReq(getActivity(), url, null, new ServiceCallback() {
                @Override
                public void done(String response, ServiceException e) {
                    if (willBeCleared) {
                        willBeCleared = false;
                        try {
                            ((ActivityMainFragmentHolder)getActivity()).clearStack(false);
                        } catch (Exception ex) {

                        }
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(true);
                    mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                    llLoadingBarTarifGonder.setVisibility(View.GONE);
                    progressBar1.setIndeterminate(false);
                    // The clearing happens when the response arrives, not when the request is
                    // sent, so the old rows stay visible while a refresh is loading.
                    if (page == 1) {
                        adapter.removeAllItems();
                    }
                    if (getActivity() != null) {
                        ((ActivityMainFragmentHolder)getActivity()).setProgressBar(false);
                    }
                    if (e == null) {
                        ArrayList<BekleyenTarif> tempDataList = new ArrayList<>();

                                // Gson returns null for an empty response body. In that case page
                                // 1 has already been emptied above, so the "no drafts" view is
                                // shown and the method returns.
                                tempDataList = ApplicationClass.getGson().fromJson(response, new TypeToken<List<BekleyenTarif>>(){}.getType());
                                if (tempDataList == null) {
                                    rlBekleyenTarifYok.setVisibility(View.VISIBLE);
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    mSwipeRefreshLayout.setEnabled(true);
                                    mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                                    return;
                                }

                                if (adapter != null) {
                                    adapter.hideLoadingItem();
                                }
                                // Each draft is inserted at the current item count, which keeps
                                // the server order.
                                for (int i=0; i<tempDataList.size(); i++) {
                                    int pos = adapter.getItemCount();
                                    adapter.addItem(tempDataList.get(i), pos);
                                }

                                // A full page (10 or more) means there may be more, so paging
                                // stays on. A shorter page ends paging. For example, 7 drafts
                                // turns paging off.
                                if (tempDataList.size() >= 10) {
                                    adapter.setPaginationEnabled(true);
                                } else {
                                    adapter.setPaginationEnabled(false);
                                }


                                // dataList is the adapter's backing list, so this checks the total
                                // number of loaded drafts, not just this page.
                                if (dataList.size() == 0) {
                                    rlBekleyenTarifYok.setVisibility(View.VISIBLE);
                                } else {
                                    rlBekleyenTarifYok.setVisibility(View.GONE);
                                }

                    } else {
                        // A "Retry" error starts a full reload from page 1. A failure on page 1
                        // for any other reason leaves the list empty.
                        if (e.getMessage().equalsIgnoreCase("Retry")) {
                            tariflerRefreshRequest();
                        } else if (page > 1) {
                            // The failed page is asked for again on the next scroll.
                            adapter.hideLoadingItem();
                            adapter.setCurrentPage(page - 1);
                        }

                    }
                }
            });
        }
    }

    /**
     * Resets the paging state and the adapter to page 1, then loads the first page again.
     */
    public void tariflerRefreshRequest() {
        if (isLogin()) {
            mSwipeRefreshLayout.setEnabled(false);
            canLoadMore = false;
            pagination = 0;
            isEndOfList = false;
            adapter.setInitPage(1);
            bekleyenTariflerRequest(1);
        }
    }

    /**
     * Sends the delete request first, then removes the draft from the list at once, without
     * waiting for the reply. The loop casts every entry to BekleyenTarif and stops at the first ID
     * match.
     */
    public void removeTaslakRequest(final String postId) {
        String url = "deleteDraftPost?nyt_user="+ApplicationClass.getUserTokenId() + "&post_id="+postId;
        ServiceOperations.serviceReq(getActivity(), url, null, new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                if (e != null) {
                    // Silme başarısızsa taslağı eski yerine geri koy
                    try {
                        adapter.addItem(removedTarif, removedPos);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });

        for (int i=0; i<dataList.size(); i++) {
            BekleyenTarif draft = (BekleyenTarif) dataList.get(i);
            if (draft.getID().equals(postId)) {
                removedTarif = (BekleyenTarif) dataList.get(i);
                removedPos = i;
                adapter.removeItem(i);
                break;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * Shows a confirmation dialog with the recipe name. Only the delete button goes on to
     * removeTaslakRequest.
     */
    public void createAndShowDialog(final String postId, String recipeName) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_taslak);

        TextView tvDialogMessage = (TextView) dialog.findViewById(R.id.tvDialogUploadPhoto);
        tvDialogMessage.setTypeface(NeoSans_Regular);
        TextView tvHeader = (TextView) dialog.findViewById(R.id.tvHeaderDialogUploadPhoto);
        tvHeader.setTypeface(NeoSans_StdMedium);

        tvDialogMessage.setText(recipeName + " isimli tarif tasla\u011f\u0131n\u0131z silinecektir, devam etmek istiyor musunuz?");

        Button btDialogSil = (Button) dialog.findViewById(R.id.btDialogSil);
        btDialogSil.setTypeface(NeoSans_StdMedium);
        btDialogSil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                removeTaslakRequest(postId);
            }
        });
        Button btDialogIptal = (Button) dialog.findViewById(R.id.btDialogIptal);
        btDialogIptal.setTypeface(NeoSans_StdMedium);
        btDialogIptal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void createAndShowEditDialog() {
        new MaterialDialog.Builder(getActivity())
                .title("Uyar\u0131")
                .content("Tarifiniz edit\u00f6r incelemesinden sonra yay\u0131na al\u0131ncakt\u0131r. Tarifinizin durumunu buradan ve bildirimler b\u00f6l\u00fcm\u00fcnden takip edebilirsiniz.")
                .positiveText("Tamam")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Opens the editor replies screen. It passes the draft's messages and the token cached by the
     * last isLogin call.
     */
    public void showReplyFragment(String postId, String title, ArrayList<String> messages) {
        FragmentEditorCevapListele fragmentEditorCevapListele = new FragmentEditorCevapListele();

        Bundle b = new Bundle();
        b.putStringArrayList("messages", messages);
        b.putString("token", sToken);
        b.putString("postId", postId);
        fragmentEditorCevapListele.setArguments(b);

        ((ActivityMainFragmentHolder)getActivity()).setFragmenHandler(fragmentEditorCevapListele);
    }

    /**
     * Both branches reload from page 1. An unsaved result also sets willBeCleared, which the next
     * list response reads to clear the fragment stack.
     */
    @Subscribe
    public void onTestEvent(RefreshTarifGonderEvent e) {
        if (e.isSaved()) {
            tariflerRefreshRequest();
        } else {
            tariflerRefreshRequest();
            willBeCleared = true;
        }
    }

    /**
     * Clears the menu and sets the activity chrome for this tab: search hidden, tabs and second
     * FAB shown.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder)getActivity()).setTabVisibility(true);
        ((ActivityMainFragmentHolder)getActivity()).showFab2();
    }

    @Subscribe
    public void onLoadEvent(TarifGonderLoadEvent event) {
        // Only the first load event after creation does anything, whether or not the user is
        // signed in. After that, loads come from refresh, paging or login.
        if (firstCreated) {
            boolean isLogin = isLogin();
            if (isLogin) {
                bekleyenTariflerRequest(1);
                adapter.notifyDataSetChanged();

                mSwipeRefreshLayout.setEnabled(false);
            }
            firstCreated = false;
        }
    }

    /**
     * Returns the on-screen row when pos is visible, or else a newly built view from the adapter.
     * For example, with first visible 5 and 4 children the visible range is 5 to 8, so pos 7 gives
     * child index 2 and pos 9 builds a new view.
     */
    public View getViewByPosition(int pos, ListView listView) {
        final int firstListItemPosition = listView.getFirstVisiblePosition();
        final int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos < firstListItemPosition || pos > lastListItemPosition) {
            return listView.getAdapter().getView(pos, null, listView);
        } else {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        }
    }

    @Subscribe
    public void sendNewRecipe(AddNewRecipeEvent e) {
        if (buttonClicklable == true) {
            canDoReq();
        }
    }

    /**
     * Acts only if the login prompt is still showing, that is, only when the user signed in while
     * on this screen. It then builds the callbacks and loads page 1.
     */
    @Subscribe
    public void updateForLogin(LoginEvent e) {
        if (ApplicationClass.isLogin()) {
            if (cvLogin.getVisibility() == View.VISIBLE) {
                createCallBacks();
                cvLogin.hide();
                rlBekleyenTarifYok.setVisibility(View.GONE);

                bekleyenTariflerRequest(1);
                adapter.notifyDataSetChanged();

                mSwipeRefreshLayout.setEnabled(false);
                firstCreated = false;
            }
        }
    }

    /**
     * Called by the adapter when the user scrolls to the end of the list. The page number comes
     * from the adapter's own page counter.
     */
    @Override
    public void makeRequest(int page) {
        if (ApplicationClass.isLogin()) {
            bekleyenTariflerRequest(page);

            mSwipeRefreshLayout.setEnabled(false);
            firstCreated = false;
        }
    }

    /**
     * The state is stored before startActivity, because onResume reads it when the user comes back
     * to this fragment.
     */
    @Override
    public void onAddDraftPhotoClicked(BekleyenTarif recipe) {
        isWentToAddPhotoInDraft = true;
        this.lastSelectedReceipt = recipe;
        String postId = recipe.getID();
        Intent i = new Intent(requireActivity(), ActivityTaslakTarifFotoEkle.class);
        i.putExtra("postID", postId);
        i.putExtra("postTitle", recipe.getTitle());
        requireActivity().startActivity(i);
    }
}
