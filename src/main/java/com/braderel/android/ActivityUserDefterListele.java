/*
 * Hosts a FragmentUsersTarifDefteri for one collection and uses the collection name as the toolbar
 * title. It passes on the userId, collectionId and collectionName extras it was started with.
 * onCreate registers the activity with ActivityStack, finds the container and sets up the toolbar.
 * onPostCreate then reads the extras and adds the fragment, and onDestroy removes the stack entry.
 * Back and home both finish with a left-to-right transition.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.fragments.FragmentUsersTarifDefteri;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

public class ActivityUserDefterListele extends BaseActivity {

    Context mContext = this;

    @Override
    protected void onResume() {
        // Get tracker.
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(this.getClass().getSimpleName());
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yorumlar);
        // Registered under the class name; onDestroy clears the same name, written as a literal.
        ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        // Runs last because it calls setActionBarProps, which needs the support action bar set up
        // here. collectionName still holds its empty default at this point, so the title stays
        // empty until initFragment sets it.
        setToolbarOptions();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment is added only after onCreate has set the layout and toolbar, so
        // R.id.frContainer exists and the title can come from the extras.
        initFragment();
    }

    FrameLayout frContainer;
    /**
     * Only collectionName has an initializer. setActionBarProps reads it before initFragment
     * assigns the extra.
     */
    private String userId, collectionId, collectionName = "";

    private void initFragment() {
        Intent intentExtras = getIntent();
        userId = intentExtras.getStringExtra("userId");
        collectionId = intentExtras.getStringExtra("collectionId");
        // If the extra is missing, collectionName becomes null and is passed on as is to the
        // fragment and to the title.
        collectionName = intentExtras.getStringExtra("collectionName");
        FragmentUsersTarifDefteri fragmentUsersTarifDefteri = new FragmentUsersTarifDefteri();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("collectionId", collectionId);
        args.putString("collectionName", collectionName);
        fragmentUsersTarifDefteri.setArguments(args);
        // The fragment is added to frContainer under the tag "userlist".
        getSupportFragmentManager().beginTransaction().add(R.id.frContainer, fragmentUsersTarifDefteri, "userlist")
                .commit();
        setActionBarTitle(collectionName);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    @Override
    public void setActionBarProps(boolean isVisible) {
        // Ignores isVisible and always passes true, then sets the collection name as the title
        // after the base call.
        super.setActionBarProps(true);
        setActionBarTitle(collectionName);
    }

    Toolbar toolbar;

    private void setToolbarOptions() {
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
        switch (v.getId()) {

        default:
            break;
        }

    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity("com.braderel.android.ActivityUserDefterListele");
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public boolean isLogin() {
        SharedPreferences prefs = ApplicationClass.getmSharedPrefs(mContext);
        // A token that is missing or empty means not logged in; any other stored value counts as
        // logged in.
        return !prefs.getString("token", "").equals("") ? true : false;
    }

    public void showSnackBar(String text, boolean isActionRequired, String actionText, int color) {
        // color: 0 alert, 1 info, 2 confirm
        Snackbar snackbar = Snackbar.make(frContainer, text, Snackbar.LENGTH_LONG);
        if (isActionRequired) {
            // The action's listener does nothing, so tapping the action only dismisses the
            // snackbar.
            snackbar.setAction(actionText, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }
        // TYPE_ALERT, TYPE_INFO and TYPE_CONFIRM come from the base class. A matching value shows
        // the styled snackbar here, and the unconditional show below covers any other value with
        // default styling.
        switch (color) {
            case TYPE_ALERT:
                ColoredSnackBar.alert(snackbar).show();
                break;
            case TYPE_INFO:
                ColoredSnackBar.info(snackbar).show();
                break;
            case TYPE_CONFIRM:
                ColoredSnackBar.confirm(snackbar).show();
                break;
            default:
                break;
        }

        snackbar.show();
    }

}
