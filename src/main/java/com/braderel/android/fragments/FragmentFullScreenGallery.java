/*
 * Shows a full-screen, swipeable gallery of user photos in a ViewPager backed by
 * AdapterFullScreenImage. The first list is parsed from JSON in shared preferences, and the
 * arguments decide which stored list is used and which photo opens first. Selecting the
 * second-to-last page fetches the next 18 photos from the service; the callback appends them,
 * saves the merged list and posts a GallerySetNextPagesEvent. The fields pagination, isLastPage
 * and isLoading are shared by the parser, the page listener, kayitlarReq and the callback.
 */
package com.braderel.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterFullScreenImage;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.GallerySetNextPagesEvent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FragmentFullScreenGallery extends BaseFragment {

    private ViewPager viewPager;
    private AdapterFullScreenImage adapter;
    private ArrayList<UserPhotos> imageDetails = new ArrayList<>();
    private String result;
    ServiceCallback callBackFotolar;
    private String selectedTarifName;
    private String type;
    private int currentPos;
    private String currentId;
    private String selectedTarifId;
    private String userId;
    /**
     * Number of 18-photo pages loaded; kayitlarReq raises it before each request, so during a
     * request it is the page being fetched.
     */
    private int pagination = 1;
    private boolean isLastPage = false;
    /**
     * Set while a request is in flight, so that selecting pages again does not start duplicate
     * requests.
     */
    private boolean isLoading = false;

    @Override
    public void onResume() {
        // Sends a screen-view hit named after this class on every resume.
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        int position = 0;
        View rootView = inflater.inflate(R.layout.activity_fullscreen_view, container, false);
        setHasOptionsMenu(true);

        Bundle bundle = getArguments();
        if (bundle != null) {
            position = bundle.getInt("position", 0);
            selectedTarifId = bundle.getString("selectedTarifId");
            userId = bundle.getString("userId");
            try {
                selectedTarifName = bundle.getString("selectedTarifName");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Order matters: createViews assigns viewPager, which setListeners and setPagerData use,
        // and createCallBacks builds callBackFotolar before any request can use it.
        createViews(rootView);
        setFonts();
        setListeners();
        createCallBacks();
        setPagerData(bundle, position);

        return rootView;
    }

    private void setPagerData(Bundle bundle, int position) {

        type = bundle.getString("selectedPhotoType");

        // A selected photo ID means a profile gallery, read from the author or profile key by type
        // and opened at that photo. Otherwise the recipe gallery is opened at the position given
        // in the arguments.
        if (bundle.getString("selectedPhotoId") != null) {
            currentId = bundle.getString("selectedPhotoId");

            if (type.equals("author")) {
                result = ApplicationClass.getmSharedPrefs(getActivity()).getString("AuthorProfilImagesGallery", "");
            } else {
                result = ApplicationClass.getmSharedPrefs(getActivity()).getString("profilImagesGallery", "");
            }

            getDataFromSharedPref(result);
            adapter = new AdapterFullScreenImage(getActivity(), imageDetails);
            viewPager.setAdapter(adapter);
            // When no photo matches, currentPos keeps its earlier value, which is 0 on a new
            // fragment, so the pager opens at the first photo.
            getPositionOfPhoto(currentId);
            viewPager.setCurrentItem(currentPos);
        } else {
            result = ApplicationClass.getmSharedPrefs(getActivity()).getString("galeriImages", "");
            getDataFromSharedPref(result);
            adapter = new AdapterFullScreenImage(getActivity(), imageDetails, selectedTarifName);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);
        }

        ((BaseActivity) getActivity()).setActionBarTitle("Tarif Fotoğrafları");

    }

    @Override
    public void createViews(View rootView) {
        super.createViews(rootView);
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
    }

    /**
     * To get images from shared preference.
     *
     * @param response response
     */
    public void getDataFromSharedPref(String response) {

        Type listType = new TypeToken<List<UserPhotos>>() {
        }.getType();
        // Pagination is derived from the stored count in pages of 18. For example, 36 photos give
        // 36 % 18 == 0, so pagination is 2 and isLastPage is unchanged. 40 photos give 40 / 18 + 1
        // = 3, and isLastPage becomes true because a partial page means nothing more is left.
        imageDetails = (ArrayList<UserPhotos>) ApplicationClass.getGson().fromJson(response, listType);
        if (imageDetails.size() % 18 == 0) {
            pagination = imageDetails.size() / 18;
        } else {
            pagination = imageDetails.size() / 18 + 1;
            isLastPage = true;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Removes the inherited menu items and hides the host's search view and tabs while the
        // gallery shows.
        menu.clear();
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home/up returns through the host activity's own back-stack handling.
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void getPositionOfPhoto(String currentId) {
        for (int i = 0; i < imageDetails.size(); i++) {
            // The first photo whose ID matches wins and ends the search.
            if (imageDetails.get(i).getID().equals(this.currentId)) {
                currentPos = i;
                return;
            }
        }
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Prefetches one page early: with 18 photos, selecting position 16 requests page
                // 2, unless the last page is already loaded or a request is pending.
                if (position == adapter.getCount() - 2 && !isLastPage && !isLoading) {
                    kayitlarReq();
                }
            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        callBackFotolar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // Cleared before the result is checked, so both success and failure allow the next
                // request.
                isLoading = false;
                if (e == null) {
                    ArrayList<UserPhotos> temp = new ArrayList<>();
                    Type listType = new TypeToken<List<UserPhotos>>() {
                    }.getType();
                    temp = ApplicationClass.getGson().fromJson(result, listType);
                    if (temp.size() != 0) {
                        imageDetails.addAll(temp);
                    }
                    // Fewer than 18 photos marks the final page; exactly 18 leaves a later request
                    // possible.
                    if (temp.size() < 18) {
                        isLastPage = true;
                    }
                    saveDataToSharedPref(imageDetails);
                    adapter.notifyDataSetChanged();
                } else {
                    // On "Retry" the page number is lowered because kayitlarReq raises it again,
                    // so the same page is requested once more; other errors leave it raised.
                    if (e.getMessage().equalsIgnoreCase("Retry")) {
                        pagination--;
                        kayitlarReq();
                    }
                }
            }
        };
    }

    private void saveDataToSharedPref(ArrayList<UserPhotos> imageDetails) {
        String tempResult;
        tempResult = ApplicationClass.gson.toJson(imageDetails);
        // The merged list is always written under "galeriImages", whichever key it was first read
        // from.
        ApplicationClass.getmPrefsEditor(getActivity()).putString("galeriImages", tempResult);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
        ApplicationClass.getEventBus().post(new GallerySetNextPagesEvent());
    }

    public void kayitlarReq() {
        isLoading = true;
        pagination++;
        // User photos are requested when a userId was passed; recipe photos are requested only
        // when no photo ID was selected. With userId "u1" and pagination 1, the request is for
        // "profileUserPhotos/u1/?filter[posts_per_page]=18&filter[page]=2".
        if (userId != null) {
            ServiceOperations.serviceReq(getActivity(), "profileUserPhotos/" + userId + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
        } else if (currentId == null) {
            ServiceOperations.serviceReq(getActivity(), "recipeUserPhotos/" + selectedTarifId.trim() + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
        }
    }
}
