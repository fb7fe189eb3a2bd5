/*
 * Lists photos in a three-column grid, fetched 18 per page from a user's or a recipe's photo
 * service, and opens a tapped photo in FragmentFullScreenGallery. onCreateView reads the arguments
 * to choose profile or recipe mode, sizes the columns, sets the adapter and, when photos are
 * expected, sends the first request. Scrolling near the end requests the next page. Each response
 * is appended to imageSizesAll and saved under the "galeriImages" preference key, which the
 * full-screen view reads. When that view loads more pages it posts GallerySetNextPagesEvent, and
 * setNewImages reloads the list and pagination from the same key.
 */
package com.braderel.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterGridViewImage;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.events.GallerySetNextPagesEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FragmentGridViewGallery extends BaseFragment implements AbsListView.OnScrollListener {

    private Activity mContext = getActivity();
    private GridView gridView;
    /**
     * Used both as the grid's column count and in the column width formula.
     */
    private int NUM_OF_COLUMNS = 3;

    private AdapterGridViewImage adapter;
    private int columnWidth;
    /**
     * All photos loaded so far, in page order. The adapter is built with this instance, and every
     * update changes it in place before notifyDataSetChanged.
     */
    private ArrayList<UserPhotos> imageSizesAll = new ArrayList<>();
    private int padding = 15;
    /**
     * Pages requested so far; it starts at 0 so the first kayitlarReq asks for page 1.
     */
    private int pagination = 0;
    private int lastPagination = 0;
    /**
     * True until the first response arrives, so that an empty first page shows the no-record view.
     */
    private boolean firstOpen = true;
    private boolean isLastPage = false;
    private boolean isPhotosExist = true;

    CVNoRecord cvNoRecordGaleri;
    String selectedTarifId, selectedTarifName;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    ServiceCallback callBackFotolar;
    RelativeLayout rlYapCekYolla;
    ImageView ivYapCekYolla;
    TextView tvYapCekYolla;
    /**
     * Guards the scroll-triggered request. It is cleared when a request is sent and set again only
     * when a page of 18 or more arrives, so a short page stops further loading.
     */
    boolean canLoadMore = true;
    LinearLayout llLoadingBar;
    String type;
    String userId;
    TextView tvLoadingTarifDefteri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_grid_view, container, false);
        setHasOptionsMenu(true);
        // Pairs with the unregister in onDestroy; setNewImages is delivered through this
        // registration.
        ApplicationClass.getEventBus().register(this);
        createViews(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedTarifId = bundle.getString("selectedTarifId");
            isPhotosExist = bundle.getBoolean("isPhotosExist", true);
            type = bundle.getString("type");
            // "profil" and "myProfile" both read userId and hide the upload button, differing only
            // in the title. Any other or missing type is recipe mode, which keeps the button and
            // reads selectedTarifName.
            if (type != null && type.equals("profil")) {
                userId = bundle.getString("userId");
                ((BaseActivity) getActivity()).setActionBarTitle("Tarif Fotoğrafları");
                rlYapCekYolla.setVisibility(View.GONE);
            } else if (type != null && type.equals("myProfile")) {
                userId = bundle.getString("userId");
                ((BaseActivity) getActivity()).setActionBarTitle("Gönderdiğim Fotoğraflar");
                rlYapCekYolla.setVisibility(View.GONE);
            }
            else{
                ((BaseActivity) getActivity()).setActionBarTitle("Tarif Fotoğrafları");
                selectedTarifName = bundle.getString("selectedTarifName");
            }
        }
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getActivity());
        }
        // The column width must be computed first because it is passed to the adapter.
        setGridViewSettings();
        adapter = new AdapterGridViewImage(getActivity(), imageSizesAll, columnWidth);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // isPhotosExist false (the argument defaults to true) skips the network entirely and shows
        // the empty-state view at once.
        if (isPhotosExist) {
            createCallBacks();
            kayitlarReq();
        } else {
            gridView.setVisibility(View.GONE);
            cvNoRecordGaleri.setData("Fotoğraf Bulunamadı", 25, R.color.genel_bg);
            cvNoRecordGaleri.setVisibility(View.VISIBLE);
        }
        setImageLoader();
        setFonts();
        setListeners();

        return view;
    }


    @Override
    public void onResume() {
        Tracker t = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }


    @Override
    public void createViews(View v) {
        super.createViews(v);
        gridView = (GridView) v.findViewById(R.id.grid_view);
        cvNoRecordGaleri = (CVNoRecord) v.findViewById(R.id.cvNoRecordGaleri);
        rlYapCekYolla = (RelativeLayout) v.findViewById(R.id.rlYapCekYolla);
        ivYapCekYolla = (ImageView) v.findViewById(R.id.ivYapCekYollaIcon);
        tvYapCekYolla = (TextView) v.findViewById(R.id.tvYapCekYolla);
        llLoadingBar = (LinearLayout) v.findViewById(R.id.llLoadingBar);
        tvLoadingTarifDefteri = (TextView) v.findViewById(R.id.tvLoadingTarifDefteri);
        // NeoSans_StdMedium is an inherited field; it is loaded from assets here so setFonts can
        // reuse it.
        NeoSans_StdMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/NeoSans_StdMedium.ttf");
        tvLoadingTarifDefteri.setTypeface(NeoSans_StdMedium);
        tvYapCekYolla.setTypeface(NeoSans_StdMedium);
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

    @Override
    protected void setFonts() {
        super.setFonts();
        tvLoadingTarifDefteri.setTypeface(NeoSans_StdMedium);
        tvYapCekYolla.setTypeface(NeoSans_StdMedium);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        gridView.setOnScrollListener(this);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Passes only the tapped position and no "selectedPhotoId". The full-screen view
                // therefore reads "galeriImages" and opens at that index, which lines up with the
                // grid because both use the same saved list.
                FragmentFullScreenGallery fragmentFullScreenGallery = new FragmentFullScreenGallery();
                Bundle bundleGallery = new Bundle();
                bundleGallery.putInt("position", position);
                bundleGallery.putString("selectedTarifName", selectedTarifName);
                bundleGallery.putString("selectedTarifId", selectedTarifId);
                bundleGallery.putString("userId", userId);
                fragmentFullScreenGallery.setArguments(bundleGallery);
                ((ActivityMainFragmentHolder) getActivity()).setFragmenHandler(fragmentFullScreenGallery);

                lastPagination = pagination;
            }
        });

        rlYapCekYolla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploading needs the "isLogin" preference to be true; otherwise an alert snackbar
                // is shown.
                if (!ApplicationClass.getmSharedPrefs(getActivity()).getBoolean("isLogin", false)) {
                    ((ActivityMainFragmentHolder)getActivity()).showSnackBar("Fotoğraf yollamak için üye girişi yapmalısınız.", false, "", TYPE_ALERT);
                } else {
                    Intent i = new Intent(getActivity(), ActivityUploadTarifPhoto.class);
                    i.putExtra("selectedTarifId", selectedTarifId);
                    getActivity().startActivity(i);
                }
            }
        });
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callBackFotolar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // Hides the loading bar on every response, success or error.
                llLoadingBar.setVisibility(View.GONE);
                if (e == null) {

                    ArrayList<UserPhotos> imageSizes = new ArrayList<>();
                    imageSizes = ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>() {
                    }.getType());
                    // Any exception in this block, such as a null parsed list, hides the grid and
                    // shows the empty-state view.
                    try {
                        if (imageSizes.size() != 0) {
                            imageSizesAll.addAll(imageSizes);
                        }
                        if (imageSizes.size() >= 18) {
                            canLoadMore = true;
                        }
                        if (firstOpen) {
                            firstOpen = false;
                            if (imageSizes.size() == 0) {
                                gridView.setVisibility(View.GONE);
                                cvNoRecordGaleri.setData("Fotoğraf Bulunamadı", 25, R.color.genel_bg);
                                cvNoRecordGaleri.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!firstOpen && imageSizes.size() == 0) {
                            }
                        }
                    } catch (Exception e1) {
                        gridView.setVisibility(View.GONE);
                        cvNoRecordGaleri.setData("Fotoğraf Bulunamadı", 25, R.color.genel_bg);
                        cvNoRecordGaleri.setVisibility(View.VISIBLE);
                    }

                    // Saves the full list so the full-screen view opened next starts from it.
                    // Unlike the full-screen view, no event is posted here.
                    saveDataToSharedPref(imageSizesAll);
                    adapter.notifyDataSetChanged();


                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    // Decremented because kayitlarReq increments it again, so the failed page is
                    // requested once more.
                    pagination--;
                    kayitlarReq();
                }
            }
        };
    }


    private void saveDataToSharedPref(ArrayList<UserPhotos> list) {
        String resultStringPhoto = ApplicationClass.gson.toJson(list);
        ApplicationClass.getmPrefsEditor(getActivity()).putString("galeriImages", resultStringPhoto);
        ApplicationClass.getmPrefsEditor(getActivity()).commit();
    }


    /**
     * Returns the display width in pixels. If getSize is missing at run time, it falls back to the
     * older width and height getters.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError ignore) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point.x;
    }

    /**
     * Shows the loading bar and blocks further scroll loads before incrementing the page. Profile
     * modes query by userId; every other mode queries by selectedTarifId, which must then be
     * non-null.
     */
    public void kayitlarReq() {
        llLoadingBar.setVisibility(View.VISIBLE);
        canLoadMore = false;
        pagination++;
        if (type != null && (type.equals("profil") || type.equals("myProfile"))) {
            ServiceOperations.serviceReq(getActivity(), "profileUserPhotos/" + userId + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
        } else {
            ServiceOperations.serviceReq(getActivity(), "recipeUserPhotos/" + selectedTarifId.trim() + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
        }
    }

    /**
     * Builds a Volley image loader backed by an in-memory LruCache keyed by URL. The cache size of
     * 10 counts entries, since sizeOf is not overridden, so it holds up to ten bitmaps.
     */
    public void setImageLoader() {
        mImageLoader = new ImageLoader(mRequestQueue,
                new ImageLoader.ImageCache() {
                    private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(
                            10);

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {

                        mCache.put(url, bitmap);
                    }

                    @Override
                    public Bitmap getBitmap(String url) {

                        return mCache.get(url);
                    }
                });
    }

    public void setGridViewSettings() {
        // Subtracts an 8-pixel gap on each side of every column, four gaps for three columns. A
        // 1080-pixel screen gives (1080 - 32) / 3 = 349 after integer division.
        columnWidth = (getScreenWidth() - ((NUM_OF_COLUMNS + 1) * 8)) / NUM_OF_COLUMNS;
        gridView.setNumColumns(NUM_OF_COLUMNS);
    }

    /**
     * Runs when the full-screen view posts GallerySetNextPagesEvent. It replaces the list contents
     * with the saved JSON and recomputes pagination as that view does, so 40 photos give page 3
     * and the next scroll load asks for page 4.
     */
    @Subscribe
    public void setNewImages(GallerySetNextPagesEvent event) {
        String result = ApplicationClass.getmSharedPrefs(getActivity()).getString("galeriImages", "");
        imageSizesAll.clear();
        ArrayList<UserPhotos> savedPhotos = new ArrayList<>();
        savedPhotos = ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>() {
        }.getType());
        imageSizesAll.addAll(savedPhotos);
        if (imageSizesAll.size() % 18 == 0) {
            pagination = imageSizesAll.size() / 18;
        } else {
            pagination = (imageSizesAll.size() / 18) + 1;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        ApplicationClass.getEventBus().unregister(this);
        // Stops the queue this fragment created so that pending requests are not dispatched.
        if (mRequestQueue != null) {
            mRequestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loads when scrolling stops with the last visible cell among the final five. With 36
        // cells, that means position 31 or higher is visible.
        if ((scrollState == SCROLL_STATE_IDLE) && ((gridView.getLastVisiblePosition()) >= gridView.getCount() - 1 - 4)) {
            Log.d("SCROLL", "LOOOOOOAAADDDDDD.......");
            if (canLoadMore) {
                kayitlarReq();
            }
        }
    }

    @Override
    public void onScroll(@NonNull AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
