/*
 * Hosts a FragmentTakipciListele under the fixed title "Kullanıcılar" and passes on the userId
 * string and whichActivityTakip int it was started with. onCreate registers the activity with
 * ActivityStack and sets up the toolbar. onPostCreate adds the fragment, and onDestroy clears the
 * stack entry under the same class name. Back and home both finish with a left-to-right
 * transition.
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
import com.braderel.android.fragments.FragmentTakipciListele;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

public class ActivityUserListele extends BaseActivity {

    Context mContext = this;

    int whichActivity;

    @Override
    protected void onResume() {
        // Get tracker.
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(this.getClass().getSimpleName());
        // Unlike the other screens' onResume, this one turns on advertising ID collection before
        // sending the screen view.
        t.enableAdvertisingIdCollection(true);
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yorumlar);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
        createViews();
        setListeners();
        // frContainer is looked up in setFonts, not createViews, so showSnackBar needs setFonts to
        // have run first.
        setFonts();
        createCallBacks();
        // Last step, because it needs the toolbar view from the layout set above.
        setToolbarOptions();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initFragment();
    }

    FrameLayout frContainer;
    private String userId;
    /**
     * Holds the whichActivityTakip extra, which is 0 when the extra is absent.
     */
    private int type;

    private void initFragment() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        // The int extra is read with a default of 0 and forwarded unchanged under the same key.
        type = intent.getIntExtra("whichActivityTakip", 0);
        FragmentTakipciListele fragmentTakipciListele = new FragmentTakipciListele();
        Bundle args = new Bundle();
        args.putInt("whichActivityTakip", type);
        args.putString("userId", userId);
        fragmentTakipciListele.setArguments(args);
        // The fragment is added to frContainer under the tag "userlist".
        getSupportFragmentManager().beginTransaction()
                .add(R.id.frContainer, fragmentTakipciListele, "userlist").commit();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    @Override
    public void setActionBarProps(boolean isVisible) {
        // Ignores isVisible and always passes true; the title is fixed rather than taken from the
        // extras.
        super.setActionBarProps(true);
        setActionBarTitle("Kullanıcılar");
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
    }

    @Override
    protected void setListeners() {
        super.setListeners();
    }

    @Override
    protected void setFonts() {
        super.setFonts();
        frContainer = (FrameLayout) findViewById(R.id.frContainer);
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
        // The same getClass().getName() that onCreate registered, so the entry it clears matches.
        ActivityStack.clearThisActivity(getClass().getName());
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
        // A token that is missing or empty means not logged in; any other value counts as logged
        // in.
        return !prefs.getString("token", "").equals("") ? true : false;
    }

    public void showSnackBar(String text, boolean isActionRequired, String actionText, int color) {
        // color: 0 alert, 1 info, 2 confirm
        Snackbar snackbar = Snackbar.make(frContainer, text, Snackbar.LENGTH_LONG);
        if (isActionRequired) {
            // The action's listener is empty, so tapping the action only dismisses the snackbar.
            snackbar.setAction(actionText, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }
        // A matching base-class constant shows the styled snackbar here. The show below runs for
        // every value, and for any other value it is the only show, with default styling.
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
