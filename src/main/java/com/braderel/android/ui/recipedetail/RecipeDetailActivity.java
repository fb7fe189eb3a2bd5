/*
 * Shows one recipe in three swipeable tabs, each a fragment built from the selectedTarifId intent
 * extra. onCreate registers the screen in ActivityStack, takes a screen wake lock, sets up the
 * toolbar, views, a sticky LiveBus observer, the pager and the tab listeners, in that order;
 * onDestroy undoes the stack entry, observer and wake lock. When ApplicationClass.use_nokta_ads is
 * set, opening the screen may load an interstitial ad, chosen by a counter kept in shared
 * preferences. Leaving the screen by back or home shows that ad, provided it loaded, and then
 * resets the counter.
 */
package com.braderel.android.ui.recipedetail;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.amazon.device.ads.DTBAdResponse;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.braderel.android.ApplicationClass;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;
import com.braderel.android.utils.ads.AdsHelper;
import com.braderel.android.utils.events.CommentCloseEvent;
import com.braderel.android.utils.events.RecipeEvent;
import com.braderel.android.utils.helper.LiveBus;

import java.util.UUID;

public class RecipeDetailActivity extends BaseActivity {

    private AdapterViewPager viewPagerAdapter;
    /**
     * Mirrors the pager's current page; it is updated in onPageSelected and read by onKeyDown to
     * decide whether back first returns to page 0.
     */
    private int selectedTabPosition = 0;
    /**
     * Becomes true only when the load callback delivers an ad and false when it reports failure,
     * so it gates every show attempt.
     */
    private boolean interstitialStatus = false;
    /**
     * Read from the intent in setPager and passed to each fragment the adapter creates.
     */
    private String selectedTarifId;
    private Toolbar toolbar;
    private ViewPager viewPager;
    public TabLayout tabLayout;

    private ConstraintLayout content;

    /**
     * Null until a load succeeds, which is why showInterstitialAd checks it before calling showAd.
     */
    private MaxInterstitialAd interstitialAd;

    private PowerManager.WakeLock wakeLock;

    /**
     * Kept in a field because a forever observer is not bound to the lifecycle; onDestroy must
     * remove this same instance.
     */
    private Observer<RecipeEvent> recipeEventObserver;

    /**
     * Class name plus a random UUID, so two open instances of this screen get distinct keys in
     * ActivityStack and clearThisActivity removes only this one.
     */
    private final String activityStackId = getClass().getName() + UUID.randomUUID().toString();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_detail);

        // A static field does not survive process recreation, so the value saved in
        // onSaveInstanceState is written back before the ad check below reads it.
        if (savedInstanceState != null)
            ApplicationClass.use_nokta_ads = savedInstanceState.getBoolean("use_nokta_ads");

        // initView must run before setPager because setPager uses tabLayout and viewPager, which
        // initView looks up.
        ActivityStack.addToActivityStack(new ActivityStackModel(RecipeDetailActivity.this, activityStackId));
        acquireWakeLock();
        setToolbarOptions();
        initView();
        setPager();
        initListener();

        if (ApplicationClass.use_nokta_ads){
            checkInterstitialAdStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each resource taken in onCreate is released here: the stack entry, the forever observer
        // and the wake lock.
        ActivityStack.clearThisActivity(activityStackId);
        LiveBus.get(RecipeEvent.class).removeObserver(recipeEventObserver);
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    private void initListener() {
        // This listener runs alongside the TabLayoutOnPageChangeListener added in setPager; it
        // only tracks the page and the keyboard.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // selectedTabPosition still holds the previous page here, so the keyboard is
                // hidden exactly when the user leaves page 1, for example moving from 1 to 2.
                if (selectedTabPosition == 1) {
                    hideKeyboardIfOpen(content);
                }
                // Only positions 0 to 2 occur because the adapter reports three pages; any other
                // value would leave the field unchanged.
                switch (position) {
                    case 0:
                        selectedTabPosition = 0;
                        break;
                    case 1:
                        selectedTabPosition = 1;
                        break;
                    case 2:
                        selectedTabPosition = 2;
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The flag is stored before calling super so it is part of the saved bundle.
        savedInstanceState.putBoolean("use_nokta_ads", ApplicationClass.use_nokta_ads);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API level 21 exactly, the override configuration is dropped without calling super;
        // every other level applies it normally.
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP)
            return;
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    private void acquireWakeLock() {
        PowerManager pManager = (PowerManager) getSystemService(POWER_SERVICE);
        // FULL_WAKE_LOCK keeps the screen on, ACQUIRE_CAUSES_WAKEUP turns it on at acquire time,
        // and ON_AFTER_RELEASE keeps it lit briefly after release. Acquired with no timeout, it
        // stays held until onDestroy releases it.
        wakeLock = pManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "MyWakeLock");
        wakeLock.acquire();
    }

    /**
     * Public so other code holding this activity can switch tabs.
     */
    public void setCurrentViewPager(int position) {
        viewPager.setCurrentItem(position);
    }

    private void setPager() {
        Intent intent = getIntent();
        // Without an intent no adapter or tabs are created, leaving the pager empty.
        if (intent != null) {
            selectedTarifId = intent.getStringExtra("selectedTarifId");
            viewPagerAdapter = new AdapterViewPager(getSupportFragmentManager());
            viewPager.setAdapter(viewPagerAdapter);

            // Tabs are added at indices 0, 1 and 2 to match the adapter's page positions one to
            // one.
            TabLayout.Tab tabTarif = tabLayout.newTab();
            TabLayout.Tab tabYorum = tabLayout.newTab();
            TabLayout.Tab tabDeneyen = tabLayout.newTab();
            tabTarif.setText("TARİF");
            tabYorum.setText("YORUMLAR");
            tabDeneyen.setText("DENEYENLER");
            tabLayout.addTab(tabTarif, 0);
            tabLayout.addTab(tabYorum, 1);
            tabLayout.addTab(tabDeneyen, 2);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            // Swipes move the tab indicator through this listener, and the tab listener below
            // moves the pager on taps, keeping both in step.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // All pages other than the current one stay alive, so switching tabs does not recreate
            // fragments.
            viewPager.setOffscreenPageLimit(3);
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    try {
                        viewPager.setCurrentItem(tab.getPosition());
                        // Selecting any tab other than the comments tab at index 1 posts a sticky
                        // CommentCloseEvent.
                        if (tab.getPosition() != 1) {
                            LiveBus.setAndSendSticky(new CommentCloseEvent(true));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    private void initView() {
        tabLayout = findViewById(R.id.tab_recipe_detail);
        viewPager = findViewById(R.id.vp_recipe_detail);
        content = findViewById(R.id.recipe_content);
        getTumDeneyenler();
    }

    private void setToolbarOptions() {
        toolbar = findViewById(R.id.toolbar_recipe_detail);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        setActionBarProps(true);
    }

    @Override
    public void setActionBarProps(boolean property) {
        // The argument is ignored; the base method always receives true and the title is cleared.
        super.setActionBarProps(true);
        setActionBarTitle("");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The ad path runs only when the flag is set and a load has succeeded; finish is
                // called either way.
                if (ApplicationClass.use_nokta_ads && interstitialStatus)
                    showInterstitialAdIfNecessary();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.showAd();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On page 1 or 2, back first returns to page 0; a second press reaches the finish logic.
        // Every path returns false.
        if (selectedTabPosition != 0) {
            viewPager.setCurrentItem(0, true);
            return false;
        }
        if (ApplicationClass.use_nokta_ads && interstitialStatus && keyCode == KeyEvent.KEYCODE_BACK) {
            showInterstitialAdIfNecessary();
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
        }
        return false;
    }

    //CHECKING INTERSTITIAL AD STATUS WHEN ACTIVITY LOADS
    private void checkInterstitialAdStatus() {

        // Defaults apply until stored: firstShow 3, canFirstShow true, adFrequency 5, adCounter 1.
        // On a fresh install, opens one and two write the counter up to 2 and then 3; the third
        // open reads 3, which meets firstShow, so it loads an ad.
        int firstShow = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("firstShow", 3);
        boolean canFirstShow = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getBoolean("canFirstShow", true);
        int adFrequency = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("adFrequency", 5);
        int adCounter = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("adCounter", 1);

        if (canFirstShow && adCounter >= firstShow) {
            loadInterstitialAd();
        } else if (adCounter >= adFrequency) {
            loadInterstitialAd();
        }
//increase counter

        try {
            // The counter is raised on every open whether or not an ad was loaded; commit writes
            // synchronously.
            ApplicationClass.getmPrefsEditor(ApplicationClass.getContext()).putInt("adCounter", adCounter+1).commit();
            Log.d("Counter", ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("adCounter", 5) + "");
        } catch (Exception e){
            e.printStackTrace();
        }

    }


    private void loadInterstitialAd() {
        AdsHelper.loadInterstitialAd(this, new AdsHelper.AdOnLoadListener() {
            @Override
            public void onLoadSuccess(MaxAd ad) {

            }

            @Override
            public void onLoadFailed() {

            }

            @Override
            public void onInterstitialAdLoaded(MaxInterstitialAd mInterstitialAd) {
                // Only these two callbacks affect this screen; the others are left empty.
                interstitialStatus = true;
                interstitialAd = mInterstitialAd;
            }

            @Override
            public void onInterstitialAdFailed() {
                interstitialStatus = false;
            }

            @Override
            public void onLoadAmazonSuccess(DTBAdResponse response) {

            }

            @Override
            public void onAmazonLoadFailed() {

            }

            @Override
            public void onInterstitialAdShown() {

            }
        });
    }

    private void showInterstitialAdIfNecessary() {

        // Reads the same keys as checkInterstitialAdStatus, but the counter has already been
        // raised on open. In the example above it reads 4, which meets firstShow 3, so the ad is
        // shown.
        int firstShow = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("firstShow", 3);
        boolean canFirstShow = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getBoolean("canFirstShow", true);
        int adFrequency = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("adFrequency", 5);
        int adCounter = ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("adCounter", 1);

        if (canFirstShow && adCounter >= firstShow) {
            showInterstitialAd();
            // The first-show rule fires only once; after canFirstShow is false only adFrequency
            // applies. With default 5, the counter climbs from 1 and the fifth open loads an ad
            // that is shown on exit.
            ApplicationClass.getmPrefsEditor(ApplicationClass.getContext()).putBoolean("canFirstShow", false).commit();
            adCounter = 1;
        } else if (adCounter >= adFrequency) {
            showInterstitialAd();
            adCounter = 1;

        }

        try {
            // Stores 1 after a show, otherwise the value read, so the count carries over to the
            // next open.
            ApplicationClass.getmPrefsEditor(ApplicationClass.getContext()).putInt("adCounter", adCounter).commit();
            Log.d("Counter", ApplicationClass.getmSharedPrefs(ApplicationClass.getContext()).getInt("adCounter", 5) + "");
        } catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Inner class so getItem can read selectedTarifId; each page's fragment receives the same id.
     */
    public class AdapterViewPager extends FragmentStatePagerAdapter {

        public AdapterViewPager(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return RecipeFragment.newInstance(selectedTarifId);
                case 1:
                    return CommentFragment.newInstance(selectedTarifId);
                case 2:
                    return TestersFragment.newInstance(selectedTarifId);
                default:
                    // Not reached in practice because getCount limits positions to 0 to 2.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * Public so fragments can report messages anchored on the content layout. The action button
     * restarts from login only when its text equals "GİRİŞ YAP", ignoring case. Types 0 to 3 pick
     * the ColoredSnackBar style; other values skip styling.
     */
    public void showSnackBar(final String message, final boolean setAction, final String buttonName, int type) {
        try {
            final Snackbar snackbar = Snackbar.make(content, message, Snackbar.LENGTH_LONG);
            if (setAction) {
                snackbar.setAction(buttonName, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (buttonName.equalsIgnoreCase("GİRİŞ YAP")) {
                            ActivityStack.restartAppFromLogin();
                        }
                    }
                });
                snackbar.setActionTextColor(Color.WHITE);
            }

            switch (type) {
                case 0: //alert
                    ColoredSnackBar.alert(snackbar).show();
                    break;
                case 1: //info
                    ColoredSnackBar.info(snackbar).show();
                    break;
                case 2: //confirm
                    ColoredSnackBar.confirm(snackbar).show();
                    break;
                case 3: //login
                    // In the login style, every Button in the snackbar's first child layout gets
                    // the custom background; a failed cast here is caught by the surrounding try.
                    final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                    final ViewGroup contentLayout = (ViewGroup) snackbarLayout.getChildAt(0);
                    for (int i = 0; i < contentLayout.getChildCount(); i++) {
                        final View child = contentLayout.getChildAt(i);
                        if (child instanceof Button) {
                            ((Button) child).setBackgroundResource(R.drawable.snackbar_button);
                        }
                    }
                    ColoredSnackBar.login(snackbar).show();
                    break;
            }
            snackbar.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getTumDeneyenler() {
        // Kept in recipeEventObserver for removal in onDestroy. An event whose tab status is 3
        // moves the pager to page 2.
        LiveBus.<RecipeEvent>get(RecipeEvent.class).observeForeverSticky(recipeEventObserver = new Observer<RecipeEvent>() {
            @Override
            public void onChanged(RecipeEvent recipeEvent) {
                if (recipeEvent.getTabStaus() == 3) {
                    viewPager.setCurrentItem(2);
                }
            }
        });
    }

    /**
     * Package-private access for code in the same package.
     */
    Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Tells Glide's request manager for this activity to stop its loads when the screen is no
        // longer visible.
        Glide.with(this).onStop();
    }

}
