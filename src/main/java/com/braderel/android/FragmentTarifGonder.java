/*
 * Shows the signed-in user's draft recipes as a paged list and lets them start a new recipe, open
 * editor replies or delete a draft. Pages come from the draftPosts service:
 * bekleyenTariflerRequest bumps the page counter and sends the request, and callbackTarifListe
 * parses the JSON, appends it to dataList (shared with the adapter) and decides whether more pages
 * remain. The first load is triggered once by a TarifGonderLoadEvent; after that, scrolling near
 * the bottom loads the next page, while pull-to-refresh and RefreshTarifGonderEvent restart from
 * page 1. The new-recipe button first asks the service whether the user may send a recipe and
 * opens the form only on success. The fragment registers on the event bus in onResume and
 * unregisters in onDestroy.
 */
package com.braderel.android;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterBekleyenTarifler;
import com.braderel.android.models.BekleyenTarif;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.events.DeftereEkleEvent;
import com.braderel.android.utils.events.ProfileUpdateEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.events.TarifGonderLoadEvent;
import com.braderel.android.utils.events.TaslakScrollToTopEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentTarifGonder extends BaseFragment implements AbsListView.OnScrollListener {

    Button btYeniTarifEkle;
    AdapterBekleyenTarifler adapter;
    ListView listView;
    RelativeLayout rlGirisYapinizTarifGonder, rlBekleyenTarifYok;
    LinearLayout llLoadingBarTarifGonder;
    TextView tvLoadingTarifGonder;
    ImageView ivGirisYapinizTarifGonder;

    ProgressBar progressBar2;
    ServiceCallback callbackTarifListe;
    ServiceCallback callbackSendReply, callbackDeleteTaslak, callbackCanDo;
    String sToken;
    ArrayList<BekleyenTarif> dataList = new ArrayList<>();
    /**
     * isEndOfList is set once a page comes back with fewer than 10 items. willBeCleared makes the
     * next list response clear the holder activity's fragment stack.
     */
    boolean isEndOfList = false, willBeCleared = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressDialog pd;
    /**
     * pagination holds the last requested page number and is incremented before each request, so
     * the first request asks for page 1. pageItemCount is sent as per_page, but the end-of-list
     * check in the list callback compares against a literal 10.
     */
    int pagination = 0, pageItemCount = 10;
    String lastReplyText = "";
    private ProgressBar progressBar1;
    /**
     * Makes onLoadEvent act on its first delivery only.
     */
    boolean firstCreated = true;
    /**
     * False while a canUserDo request is pending, so repeated taps on the new-recipe button do not
     * send duplicate requests.
     */
    boolean buttonClicklable = true;
    /**
     * Cleared when a page request starts. Set again only after a full page or a failed later page,
     * so scrolling cannot start a second page load while one is in flight.
     */
    boolean canLoadMore = true;

    /**
     * When the "isConnected" preference is false (it defaults to true), three reload events are
     * posted for other screens before the list itself restarts from page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isConnected", true)) {
                ApplicationClass.getEventBus().post(new DeftereEkleEvent());
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
                ApplicationClass.getEventBus().post(new ProfileUpdateEvent());
            }
            tariflerRefreshRequest();
        }
    };

    /**
     * Sends a screen-view hit named after this class, then registers for bus events.
     */
    @Override
    public void onResume() {
        Tracker t = ((ApplicationClass) getActivity().getApplication()).
                getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        ApplicationClass.getEventBus().register(this);
        super.onResume();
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

    /**
     * Callbacks are created only for a signed-in user; for a signed-out user the request methods
     * are also gated by isLogin, so the null callbacks are not used there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_tarif_gonder, container, false);
        createViews(view);
        setListeners();
        setFonts();
        setHasOptionsMenu(true);

        if (isLogin()) {
            createCallBacks();
            rlGirisYapinizTarifGonder.setVisibility(View.GONE);
            rlBekleyenTarifYok.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        } else {
            btYeniTarifEkle.setVisibility(View.GONE);
            rlBekleyenTarifYok.setVisibility(View.GONE);
            rlGirisYapinizTarifGonder.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        btYeniTarifEkle = (Button) v.findViewById(R.id.btYeniTarifEkle);
        listView = (ListView) v.findViewById(R.id.listViewTarif);
        // The adapter wraps the same dataList instance the callbacks mutate, so changes show up
        // after notifyDataSetChanged. It also receives this fragment.
        adapter = new AdapterBekleyenTarifler(getActivity(), R.layout.row_bekleyentarif, dataList, true,
                this);

        rlGirisYapinizTarifGonder = (RelativeLayout) v.findViewById(R.id.rlGirisYapinizTarifGonder);
        rlBekleyenTarifYok = (RelativeLayout) v.findViewById(R.id.rlBekleyenTarifYok);

        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        llLoadingBarTarifGonder = (LinearLayout) v.findViewById(R.id.llLoadingBarTarifGonder);
        tvLoadingTarifGonder = (TextView) v.findViewById(R.id.tvLoadingTarifGonder);
        ivGirisYapinizTarifGonder = (ImageView) v.findViewById(R.id.ivGirisYapinizTarifGonder);
        progressBar2 = (ProgressBar) v.findViewById(R.id.progressBar2);

        mSwipeRefreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.mSwipeRefreshLayoutTD);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);

        progressBar1 = (ProgressBar) v.findViewById(R.id.progressBar1);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void setListeners() {
        super.setListeners();

        btYeniTarifEkle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClicklable)
                    canDoReq();
            }
        });

        // Tapping the sign-in image simply finishes the hosting activity.
        ivGirisYapinizTarifGonder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    /**
     * Asks the service whether the user may do send_recipe. The spinner stays visible and the
     * button stays disabled until callbackCanDo runs.
     */
    private void canDoReq() {
        ServiceOperations.serviceReq(getActivity(),
                "canUserDo?do=send_recipe&token=" + sToken, null, callbackCanDo);
        progressBar2.setVisibility(View.VISIBLE);
        progressBar2.setIndeterminate(true);
        buttonClicklable = false;
    }

    @Override
    protected void setFonts() {
        super.setFonts();

        btYeniTarifEkle.setTypeface(NeoSans_StdMedium);

        tvLoadingTarifGonder.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // On success, dismisses the progress dialog and reloads the list from page 1.
        callbackSendReply = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    pd.dismiss();
                    lastReplyText = null;
                    tariflerRefreshRequest();
                }
            }
        };

        // Nothing happens on the response; the row was already removed locally in
        // removeTaslakRequest.
        callbackDeleteTaslak = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {

            }
        };

        // The spinner and the button are reset whatever the outcome; only a successful check opens
        // the form, in "create" mode.
        callbackCanDo = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                progressBar2.setVisibility(View.GONE);
                progressBar2.setIndeterminate(false);
                buttonClicklable = true;
                if (e == null) {
                    FragmentTarifGonderForm fragmentTarifGonderForm = new FragmentTarifGonderForm();
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "create");
                    fragmentTarifGonderForm.setArguments(bundle);
                    ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentTarifGonderForm);
                }
            }
        };

        // Handles every page response, whether it comes from the first load, a refresh or scroll
        // paging.
        callbackTarifListe = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // The stack clear runs once per flag and swallows any exception, for example when
                // the activity is gone.
                if (willBeCleared) {
                    willBeCleared = false;
                    try {
                        ((ActivityMainFragmentHolder) getActivity()).clearStack(false);
                    } catch (Exception ignored) {
                    }
                }
                // Pull-to-refresh is re-enabled and its listener reattached here, because a
                // scroll-triggered load removes the listener.
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                llLoadingBarTarifGonder.setVisibility(View.GONE);
                progressBar1.setIndeterminate(false);
                // Clearing on the response instead of at request time keeps the old rows visible
                // until new data arrives. For example, a refresh sets pagination to 0, the request
                // makes it 1, and this step empties the list before page 1 is appended.
                if (pagination == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                // The activity can be gone when a late response arrives, so the progress bar call
                // is skipped then.
                if (getActivity() != null)
                    ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
                if (e == null) {
                    ArrayList<BekleyenTarif> sorguList = new ArrayList<>();

                    Gson gson = ApplicationClass.getGson();
                    sorguList = gson.fromJson(result, new TypeToken<List<BekleyenTarif>>() {
                    }.getType());

                    for (int i = 0; i < sorguList.size(); i++)
                        dataList.add(sorguList.get(i));

                    // The empty-state view depends on the whole accumulated list, not just this
                    // page.
                    if (dataList.size() == 0)
                        rlBekleyenTarifYok.setVisibility(View.VISIBLE);
                    else
                        rlBekleyenTarifYok.setVisibility(View.GONE);
                    // A short page, for example 7 items, marks the end, and canLoadMore stays
                    // false. A full page of 10 re-enables scroll loading.
                    if (sorguList.size() < 10)
                        isEndOfList = true;
                    else
                        canLoadMore = true;

                    adapter.notifyDataSetChanged();
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    tariflerRefreshRequest();
                } else if (pagination > 1) {
                    pagination--;
                    canLoadMore = true;
                }
            }
        };
    }

    /**
     * Besides answering, this refreshes sToken, which every request URL is built from; an empty
     * stored token counts as signed out.
     */
    public boolean isLogin() {
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token", "");
        return !sToken.equals("");
    }

    /**
     * The pre-increment means pagination equals the page just requested, which is what the
     * callback checks and rolls back on failure.
     */
    public void bekleyenTariflerRequest() {
        if (isLogin()) {
            progressBar1.setIndeterminate(true);
            mSwipeRefreshLayout.setEnabled(false);
            canLoadMore = false;
            llLoadingBarTarifGonder.setVisibility(View.VISIBLE);
            pagination++;
            ServiceOperations.serviceReq(getActivity(), "draftPosts?token=" + sToken + "&page="
                    + pagination +
                    "&per_page=" + pageItemCount, null, callbackTarifListe);
        }
    }

    /**
     * Resetting pagination to 0 makes the next request page 1, so the callback clears the old
     * rows. It also clears isEndOfList, so paging works again after a short page.
     */
    public void tariflerRefreshRequest() {
        if (isLogin()) {
            mSwipeRefreshLayout.setEnabled(false);
            canLoadMore = false;
            pagination = 0;
            isEndOfList = false;
            adapter.notifyDataSetChanged();
            bekleyenTariflerRequest();
        }
    }

    /**
     * The row is removed locally right after the request is sent, without waiting for the server.
     * Only the first row whose ID matches postId is removed.
     */
    public void removeTaslakRequest(String postId) {
        ServiceOperations.serviceReq(getActivity(), "deleteDraftPost?token=" + sToken
                + "&post_id=" + postId, null, callbackDeleteTaslak);

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getID().equals(postId)) {
                adapter.delete(i);
                break;
            }
        }
    }

    /**
     * Asks for confirmation before deleting a draft; the message is the recipe title followed by
     * fixed Turkish text.
     */
    public void createAndShowDialog(final String postId, String title) {
        // Creates a new Dialog
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_taslak);

        TextView tvDialogUploadPhoto = (TextView) dialog.findViewById(R.id.tvDialogUploadPhoto);
        tvDialogUploadPhoto.setTypeface(NeoSans_Regular);

        TextView tvHeaderDialogUploadPhoto = (TextView) dialog.findViewById(R.id
                .tvHeaderDialogUploadPhoto);
        tvHeaderDialogUploadPhoto.setTypeface(NeoSans_StdMedium);

        tvDialogUploadPhoto.setText(title + " isimli tarif taslağınız silinecektir, " +
                "devam etmek istiyor musunuz?");

        Button btDialogSil = (Button) dialog.findViewById(R.id.btDialogSil);
        btDialogSil.setTypeface(NeoSans_StdMedium);
        btDialogSil.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the delete request goes out.
                dialog.dismiss();
                removeTaslakRequest(postId);
            }
        });

        Button btDialogIptal = (Button) dialog.findViewById(R.id.btDialogIptal);
        btDialogIptal.setTypeface(NeoSans_StdMedium);
        btDialogIptal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Opens the reply list for a draft, passing the messages, the current token and the post ID as
     * arguments.
     */
    public void showReplyFragment(String postId, String title, ArrayList<String> messages) {
        FragmentEditorCevapListele fragmentEditorCevapListele = new
                FragmentEditorCevapListele();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("messages", messages);
        bundle.putString("token", sToken);
        bundle.putString("postId", postId);
        fragmentEditorCevapListele.setArguments(bundle);

        ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentEditorCevapListele);
    }

    /**
     * Both branches reload from page 1; an unsaved result also sets willBeCleared, which the next
     * list response consumes to clear the fragment stack.
     */
    @Subscribe
    public void onTestEvent(RefreshTarifGonderEvent event) {
        if (event.isSaved()) {
            tariflerRefreshRequest();
        } else {
            tariflerRefreshRequest();
            willBeCleared = true;
        }
    }

    /**
     * Empties the options menu, hides the activity's search view and shows its tabs.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
        menu.clear();
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(true);
    }

    /**
     * firstCreated is cleared even when the user is signed out, so a later sign-in is not picked
     * up through this event.
     */
    @Subscribe
    public void onLoadEvent(TarifGonderLoadEvent event) {
        if (firstCreated) {
            if (isLogin()) {
                bekleyenTariflerRequest();
                adapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setEnabled(false);
            }
            firstCreated = false;
        }
    }

    /**
     * Exceptions are only printed, for example when the list view is not yet created.
     */
    @Subscribe
    public void onScrollToTopEvent(TaslakScrollToTopEvent event) {
        try {
            listView.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visible rows are reused from the list's children. For example, with the first visible
     * position 5 and 4 children, positions 5 to 8 are on screen, and pos 7 maps to child 2. Any
     * other position gets a newly built view with no recycled view passed in.
     */
    public View getViewByPosition(int pos, ListView listView) {
        int firstListItemPosition = listView.getFirstVisiblePosition();
        int lastListItemPosition = firstListItemPosition + listView.getChildCount() - 1;

        if (pos >= firstListItemPosition && pos <= lastListItemPosition) {
            final int childIndex = pos - firstListItemPosition;
            return listView.getChildAt(childIndex);
        } else {
            // Off-screen rows are built fresh by the adapter
            return listView.getAdapter().getView(pos, null, listView);
        }
    }

    /**
     * Checked only when scrolling stops: a load starts once the last visible row is within the
     * final five. For example, with 10 rows that means a last visible position of 5 or more. The
     * refresh listener is removed so a pull cannot restart the list while that page loads.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (listView.getLastVisiblePosition() >= listView.getCount() - 1 - 4) {
                Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
                if (!isEndOfList && canLoadMore) {
                    bekleyenTariflerRequest();
                    mSwipeRefreshLayout.setOnRefreshListener(null);
                }
            }
        }
    }

    /**
     * Left empty; all paging decisions are made in onScrollStateChanged.
     */
    @Override
    public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int
            totalItemCount) {

    }
}
