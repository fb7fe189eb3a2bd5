/*
 * Shows the signed-in user's recipe notebooks in a two- or three-column grid and keeps it in step
 * with bus events. makeReq fetches the whole list for the current user token id, empties the
 * adapter and refills it from the parsed response. Create and update requests share
 * callbackCreate, which calls makeReq again when the server answers. The firstCreated and
 * willBeUpdated flags decide which event or menu pass triggers a reload. Swipe-to-refresh stays
 * disabled until makeReq gets its first answer.
 */
package com.braderel.android.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterDefterler;
import com.braderel.android.customviews.CVLogin;
import com.braderel.android.models.TarifDefteri;
import com.braderel.android.requests.RequestCreateDefter;
import com.braderel.android.requests.RequestUpdateDefter;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.AnasayfaYenileEvent;
import com.braderel.android.utils.events.DefterEkleEvent;
import com.braderel.android.utils.events.DefterLoadEvent;
import com.braderel.android.utils.events.DefterScrollToTopEvent;
import com.braderel.android.utils.events.DefterUpdateEvent;
import com.braderel.android.utils.events.LoginEvent;
import com.braderel.android.utils.events.RefreshDefterlerEvent;
import com.braderel.android.utils.events.RefreshTarifGonderEvent;
import com.braderel.android.utils.events.RemoveDefterEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the user's TarifDefteri items, driven by event-bus events for load, create, update,
 * remove, login and refresh. It is registered in onCreateView and unregistered in onDestroyView.
 */
public class FragmentTarifDefteriList extends BaseFragment
{
    /**
     * Empty-state layout: shown when a fetch yields no notebooks, hidden when the user is not
     * logged in or the list has items.
     */
    LinearLayout llKayitYokTarifDefteri;
    CVLogin cvLogin;
    ServiceCallback callback;
    ServiceCallback callbackCreate;

    boolean canLoadMore = true;
    boolean isAlreadyLoaded = false;
    /**
     * Stays true until makeReq first runs. onLoadEvent only fetches while it is true, and
     * refreshList only while it is false, so these two events never both load.
     */
    boolean firstCreated = true;
    String sToken;
    /**
     * Static, so it is shared by every instance. When onCreateOptionsMenu finds it true for a
     * logged-in user, it clears it and reloads. onLoadEvent skips its first load while it is set.
     */
    public static boolean willBeUpdated = false;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    Context mContext = getActivity();
    RecyclerView recyclerView;
    AdapterDefterler adapterDefterler;
    RecyclerView.LayoutManager layoutManager;

    RecyclerView.ItemDecoration itemDecoration;

    /**
     * makeReq passes this list's size as the insertion position for each added item, and
     * removeDefter matches ids against it.
     */
    ArrayList<TarifDefteri> tarifDefteriArrayList = new ArrayList<TarifDefteri>();



    public FragmentTarifDefteriList() {}

    @Override
    public void onDestroyView()
    {
        // Balances the register call in onCreateView, so bus events stop reaching this fragment
        // once its views are gone.
        ApplicationClass.getEventBus().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        // Sends one analytics screen view on every resume, named after the fragment's simple class
        // name.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.enableAdvertisingIdCollection(true);
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_tarifdefteri_list, container, false);

        // When no token is stored, the default is the value isLogin treats as logged out.
        sToken = ApplicationClass.getmSharedPrefs(getActivity()).getString("token","");

        ApplicationClass.getEventBus().register(this);



        // createViews must run first because setListeners styles mSwipeRefreshLayout, which
        // createViews binds.
        createViews(rootView);
        setListeners();
        setFonts();

        // Needed for onCreateOptionsMenu to run, which is where the logged-in toolbar state is
        // applied and a pending willBeUpdated reload happens.
        setHasOptionsMenu(true);

        if(isLogin())
        {
            // callbackCreate is built here when a token existed when the view was created, and
            // otherwise on the first create or update request.
            createCallBacks();
        }

        return rootView;
    }

    @Override
    protected void createViews(View rootView)
    {
        super.createViews(rootView);


            cvLogin = (CVLogin) rootView.findViewById(R.id.cvLogin);

            llKayitYokTarifDefteri = (LinearLayout) rootView.findViewById(R.id.llKayitYokTarifDefteri);

            // BIND VIEWS
            recyclerView         = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            mSwipeRefreshLayout  = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayoutTD);

            adapterDefterler     = new AdapterDefterler(tarifDefteriArrayList, getActivity());
            // Span count is 2 in portrait and 3 otherwise. SpacesItemDecoration computes its
            // column edges from the same orientation test.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                layoutManager = new GridLayoutManager(getActivity(),2);
            }
            else
            {
                layoutManager = new GridLayoutManager(getActivity(),3);
            }
            recyclerView.setLayoutManager(layoutManager);


            int spacePx = getResources().getDimensionPixelSize(R.dimen.item_space);
            int spacePxHalf = getResources().getDimensionPixelSize(R.dimen.item_space_half);
            // item_space is used on outer edges and tops, and item_space_half on the sides between
            // columns.
            itemDecoration = new SpacesItemDecoration(spacePx, spacePxHalf);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setAdapter(adapterDefterler);

            // A logged-out user sees the login prompt in place of the grid, and the empty-state
            // layout is hidden so it cannot show beneath the prompt.
            if (!isLogin())
            {
                cvLogin.setDataAndShow("Tarif defterinizi oluşturmak için giriş yapmanız gerekiyor.");
                llKayitYokTarifDefteri.setVisibility(View.GONE);
            }
            else
            {
                cvLogin.hide();
            }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // A new GridLayoutManager is set to change the span count. Any other value keeps the
        // current manager.
        switch (newConfig.orientation)
        {
            case Configuration.ORIENTATION_PORTRAIT:
            {
                layoutManager = new GridLayoutManager(getActivity(),2);
                recyclerView.setLayoutManager(layoutManager);
            }
            break;

            case Configuration.ORIENTATION_LANDSCAPE:
            {
                layoutManager = new GridLayoutManager(getActivity(),3);
                recyclerView.setLayoutManager(layoutManager);

            }
            break;
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // Pull-to-refresh stays off until makeReq gets its first answer, which enables it and
        // attaches refreshListener.
        mSwipeRefreshLayout.setEnabled(false);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void setListeners()
    {
        super.setListeners();
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1,R.color.refresh_progress_2,R.color.refresh_progress_3);


    }


    @Override
    protected void setFonts()
    {
        super.setFonts();
    }

    @Override
    protected void createCallBacks()
    {
        super.createCallBacks();

        // Reloads the full list after a create or update, whether or not e is set. Exceptions from
        // makeReq are printed and not rethrown.
        callbackCreate = new ServiceCallback() {
               @Override
               public void done(String response, ServiceException e) {
                   try {


                       makeReq();

                   } catch (Exception ex) {
                       ex.printStackTrace();
                   }
               }
           };
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);

        // The casts below require the host activity to be an ActivityMainFragmentHolder. A null
        // menu returns before any of the host's toolbar changes are made.
        if (isLogin())
        {
            if(menu != null)
            {
                menu.clear();
            }
            else
                return;
            ((ActivityMainFragmentHolder)getActivity()).setSearchViewVisible(View.GONE);
            ((ActivityMainFragmentHolder)getActivity()).setTabVisibility(true);
            ((ActivityMainFragmentHolder)getActivity()).showFab1();

            // The flag is cleared before makeReq, so a pending reload runs once and is not
            // repeated on the next menu pass.
            if (willBeUpdated)
            {
                willBeUpdated = false;
                makeReq();
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }



    // Giriş yapılmış mı
    public boolean isLogin()
    {
        // Reflects only the token read in onCreateView. The request methods check
        // ApplicationClass.isLogin() instead, so the two can differ after a login or logout.
        return !sToken.equals("");
    }



    @Subscribe
    public void refreshList(RefreshDefterlerEvent event)
    {
        // Ignored before the first load has happened. Clearing willBeUpdated stops
        // onCreateOptionsMenu from fetching the same list a second time.
        if (!firstCreated)
        {
            willBeUpdated = false;
            makeReq();
        }
    }

    @Subscribe
    public void onTestEvent(DefterEkleEvent event)
    {
       // Creates a notebook from the event's name and privacy. The list reloads only through
       // callbackCreate once the server answers.
       makeCreateReq(event.getName(),event.getPrivacy());

    }

    @Subscribe
    public void onUpdateEvent(DefterUpdateEvent event)
    {
        // Same path as a create, with the notebook id added so the server can find the notebook to
        // change.
        makeUpdateReq(event.getName(),event.getPrivacy(),event.getId());
    }



    @Subscribe
    public void onLoadEvent(DefterLoadEvent event)
    {
        // Handles only the first load, and leaves it to onCreateOptionsMenu when a willBeUpdated
        // reload is already pending.
        if(firstCreated && !willBeUpdated) // only first
        {
            makeReq();
        }
    }


    /**
     * Does nothing unless ApplicationClass reports a login. It hides the login prompt, sends a
     * body-less request to the notebook endpoint, and on success replaces every adapter item with
     * the parsed response. On success, empty response or error alike, it stops the spinner and
     * enables pull-to-refresh with refreshListener.
     */
    private void makeReq()
    {
        // Eğer login olmuşsa istekler yapılır
        if(ApplicationClass.isLogin()) {

            // login ise custom view gizleniyor
            if (cvLogin.getVisibility() == View.VISIBLE)
            {
                cvLogin.hide();
            }
            // firstCreated is cleared before the request is sent; the list is emptied when the
            // response arrives, so the response replaces the items instead of adding to them.
            // ilk çalıştırıldı
            firstCreated = false;

            // Skipped when the fragment is detached, since getActivity() is then null.
            if (getActivity() != null) ((ActivityMainFragmentHolder)getActivity()).showBookShowCase();

                // A null request body makes this a fetch. makeCreateReq and makeUpdateReq call the
                // same path with a request object.
                ServiceOperations.serviceReq(getActivity(), "defter?nyt_user=" + ApplicationClass.getUserTokenId(), null, new ServiceCallback() {
                    @Override
                    public void done(String response, ServiceException e) {
                        if (e == null) {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSwipeRefreshLayout.setEnabled(true);
                            mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                            // Emptying the adapter first makes a reload replace the items rather
                            // than append to them.
                            adapterDefterler.deleteAll();

                            ArrayList<TarifDefteri> tarifDefteriArrayListTemp =
                                    ApplicationClass.getGson().fromJson(response, new TypeToken<List<TarifDefteri>>() {
                                    }.getType());
                            // Gson returns null for an empty body, so this case also shows the
                            // empty state and leaves the grid empty.
                            if (tarifDefteriArrayListTemp == null) {
                                llKayitYokTarifDefteri.setVisibility(View.VISIBLE);

                                mSwipeRefreshLayout.setRefreshing(false);
                                mSwipeRefreshLayout.setEnabled(true);
                                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                                return;
                            } else {
                                for (int i = 0; i < tarifDefteriArrayListTemp.size(); i++) {
                                    // Items are added in response order. For example, with three
                                    // notebooks the positions passed are the list sizes 0, 1 and
                                    // 2, assuming addItem grows tarifDefteriArrayList.
                                    adapterDefterler.addItem(tarifDefteriArrayListTemp.get(i), tarifDefteriArrayList.size());
                                }

                                // A parsed but empty array shows the empty state. Any item hides
                                // it and sets both showcase preferences to false.
                                if (adapterDefterler.getItemCount() == 0) {
                                    llKayitYokTarifDefteri.setVisibility(View.VISIBLE);
                                }
                                else if (adapterDefterler.getItemCount() >= 1)
                                {
                                    // The try block absorbs a failure of getActivity() when the
                                    // answer arrives after the fragment has detached.
                                    try
                                    {
                                        llKayitYokTarifDefteri.setVisibility(View.GONE);
                                        ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("showCaseFab", false).commit();
                                        ApplicationClass.getmPrefsEditor(getActivity().getApplicationContext()).putBoolean("showCaseBook", false).commit();

                                    }
                                    catch (Exception ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // On error the current items stay on screen; only the refresh controls
                            // are reset.
                            mSwipeRefreshLayout.setRefreshing(false);
                            mSwipeRefreshLayout.setEnabled(true);
                            mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
                        }
                    }
                });
        }
    }


    private void makeCreateReq(String name, String privacy)
    {
        // Eğer login olmuşsa istekler yapılır
        if(ApplicationClass.isLogin())
        {
            // The token is read again from preferences rather than from sToken, so a login made
            // after the view was created is still used.
            String token = ApplicationClass.getmSharedPrefs(getActivity()).getString("token","");
            RequestCreateDefter request = new RequestCreateDefter(token,"create",privacy,name);
            // Builds the callback on demand when onCreateView skipped it because no token existed
            // then.
            if (callbackCreate == null) createCallBacks();
            ServiceOperations.serviceReq(getActivity(), "defter?nyt_user=" + ApplicationClass.getUserTokenId(), request, callbackCreate);
        }
    }

    private void makeUpdateReq(String name, String privacy, String id)
    {
        // Eğer login olmuşsa istekler yapılır
        if(ApplicationClass.isLogin())
        {
            String token = ApplicationClass.getmSharedPrefs(getActivity()).getString("token","");
            // Sends the "update" action with the notebook id to the same endpoint used by create
            // and fetch.
            RequestUpdateDefter request = new RequestUpdateDefter(token,"update",privacy,name,id);
            if (callbackCreate == null) createCallBacks();
            ServiceOperations.serviceReq(getActivity(), "defter?nyt_user=" + ApplicationClass.getUserTokenId(), request, callbackCreate);
        }
    }

    @Subscribe
    public void removeDefter(RemoveDefterEvent event)
    {
        // Ids are compared ignoring case, and every matching item is passed to deleteItem.
        for (int i=0; i <tarifDefteriArrayList.size(); i++)
        {
            if (tarifDefteriArrayList.get(i).getId().equalsIgnoreCase(event.getId()))
            {
                adapterDefterler.deleteItem(i);
            }
        }

        // The full redraw is posted half a second later on the handler of the calling thread,
        // after the per-item deletions.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                adapterDefterler.notifyDataSetChanged();
            }
        },500);

    }


    @Subscribe
    public void updateForLogin(LoginEvent event)
    {
        // Reloads only when the login prompt was still visible. A login event while the grid is
        // already shown causes no fetch.
        if(ApplicationClass.isLogin())
        {
            if(cvLogin.getVisibility() == View.VISIBLE)
            {
                cvLogin.hide();
                makeReq();

            }
        }
    }


    @Subscribe
    public void onScrollToTopEvent(DefterScrollToTopEvent event)
    {

    }

    /**
     * makeReq attaches this listener when it gets an answer, so it cannot fire before the first
     * load.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener()
    {
        @Override
        public void onRefresh()
        {
            SharedPreferences sp =  ApplicationClass.getmSharedPrefs(getActivity());
            // isConnected defaults to true when the key is absent. When it is false, two other
            // refresh events are also posted before this list reloads.
            boolean connected = sp.getBoolean("isConnected",true);

            if(!connected)
            {
                ApplicationClass.getEventBus().post(new RefreshTarifGonderEvent(true));
                ApplicationClass.getEventBus().post(new AnasayfaYenileEvent());
            }
            makeReq();
            return;

        }
    };


    /**
     * Gives every cell a full top margin and no bottom margin. Outer edges get the full space and
     * sides facing another column get half of it, assuming each item takes one span.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration
    {
        private int space;
        private int halfSpace;

        public SpacesItemDecoration(int space, int halfSpace)
        {
            this.space = space;
            this.halfSpace = halfSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
        {

            outRect.left = space;
            outRect.right = space;
            outRect.bottom = 0;
            outRect.top =  space;

            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                // Two columns in portrait. An even position such as 4 is the left column and gets
                // left = space, right = halfSpace, and an odd position is mirrored.
                if(parent.getChildLayoutPosition(view) % 2 == 0)
                {
                    outRect.right = halfSpace;
                }
                else
                {
                    outRect.left = halfSpace;
                }
            }
            else
            {
                // Three columns otherwise. Position 2 gives (2+1)%3 = 0, the right column, with a
                // half left side. Position 3 gives 1, the left column, with a half right side.
                // Position 4 gives 2, the middle column, with both sides half.
                if((parent.getChildLayoutPosition(view) + 1) % 3 == 0)
                {
                    outRect.left = halfSpace;
                }
                else if ((parent.getChildLayoutPosition(view) + 1) % 3 == 1)
                {
                    outRect.right = halfSpace;
                }
                else
                {
                    outRect.right = halfSpace;
                    outRect.left = halfSpace;
                }
            }

        }
    }

}
