/*
 * Shows a swipeable full-screen pager of user photos read from a JSON list in shared preferences,
 * and fetches further pages of 18 from the service as the user nears the end. setToolbarOptions
 * reads the intent extras, picks which stored list to load, builds the adapter and positions the
 * pager, while getDataFromSharedPref derives the page counter and last-page flag from the list
 * size. Selecting the second-to-last page calls kayitlarReq, whose callback appends the results,
 * updates the flags, writes the merged list back under "galeriImages" (the key the grid screen
 * reloads on resume) and refreshes the adapter.
 */
package com.braderel.android;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.reflect.TypeToken;
import com.braderel.android.adapters.AdapterFullScreenImage;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.UserPhotos;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class ActivityFullScreenGallery extends BaseActivity {
    private AdapterFullScreenImage adapter;
    private ViewPager viewPager;
    private int currentPos;
    private String result;
    private String userId;
    private String selectedTarifId;
    Toolbar toolbar;
    private String selectedTarifName;
    ServiceCallback callBackFotolar;
    private ArrayList<UserPhotos> imageDetails = new ArrayList<>();
    /**
     * Number of 18-item pages already held; kayitlarReq raises it before each request and a failed
     * request lowers it back.
     */
    private int pagination=1;
    /**
     * Set when the stored list size is not a multiple of 18 or a fetch returns fewer than 18
     * items; once true, no more pages are requested.
     */
    private boolean isLastPage=false;
    /**
     * Blocks a second request while one is in flight; the callback clears it before handling the
     * response.
     */
    private boolean isLoading=false;
    private String type;

    /**
     * Set only when the screen is opened with a selected photo id; in that case, unless userId is
     * also given, kayitlarReq sends no request.
     */
    private String currentId;

    @Override
    protected void onResume() {
        Tracker t = ((ApplicationClass) this.getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Glide caches are cleared and this activity is removed from ActivityStack before the base
        // class tears down.
        clearCache();
        ActivityStack.clearThisActivity(this.getClass().getName());
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_view);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));
        viewPager=( ViewPager ) findViewById(R.id.pager);
        // Keeps two pages on each side of the current one built, so nearby photos are ready when
        // swiped to.
        viewPager.setOffscreenPageLimit(2);
        // The callback must exist before the page listener can call kayitlarReq, and
        // setToolbarOptions must run before any page is selected because the listener reads
        // adapter.
        createCallBacks();
        setToolbarOptions();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With 36 photos, selecting index 34 starts the fetch; with a single photo the
                // target index is -1, so no fetch happens.
                if(position== adapter.getCount()-2){//Does not work while last page
                    if(!isLastPage && !isLoading) {
                        kayitlarReq();
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setToolbarOptions() {
        Intent i = getIntent();
        // Used only in the branch without a selected photo id; defaults to the first page.
        int position = i.getIntExtra("position", 0);
        selectedTarifId= i.getStringExtra("selectedTarifId");
        userId= i.getStringExtra("userId");
        try {
            selectedTarifName = i.getStringExtra("selectedTarifName");
        }
        catch (Exception e){

        }
        //init view
        toolbar=(Toolbar)findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setActionBarProps(true);

        type=i.getStringExtra("selectedPhotoType");
        // A selected photo id means the list comes from a profile gallery key and the pager opens
        // on that photo rather than on a position.
        if(i.getStringExtra("selectedPhotoId")!=null){//from out of gridViews
            currentId=i.getStringExtra("selectedPhotoId");
            // Type "author" reads the author gallery key; any other value reads the profile
            // gallery key.
            if(i.getStringExtra("selectedPhotoType").equals("author")){//from author
                result = ApplicationClass.getmSharedPrefs(getApplicationContext()).getString("AuthorProfilImagesGallery", "");
            }
            else{//diğer başka yerler olursa buraya da status ayarlanması gerekir
                result = ApplicationClass.getmSharedPrefs(getApplicationContext()).getString("profilImagesGallery", "");
            }
            getDataFromSharedPref(result);

            adapter= new AdapterFullScreenImage(ctx,imageDetails);
            viewPager.setAdapter(adapter);

            // currentPos stays at its previous value (0 when first opened) if no photo matches, so
            // the pager then opens on the first photo.
            getPositionOfPhoto(currentId);
            viewPager.setCurrentItem(currentPos);
        }
        else {//tarise ait profile ait fotoğrafları varsa
            result = ApplicationClass.getmSharedPrefs(getApplicationContext()).getString("galeriImages", "");
            getDataFromSharedPref(result);

            // This branch passes the recipe name to the adapter; the profile branch above does
            // not.
            adapter= new AdapterFullScreenImage(this,imageDetails, selectedTarifName);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(position);
        }
        getSupportActionBar().setTitle("Deneyen Fotoğrafı");

    }
    /**
     * Replaces imageDetails with a new parsed list, so the adapter must be built after this call.
     * Example: 36 items give pagination 2 with more pages possible; 40 items give 40/18+1 = 3 and
     * mark the last page.
     */
    public void getDataFromSharedPref(String result){
        imageDetails = ApplicationClass.getGson().fromJson(result, new TypeToken<List<UserPhotos>>() {}.getType());
        if(imageDetails.size()%18==0){
            pagination=imageDetails.size()/18;

        }
        else{
            pagination=imageDetails.size()/18+1;
            isLastPage=true;
        }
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
    /**
     * Stores in currentPos the index of the first photo whose ID equals currentId and stops
     * searching there.
     */
    public void getPositionOfPhoto(String photoId){
        for(int i=0; i<imageDetails.size();i++){
            if(imageDetails.get(i).getID().equals(currentId)){
                currentPos=i;
                break;
            }
        }
    }
    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callBackFotolar = new ServiceCallback() {
            @Override
            public void done(String res, ServiceException exception) {
                setSupportProgressBarIndeterminateVisibility(false);
                isLoading=false;
                if (exception == null) {
                    //burada yeni cevabı ekleme
                    //mesela 9 resimden  18 tane sorguya benzer sonuç geldi şimdi
                    //yeniyi res olarak aldık
                    ArrayList<UserPhotos> gelenimagesDetailAll = new ArrayList<>();
                    gelenimagesDetailAll= ApplicationClass.getGson().fromJson(res, new TypeToken<List<UserPhotos>>() {}.getType());
                    if(gelenimagesDetailAll.size() !=0){
                        // New items go after the existing ones, so positions of photos already
                        // shown do not move.
                        imageDetails.addAll(gelenimagesDetailAll);
                    }


                    // A short page, e.g. 7 items, means the server has nothing further.
                    if(gelenimagesDetailAll.size()<18) {
                        isLastPage = true;
                    }
                    saveDataToSharedPref(imageDetails);
                    adapter.notifyDataSetChanged();

                }
                else{
                    // Rolls back the increment made in kayitlarReq so the next attempt asks for
                    // the same page again.
                    pagination= pagination-1;
                }

            }

        };
    }
    private void saveDataToSharedPref(ArrayList<UserPhotos> data){
        String json = ApplicationClass.gson.toJson(data);
        ApplicationClass.getmPrefsEditor(ctx).putString("galeriImages", json);
        ApplicationClass.getmPrefsEditor(ctx).commit();
    }
    /**
     * The page number is advanced first and then placed in the query; with pagination 2 the
     * request asks for page 3 of 18 per page.
     */
    public void kayitlarReq(){
        pagination= pagination+1;
        if(userId != null) {
            isLoading=true;
            ServiceOperations.serviceReq(getApplicationContext(), "profileUserPhotos/" + userId + "/?filter[posts_per_page]=18&filter[page]=" + pagination, null, callBackFotolar);
        }else if(currentId==null){
            isLoading=true;
            ServiceOperations.serviceReq(getApplicationContext(), "recipeUserPhotos/"+selectedTarifId.trim()+"/?filter[posts_per_page]=18&filter[page]="+ pagination , null, callBackFotolar);

        }
    }
    /**
     * Memory is cleared on the calling thread, while the disk cache is cleared on a background
     * thread because Glide does not allow disk clearing on the main thread.
     */
    private void clearCache() {
        try {
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Glide.get(ActivityFullScreenGallery.this).clearDiskCache();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
    @Override
    public void hideKeyboardIfOpen(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
