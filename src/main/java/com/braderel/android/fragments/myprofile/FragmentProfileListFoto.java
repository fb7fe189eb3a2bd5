/*
 * Shows a paged two-column grid of UserPhotos that arrive through event-bus events and stores the
 * loaded rows in shared preferences. onCreateView registers on the bus and builds the grid. The
 * first non-empty ProfileFotoDataEvent creates the adapter and adds the scroll listener inline.
 * Every such event appends the parsed photos, then writes the full list as JSON under two
 * preference keys. When the list end is reached while loading is true, page is incremented, a
 * full-width ShowAllButton row is appended and the host activity is asked for the next page.
 * ProfileMyClearDataEvent clears the rows and resets page.
 */
package com.braderel.android.fragments.myprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterGenericRv;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.ShowAllButton;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.utils.events.ProfileFotoDataEvent;
import com.braderel.android.utils.events.ProfileMyClearDataEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentProfileListFoto extends BaseFragment implements CVNoRecord.OnRetryClickedListener {
    /**
     * Given to the adapter and indexed by the span lookup with adapter positions, so the lookup
     * depends on the adapter using this same list.
     */
    ArrayList<Object> listItems = new ArrayList<>();
    AdapterGenericRv adapterTeslim;
    RecyclerView recyclerView;
    GridLayoutManager layoutManager;
    ProgressBar progressBar;
    LinearLayout llNotFound;
    /**
     * The scroll listener clears it when it requests a page, and setData sets it from the size of
     * each response.
     */
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    CVNoRecord cvNoRecord;
    private TextView tvNotFound;
    /**
     * Incremented before each scroll-triggered request, reset to 0 by clearAll, and resent
     * unchanged by retry.
     */
    int page = 0;

    public FragmentProfileListFoto() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.profile_list, container, false);
        // Registered when the view is created, so data events are received only from then on.
        ApplicationClass.getEventBus().register(this);
        createCallBacks();
        // createViews must run first because setListeners reads cvNoRecord.
        createViews(view);
        setListeners();
        return view;
    }

    @Override
    protected void createViews(View view) {
        super.createViews(view);
        cvNoRecord = view.findViewById(R.id.cvNoRecordProfile);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // A ShowAllButton gets both spans and so fills its own row, and every other item takes one
        // column.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (listItems.get(i) instanceof ShowAllButton) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        // Unlike in the other list fragments, a recreated view gets no adapter here, because
        // setData binds the adapter only while adapterTeslim is null.
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        cvNoRecord.setOnRetryClickedListener(this);
    }

    /**
     * Casts each element to UserPhotos, then stores the JSON of the given list under
     * AuthorProfilImagesGallery. commit writes synchronously.
     */
    private void saveDataToSharedPref(ArrayList<Object> listItems) {
        ArrayList<UserPhotos> userPhotoses = new ArrayList<>();
        for (int i = 0; i < listItems.size(); i++) {
            userPhotoses.add((UserPhotos) listItems.get(i));
        }
        String data = ApplicationClass.gson.toJson(listItems);
        ApplicationClass.getmPrefsEditor(getActivity()).putString("AuthorProfilImagesGallery", data);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }

    /**
     * Stores the raw response string under profilImagesGallery without parsing it.
     */
    private void saveDataToSharedPref(String response) {
        ApplicationClass.getmPrefsEditor(getActivity()).putString("profilImagesGallery", response);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();

    }

    /**
     * Serializes every listItems element, each cast to UserPhotos, and writes the same JSON under
     * both keys in one commit.
     */
    private void saveDataToSharedPref() {
        ArrayList<UserPhotos> userPhotoses = new ArrayList<>();
        for (int i = 0; i < listItems.size(); i++) {
            userPhotoses.add((UserPhotos) listItems.get(i));
        }
        String data = ApplicationClass.gson.toJson(userPhotoses);
        ApplicationClass.getmPrefsEditor(getActivity()).putString("AuthorProfilImagesGallery", data);
        ApplicationClass.getmPrefsEditor(getActivity()).putString("profilImagesGallery", data);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }

    @Subscribe
    public void clearAll(ProfileMyClearDataEvent event) {
        // Rows are cleared and page is reset, but loading is kept, and the stored preference
        // values are left as they are.
        if (adapterTeslim != null) {
            adapterTeslim.clearItems();
            page = 0;
        }
    }

    @Subscribe
    public void setData(ProfileFotoDataEvent event) {
        // Hidden for both error and success.
        progressBar.setVisibility(View.GONE);
        progressBar.setIndeterminate(false);
        // A null or empty response shows the error with retry, and neither the rows nor the
        // preferences are touched.
        if (TextUtils.isEmpty(event.getResponse())) {
            cvNoRecord.setError(getString(R.string.error_string), getResources().getInteger(R.integer.txtNoRecord));
        } else {
            if (adapterTeslim == null) {
                adapterTeslim = new AdapterGenericRv(listItems, getActivity());
                adapterTeslim.setFooterVisible(false);
                // The adapter and scroll listener are bound only on this first non-empty response.
                recyclerView.setAdapter(adapterTeslim);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                        if (loading) {
                            // Fires when the last laid-out child reaches the end. For example,
                            // with 18 items, 6 children and the first visible at 12, 6+12=18 ≥ 18.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;

                                page++;
                                adapterTeslim.addItem(new ShowAllButton("TÜMÜNÜ GÖSTER", 0), adapterTeslim.getItemCount());
                                makeRequest();
                            }
                        }
                    }
                });
            }
            adapterTeslim.deleteLoadingItem();
            // Parsed as a JSON array of UserPhotos. Malformed JSON throws from the subscriber.
            ArrayList<UserPhotos> contentList = ApplicationClass.getGson().fromJson(event.getResponse(), new TypeToken<List<UserPhotos>>() {
            }.getType());
            for (int i = 0; i < contentList.size(); i++) {
                // Appended at the current count, so response order is kept after earlier pages.
                adapterTeslim.addItem(contentList.get(i), adapterTeslim.getItemCount());
            }
            recyclerView.stopScroll();
            recyclerView.stopNestedScroll();
            // 18 or more photos keep paging enabled. For example, 18 sets loading true and 9 sets
            // it false.
            if (contentList.size() >= 18) {
                loading = true;
            } else {
                loading = false;
            }
            // Runs after appending, so the stored JSON covers every row loaded so far, not just
            // this response.
            saveDataToSharedPref();
            // An empty array with no earlier rows shows the no-photo text.
            checkItemCount();
        }

    }

    private void checkItemCount() {

        if (adapterTeslim.getItemCount() == 0) {
            cvNoRecord.setData("Henüz fotoğraf göndermediniz.", getResources().getInteger(R.integer.txtNoRecord), R.color.edittext_grey);
            cvNoRecord.setVisibility(View.VISIBLE);
        } else {
            cvNoRecord.setVisibility(View.GONE);
        }
    }


    private void makeRequest() {

        // Both host types receive the same first argument. Other hosts send no request.
        if (getActivity() instanceof ActivityProfileOtherNew) {
            ((ActivityProfileOtherNew) getActivity()).requestNewPage(4, page);
        } else if (getActivity() instanceof ActivityProfileMy) {
            ((ActivityProfileMy) getActivity()).requestNewPage(4, page);
        }
    }

    @Override
    public void onRetryCLicked() {
        // setData hides the spinner when the answer arrives.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(true);
        makeRequest();
    }


}
