/*
 * Shows a three-column grid of user photos for a recipe or a user profile, fetched from the
 * service in pages of 18 and extended when the user scrolls near the end. onCreate reads the
 * intent extras, sizes the columns from the screen width, attaches the adapter and either requests
 * the first page or shows the no-record view. callBackFotolar appends each page, sets canLoadMore
 * from whether a full page came back, saves the whole list under "galeriImages" and refreshes the
 * grid. Tapping a photo opens the full-screen gallery, which reads and extends that same stored
 * list; after the first load, onResume reloads it and recomputes the page counter so both screens
 * stay in step.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.LruCache;

import com.android.volleynyt.RequestQueue;
import com.android.volleynyt.toolbox.ImageLoader;
import com.android.volleynyt.toolbox.Volley;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterGridViewImage;
import com.braderel.android.customviews.CVNoRecord;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class ActivityGridViewGallery extends BaseActivity implements AbsListView.OnScrollListener{
    private Context mContext = this;
    private GridView gridView;
    private int columnWidth;
    private AdapterGridViewImage adapter;

    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private int NUM_OF_COLUMNS = 3;
    private ArrayList<UserPhotos> imageSizesAll =new ArrayList<>();
    private int padding=15;
    /**
     * Last page number requested; starting at 0 makes the first request ask for page 1.
     */
    private int pagination=0;
    private int lastPagination=0;
    /**
     * Stays true until the first response is handled; it decides whether an empty result shows the
     * no-record view and whether onResume reloads the stored list.
     */
    private boolean firstOpen=true;
    private boolean isLastPage=false;
    /**
     * Read from the intent with a default of true; false skips every request and shows the
     * no-record view at once.
     */
    private boolean isPhotosExist=true;
    ServiceCallback callBackFotolar;
    String selectedTarifId;
    String selectedTarifName;
    String userId;
    String type;
    CVNoRecord cvNoRecordGaleri;
    Toolbar toolbar;
    RelativeLayout rlYapCekYolla;
    ImageView ivYapCekYolla;
    TextView tvYapCekYolla;
    UserPhotos photo;
    /**
     * False while a request is in flight and after a short page, which stops the scroll listener
     * from starting another request.
     */
    boolean canLoadMore=true;

    LinearLayout llLoadingBar;
    TextView tvLoadingTarifDefteri;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_view);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));
        // Views are looked up first because setToolbarOptions hides rlYapCekYolla and
        // setGridViewSettings uses gridView.
        createViews();
        mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        // Must run before the isPhotosExist check below, since that flag is read from the intent
        // here.
        setToolbarOptions();
        setImageLoader();
        // Computes columnWidth, which the adapter on the next line receives.
        setGridViewSettings();
        adapter = new AdapterGridViewImage(getApplicationContext(), imageSizesAll, columnWidth);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        getIntent().hasExtra("model");

        if(isPhotosExist) {
            // The callback is created before kayitlarReq, which passes callBackFotolar to the
            // service.
            createCallBacks();
            kayitlarReq();
        }else {
            gridView.setVisibility(View.GONE);
            cvNoRecordGaleri.setData("Fotoğraf Bulunamadı",25,R.color.genel_bg);
            cvNoRecordGaleri.setVisibility(View.VISIBLE);
        }

        setListeners();
    }
    private void setToolbarOptions() {
        Intent i = getIntent();
        selectedTarifId= i.getStringExtra("selectedTarifId");
        isPhotosExist= i.getBooleanExtra("isPhotosExist",true);
        type=i.getStringExtra("type");
        //init view
        toolbar=(Toolbar)findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setActionBarProps(true);
        // Both profile types take userId and hide the upload button, so requests go to the profile
        // endpoint; any other type, including none, is treated as a recipe gallery.
        if(type !=null && type.equals("profil") ){//from profil
            userId=i.getStringExtra("userId");
            setActionBarTitle("Tarif Fotoğrafları");
            rlYapCekYolla.setVisibility(View.GONE);
        }else if(type !=null && type.equals("myProfile") ){//from profil
            userId=i.getStringExtra("userId");
            setActionBarTitle("Gönderdiğim Fotoğraflar");
            rlYapCekYolla.setVisibility(View.GONE);
        }

        else{//from tarif
            setActionBarTitle("Tarif Fotoğrafları");
            selectedTarifName =i.getStringExtra("selectedTarifName");
        }
    }
    @Override
    protected void onResume() {
        Tracker t = ((ApplicationClass) this.getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        // The full-screen gallery may have fetched and saved more pages while it was open, so the
        // grid is rebuilt from the stored list; on the first resume nothing is stored yet and the
        // fetch is still running, so this is skipped.
        if(!firstOpen) {
            setNewImages();
        }
        super.onResume();

    }
    @Override
    protected void createViews() {
        super.createViews();
        gridView=(GridView)findViewById(R.id.grid_view);
        cvNoRecordGaleri=(CVNoRecord)findViewById(R.id.cvNoRecordGaleri);
        rlYapCekYolla=(RelativeLayout)findViewById(R.id.rlYapCekYolla);
        ivYapCekYolla=(ImageView)findViewById(R.id.ivYapCekYollaIcon);
        tvYapCekYolla=(TextView)findViewById(R.id.tvYapCekYolla);

        llLoadingBar=(LinearLayout)findViewById(R.id.llLoadingBar);
        tvLoadingTarifDefteri=(TextView)findViewById(R.id.tvLoadingTarifDefteri);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setListeners() {
        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // on selecting grid view image
                // launch full screen activity
                Intent i = new Intent(mContext, ActivityFullScreenGallery.class);
                i.putExtra("position", position);
                i.putExtra("selectedTarifName", selectedTarifName);
                i.putExtra("selectedTarifId", selectedTarifId);
                i.putExtra("userId", userId);

                mContext.startActivity(i);
                lastPagination=pagination;
            }
        });

        rlYapCekYolla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload screen opens only for a logged-in user; otherwise the tap does
                // nothing.
                if(ApplicationClass.getmSharedPrefs(mContext).getBoolean("isLogin",false)) {//Login is done
                    Intent intent = new Intent(mContext, ActivityUploadTarifPhoto.class);
                    intent.putExtra("selectedTarifId", selectedTarifId);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        callBackFotolar = new ServiceCallback() {
            @Override
            public void done(String res, ServiceException exception) {
                // The loading bar is hidden for both success and failure.
                llLoadingBar.setVisibility(View.GONE);
                if (exception == null) {
                    //burada yeni cevabı ekleme
                    //mesela 9 resimden  18 tane sorguya benzer sonuç geldi şimdi
                    //yeniyi res olarak aldık
                    ArrayList<UserPhotos> gelenimagesDetailAll = new ArrayList<>();
                    // Any exception while parsing or reading the response shows the no-record
                    // view; the list built so far is still saved and the grid refreshed
                    // afterwards.
                    try {
                        gelenimagesDetailAll= ApplicationClass.getGson().fromJson(res, new TypeToken<List<UserPhotos>>() {}.getType());
                        if (gelenimagesDetailAll.size() !=0){
                            //gelen datalar yakalandı, hata vermedi
                            imageSizesAll.addAll(gelenimagesDetailAll);
                        }
                        // Exactly 18 items means another page may exist; 5 items, for example,
                        // ends scroll loading.
                        if (gelenimagesDetailAll.size() < 18) {
                            canLoadMore=false;
                        } else {
                            canLoadMore=true;
                        }
                        if (firstOpen) {//add from server
                            firstOpen = false;
                            // An empty first page means the gallery has no photos, so the grid is
                            // replaced by the no-record view.
                            if (gelenimagesDetailAll.size() == 0) {

                                gridView.setVisibility(View.GONE);
                                cvNoRecordGaleri.setData("Fotoğraf Bulunamadı",25,R.color.genel_bg);
                                cvNoRecordGaleri.setVisibility(View.VISIBLE);
                            }

                        } else if (firstOpen == false) {
                            if (gelenimagesDetailAll.size() == 0) {

                            }

                        }

                    }
                    catch (Exception e){
                        //catch olursa servisten hatalı response döndü..
                        gridView.setVisibility(View.GONE);
                        cvNoRecordGaleri.setData("Fotoğraf Bulunamadı",25,R.color.genel_bg);
                        cvNoRecordGaleri.setVisibility(View.VISIBLE);
                    }
                    // Writing the whole accumulated list lets the full-screen gallery page through
                    // the same items in the same order.
                    saveDataToSharedPref(imageSizesAll);
                    adapter.notifyDataSetChanged();

                } else {
                    // On a service error the page number is rolled back and loading is allowed
                    // again, so the next scroll retries the same page.
                    pagination = pagination - 1;
                    canLoadMore = true;
                    if (firstOpen) {
                        gridView.setVisibility(View.GONE);
                        cvNoRecordGaleri.setData("Fotoğraf Bulunamadı",25,R.color.genel_bg);
                        cvNoRecordGaleri.setVisibility(View.VISIBLE);
                    }
                }


            }

        };
    }
    private void saveDataToSharedPref(ArrayList<UserPhotos> data){
        String json = ApplicationClass.gson.toJson(data);
        ApplicationClass.getmPrefsEditor(mContext).putString("galeriImages", json);
        ApplicationClass.getmPrefsEditor(mContext).commit();
    }
    /**
     * Returns the display width in pixels. The getWidth fallback only runs where Display.getSize
     * is missing.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        final Display display = wm.getDefaultDisplay();
        Point outPoint = new Point();
        try {
            display.getSize(outPoint);
        } catch (NoSuchMethodError e) {
            // platforms without Display.getSize
            outPoint.x = display.getWidth();
            outPoint.y = display.getHeight();
        }
        return outPoint.x;
    }
    public void kayitlarReq(){
        // Cleared first so idle scroll events during the request do not start a duplicate; the
        // callback sets it again.
        canLoadMore=false;
        llLoadingBar.setVisibility(View.VISIBLE);
        pagination= pagination+1;
        // Profile types request by userId, every other case by the trimmed selectedTarifId, both
        // asking for 18 items per page.
        if(type !=null &&( type.equals("profil")||type.equals("myProfile") )) {
            ServiceOperations.serviceReq(getApplicationContext(), "profileUserPhotos/" + userId + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
        }else{
            ServiceOperations.serviceReq(getApplicationContext(), "recipeUserPhotos/"+selectedTarifId.trim()+"/?filter[posts_per_page]=18&filter[page]="+ pagination , null, callBackFotolar);

        }

    }
    public void setImageLoader() {
        // Initialize mImageLoader with the LRUCache and a default ImageCache instance
        mImageLoader = new ImageLoader(mRequestQueue,
                new ImageLoader.ImageCache() {
                    // LRU cache holding up to 10 entries
                    private final LruCache<String,Bitmap>
                            mCache = new LruCache<String, Bitmap>(10);

                    @Override
                    public void putBitmap(String key, Bitmap bitmap) {
                        mCache.put(key, bitmap);
                    }
                    @Override
                    public Bitmap getBitmap(String key){
                        return mCache.get(key);
                    }
                }
        );
    }

    public void setGridViewSettings(){
        int screenWidth = getScreenWidth();

        // Leaves an 8-pixel gap at each of the four column edges; on a 1080-pixel screen the
        // result is (1080 - 32) / 3 = 349 after integer division.
        columnWidth = (screenWidth - ((NUM_OF_COLUMNS+1) * 8)) / NUM_OF_COLUMNS;
        gridView.setNumColumns(NUM_OF_COLUMNS);

    }
    public void  setNewImages(){
        // reload the saved list and recompute pagination as size/18
        String result = ApplicationClass.getmSharedPrefs(mContext).getString("galeriImages", "");
        // The list is cleared and refilled in place rather than replaced, so the same list object
        // keeps being used.
        imageSizesAll.clear();
        ArrayList<UserPhotos> gelenimagesDetailAll = new ArrayList<>();
        gelenimagesDetailAll= ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>() {}.getType());
        imageSizesAll.addAll(gelenimagesDetailAll);
        // For example 36 stored items give pagination 2, and 40 give 3, so the next scroll request
        // asks for the page after the ones already held; canLoadMore is left as it was.
        if(imageSizesAll.size()%18==0){
            pagination=imageSizesAll.size()/18;
        }
        else{
            pagination=imageSizesAll.size()/18+1;
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        // Removes this screen from ActivityStack, undoing the entry added in onCreate.
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loading starts once the last visible cell is within 5 of the end; with 36 items that is
        // index 31 or later.
        if(scrollState ==SCROLL_STATE_IDLE) {//otomatik scroll bittikten sonraki calisacak yer
            // Requires canLoadMore, so no request starts while one is running or after a short
            // page.
            if ((gridView.getLastVisiblePosition() >= gridView.getCount() - 5) && canLoadMore) {
                    kayitlarReq();
            }

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
