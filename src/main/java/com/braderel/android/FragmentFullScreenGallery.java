/*
 * Shows a set of user photos one per page in a swipeable pager and fetches further pages of 18 as
 * the user nears the end. onCreateView reads the arguments, builds the views and the service
 * callback, and then setPagerData loads the starting list from shared preferences as JSON and
 * picks the first page to show. Each loaded page is appended to imageDetails and the whole list is
 * written back under the "galeriImages" key. A GallerySetNextPagesEvent is then posted on the app
 * event bus so a grid listening for it can reload the same list. pagination, isLastPage and
 * isLoading are shared by the page listener, kayitlarReq and the callback.
 */
package com.braderel.android;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterFullScreenImage;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.GallerySetNextPagesEvent;

import java.util.ArrayList;
import java.util.List;

public class FragmentFullScreenGallery extends BaseFragment {

    private String result;
    private AdapterFullScreenImage adapter;
    private ViewPager viewPager;
    /**
     * Replaced wholesale by getDataFromSharedPref; the adapter is built from it only after that.
     * Later pages are added to this same list before notifyDataSetChanged.
     */
    private ArrayList<UserPhotos> imageDetails = new ArrayList<>();
    /**
     * Count of 18-photo pages already held. kayitlarReq increments it before each request, so it
     * must match what has been loaded.
     */
    private int pagination = 1;
    private boolean isLastPage = false;
    /**
     * Set while a page request is in flight so that onPageSelected does not send a second one.
     */
    private boolean isLoading = false;
    private String type;
    private String selectedTarifId;
    private String selectedTarifName;
    private String userId;

    /**
     * Handles every page response; createCallBacks builds it, so it must run before any
     * kayitlarReq call.
     */
    ServiceCallback callBackFotolar;
    /**
     * Id of the photo to open on, from the "selectedPhotoId" argument. When it is set and userId
     * is not, kayitlarReq sends no request.
     */
    private String currentId;
    private int currentPos;


    @Override
    public void onResume() {
        // Reports a screen view named after this class to the app tracker each time the fragment
        // resumes.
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
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_fullscreen_view, container, false);
        setHasOptionsMenu(true);

        Bundle bundle = getArguments();
        int position = 0;
        if (bundle != null) {
            // position defaults to 0 when the argument is absent; selectedTarifName may stay null.
            position = (bundle.getInt("position", 0));
            selectedTarifId = bundle.getString("selectedTarifId");
            userId = bundle.getString("userId");
            try {
                selectedTarifName = bundle.getString("selectedTarifName");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Views and the callback are created before setPagerData because it installs the adapter
        // on viewPager.
        createViews(view);
        setFonts();
        setListeners();
        createCallBacks();

        setPagerData(bundle, position);

        return view;
    }

    /**
     * With a selected photo id, the list comes from one of two profile keys. "author" as
     * "selectedPhotoType" picks one and any other value picks the other, and the pager opens on
     * that photo's index. Without an id, the list comes from "galeriImages" and the pager opens on
     * the passed position.
     */
    private void setPagerData(Bundle bundle, int position) {
        type = bundle.getString("selectedPhotoType");
        if (bundle.getString("selectedPhotoId") != null) {
            currentId = bundle.getString("selectedPhotoId");
            if (type.equals("author")) {
                result = ApplicationClass.getmSharedPrefs(getActivity()).getString("AuthorProfilImagesGallery",
                        "");
            } else {
                result = ApplicationClass.getmSharedPrefs(getActivity()).getString("profilImagesGallery",
                        "");
            }
            getDataFromSharedPref(result);
            adapter = new AdapterFullScreenImage(getActivity(), imageDetails);
            viewPager.setAdapter(adapter);
            // currentPos stays 0 when no photo matches, so the pager then opens on the first
            // photo.
            getPositionOfPhoto(currentId);
            viewPager.setCurrentItem(currentPos);
        } else {
            result = ApplicationClass.getmSharedPrefs(getActivity()).getString("galeriImages",
                    "");
            getDataFromSharedPref(result);
            adapter = new AdapterFullScreenImage(getActivity(), imageDetails, selectedTarifName);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);
        }
        ((BaseActivity) getActivity()).setActionBarTitle("Tarif Fotoğrafları");
    }

    @Override
    public void createViews(View v) {
        super.createViews(v);
        viewPager = (ViewPager) v.findViewById(R.id.pager);
    }

    /**
     * Derives paging state from the count. 36 photos give 36 % 18 == 0, so pagination is 2 and
     * more pages may follow. 40 photos give 40 / 18 + 1 = 3 and set isLastPage, since a short
     * final page means the list is complete. An empty list yields pagination 0.
     */
    public void getDataFromSharedPref(String resultString) {
        imageDetails = ApplicationClass.getGson().fromJson(resultString, new TypeToken<List<UserPhotos>>() {
        }.getType());
        if (imageDetails.size() % 18 == 0) {
            pagination = imageDetails.size() / 18;
        } else {
            pagination = (imageDetails.size() / 18) + 1;
            isLastPage = true;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        ((ActivityMainFragmentHolder) getActivity()).setSearchViewVisible(View.GONE);
        ((ActivityMainFragmentHolder) getActivity()).setTabVisibility(false);
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ((ActivityMainFragmentHolder) getActivity()).callBackButtonStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void getPositionOfPhoto(String id){
        // Linear search by id that stops at the first match.
        for (int i =0; i<imageDetails.size();i++){
            if (imageDetails.get(i).getID().equals(currentId)){
                currentPos = i;
                break;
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

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            public void onPageSelected(int pos) {
                // Prefetches once the second-to-last page is selected. With 36 photos, selecting
                // index 34 requests page 3, unless the end is already known or a request is
                // running.
                if (pos == adapter.getCount() - 2) {
                    if (!isLastPage && !isLoading) {
                        kayitlarReq();
                    }
                }

            }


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
                // Cleared first so that a retry or the next prefetch can go ahead.
                isLoading = false;

                if (e == null) {
                    ArrayList<UserPhotos> pagePhotos = new ArrayList<>();
                    pagePhotos = ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>() {
                    }.getType());

                    if (pagePhotos.size() != 0) {
                        imageDetails.addAll(pagePhotos);
                    }
                    // A page shorter than 18, including an empty one, marks the end so no further
                    // request is made.
                    if (pagePhotos.size() < 18) {
                        isLastPage = true;
                    }
                    // Persists the whole list and notifies subscribers before refreshing the
                    // pager.
                    saveDataToSharedPref(imageDetails);
                    adapter.notifyDataSetChanged();
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    // Decremented because kayitlarReq increments it again, so the same page is
                    // requested once more. Only a "Retry" message leads here.
                    pagination--;
                    kayitlarReq();
                }
            }
        };
    }

    /**
     * Writes the list as JSON under "galeriImages", then posts GallerySetNextPagesEvent so a
     * subscriber re-reads that key.
     */
    private void saveDataToSharedPref(ArrayList<UserPhotos> list) {
        String resultStringPhoto = ApplicationClass.gson.toJson(list);
        ApplicationClass.getmPrefsEditor(getActivity()).putString("galeriImages", resultStringPhoto);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();

        ApplicationClass.getEventBus().post(new GallerySetNextPagesEvent());
    }

    /**
     * Requests the next 18 photos. It asks for a user's photos when userId is set, otherwise for
     * the photos of selectedTarifId when no specific photo id was given.
     */
    public void kayitlarReq() {
        isLoading = true;
        pagination++;
        if (userId != null) {
            ServiceOperations.serviceReq(getActivity(), "profileUserPhotos/" + userId + "/?filter[posts_per_page]=18&filter[page]="+pagination, null, callBackFotolar);
        } else if (currentId == null){
            ServiceOperations.serviceReq(getActivity(), "recipeUserPhotos/" + selectedTarifId.trim() + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
        }
    }
}
