/*
 * Base for the app's activities. onCreate loads three typefaces from assets, keeps the support
 * fragment manager, tries to set a default title and forces the overflow menu. A subclass calls
 * super.onCreate and then overrides the empty hooks (createViews, setListeners, setFonts,
 * createCallBacks, setInitialValues), calling them itself. It also holds shared helpers for
 * connectivity, HTML action bar titles set in a custom typeface, keyboard hiding, slide
 * animations, one reused loading dialog and a block-user dialog. Its int constants name fragment
 * lists and snackbar styles; showSnackBar is empty here so host activities can override it.
 */
package com.braderel.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.braderel.android.customviews.MobilliumButton;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.TypefaceSpan;

import java.lang.reflect.Field;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Typeface NeoSans_StdMedium;
    protected Typeface NeoSans_StdMedium_Italic;
    protected Typeface NeoSans_Regular;
    /**
     * Identifiers 1 to 9 for the fragment lists; each value is distinct.
     */
    public static final int FRAGMENT_TARIF_LIST = 1;
    public static final int FRAGMENT_TARIF_LIST_MY = 2;
    public static final int FRAGMENT_FOTO_LIST_ = 3;
    public static final int FRAGMENT_FOTO_LIST_MY_ = 4;
    public static final int FRAGMENT_G_YORUM_LIST = 5;
    public static final int FRAGMENT_Y_YORUM_LIST = 6;
    public static final int FRAGMENT_DEFTER_LIST = 7;
    public static final int FRAGMENT_POP_TARIF_LIST = 8;
    public static final int FRAGMENT_POP_TARIF_LIST_MY = 9;
    /**
     * Snackbar style codes that subclasses match in showSnackBar; in ActivityYorumlar, TYPE_ALERT,
     * TYPE_INFO and TYPE_CONFIRM choose ColoredSnackBar styles.
     */
    public static final int TYPE_DEFAULT = -1;
    public static final int TYPE_ALERT = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_CONFIRM = 2;
    public static final int TYPE_LOGIN = 3;
    public static final int TYPE_APP_SETTINGS = 10;

    /**
     * Set when the object is built, so it can already be used inside onCreate.
     */
    Context ctx = this;

    FragmentManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The three loads share one try, so if one asset fails, that field and any after it stay
        // null; code that reads them must handle null.
        try {
            NeoSans_StdMedium = Typeface.createFromAsset(ctx.getAssets(),
                    "fonts/Raleway-Medium.ttf");
            NeoSans_StdMedium_Italic = Typeface.createFromAsset(ctx.getAssets(),
                    "fonts/NeoSans_StdMedium_Italic.ttf");
            NeoSans_Regular = Typeface.createFromAsset(ctx.getAssets(),
                    "fonts/Raleway-Medium.ttf");

        } catch (Exception e) {
            e.printStackTrace();

        }

        manager = getSupportFragmentManager();

        try {
            // At this point a subclass such as ActivityYorumlar has not yet called setContentView
            // or setSupportActionBar, so the action bar may be null; the check and the catch keep
            // onCreate going in that case.
            if (getSupportActionBar() != null)
                setActionBarTitle("Nefis Yemek Tarifleri");
        } catch (Exception e) {
            e.printStackTrace();
        }

        forceOverflowMenu();

    }

    protected void createViews() {

    }

    protected void setListeners() {

    }

    protected void setFonts() {
    }

    protected void createCallBacks() {

    }

    protected void setInitialValues() {
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Returns true while the active network is connected or connecting, and false when no active
     * network exists.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void setActionBarProps(boolean enable) {
        // getSupportActionBar must be non-null, so call this only after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
        getSupportActionBar().setHomeButtonEnabled(enable);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    public void setActionBarTitle(String title) {
        // The title is parsed as HTML first, so tags and entities are interpreted; for example,
        // "&amp;" shows as "&". The typeface span then covers the whole text, from 0 to its
        // length.
        SpannableString spannableString = new SpannableString(Html.fromHtml(title));
        spannableString.setSpan(new TypefaceSpan(BaseActivity.this, "Raleway-Medium.ttf"),
                0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getSupportActionBar().setTitle(spannableString);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    // Forces the overflow menu to show even on devices with a hardware menu key
    private void forceOverflowMenu() {

        try {
            // The flag is a private static field of ViewConfiguration, found by reflection.
            // Setting it to false makes the framework act as if there is no hardware menu key. Any
            // failure, such as the field being missing, is logged and ignored.
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class
                    .getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected static void hideSoftKeyboard(Activity activity) {
        // The activity must have a focused view, because its window token is read from
        // getCurrentFocus.
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }

    public void hideKeyboardIfOpen(View container) {
        InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(container.getWindowToken(), 0);
    }

    /**
     * Moves the view up by its own height over 300 ms; fillAfter keeps it at the end position, and
     * it becomes GONE at the end. The height is read at call time, so a view not yet laid out has
     * height 0 and does not move.
     */
    public void slideToTop(final View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,  // fromXDelta
                0,                 // toXDelta
                0,  // fromYDelta
                -view.getHeight());
        animate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * The reverse slide: it starts one height above and ends in place, and the view is made
     * VISIBLE as soon as the animation starts.
     */
    public void slideToBottom(final View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                -view.getHeight(),
                0);
        animate.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        animate.setDuration(300);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // super runs only below API 24; on N and later, nothing the framework would save, such as
        // view and fragment state, is written to outState.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.onSaveInstanceState(outState);
        }
    }


    /**
     * Each activity has one loading dialog, built on the first showLoading call and reused after
     * that.
     */
    private AlertDialog loading;

    /**
     * The first call inflates the layout and builds a dialog that cannot be cancelled, so back
     * does not close it. Later calls only change the message on that dialog; hideLoading closes
     * it.
     */
    public void showLoading(String message) {
        // create alert dialog
        if (loading == null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Include loading_dialog layout
            View dialoglayout = inflater.inflate(R.layout.loading_dialog, null);
            TextView loadingMessage = dialoglayout.findViewById(R.id.tvLoadingMessage);
            loadingMessage.setText(message);
            // Set loading_dialog layout to alertdialog builder
            alertDialogBuilder.setView(dialoglayout);
            alertDialogBuilder.setCancelable(false);
            loading = alertDialogBuilder.create();

        } else {
            setLoadingMessage(message);
        }

        loading.show();
    }

    /**
     * Blocking saves the user id, closes the dialog, clears ActivityStack and starts
     * ActivityMainFragmentHolder from blockUserActivity. "Give up" only closes the dialog.
     */
    public void showBlockUserDialog(String userId, BaseActivity blockUserActivity) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_block_user);
        MobilliumButton blockUser = dialog.findViewById(R.id.button_block_user);
        MobilliumButton giveUp = dialog.findViewById(R.id.button_give_up);
        blockUser.setOnClickListener(view ->{
            ApplicationClass.saveBlockedUserId(userId);
            dialog.dismiss();
            ActivityStack.clearActivityStack();
            startActivity(new Intent(blockUserActivity, ActivityMainFragmentHolder.class));
                });

        giveUp.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    public void setLoadingMessage(String message) {
        // The dialog must already exist, so call this only after showLoading.
        TextView loadingMessage = loading.findViewById(R.id.tvLoadingMessage);
        loadingMessage.setText(message);
    }

    public void hideLoading() {
        // Does nothing when no dialog exists or it is hidden; the dialog object is kept for the
        // next showLoading.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    // The hosts of shared fragments (ActivityKayitListele, ActivityMainFragmentHolder) show it.
    public void showSnackBar(String message, boolean actionExists, String buttonText, int snackBarStyle) {
    }

}
