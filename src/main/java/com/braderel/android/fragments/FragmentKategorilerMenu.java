/*
 * Shows a list of recipe, video or menu categories (the type defaults to menu) and opens a record
 * list for the tapped category. When the view is created, the adapter and the service callback are
 * built before getCategories runs, because that method either renders a cached JSON string
 * straight away or sends a request whose reply arrives through the callback. Both paths end in
 * showDataOnList, which parses the JSON and rebuilds the shared dataList: a synthetic "all" row
 * comes first, then each top-level category followed by its children. It then refreshes the
 * adapter and posts a SelectTabEvent. The type held in whichActivity selects the preference keys,
 * the request URL, the action bar title and the label of the first row.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterKategoriler;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.SelectTabEvent;
import com.braderel.android.utils.quickreturn.widget.QuickReturnAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentKategorilerMenu extends RootFragment {

    private Menu optionsMenu;
    ListView listView;
    AdapterKategoriler adapter;
    /**
     * Backing list handed to the adapter. showDataOnList only appends to it, so every caller
     * clears it first; otherwise rows would be duplicated.
     */
    ArrayList<RecordCategories> dataList = new ArrayList<RecordCategories>();
    /**
     * Category type, one of the three constants below. It picks the preference keys
     * (tarifCategories, videoCategories, menuCategories and their Updated timestamps), the request
     * URL, the title and the first row's label.
     */
    int whichActivity = ACTIVITY_MENULER_CATEGORY;
    ServiceCallback callback;
    ImageView ivSubMenu;
    public static final int ACTIVITY_TARIFLER_CATEGORY = 5;
    public static final int ACTIVITY_VIDEOLAR_CATEGORY = 6;
    public static final int ACTIVITY_MENULER_CATEGORY = 7;

    @Override
    public void onResume() {
        // The screen is reported twice: through ApplicationClass.sendScreenView with a readable
        // name, and through the app tracker under the class's simple name. Both happen before the
        // base class resumes.
        Tracker t = ((ApplicationClass) getActivity().getApplication())
                .getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        ApplicationClass.sendScreenView("Menü Kategorileri", "FragmentKategorilerMenu");
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_kategoriler, container, false);
        setHasOptionsMenu(true);

        // Order matters here. createViews builds the adapter and createCallBacks builds the
        // callback, and both must exist before getCategories, which may call
        // adapter.notifyDataSetChanged at once or pass the callback to a request.
        createViews(rootView);
        createCallBacks();
        getCategories();
        setFonts();
        setListeners();
        // The title is set here and again in onCreateOptionsMenu, so it is restored whenever the
        // menu is rebuilt.
        setActivityVariables();
        ((BaseActivity) getActivity()).setActionBarProps(true);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);
        listView = (ListView) v.findViewById(R.id.listView1);
        adapter = new AdapterKategoriler(getActivity(), R.layout.row_kategori, dataList);
        // The ListView gets a QuickReturnAdapter wrapping the category adapter. The inner adapter
        // was given dataList itself, and later code refreshes it by changing that list and calling
        // notifyDataSetChanged on the inner adapter.
        listView.setAdapter(new QuickReturnAdapter(adapter));
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // first row is the "all" entry
                if (position == 0) {
                    openTumTarifler();
                    return;
                }

                // Other rows map position straight to dataList, which lines up because index 0 of
                // dataList is the synthetic "all" row. The new list fragment receives the type
                // plus the row's slug and name, and is handed to the hosting activity.
                FragmentKayitListeleViewPager frag = new FragmentKayitListeleViewPager();

                Bundle bn = new Bundle();
                bn.putInt("whichActivity", whichActivity);
                bn.putString("catSlug", dataList.get(position).getSlug());
                bn.putString("catName", dataList.get(position).getName());
                frag.setArguments(bn);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(frag);

            }
        });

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
            public void done(String object, ServiceException e) {
                // The progress bar shown by CategoriesReq is hidden first, on success and failure
                // alike. Each activity access is guarded because the reply may arrive after the
                // fragment is detached.
                if (getActivity() != null)
                    ((ActivityMainFragmentHolder) getActivity()).setProgressBar(false);
                if (e != null && getActivity() != null) {
                    // On failure the cached categories, if any, are shown instead.
                    String cached = ApplicationClass.getmSharedPrefs(getActivity()).getString(
                            whichActivity == ACTIVITY_TARIFLER_CATEGORY ? "tarifCategories"
                                    : whichActivity == ACTIVITY_VIDEOLAR_CATEGORY ? "videoCategories" : "menuCategories", "");
                    // An empty cache leaves dataList untouched, so any rows already on screen
                    // stay.
                    if (!TextUtils.isEmpty(cached)) {
                        dataList.clear();
                        showDataOnList(cached);
                    }
                }
                // A success clears the list once. Each case below either swaps an empty reply for
                // the cached JSON, or stores a non-empty reply with a fresh timestamp before it is
                // shown.
                if (e == null) {
                    dataList.clear();

                    // empty response falls back to the cached list
                    switch (whichActivity) {
                        case ACTIVITY_TARIFLER_CATEGORY:
                            if (object.equals(""))
                                object = ApplicationClass.getmSharedPrefs(getActivity()).getString("tarifCategories", "");
                            else
                                saveResultToSharedPrefs(object);
                            break;

                        case ACTIVITY_VIDEOLAR_CATEGORY:
                            if (object.equals(""))
                                object = ApplicationClass.getmSharedPrefs(getActivity()).getString("videoCategories", "");
                            else
                                saveResultToSharedPrefs(object);
                            break;

                        case ACTIVITY_MENULER_CATEGORY:
                            if (object.equals(""))
                                object = ApplicationClass.getmSharedPrefs(getActivity()).getString("menuCategories", "");
                            else
                                saveResultToSharedPrefs(object);
                            break;
                    }
                    // If the cache is empty too, this receives an empty string. Gson returns null
                    // for it, the size call fails, and the catch branch of showDataOnList blanks
                    // the stored list.
                    showDataOnList(object);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Opens the record list for the whole type. Unlike a category row, the arguments carry only
     * whichActivity, with no catSlug or catName. A type matching none of the cases opens nothing.
     */
    public void openTumTarifler() {
        FragmentKayitListeleViewPager frag = new FragmentKayitListeleViewPager();

        Bundle bn = new Bundle();
        switch (whichActivity) {
            case ACTIVITY_TARIFLER_CATEGORY:
                bn.putInt("whichActivity", ACTIVITY_TARIFLER_CATEGORY);
                frag.setArguments(bn);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(frag);
                break;

            case ACTIVITY_VIDEOLAR_CATEGORY:
                bn.putInt("whichActivity", ACTIVITY_VIDEOLAR_CATEGORY);
                frag.setArguments(bn);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(frag);
                break;

            case ACTIVITY_MENULER_CATEGORY:
                bn.putInt("whichActivity", ACTIVITY_MENULER_CATEGORY);

                frag.setArguments(bn);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(frag);
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Any existing items are cleared before this fragment's menu is inflated. The activity's
        // search view and tabs are then hidden.
        menu.clear();
        inflater.inflate(R.menu.fragment_kategoriler, menu);

        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
        optionsMenu = menu;

        Log.d("MENU SIZE", "" + dataList.size());
        // When categories are already loaded, the SelectTabEvent is posted again with the current
        // list. While dataList is empty, nothing is posted.
        if (listView != null && dataList.size() > 0) {
            ApplicationClass.getEventBus().post(
                    new SelectTabEvent(listView, whichActivity,
                            dataList));
        }

        setActivityVariables();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The action bar home button is routed to the activity's back stack handler and
            // consumed. Other items fall through to the base class.
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    public void CategoriesReq() {
        // Any exception from showing the progress bar is swallowed, so the request below is still
        // sent.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
        } catch (Exception e) {

        }
        // The path goes as-is to ServiceOperations.serviceReq with a null third argument. Recipes
        // use plain getCategories, while videos and menus add a post_type query. An unmatched type
        // keeps the plain default.
        String url = "getCategories";

        switch (whichActivity) {
            case ACTIVITY_TARIFLER_CATEGORY:
                url = "getCategories";
                break;

            case ACTIVITY_VIDEOLAR_CATEGORY:
                url = "getCategories?post_type=video";
                break;

            case ACTIVITY_MENULER_CATEGORY:
                url = "getCategories?post_type=menu";
                break;
        }

        ServiceOperations.serviceReq(getActivity(), url, null, callback);
    }

    /**
     * Sets the action bar title for the current type, and does nothing while the fragment has no
     * activity.
     */
    public void setActivityVariables() {
        switch (whichActivity) {
            case ACTIVITY_TARIFLER_CATEGORY:
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Tarif Kategorileri");
                break;

            case ACTIVITY_VIDEOLAR_CATEGORY:
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Video Kategorileri");
                break;

            case ACTIVITY_MENULER_CATEGORY:
                if (getActivity() != null)
                    ((BaseActivity) getActivity()).setActionBarTitle("Menü Kategorileri");


                break;
        }
    }

    public void getCategories() {
        dataList.clear();
        // lastUpdated stays 0 when no timestamp was stored. That makes diff roughly the current
        // epoch seconds, which forces a request.
        long lastUpdated = 0;
        String storedList = "";
        switch (whichActivity) {
            case ACTIVITY_TARIFLER_CATEGORY:
                storedList = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("tarifCategories", "");
                lastUpdated = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("tarifCategoriesUpdated", 0);
                break;

            case ACTIVITY_VIDEOLAR_CATEGORY:
                storedList = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("videoCategories", "");
                lastUpdated = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("videoCategoriesUpdated", 0);
                break;

            case ACTIVITY_MENULER_CATEGORY:
                storedList = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("menuCategories", "");
                lastUpdated = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("menuCategoriesUpdated", 0);
                break;
        }
        // Timestamps are epoch seconds, matching what saveResultToSharedPrefs writes. Because of
        // Math.abs, a stored time ahead of the clock also counts as fresh if it is within a day.
        // Example: saved at 1000 and now 87400 gives diff 86400, so the cache is still used; one
        // second later a request is made instead.
        long now = System.currentTimeMillis() / 1000l;
        long diff = Math.abs(lastUpdated - now);

        // use the cached list if it is younger than one day
        if (!TextUtils.isEmpty(storedList) && diff <= 24 * 60 * 60l) {
            showDataOnList(storedList);
        } else {
            // A stale or empty cache triggers a request, and the list stays empty until the
            // callback fills it.
            CategoriesReq();
        }
    }

    /**
     * A non-empty reply is stored with the current epoch-second timestamp and committed, which
     * restarts the one-day freshness window. An empty value only blanks the JSON and keeps the old
     * timestamp, so the next getCategories sees an empty cache and requests again.
     */
    public void saveResultToSharedPrefs(String object) {
        if (!TextUtils.isEmpty(object)) {
            switch (whichActivity) {
                case ACTIVITY_TARIFLER_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", object);
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated", (System.currentTimeMillis() / 1000l));
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;

                case ACTIVITY_VIDEOLAR_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories", object);
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("videoCategoriesUpdated", (System.currentTimeMillis() / 1000l));
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;

                case ACTIVITY_MENULER_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories", object);
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("menuCategoriesUpdated", (System.currentTimeMillis() / 1000l));
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;
            }
        } else {
            switch (whichActivity) {
                case ACTIVITY_TARIFLER_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", "");
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;

                case ACTIVITY_VIDEOLAR_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories", "");
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;

                case ACTIVITY_MENULER_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories", "");
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void showDataOnList(String object) {
        try {
            ArrayList<RecordCategories> arrList = new ArrayList<RecordCategories>();
            // The JSON must be an array of category objects. Malformed input, or input Gson turns
            // into null such as an empty string, ends in the catch block below.
            arrList = (ArrayList<RecordCategories>) ApplicationClass.getGson().fromJson(object,
                    new TypeToken<List<RecordCategories>>() {
                    }.getType());

            // Entries are split into top-level and child lists, so the final order can be built
            // with one pass over the children per top-level entry.
            ArrayList<RecordCategories> subMenuList = new ArrayList<RecordCategories>();
            ArrayList<RecordCategories> menuList = new ArrayList<RecordCategories>();

            // parent "0" or "2219" marks a top-level category
            for (int i = 0; i < arrList.size(); i++) {
                RecordCategories tmp = arrList.get(i);
                if (tmp.getParent().equals("0") || tmp.getParent().equals("2219"))
                    menuList.add(tmp);
                else
                    subMenuList.add(tmp);
            }

            // Synthetic first row; only its parent and a type-specific label are set here. This is
            // why the click listener handles position 0 separately instead of reading a slug or
            // name.
            RecordCategories tmp = new RecordCategories();
            tmp.setParent("0");
            switch (whichActivity) {
                case ACTIVITY_TARIFLER_CATEGORY:
                    tmp.setCat_name("Tüm Tarifler");
                    break;

                case ACTIVITY_VIDEOLAR_CATEGORY:
                    tmp.setCat_name("Tüm Videolar");
                    break;

                case ACTIVITY_MENULER_CATEGORY:
                    tmp.setCat_name("Tüm Menüler");
                    break;
            }
            dataList.add(tmp);

            // each top-level category is followed by its children
            for (int i = 0; i < menuList.size(); i++) {
                dataList.add(menuList.get(i));
                // Children keep their response order and are matched only by a parent equal to a
                // top-level cat_ID, so a child whose parent is another child is not added.
                // Example: A (parent 0, ID 5), B (parent 5) and C (parent 0, ID 9) yield all, A,
                // B, C.
                for (int j = 0; j < subMenuList.size(); j++) {
                    if (subMenuList.get(j).getParent().equals(menuList.get(i).getCat_ID()))
                        dataList.add(subMenuList.get(j));
                }
            }

            adapter.notifyDataSetChanged();

            Log.d("MENU SIZE**", "" + dataList.size());
            // Posts the rebuilt list together with the ListView and type, so subscribers get the
            // same data the adapter shows.
            if (listView != null && dataList.size() > 0) {
                ApplicationClass.getEventBus().post(
                        new SelectTabEvent(listView, whichActivity,
                                dataList));
            }
        } catch (Exception e) {
            // On failure, any rows already appended stay and the adapter is refreshed. The cached
            // JSON for this type is blanked while an activity is attached, so the next load
            // requests fresh data instead of reusing the bad string.
            Log.e("FragmentKategorilerMenu", "Categories could not be shown", e);
            adapter.notifyDataSetChanged();
            if (getActivity() != null) saveResultToSharedPrefs("");
        }
    }
}
