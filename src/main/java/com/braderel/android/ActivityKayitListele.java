/*
 * Hosts the comment list screen: the activity reads the user, category and mode extras from its
 * launching intent and hands them as arguments to a `FragmentKayitListeleViewPager` placed in
 * `frContainer`. `onCreate` inflates the layout and runs the `BaseActivity` setup hooks. The
 * fragment is added later, in `onPostCreate`. The activity registers itself in `ActivityStack` on
 * creation and removes itself on destroy. Helper methods let the fragment check for a stored login
 * token and show styled snackbars over the container.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.fragments.kayitlistele.FragmentKayitListeleViewPager;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

public class ActivityKayitListele extends com.braderel.android.BaseActivity{

    private String userId;
    private String username;
    private String catSlug;
    FrameLayout frContainer;
    Context mContext = this;
    Toolbar toolbar;
    int whichActivity;

    @Override
    protected void onResume() {
        Tracker mTracker = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        mTracker.setScreenName(ActivityKayitListele.this.getClass().getSimpleName());
        mTracker.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the static ad flag that `onSaveInstanceState` stored, so a recreated activity
        // sees the same `ApplicationClass.use_nokta_ads` value as before.
        if (savedInstanceState != null) {
            ApplicationClass.use_nokta_ads = savedInstanceState.getBoolean("use_nokta_ads");
        }

        setContentView(R.layout.activity_yorumlar);
        // Registers by class name; `onDestroy` removes the entry using the same name.
        ActivityStack.addToActivityStack((new ActivityStackModel(this, this.getClass().getName())));
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        setToolbarOptions();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("use_nokta_ads", ApplicationClass.use_nokta_ads);

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after `onCreate` has finished, so the layout and `frContainer` already exist when
        // the fragment is added into it.
        initFragment();
    }

    private void initFragment(){
        try{
            Intent i = getIntent();
            userId = i.getStringExtra("userId");
            username = i.getStringExtra("userName");
            // Defaults to 0 when the launching intent carries no `whichActivity` extra.
            whichActivity = i.getIntExtra("whichActivity", 0);
            catSlug = i.getStringExtra("catSlug");

            FragmentKayitListeleViewPager mFragment = new FragmentKayitListeleViewPager();
            Bundle bundle = new Bundle();
            bundle.putInt("whichActivity", whichActivity);
            bundle.putString("userId", userId);
            bundle.putString("userName", username);
            // `catSlug` is passed only when it is non-null and non-empty, so the fragment sees no
            // key at all rather than an empty value.
            if (!TextUtils.isEmpty(catSlug)) bundle.putString("catSlug", catSlug);
            mFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(R.id.frContainer, mFragment, "list").commit();
        }
        catch (Exception ex){
            ex.printStackTrace();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    @Override
    public void setActionBarProps(boolean isVisible) {
        // Ignores `isVisible` and always shows the action bar, then sets its fixed title.
        super.setActionBarProps(true);
        setActionBarTitle("Yorumlar");
    }

    private void setToolbarOptions(){
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setActionBarProps(true);
    }

    @Override
    protected void createViews() {
        super.createViews();
        frContainer = (FrameLayout) findViewById(R.id.frContainer);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();

    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
    }

    @Override
    protected void setInitialValues() {
        super.setInitialValues();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        v.getId();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                break;
            default:
                return  super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Treats the user as logged in when a non-empty `token` is stored; a missing key falls back to
     * "" and so returns false.
     */
    public boolean isLogin(){
        SharedPreferences mSharedPrefs = ApplicationClass.getmSharedPrefs(mContext);
        String token = mSharedPrefs.getString("token", "");
        return !token.equals("");
    }

    /**
     * Anchors on `frContainer`, so it works only after `createViews` has run. The action button
     * has an empty listener, so tapping it only dismisses the bar.
     */
    public void showSnackBar(String message, boolean actionExists, String buttonText, int snackBarStyle) {
        Snackbar snackbar = Snackbar.make(frContainer, message, Snackbar.LENGTH_LONG);
        if (actionExists) {
            snackbar.setAction(buttonText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }

        // A style value other than the three `TYPE_` constants matches no case, and the bar is
        // shown uncoloured by the final `show`.
        switch (snackBarStyle) {
            case TYPE_ALERT:
                ColoredSnackBar.alert(snackbar).show();
                break;

            case TYPE_INFO:
                ColoredSnackBar.info(snackbar).show();
                break;

            case TYPE_CONFIRM:
                ColoredSnackBar.confirm(snackbar).show();
                break;
        }

        snackbar.show();
    }
}
