/*
 * Shows a paged grid of user photos for one recipe and lets the user open them full screen or open
 * the upload screen. Loading starts when the fragment becomes visible and DataManager holds a
 * "deneyenlerCount" other than "0". Each request asks the service for one page of 18 photos. The
 * callback appends them to imageSizesAll, saves the whole list as JSON under "galeriImages" and
 * refreshes the adapter. Scrolling near the end asks for the next page while canLoadMore is set,
 * and on later opens the list and page counter are first rebuilt from the saved JSON.
 */
package com.braderel.android.ui.recipedetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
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

import androidx.collection.LruCache;

import com.android.volleynyt.RequestQueue;
import com.android.volleynyt.toolbox.ImageLoader;
import com.android.volleynyt.toolbox.Volley;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.ActivityFullScreenGallery;
import com.braderel.android.ActivityUploadTarifPhoto;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.BaseFragment;
import com.braderel.android.R;
import com.braderel.android.adapters.AdapterGridViewImage;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.ui.DataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestersFragment extends BaseFragment implements AbsListView.OnScrollListener {
    /**
     * Drives both the grid's column count and the columnWidth sum in setGridViewSettings, so
     * changing it keeps the two in step.
     */
    private int NUM_OF_COLUMNS = 3;
    private int columnWidth;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private GridView gridView;
    private AdapterGridViewImage adapter;
    /**
     * Grows one page at a time and is handed to each new adapter. It is only cleared or added to
     * here, never reassigned.
     */
    private ArrayList<UserPhotos> imageSizesAll = new ArrayList<>();
    private int padding = 15;
    RelativeLayout rlYapCekYolla;
    ImageView ivYapCekYolla;
    TextView tvYapCekYolla, tvLoadingTarifDefteri;
    LinearLayout llLoadingBar;
    CVNoRecord cvNoRecordGaleri;
    String type;

    /**
     * Number of pages already requested. kayitlarReq increments it before building the URL, so the
     * first request asks for page 1.
     */
    private int pagination = 0, lastPagination = 0;
    private String selectedTarifId = "", selectedTarifName = "";
    /**
     * firstOpen stays true until the first successful response. It decides whether initFragment
     * restores the saved list and whether an empty response shows the no-record view.
     */
    private boolean firstOpen = true, isLastPage = false, isPhotosExist = true;
    String userId;

    ServiceCallback callBackFotolar;

    /**
     * Cleared when a request starts and set again only when a full page of 18 comes back. This
     * keeps scrolling from sending a second request while one is pending or after the last page.
     */
    boolean canLoadMore = true;
    private boolean isVisibleToUserTestersFragment = true;

    /**
     * The id put into the arguments is read back in initListener. It is replaced by the
     * DataManager value once the fragment becomes visible with photos.
     */
    public static TestersFragment newInstance(String selectedTarifId) {
        TestersFragment fragment = new TestersFragment();
        Bundle args = new Bundle();
        args.putString("selectedTarifId", selectedTarifId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_testers, container, false);
        // Needed so the up/home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true);
        initViews(view);
        initListener();
        return view;
    }

    private void initListener() {
        // Falls back to an empty id when the argument is absent.
        selectedTarifId = getArguments().getString("selectedTarifId", "");
        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // on selecting grid view image
                // launch full screen activity
                Intent i = new Intent(getContext(), ActivityFullScreenGallery.class);
                // The position is the index into imageSizesAll, which is the same order the grid
                // shows.
                i.putExtra("position", position);
                i.putExtra("selectedTarifName", selectedTarifName);
                i.putExtra("selectedTarifId", selectedTarifId);
                i.putExtra("userId", userId);
                startActivity(i);

                lastPagination = pagination;
            }
        });

        rlYapCekYolla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //giriş kontrolü yap
                if (!ApplicationClass.getmSharedPrefs(getContext()).getBoolean("isLogin", false)) {
                    ApplicationClass.showRegisterDialog(getContext(), "");
                } else {
                    //giriş yapıldıysa fotoğraf yükleme ekranını aç
                    Intent intent = new Intent(getContext(), ActivityUploadTarifPhoto.class);
                    intent.putExtra("selectedTarifId", selectedTarifId);
                    startActivity(intent);
                }
            }
        });
    }

    private void initViews(View mView) {
        gridView = mView.findViewById(R.id.grid_view);
        cvNoRecordGaleri = mView.findViewById(R.id.cvNoRecordGaleri);
        rlYapCekYolla = mView.findViewById(R.id.rlYapCekYolla);
        ivYapCekYolla = mView.findViewById(R.id.ivYapCekYollaIcon);
        tvYapCekYolla = mView.findViewById(R.id.tvYapCekYolla);
        llLoadingBar = mView.findViewById(R.id.llLoadingBar);
        tvLoadingTarifDefteri = mView.findViewById(R.id.tvLoadingTarifDefteri);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading is started from the visibility hint rather than from onCreateView. The
        // getContext check skips the work while the fragment is not attached to a context.
        if (isVisibleToUser) {
            if (getContext() != null) {
                if (DataManager.containsKey("deneyenlerCount")) {
                    // Compares the stored count's string form with "0". If the key is missing
                    // nothing changes, and a key mapped to null makes requireNonNull throw
                    // NullPointerException.
                    if (!Objects.requireNonNull(DataManager.get("deneyenlerCount")).toString().contentEquals("0")) {
                        cvNoRecordGaleri.setVisibility(View.GONE);
                        setActionBarTitle(Objects.requireNonNull(DataManager.get("deneyenlerCount")).toString() + " Deneyen Fotoğrafı");
                        selectedTarifName = Objects.requireNonNull(DataManager.get("selectedTarifName")).toString();
                        // Overrides the id taken from the arguments with the one shared through
                        // DataManager.
                        selectedTarifId = Objects.requireNonNull(DataManager.get("selectedTarifId")).toString();
                        initFragment();
                    } else {
                        setActionBarTitle("Deneyen Fotoğrafları");
                        cvNoRecordGaleri.setData("Denedikten sonra fotoğraf göndermeyi unutmayın.", 20, R.color.genel_bg);
                        cvNoRecordGaleri.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            if (getContext() != null) {
                setActionBarTitle("");
            }
        }
    }

    //ilk açılışta ve geçme durumunda çağrılan fonksiyon
    private void initFragment() {
        isVisibleToUserTestersFragment = false;

        // The queue is built once with the application context and reused each time the fragment
        // becomes visible again.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getContext().getApplicationContext());
        }
        type = DataManager.get("type").toString();

        // Initializing Grid View
        setImageLoader();
        // Must run before the adapter is created, because the adapter receives the columnWidth
        // computed here.
        setGridViewSettings();

        // initializing grid view with image data
        adapter = new AdapterGridViewImage(getContext(), imageSizesAll, columnWidth);
        gridView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        // When this is not the first open, the list is rebuilt from the JSON saved under
        // "galeriImages", which also resets the page counter, before the next page is requested.
        if (!firstOpen) {
            // Replaces imageSizesAll with the saved list and sets pagination to the pages it
            // covers, so the next request continues after them instead of repeating page 1.
            setNewImages();
        } else {
            pagination = 0;
        }

        if (!DataManager.get("deneyenlerCount").toString().contentEquals("0")) {
            createCallBacks();
            kayitlarReq();
        } else {
            gridView.setVisibility(View.GONE);
            cvNoRecordGaleri.setData("Denedikten sonra fotoğraf göndermeyi unutmayın.", 20, R.color.genel_bg);
            cvNoRecordGaleri.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callBackFotolar = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // The loading bar is hidden for both success and error. On error nothing else
                // runs, so canLoadMore stays false from kayitlarReq.
                llLoadingBar.setVisibility(View.GONE);
                if (e == null) {
                    List<UserPhotos> userPhotos = new ArrayList<>();
                    // If the result parses to null, the size call below throws inside the try and
                    // the catch shows the no-record view. The save and refresh after the try still
                    // run.
                    userPhotos = (ArrayList<UserPhotos>) ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>() {
                    }.getType());
                    try {
                        if (userPhotos.size() != 0) {
                            imageSizesAll.addAll(userPhotos);
                        }
                        // 18 matches posts_per_page in the request. A full page of 18 allows
                        // another request, while a page of 7 is taken as the last one.
                        if (userPhotos.size() < 18) {
                            canLoadMore = false;
                        } else {
                            canLoadMore = true;
                        }

                        // Only the first response can swap the grid for the empty message. An
                        // empty later page just leaves the grid as it is.
                        if (firstOpen) {
                            firstOpen = false;
                            if (userPhotos.size() == 0) {
                                gridView.setVisibility(View.GONE);
                                cvNoRecordGaleri.setData("Denedikten sonra fotoğraf göndermeyi unutmayın.", 20, R.color.genel_bg);
                                cvNoRecordGaleri.setVisibility(View.VISIBLE);
                            }
                        } else if (!firstOpen && userPhotos.size() > 0) {

                        }

                    } catch (Exception ex) {
                        gridView.setVisibility(View.GONE);
                        cvNoRecordGaleri.setData("Denedikten sonra fotoğraf göndermeyi unutmayın.", 20, R.color.genel_bg);
                        cvNoRecordGaleri.setVisibility(View.VISIBLE);
                    }
                    // The full accumulated list is saved after every successful response, which is
                    // what setNewImages reads back.
                    saveDataToSharedPref(imageSizesAll);
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    public void kayitlarReq() {
        // Blocks onScrollStateChanged from starting another request until the callback decides
        // whether more pages exist.
        canLoadMore = false;
        llLoadingBar.setVisibility(View.VISIBLE);
        pagination += 1;
        // The id is trimmed before it goes into the path, and page size and page number travel as
        // filter query parameters.
        ServiceOperations.serviceReq(getContext(), "recipeUserPhotos/" + selectedTarifId.trim() + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // Fires only when scrolling stops with the last visible item within five of the end. For
        // example, with 18 items a last visible position of 13 or more triggers it.
        if (i == SCROLL_STATE_IDLE && gridView.getLastVisiblePosition() >= gridView.getCount() - 5) {

            if (canLoadMore) {
                kayitlarReq();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void saveDataToSharedPref(ArrayList<UserPhotos> photosList) {
        Gson gson = ApplicationClass.gson;

        String jsonGalleryImage = gson.toJson(photosList);

        SharedPreferences.Editor editor = ApplicationClass.getmPrefsEditor(getContext());
        editor.putString("galeriImages", jsonGalleryImage);

        SharedPreferences.Editor editor2 = ApplicationClass.getmPrefsEditor(getActivity());
        editor2.commit();
    }

    public void setImageLoader() {
        // lru cache for store the
        // downloaded images
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {

            // Holds at most 10 bitmaps keyed by URL, since LruCache counts entries when sizeOf is
            // not overridden.
            private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(10);

            public void putBitmap(String url, Bitmap bitmap) {
                mCache.put(url, bitmap);
            }

            public Bitmap getBitmap(String url) {
                return mCache.get(url);
            }

        });
    }

    public void setGridViewSettings() {
        int width = getScreenWidth();
        // Leaves an 8 pixel gap on each side of every column. For a width of 1080 this gives (1080
        // - 4*8) / 3 = 349 with integer division.
        columnWidth = (width - ((NUM_OF_COLUMNS + 1) * 8)) / NUM_OF_COLUMNS;

        // Setting number of grid view columns
        gridView.setNumColumns(NUM_OF_COLUMNS);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        try {
            // Display.getSize is missing on older platforms. There the deprecated getWidth and
            // getHeight fill the point, and only the width is returned.
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size.x;
    }

    @Override
    public void onResume() {
        // Sends a screen view hit named after the class each time the fragment resumes.
        Tracker mTracker = ((ApplicationClass) getActivity().getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
        // Runs after super.onResume so the key listener is set on the existing view each time the
        // fragment comes back.
        onBackPressing();
    }

    public void setNewImages() {
        String galeriImagesJson = ApplicationClass.getmSharedPrefs(getContext()).getString("galeriImages", "");

        imageSizesAll.clear();

        ArrayList<UserPhotos> imageListCache = new ArrayList<>();
        // Uses the same list type token as the service callback, so saved and fetched photos share
        // one JSON shape.
        imageListCache = (ArrayList<UserPhotos>) ApplicationClass.getGson().fromJson(galeriImagesJson, new TypeToken<List<UserPhotos>>() {
        }.getType());

        imageSizesAll.addAll(imageListCache);
        // derive the loaded page count from the cached photos
        if (imageSizesAll.size() % 18 == 0) {
            pagination = imageSizesAll.size() / 18;
        } else {
            pagination = imageSizesAll.size() / 18 + 1;
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackPressing() {
        if (getView() == null) {
            return;
        }
        // The root view must be focusable and focused, or the back key event never reaches the
        // listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only on key release so one press finishes the activity once. Returning
                // true consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                } else
                    return false;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button closes the host activity rather than popping this fragment.
            case android.R.id.home:
                getActivity().finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The host activity must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    private void setActionBarTitle(String title) {
        ((BaseActivity) getActivity()).setActionBarProps(true);
        ((BaseActivity) getActivity()).setActionBarTitle(title);
    }
}
