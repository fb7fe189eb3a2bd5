/*
 * Notification and e-mail settings screen that hosts FragmentBildirimAyarlari in frContainer,
 * under a toolbar with a back arrow. onCreate sets the layout, registers the screen in
 * ActivityStack and runs the set-up steps, ending with the toolbar. The fragment is added in
 * onPostCreate. Both the back key and the home arrow finish the screen with a left-to-right
 * animation, and onDestroy unregisters it.
 */
package com.braderel.android;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.fragments.FragmentBildirimAyarlari;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

public class ActivityBildirimAyar extends BaseActivity {
    FrameLayout frContainer;
    Toolbar toolbar;
    Context mContext = this;

    @Override
    protected void onResume() {
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_yorumlar layout, which must contain frContainer and my_toolbar for
        // the lookups that follow.
        setContentView(R.layout.activity_yorumlar);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        // setToolbarOptions runs last, once the layout holding my_toolbar has been inflated.
        setToolbarOptions();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Adds the fragment only after creation has finished, by which point onCreate has looked
        // up the container.
        initFragment();
    }

    private void initFragment() {
        FragmentBildirimAyarlari fragment = new FragmentBildirimAyarlari();
        // Adds the fragment under the tag "notification", which lets the fragment manager find it
        // later.
        getSupportFragmentManager().beginTransaction().add(R.id.frContainer, fragment, "notification").commit();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    @Override
    public void setActionBarProps(boolean hasBack) {
        super.setActionBarProps(true);
        setActionBarTitle("E-posta ve Bildirim Ayarları");
    }

    /**
     * Installs the toolbar as the action bar first, because the up and home settings below apply
     * to whichever action bar is set.
     */
    private void setToolbarOptions() {
        this.toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setActionBarProps(true);
    }

    @Override
    protected void createViews() {
        super.createViews();
        this.frContainer = (FrameLayout) findViewById(R.id.frContainer);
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
        ActivityStack.clearThisActivity(getClass().getName());
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
        return true;
    }

    /**
     * The user counts as logged in when a stored token is non-empty. A missing token defaults to
     * empty and gives false.
     */
    public boolean isLogin() {
        return !ApplicationClass.getmSharedPrefs(this.mContext).getString("token", "").equals("");
    }

    /**
     * Anchors the bar to frContainer. The optional action has an empty click handler, and the type
     * chooses the ColoredSnackBar style.
     */
    public void showSnackBar(String msg, boolean isAction, String actionText, int snackBarType) {
        Snackbar snackbar = Snackbar.make(this.frContainer, msg, Snackbar.LENGTH_LONG);
        if (isAction) {
            snackbar.setAction(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }
        switch (snackBarType) {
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

    @Override
    public void hideKeyboardIfOpen(View v) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
