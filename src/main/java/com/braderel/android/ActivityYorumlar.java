/*
 * Hosts a comment list screen and picks one of two fragment classes from the "commentType" intent
 * extra, setting the action bar title to match. onCreate registers the activity on ActivityStack,
 * runs the base template hooks and sets up the toolbar last. onPostCreate then reads the extras
 * and adds the fragment, and the type and count fields it stores there decide the title whenever
 * setActionBarProps runs again. Back and toolbar home both close the screen with a left-to-right
 * slide, and onDestroy removes the activity from ActivityStack. It also gives snackbar, login and
 * keyboard helpers.
 */
package com.braderel.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.fragments.FragmentYorumlar;
import com.braderel.android.fragments.FragmentYorumlarProfile;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

public class ActivityYorumlar extends BaseActivity {
    Context mContext = this;

    /**
     * Starts at 2, the same default initFragment uses for a missing extra, so before onPostCreate
     * runs, setActionBarProps treats the screen as the plain comment list.
     */
    int type = 2;
    Toolbar toolbar;
    FrameLayout frContainer;
    private String yorumlarString;
    private String selectedTarifId;
    /**
     * Filled only in the type 2 branch; for types 0 and 1 it stays 0, so setActionBarProps falls
     * through to the per-type title.
     */
    int count;

    @Override
    protected void onResume() {
        // Each resume sends a screen view hit to the app tracker, with the class's simple name as
        // the screen name, before the base resume runs.
        Tracker t = ((ApplicationClass) this.getApplication())
                .getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yorumlar);
        // Registered under the class name; onDestroy clears the same key, so both must use
        // getClass().getName().
        ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
        // Order matters: createViews must fill frContainer before showSnackBar can anchor to it,
        // and setToolbarOptions must come after setContentView because it looks up the toolbar
        // view.
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        setToolbarOptions();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fragment is added here, after onCreate has installed the toolbar, so the
        // setActionBarTitle calls in initFragment have an action bar to write to.
        initFragment();
    }

    private void initFragment() {
        Intent intent = getIntent();

        // Types 0 and 1 both load FragmentYorumlarProfile, with the type passed in its arguments
        // and different tags. Type 2, also used when the extra is missing, loads FragmentYorumlar.
        // Any other value adds no fragment and sets no title here.
        type = intent.getIntExtra("commentType", 2);

        switch (type) {
            case 0:
                FragmentYorumlarProfile fragmentYorumlarProfileReceived = new FragmentYorumlarProfile();
                Bundle bundle = new Bundle();
                bundle.putInt("commentType", type);
                fragmentYorumlarProfileReceived.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.frContainer, fragmentYorumlarProfileReceived, "my-comments").commit();
                setActionBarTitle("Gelen Yorumlar");
                break;
            case 1:
                FragmentYorumlarProfile fragmentYorumlarProfileMade = new FragmentYorumlarProfile();
                Bundle bundleMade = new Bundle();
                bundleMade.putInt("commentType", type);
                fragmentYorumlarProfileMade.setArguments(bundleMade);
                getSupportFragmentManager().beginTransaction().add(R.id.frContainer, fragmentYorumlarProfileMade, "profile-comments").commit();
                setActionBarTitle("Yapılan Yorumlar");
                break;
            case 2:
                // The extras are forwarded as they are, so a missing string extra reaches the
                // fragment as a null argument.
                yorumlarString = intent.getStringExtra("yorumlarString");
                selectedTarifId = intent.getStringExtra("selectedTarifId");
                // Used only for the title: a count of 5 gives "5 Yorum", while 0 or a missing
                // extra gives "Yorumlar".
                count = intent.getIntExtra("count", 0);
                FragmentYorumlar fragmentYorumlar = new FragmentYorumlar();
                Bundle args = new Bundle();
                args.putString("yorumlarString", yorumlarString);
                args.putString("selectedTarifId", selectedTarifId);
                // The try covers only the author extras; if it fails, the error is logged, those
                // two keys stay unset and the rest of the branch still runs.
                try {
                    String authorUrl = intent.getStringExtra("authorUrl");
                    String authorId = intent.getStringExtra("authorId");
                    args.putString("authorUrl", authorUrl);
                    args.putString("authorId", authorId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing commentId is passed to the fragment as 0.
                int commentId = intent.getIntExtra("commentId", 0);
                args.putInt("commentId", commentId);

                fragmentYorumlar.setArguments(args);
                // The "comments" tag, like "my-comments" and "profile-comments" above, lets the
                // fragment be found later with findFragmentByTag.
                getSupportFragmentManager().beginTransaction().add(R.id.frContainer, fragmentYorumlar, "comments").commit();

                if (count > 0)
                    setActionBarTitle(count + " Yorum");
                else setActionBarTitle("Yorumlar");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of using the base handling.
        // overridePendingTransition is called after finish so the slide applies to this exit.
        finish();
        overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
    }

    @Override
    public void setActionBarProps(boolean enable) {
        // The enable argument is ignored and true is always passed, so the home-as-up arrow is
        // always shown on this screen.
        super.setActionBarProps(true);
        // A positive count takes priority over the type; for example, type 2 with count 3 shows "3
        // Yorum" rather than "Yorumlar".
        if (count > 0)
            setActionBarTitle(count + " Yorum");
        else {
            switch (type) {
                case 0:
                    setActionBarTitle("Gelen Yorumlar");
                    break;
                case 1:
                    setActionBarTitle("Yapılan Yorumlar");
                    break;
                case 2:
                    setActionBarTitle("Yorumlar");
                    break;
            }
        }
    }

    private void setToolbarOptions() {
        // setSupportActionBar must run before the getSupportActionBar calls below so that they act
        // on this toolbar.
        toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setActionBarProps(true);
    }

    protected void createViews() {
        super.createViews();
        frContainer = findViewById(R.id.frContainer);
    }

    protected void setListeners() {
        super.setListeners();

    }

    protected void setFonts() {
        super.setFonts();
    }

    protected void createCallBacks() {
        super.createCallBacks();
    }

    protected void setInitialValues() {
        super.setInitialValues();
    }

    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity(getClass().getName());
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The keyboard is hidden through the toolbar's window token before finishing, so
                // it does not stay up over the previous screen.
                hideKeyboardIfOpen(toolbar);
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Logged in means the stored "token" string is not empty; a missing key reads as the empty
     * default and gives false.
     */
    public boolean isLogin() {
        SharedPreferences prefs = ApplicationClass.getmSharedPrefs(mContext);
        String token = prefs.getString("token", "");
        return !token.equals("");
    }

    /**
     * The snackbar anchors on frContainer, so createViews must already have run. The action
     * listener does nothing; tapping the action only closes the bar. behavior chooses a
     * ColoredSnackBar style through TYPE_ALERT, TYPE_INFO or TYPE_CONFIRM; any other value shows
     * the plain snackbar.
     */
    public void showSnackBar(String message, boolean makeAction, String actionText, int behavior) {
        Snackbar snackbar = Snackbar.make(frContainer, message, Snackbar.LENGTH_LONG);
        if (makeAction) {
            snackbar.setAction(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //nothing to do
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }
        switch (behavior) {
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

    public void hideKeyboardIfOpen(View container) {
        // Any view attached to this window works as container, because only its window token is
        // used.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(container.getWindowToken(), 0);
    }

    public void showKeyboard(EditText editText) {
        // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

}
