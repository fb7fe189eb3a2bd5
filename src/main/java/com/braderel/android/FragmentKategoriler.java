/*
 * Lists the categories of one of three content types, chosen by whichActivity, as a flat list.
 * Each main category is followed by its own subcategories, and a synthetic first row comes before
 * them all. When the view is created, getCategories shows the cached JSON from shared preferences
 * if it is under a day old. Otherwise CategoriesReq calls the getCategories service. The callback
 * then caches a parseable reply, or falls back to the cache on an empty reply, and shows the
 * result. Tapping row 0 opens FragmentKayitListeleViewPager for the whole type. Any other row
 * opens it with that category's slug and name.
 */
package com.braderel.android;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.braderel.android.adapters.AdapterKategoriler;
import com.braderel.android.models.RecordCategories;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;
import java.util.List;

public class FragmentKategoriler extends BaseFragment {
    private Menu optionsMenu;
    /**
     * Read from the "whichActivity" argument. It stays 0 when no arguments are given, and 0
     * matches no case below: no cache key is read, no title is set, and the bare getCategories
     * path is requested.
     */
    int whichActivity;
    /**
     * Handed to the adapter in createViews. It is only cleared and refilled in place, never
     * reassigned, so notifyDataSetChanged keeps reaching the list view.
     */
    ArrayList<RecordCategories> dataList = new ArrayList<RecordCategories>();
    AdapterKategoriler adapter;
    ServiceCallback callback;

    ListView listView;
    ImageView ivSubMenu;

    /**
     * Values of whichActivity. Each one picks its own cache keys, request query, action bar title
     * and first-row label.
     */
    public static final int ACTIVITY_TARIFLER_CATEGORY = 5;
    public static final int ACTIVITY_VIDEOLAR_CATEGORY = 6;
    public static final int ACTIVITY_MENULER_CATEGORY = 7;

    @Override
    public void onResume() {
        // Reports a screen view named after this class to the app tracker on every resume.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_kategoriler, container,
                false);
        setHasOptionsMenu(true);

        Bundle bundle = getArguments();

        if (bundle != null) {
            whichActivity = bundle.getInt("whichActivity");
        }

        // Order matters here. createViews builds the adapter and createCallBacks builds callback
        // before getCategories runs, because getCategories may call showDataOnList at once or
        // start a request that uses callback. setListeners needs listView to exist.
        createViews(view);
        createCallBacks();
        getCategories();
        setFonts();
        setListeners();
        setActivityVariables();

        ((BaseActivity) getActivity()).setActionBarProps(true);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void createViews(View v) {
        super.createViews(v);

        listView = (ListView) v.findViewById(R.id.listView1);
        adapter = new AdapterKategoriler(getActivity(), R.layout.row_kategori,
                dataList);
        listView.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        super.setListeners();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the synthetic item from showDataOnList, which has no slug, so it opens
                // the listing for the whole type. Other positions index straight into dataList.
                if (position == 0) {
                    openTumTarifler();
                } else {
                    FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
                    Bundle bundle = new Bundle();
                    bundle.putInt("whichActivity", whichActivity);
                    bundle.putString("catSlug", dataList.get(position).getSlug());
                    bundle.putString("catName", dataList.get(position).getName());
                    fragmentKayitListele.setArguments(bundle);
                    ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
                }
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
            public void done(String result, ServiceException exception) {
                // The progress bar is hidden only while the fragment is still attached, because
                // the reply can arrive after it has left its activity.
                if (getActivity() != null)
                    ((ActivityMainFragmentHolder) FragmentKategoriler.this.getActivity()).setProgressBar(false);
                if (exception == null) {
                    // The list is cleared before refilling because showDataOnList only appends.
                    // Without this, a reply that arrives after a cached display would add every
                    // row twice.
                    dataList.clear();
                    switch (whichActivity) {
                        case ACTIVITY_TARIFLER_CATEGORY:
                            // An empty response falls back to the cached string. A non-empty one
                            // that parses as a category list replaces the cache and refreshes its
                            // timestamp.
                            if (result.equals(""))
                                result = ApplicationClass.getmSharedPrefs(FragmentKategoriler.this.getActivity()).getString("tarifCategories", "");
                            else if (isCategoryList(result))
                                saveResultToSharedPrefs(result);
                            break;
                        case ACTIVITY_VIDEOLAR_CATEGORY:
                            if (result.equals(""))
                                result = ApplicationClass.getmSharedPrefs(FragmentKategoriler.this.getActivity()).getString("videoCategories", "");
                            else if (isCategoryList(result))
                                saveResultToSharedPrefs(result);
                            break;
                        case ACTIVITY_MENULER_CATEGORY:
                            if (result.equals(""))
                                result = ApplicationClass.getmSharedPrefs(FragmentKategoriler.this.getActivity()).getString("menuCategories", "");
                            else if (isCategoryList(result))
                                saveResultToSharedPrefs(result);
                            break;
                        default:
                            break;

                    }

                    showDataOnList(result);
                } else if (exception.getMessage().equalsIgnoreCase("Retry")) {
                    dataList.clear();
                    getCategories();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    public void openTumTarifler() {
        // Passes only whichActivity, with no catSlug or catName. For a whichActivity outside the
        // three constants, nothing is opened.
        FragmentKayitListeleViewPager fragmentKayitListele = new FragmentKayitListeleViewPager();
        Bundle bundle = new Bundle();
        switch (whichActivity) {
            case ACTIVITY_TARIFLER_CATEGORY:
                bundle.putInt("whichActivity", ACTIVITY_TARIFLER_CATEGORY);
                fragmentKayitListele.setArguments(bundle);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:
                bundle.putInt("whichActivity", ACTIVITY_VIDEOLAR_CATEGORY);
                fragmentKayitListele.setArguments(bundle);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
                break;
            case ACTIVITY_MENULER_CATEGORY:
                bundle.putInt("whichActivity", ACTIVITY_MENULER_CATEGORY);
                fragmentKayitListele.setArguments(bundle);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentKayitListele);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater mInflater) {
        super.onCreateOptionsMenu(menu, mInflater);
        // Removes items left by other fragments before inflating this fragment's menu, then hides
        // the activity's search view.
        menu.clear();
        mInflater.inflate(R.menu.fragment_kategoriler, menu);
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        optionsMenu = menu;

        // Reapplies the action bar title once the menu has been built.
        setActivityVariables();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnVal = true;
        switch (item.getItemId()) {
            // Home pops the activity's own fragment stack. Other items go to the superclass, and
            // its result is returned.
            case android.R.id.home:
                ((ActivityMainFragmentHolder) this.getActivity()).callBackButtonStack();
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }
        return returnVal;

    }

    public void CategoriesReq() {
        // Shows the progress bar, which the callback later hides. The catch covers a missing
        // activity or one that is not an ActivityMainFragmentHolder.
        try {
            ((ActivityMainFragmentHolder) getActivity()).setProgressBar(true);
        } catch (Exception ex) {
        }
        String url = "getCategories";

        // The first type and any unknown value send the bare path. For example, the video type
        // requests getCategories?post_type=video.
        switch (whichActivity) {
            case ACTIVITY_VIDEOLAR_CATEGORY:
                url = url + "?post_type=video";
                break;
            case ACTIVITY_MENULER_CATEGORY:
                url = url + "?post_type=menu";
                break;
            default:
                break;
        }

        // The reply arrives through callback, so createCallBacks must have run before this.
        ServiceOperations.serviceReq(getActivity(), url, null, callback);
    }

    public void setActivityVariables() {
        // Sets the action bar title for the type. It does nothing when the fragment is detached or
        // whichActivity is unknown.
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
            default:
        }
    }

    public void getCategories() {
        dataList.clear();
        String resultString = "";
        long updatedDate = 0L;
        // Reads the cached JSON and its save time in seconds for the type. They stay empty and 0
        // when nothing has been saved.
        switch (whichActivity) {
            case ACTIVITY_TARIFLER_CATEGORY:
                resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("tarifCategories", "");
                updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("tarifCategoriesUpdated", 0L);
                break;
            case ACTIVITY_VIDEOLAR_CATEGORY:
                resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("videoCategories", "");
                updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("videoCategoriesUpdated", 0L);
                break;
            case ACTIVITY_MENULER_CATEGORY:
                resultString = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getString("menuCategories", "");
                updatedDate = ApplicationClass.getmSharedPrefs(getActivity().getApplicationContext()).getLong("menuCategoriesUpdated", 0L);
                break;
        }

        // Age of the cache in seconds. Because of abs, a save time up to a day ahead also counts
        // as fresh. Example: saved at 1,000,000 with now at 1,050,000 gives 50,000, so the cache
        // is shown. A never-saved time of 0 gives the whole epoch age and forces a request.
        long difference = Math.abs(updatedDate - (System.currentTimeMillis() / 1000L));

        // An empty cache always triggers a request, even when its stamp is recent.
        if (!TextUtils.isEmpty(resultString) && difference <= 86400) // 86400: 24 saat
            showDataOnList(resultString);
        else
            CategoriesReq();
    }

    public void saveResultToSharedPrefs(String result) {
        // An empty result only blanks the type's string and leaves the old timestamp in place. Any
        // other result is stored with the current time in seconds, which getCategories compares
        // against. Unknown types write nothing.
        if (TextUtils.isEmpty(result)) {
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
        } else {
            switch (whichActivity) {
                case ACTIVITY_TARIFLER_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("tarifCategories", result);
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("tarifCategoriesUpdated", System.currentTimeMillis() / 1000L);
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;
                case ACTIVITY_VIDEOLAR_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("videoCategories", result);
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("videoCategoriesUpdated", System.currentTimeMillis() / 1000L);
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;
                case ACTIVITY_MENULER_CATEGORY:
                    ApplicationClass.getmPrefsEditor(getActivity()).putString("menuCategories", result);
                    ApplicationClass.getmPrefsEditor(getActivity()).putLong("menuCategoriesUpdated", System.currentTimeMillis() / 1000L);
                    ApplicationClass.getmPrefsEditor(getActivity()).commit();
                    break;
            }
        }
    }

    public void showDataOnList(String resultString) {
        // If parsing throws or returns null, the exception is swallowed before the first row is
        // added. Nothing is appended, but the adapter is still notified.
        try {
            ArrayList<RecordCategories> sorguList = new ArrayList<RecordCategories>();
            sorguList = ApplicationClass.getGson().fromJson(resultString,
                    new TypeToken<List<RecordCategories>>() {
                    }.getType());

            ArrayList<RecordCategories> subCategories = new ArrayList<RecordCategories>();
            ArrayList<RecordCategories> mainCategories = new ArrayList<RecordCategories>();

            // Rows whose parent is "0" or "2219" count as main categories; the rest are
            // subcategories. Example: A(id 10, parent 0), B(parent 10), C(id 20, parent 0),
            // D(parent 20), E(parent 99) becomes first row, A, B, C, D. E matches no main category
            // and is left out.
            for (int i = 0; i < sorguList.size(); i++) {
                RecordCategories selectedRecord = sorguList
                        .get(i);
                if (selectedRecord.getParent().equals("0")
                        || selectedRecord.getParent().equals("2219"))
                    mainCategories.add(selectedRecord);
                else
                    subCategories.add(selectedRecord);
            }

            // Synthetic first row with parent "0", a type-specific label and no slug. The item
            // click handler treats position 0 as this row.
            RecordCategories firstItem = new RecordCategories();
            firstItem.setParent("0");
            switch (whichActivity) {
                case ACTIVITY_TARIFLER_CATEGORY:
                    firstItem.setCat_name("Tüm Tarifler");
                    break;
                case ACTIVITY_VIDEOLAR_CATEGORY:
                    firstItem.setCat_name("Tüm Videolar");
                    break;
                case ACTIVITY_MENULER_CATEGORY:
                    firstItem.setCat_name("Tüm Menüler");
                    break;
                default:
                    break;
            }
            dataList.add(firstItem);

            for (int i = 0; i < mainCategories.size(); i++) {
                dataList.add(mainCategories.get(i));

                // Each main category scans every subcategory, so rows within a group keep the
                // order of the response.
                for (int j = 0; j < subCategories.size(); j++) {
                    if (subCategories.get(j).getParent()
                            .equals(mainCategories.get(i).getCat_ID()))
                        dataList.add(subCategories.get(j));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when Gson gives a non-null list. A reply that does not parse as a category
     * array therefore never overwrites the cache.
     */
    private boolean isCategoryList(String result) {
        try {
            List<RecordCategories> list = ApplicationClass.getGson().fromJson(result,
                    new TypeToken<List<RecordCategories>>() {
                    }.getType());
            return list != null;
        } catch (Exception ex) {
            return false;
        }
    }
}
