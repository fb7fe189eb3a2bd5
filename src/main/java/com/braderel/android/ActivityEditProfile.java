/*
 * Lets a signed-in user edit their profile on one screen split into four collapsible sections:
 * avatar, profile details, password change and email change. On creation it asks the server for
 * the profile, fills the form from the reply and copies the form values into baseline fields,
 * which back and up navigation compare against to offer saving before leaving. Each of the three
 * forms validates locally, shows a progress dialog and sends a request whose callback dismisses
 * the dialog, reports the outcome in a colored snackbar and re-sends when the error message is
 * "Retry". A new avatar comes from an image-cropping activity, launched after the needed gallery
 * or camera permission is held, and is uploaded as a multipart request.
 */
package com.braderel.android;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volleynyt.AuthFailureError;
import com.android.volleynyt.DefaultRetryPolicy;
import com.android.volleynyt.Response;
import com.android.volleynyt.VolleyError;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braderel.android.adapters.AdapterProfileSpinner;
import com.braderel.android.customviews.CVAvatarEdit;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseProfile;
import com.braderel.android.models.responses.ResponseUploadPhoto;
import com.braderel.android.requests.RequestChangeEmail;
import com.braderel.android.requests.RequestChangePassword;
import com.braderel.android.requests.RequestProfilGuncelle;
import com.braderel.android.service.MultipartRequest;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class ActivityEditProfile extends BaseActivity implements
        CVAvatarEdit.OnSelectionClickedListener{

    static ImageView ivBackButton;

    /**
     * Shows the current avatar and the newly cropped image; its getCroppedImage() supplies the
     * upload body and it reports gallery or camera choices back through the listener interface
     * this class implements.
     */
    CVAvatarEdit cvAvatarEdit;
    /**
     * Shared by all three save actions and the avatar upload; each request replaces it, and each
     * callback dismisses whichever dialog it holds at that moment.
     */
    ProgressDialog progress;
    Context mContext = this;

    // -------- Instances -------- //
    ResponseProfile responseProfile;
    ResponseUploadPhoto responseUploadPhoto;

    // -------- Request Params -------- //

    private final static Pattern rfc2822 = Pattern
            .compile("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$"
            );

    String POST_PARENT = "post_parent";
    String POST_CONTENT = "file";

    /**
     * Baseline values copied from the form by saveFirstData after the profile loads and after each
     * confirmed save; isDataChanged compares them with the current form.
     */
    String token;
    String display_name;
    String city;
    String gender;
    String birthDateString;
    String author_headline;
    String website;
    String twitter;
    String instagram;
    String facebook;
    String gplusNew;

    /**
     * The chosen or loaded birth date; it stays null until the profile reply carries a date or the
     * user picks one, and both the picker and updateRequest skip it while null.
     */
    Date birthDateGlobal = null;

    String birthdate_day;
    String birthdate_month;
    String birthdate_year;
    String parentID = "223748";
    String content = "";

    // -------- UI Variables -------- //
    Toolbar toolbar;

    RelativeLayout btShowPhotoContainer, btShowScrollContainer,
            rlTopContainer, rlScrollContainer, rlChangeEmailContainer,
            btChangePasswordContainer, rlChangePasswordContainer,
            rlBtChangeEmailContainer;

    View btShowScrollContainerSeperator;

    ImageView ivInfoArrow, ivAvatarArrow, ivPasswordArrow, ivEmailArrow;

    /**
     * Section state flags: only the top avatar section starts open, and onClick keeps these flags
     * and the arrow drawables in step with each expand or collapse.
     */
    boolean isTopContainerCollapsed = false;
    boolean isScrollContainerCollapsed = true;
    boolean isChangePassContainerCollapsed = true;
    boolean isChangeEmailContainerCollapsed = true;

    Button btSaveChanges, btGonder, btChangePassword, btChangeEmail;

    ScrollView scrollViewEditProfile;

    EditText etDisplayName, etpersonalWebSite, etFacebook, etTwitter, etInstagram;

    EditText etAuthorHeader, etCurrentPass, etNewPass, etNewPassAgain, etCurrentEmail,
            etNewEmail, etCurrentPassEmail;

    TextView btDatePicker;

    TextView  tvChangeEmailContainer, tvCurrentEmail, tvNewEmail, tvCurrentPassEmail,
            tvKullaniciAdi, tvCitySelect, tvGenderSelect, tvDatePicker,
            tvPersonalWebSite, tvFacebook, tvTwitter, tvInstagram;

    TextView tvChangePasswordContainer, tvAuthorHeader, tvCurrentPass, tvNewPass, tvNewPassAgain,
            tvShowPhotoContainer, tvShowScrollContainer;

    LinearLayout llAuthorHeader, llChangeEmail, llCurrentPassEmail, llNewEmail;

    Spinner spCitySelect, spGenderSelect;

    // -------- Vars for Profile Update Request -------- //
    String tokenNew;
    String display_nameNew;
    String cityNew;
    String genderNew;
    String birthDateStringNew;
    String birthdate_dayNew;
    String birthdate_monthNew;
    String birthdate_yearNew;
    String author_headlineNew;
    String websiteNew;
    String twitterNew;
    String instagramNew;
    String facebookNew;
    /**
     * Set only by the "Evet" answer of the leave-without-saving dialog; callbackProfilGuncelle
     * closes the screen after a successful save while it is true.
     */
    boolean updateFromExit = false;

    // -------- Callbacks -------- //
    ServiceCallback callbackChangePassword, callbackProfil, callbackChangeEmail, callbackResimUpload;
    ServiceCallback callbackProfilGuncelle;

    // -------- Date Picker -------- //
    int mYear;
    int mMonth;
    int mDay;

    AdapterProfileSpinner spGenderAdapter, spCityAdapter;

    /**
     * Handles the reply to askPermission: the first granted gallery or camera permission in the
     * result opens the cropper in that mode, and the first entry that grants neither shows a
     * snackbar with an app-settings action and stops the loop.
     */
    private final ActivityResultLauncher<String[]> multiplePermissionActivityResult = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            map -> {
                for (Map.Entry<String, Boolean> permission : map.entrySet()) {
                    if (canGoGallery(permission)) {
                        actionProfilePic("action-gallery");
                    } else if (canGoCamera(permission)) {
                        actionProfilePic("action-camera");
                    } else {
                        showSnackBar(getString(R.string.message_block_permission), true, getString(R.string.button_app_settings), TYPE_APP_SETTINGS);
                        break;
                    }
                }
            }
    );

    @Override
    protected void onResume() {
        // Reports a screen view named after the class each time the screen returns to the
        // foreground.
        Tracker t = ((ApplicationClass) getApplication())
                .getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the entry that onCreate added to ActivityStack under this class name.
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editprofile);
        // Registered under the class name so onDestroy can remove the same entry.
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this
                .getClass().getName()));

        // Views must be found before listeners, callbacks and the toolbar are set up, since each
        // of those steps uses the fields createViews fills.
        createViews();
        setListeners();
        setFonts();
        createCallBacks();
        setToolbarOptions();
        // Runs after setToolbarOptions, which passes false, so the final action bar state here is
        // the one set with true.
        setActionBarProps(true);
        // ---- Initial View Values ---- //

        cvAvatarEdit.setListener(this);
        // The profile is fetched only when a token is stored; otherwise the form stays empty and
        // no baseline is saved.
        if (!TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(mContext).getString("token", ""))) {
            ServiceOperations.serviceReq(mContext, "apiProfil?nyt_user=" + ApplicationClass.getUserTokenId(), null, callbackProfil);
        }
        // The details section starts hidden to match isScrollContainerCollapsed being true; the
        // password and email sections are collapsed below for the same reason.
        scrollViewEditProfile.setVisibility(View.GONE);
        collapse(rlChangePasswordContainer);
        collapse(rlChangeEmailContainer);

        // callbackProfil selects spinner positions by index, so these adapters must be set before
        // the profile reply is applied.
        spCityAdapter = new AdapterProfileSpinner(this, R.layout.spinner_item, Arrays.asList(getResources().getStringArray(R.array.cities)));
        spCitySelect.setAdapter(spCityAdapter);

        spGenderAdapter = new AdapterProfileSpinner(this, R.layout.spinner_item, Arrays.asList(getResources().getStringArray(R.array.genders)));
        spGenderSelect.setAdapter(spGenderAdapter);

        // Shows the intro dialog once: the flag defaults to true and is committed as false right
        // after the first showing.
        if (ApplicationClass.mSharedPrefs.getBoolean("profilDuzenleIlk", true)) {
            createAndShowDialog();
            ApplicationClass.mPrefsEditor.putBoolean("profilDuzenleIlk", false);
            ApplicationClass.mPrefsEditor.commit();

        }
        try {
            setSupportProgressBarIndeterminateVisibility(false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the toolbar as the action bar with an up arrow, which onOptionsItemSelected handles as
     * the home item.
     */
    private void setToolbarOptions() {

        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Profili Düzenle");
        setActionBarProps(false);

    }

    @Override
    public void setActionBarProps(boolean state) {
        super.setActionBarProps(state);
    }

    @Override
    protected void createViews() {
        super.createViews();

        cvAvatarEdit = (CVAvatarEdit) findViewById(R.id.cvAvatarEdit);
        btGonder = (Button) findViewById(R.id.btGonder);
        btDatePicker = (TextView) findViewById(R.id.btDatePicker);

        etDisplayName = (EditText) findViewById(R.id.etDisplayName);
        etpersonalWebSite = (EditText) findViewById(R.id.etpersonalWebSite);
        etFacebook = (EditText) findViewById(R.id.etFacebook);
        etTwitter = (EditText) findViewById(R.id.etTwitter);
        etInstagram = (EditText) findViewById(R.id.etInstagram);

        etAuthorHeader = (EditText) findViewById(R.id.etAuthorHeader);
        spGenderSelect = (Spinner) findViewById(R.id.spGenderSelect);
        spCitySelect = (Spinner) findViewById(R.id.spCitySelect);

        btSaveChanges = (Button) findViewById(R.id.btSaveChanges);

        btShowPhotoContainer = (RelativeLayout) findViewById(R.id.btShowPhotoContainer);
        btShowScrollContainer = (RelativeLayout) findViewById(R.id.btShowScrollContainer);

        rlTopContainer = (RelativeLayout) findViewById(R.id.rlTopContainer);
        rlScrollContainer = (RelativeLayout) findViewById(R.id.rlScrollContainer);

        scrollViewEditProfile = (ScrollView) findViewById(R.id.scrollViewEditProfile);

        ivInfoArrow = (ImageView) findViewById(R.id.ivInfoArrow);
        ivAvatarArrow = (ImageView) findViewById(R.id.ivAvatarArrow);

        tvShowPhotoContainer = (TextView) findViewById(R.id.tvShowPhotoContainer);
        tvShowScrollContainer = (TextView) findViewById(R.id.tvShowScrollContainer);

        btShowScrollContainerSeperator = findViewById(R.id.btShowScrollContainerSeperator);

        tvKullaniciAdi = (TextView) findViewById(R.id.tvKullaniciAdi);
        tvCitySelect = (TextView) findViewById(R.id.tvCitySelect);
        tvGenderSelect = (TextView) findViewById(R.id.tvGenderSelect);
        tvDatePicker = (TextView) findViewById(R.id.tvDatePicker);
        tvPersonalWebSite = (TextView) findViewById(R.id.tvPersonalWebSite);
        tvFacebook = (TextView) findViewById(R.id.tvFacebook);
        tvTwitter = (TextView) findViewById(R.id.tvTwitter);
        tvInstagram = (TextView) findViewById(R.id.tvInstagram);


        tvAuthorHeader = (TextView) findViewById(R.id.tvAuthorHeader);

        llAuthorHeader = (LinearLayout) findViewById(R.id.llAuthorHeader);

        etCurrentPass = (EditText) findViewById(R.id.etCurrentPass);
        etNewPass = (EditText) findViewById(R.id.etNewPass);
        etNewPassAgain = (EditText) findViewById(R.id.etNewPassAgain);

        tvCurrentPass = (TextView) findViewById(R.id.tvCurrentPass);
        tvNewPass = (TextView) findViewById(R.id.tvNewPass);
        tvNewPassAgain = (TextView) findViewById(R.id.tvNewPassAgain);

        tvChangePasswordContainer = (TextView) findViewById(R.id.tvChangePasswordContainer);
        btChangePassword = (Button) findViewById(R.id.btChangePassword);

        rlChangePasswordContainer = (RelativeLayout) findViewById(R.id.rlChangePasswordContainer);
        btChangePasswordContainer = (RelativeLayout) findViewById(R.id.btChangePasswordContainer);

        ivPasswordArrow = (ImageView) findViewById(R.id.ivPasswordArrow);

        tvChangeEmailContainer = (TextView) findViewById(R.id.tvChangeEmailContainer);
        tvCurrentPassEmail = (TextView) findViewById(R.id.tvCurrentPassEmail);
        tvCurrentEmail = (TextView) findViewById(R.id.tvCurrentEmail);
        tvNewEmail = (TextView) findViewById(R.id.tvNewEmail);

        etCurrentPassEmail = (EditText) findViewById(R.id.etCurrentPassEmail);
        etNewEmail = (EditText) findViewById(R.id.etNewEmail);
        etCurrentEmail = (EditText) findViewById(R.id.etCurrentEmail);

        btChangeEmail = (Button) findViewById(R.id.btChangeEmail);
        ivEmailArrow = (ImageView) findViewById(R.id.ivEmailArrow);
        llChangeEmail = (LinearLayout) findViewById(R.id.llChangeEmail);
        llCurrentPassEmail = (LinearLayout) findViewById(R.id.llCurrentPassEmail);
        llNewEmail = (LinearLayout) findViewById(R.id.llNewEmail);
        rlBtChangeEmailContainer = (RelativeLayout) findViewById(R.id.btChangeEmailContainer);

        rlChangeEmailContainer = (RelativeLayout) findViewById(R.id.rlChangeEmailContainer);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        btGonder.setOnClickListener(this);
        btDatePicker.setOnClickListener(this);
        btSaveChanges.setOnClickListener(this);
        btShowPhotoContainer.setOnClickListener(this);
        btShowScrollContainer.setOnClickListener(this);
        btChangePasswordContainer.setOnClickListener(this);
        btChangePassword.setOnClickListener(this);
        btChangeEmail.setOnClickListener(this);
        rlBtChangeEmailContainer.setOnClickListener(this);
        // Focusing the display-name field scrolls the details section back to its top.
        etDisplayName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    scrollViewEditProfile.smoothScrollTo(0, 0);
                }
            }
        });

        spGenderSelect.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();

        // Handles the password change reply: a reply containing "success" clears the three
        // password fields, any other reply shows an error, a "Retry" error re-validates and
        // re-sends, and other errors show nothing.
        callbackChangePassword = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // This runs when volley async call is done. The result or the exception
                // is passed as a parameter.
                try {
                    // Wrapped because the dialog field may be null or already dismissed; failures
                    // are printed and ignored.
                    progress.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (e == null) {

                    if (result.contains("success")) {

                        showSnackBar("Şifreniz Güncellendi", false, "", TYPE_CONFIRM);

                        etCurrentPass.setText("");
                        etNewPass.setText("");
                        etNewPassAgain.setText("");

                    } else {

                        showSnackBar("Şifreniz güncellenirken bir sorun oluştu", false, "", TYPE_ALERT);
                    }

                } else if (e.getMessage()
                        .equalsIgnoreCase("Retry")) {

                    try {
                        // Reads the fields again, so if the user cleared them meanwhile only the
                        // validation message appears.
                        changePasswordRequest();
                    } catch (Exception ex) {
                        showSnackBar("Lütfen tekrar deneyiniz.", false, "", TYPE_ALERT);
                    }
                }
            }
        };

        // Handles the email change reply; on success the new address moves into the current-email
        // field before the input fields are cleared.
        callbackChangeEmail = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // This runs when volley async call is done. The result or the exception
                // is passed as a parameter.
                try {
                    progress.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (e == null) {

                    if (result.contains("success")) {

                        showSnackBar("E-posta adresiniz güncellendi.", false, "", TYPE_INFO);

                        // Must run before etNewEmail is cleared on the next line, or the
                        // current-email field would be set to empty.
                        etCurrentEmail.setText(etNewEmail.getText().toString().trim());
                        etCurrentPassEmail.setText("");
                        etNewEmail.setText("");

                    } else {

                        showSnackBar("E-posta adresiniz güncellenirken bir sorun oluştu.", false, "", TYPE_ALERT);
                    }

                } else if (e.getMessage()
                        .equalsIgnoreCase("Retry")) {

                    // Re-validates and sends again, which opens a new progress dialog.
                    changeEmailRequest();

                } else {
                    // Other errors are shown only when canShowCrouton allows it, and the show time
                    // is stored as lastCroutonTime so later messages can be spaced out.
                    if (ApplicationClass.canShowCrouton(mContext)) {
                        showSnackBar("E-posta adresiniz güncellenirken bir sorun oluştu.", false, "", TYPE_ALERT);
                        ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
                        ApplicationClass.mPrefsEditor.commit();
                    }
                }
            }
        };

        // Handles the profile update reply; success refreshes the baseline so the unchanged form
        // no longer prompts on leaving.
        callbackProfilGuncelle = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // This runs when volley async call is done. The result or the exception
                // is passed as a parameter.
                try {
                    progress.dismiss();
                } catch (Exception ex) {
                }
                if (e == null) {

                    if (result.contains("success")) {

                        showSnackBar("Bilgileriniz Güncellendi.", false, "", TYPE_CONFIRM);
                        saveFirstData();

                        // After a save started from the leave-without-saving dialog, the activity
                        // closes once the reply contains "success".
                        if (updateFromExit) {

                            finish();
                        }
                    } else {

                        showSnackBar("Bilgileriniz güncellenirken bir sorun oluştu.", false, "", TYPE_ALERT);
                    }
                } else if (e.getMessage()
                        .equalsIgnoreCase("Retry")) {

                    updateRequest();
                }
            }
        };

        // Fills the form from the profile reply and then stores the filled values as the baseline;
        // a "Retry" error repeats the request while a token is still stored.
        callbackProfil = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // This runs when volley async call is done. The result or the exception
                // is passed as a parameter.
                if (e == null) {

                    responseProfile = ApplicationClass.gson
                            .fromJson(result, ResponseProfile.class);

                    // Gender maps to spinner positions: empty or "Seçiniz" selects 0, "Erkek"
                    // selects 2 and any other value selects 1.
                    if (responseProfile.getDetails().getGender().equals("") || responseProfile.getDetails().getGender().equals("Seçiniz")) {

                        spGenderSelect.setSelection(0);

                    } else {
                        if (responseProfile.getDetails().getGender().equals("Erkek")) {
                            spGenderSelect.setSelection(2);

                        } else {
                            spGenderSelect.setSelection(1);
                        }
                    }

                    if (!responseProfile.getEmail().equals("")) {

                        etCurrentEmail.setText(responseProfile.getEmail());
                    }

                    // A birth date is applied only when present and not the placeholder; the
                    // server's year-month-day text is turned into dd.MM.yyyy for the button, the
                    // string field and birthDateGlobal.
                    if (!responseProfile.getDetails().getBirthdate().equals("") && !responseProfile.getDetails().getBirthdate().contains("Seçiniz")) {
                        btDatePicker.setText(changeDateFormat(responseProfile
                                .getDetails().getBirthdate()));

                        birthDateString = changeDateFormat(responseProfile
                                .getDetails().getBirthdate());

                        birthDateGlobal = getDateFromString(changeDateFormat(responseProfile
                                .getDetails().getBirthdate()));
                    }

                    if (responseProfile.getDetails().getCity().equals("") || responseProfile.getDetails().getCity().contains("Seçiniz")) {
                        spCitySelect.setSelection(0);
                    } else {

                        String cityString = responseProfile.getDetails().getCity();
                        ArrayList<String> cities = new ArrayList<>(Arrays.asList(getResources()
                                .getStringArray(R.array.cities)));

                        // Every city entry containing the server text triggers a selection of the
                        // exact match's index; when several entries contain it, the last selection
                        // made wins.
                        for (String name:cities) {
                            if (name.contains(cityString)) {
                                int pos = cities.indexOf(cityString);
                                spCitySelect.setSelection(pos);
                            }
                        }
                    }

                    // Social and website fields are filled only when the reply has a non-null,
                    // non-empty value, so empty fields keep their hints.
                    if (responseProfile.getDetails().getTwitter() != null &&
                            !responseProfile.getDetails().getTwitter().equals("")) {
                        etTwitter.setText(responseProfile.getDetails().getTwitter());
                    }

                    if (responseProfile.getDetails().getFacebook() != null &&
                            !responseProfile.getDetails().getFacebook().equals("")) {
                        etFacebook.setText(responseProfile.getDetails().getFacebook());
                    }

                    if (responseProfile.getDetails().getInstagram() != null &&
                            !responseProfile.getDetails().getInstagram().equals("")) {
                        etInstagram.setText(responseProfile.getDetails().getInstagram());
                    }

                    if (responseProfile.getDetails().getWebsite() != null &&
                            !responseProfile.getDetails().getWebsite().equals("")) {
                        etpersonalWebSite.setText(responseProfile.getDetails().getWebsite());
                    }

                    // The author headline row shows only when the reply's is_author text is
                    // exactly "true".
                    if (responseProfile.getIs_author().equals("true")) {

                        llAuthorHeader.setVisibility(View.VISIBLE);

                    } else {

                        llAuthorHeader.setVisibility(View.GONE);
                    }

                    etDisplayName.setText(responseProfile.getDetails()
                            .getDisplay_name());

                    cvAvatarEdit.setAvatarImage(responseProfile.getDetails().getAvatar_url());

                    etAuthorHeader.setText(responseProfile.getDetails()
                            .getAuthor_headline());
                    // Called last so the baseline holds the filled values; calling it earlier
                    // would make every loaded value look like an unsaved change.
                    saveFirstData();
                } else if (e.getMessage()
                        .equalsIgnoreCase("Retry")) {
                    if (!TextUtils.isEmpty(ApplicationClass.getmSharedPrefs(mContext).getString("token", "")))
                        ServiceOperations.serviceReq(mContext, "apiProfil?nyt_user=" +
                                ApplicationClass.getUserTokenId(), null, callbackProfil);

                }

            }
        };

        // Receives the upload reply from sendAvatarRequest's listener and parses it into
        // responseUploadPhoto; a parse failure is printed and leaves the previous value.
        callbackResimUpload = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException e) {
                // This runs when volley async call is done. The result or the exception
                // is passed as a parameter.
                try {
                    progress.dismiss();
                } catch (Exception ignored) {

                }
                if (e == null) {
                    // No exception so we can use the result.
                    try {
                        responseUploadPhoto = ApplicationClass.gson
                                .fromJson(result, ResponseUploadPhoto.class);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    // Re-sends the currently cropped image with a new progress dialog.
                    sendAvatarRequest();
                }
            }
        };

    }


    /**
     * Opens a date picker at the stored birth date, or at today when no date is held or the button
     * still shows its placeholder text containing "Tarih".
     */
    public void showDatePicker() {

        final Calendar c = Calendar.getInstance();

        if (birthDateGlobal != null && !btDatePicker.getText().toString().contains("Tarih")) {
            c.setTime(birthDateGlobal);
        }

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox

                        if (year < (Calendar.getInstance().get(Calendar.YEAR) - 10)) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(year, monthOfYear, dayOfMonth);

                            birthDateGlobal = calendar.getTime();
                            // The button text uses d.MM.yyyy, so a day below 10 shows without a
                            // leading zero.
                            btDatePicker.setText(getStringFromDate(birthDateGlobal));
                        } else {
                            showSnackBar("Bu tarihi seçemezsiniz!", false, "", TYPE_ALERT);
                        }


                    }
                }, mYear, mMonth, mDay);
        dpd.show();

    }

    @Override
    protected void setInitialValues() {
        super.setInitialValues();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each section header opens its section only while it is collapsed, first collapsing any
        // other open section; tapping an already open header does nothing.
        switch (v.getId()) {
            case R.id.btChangeEmail:
                try {
                    changeEmailRequest();
                } catch (Exception ex) {
                    showSnackBar("Lütfen tekrar deneyiniz", false, "", TYPE_ALERT);
                }

                break;
            case R.id.btChangeEmailContainer:

                if (isChangeEmailContainerCollapsed) {

                    if (!isScrollContainerCollapsed) {

                        collapse(scrollViewEditProfile);
                        ivInfoArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isScrollContainerCollapsed = true;
                    }

                    if (!isTopContainerCollapsed) {

                        collapse(rlTopContainer);
                        ivAvatarArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isTopContainerCollapsed = true;
                    }

                    if (!isChangePassContainerCollapsed) {

                        collapse(rlChangePasswordContainer);
                        ivPasswordArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isChangePassContainerCollapsed = true;

                    }

                    expand(rlChangeEmailContainer);

                    isChangeEmailContainerCollapsed = false;
                    ivEmailArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_close);

                    // The separator shows for every open section except the details section, which
                    // hides it.
                    btShowScrollContainerSeperator.setVisibility(View.VISIBLE);

                }

                break;
            case R.id.btChangePassword:
                try {
                    changePasswordRequest();
                } catch (Exception ex) {
                    showSnackBar("Lütfen tekrar deneyiniz", false, "", TYPE_ALERT);
                }

                break;
            case R.id.btChangePasswordContainer:

                if (isChangePassContainerCollapsed) {

                    if (!isScrollContainerCollapsed) {

                        collapse(scrollViewEditProfile);
                        ivInfoArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isScrollContainerCollapsed = true;
                    }

                    if (!isTopContainerCollapsed) {

                        collapse(rlTopContainer);
                        ivAvatarArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isTopContainerCollapsed = true;
                    }
                    if (!isChangeEmailContainerCollapsed) {
                        collapse(rlChangeEmailContainer);
                        ivEmailArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isChangeEmailContainerCollapsed = true;
                    }
                    expand(rlChangePasswordContainer);

                    isChangePassContainerCollapsed = false;
                    ivPasswordArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_close);

                    btShowScrollContainerSeperator.setVisibility(View.VISIBLE);

                }

                break;
            case R.id.btDatePicker:

                showDatePicker();

                break;

            case R.id.btGonder:
                // Asks for confirmation only when the avatar view holds an image; otherwise the
                // tap is ignored.
                if (cvAvatarEdit.isThereAnyImage()) {
                    openAlert();
                }
                break;

            case R.id.btSaveChanges:
                try {
                    // Only validation runs here synchronously; the baseline is refreshed in
                    // callbackProfilGuncelle.
                    updateRequest();
                    // The baseline is refreshed once the server confirms the save.
                } catch (Exception e) {
                    showSnackBar("Lütfen tekrar deneyiniz", false, "", TYPE_ALERT);
                    e.printStackTrace();
                }

                break;

            case R.id.btShowPhotoContainer:

                if (isTopContainerCollapsed) {


                    if (!isChangePassContainerCollapsed) {

                        collapse(rlChangePasswordContainer);
                        ivPasswordArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isChangePassContainerCollapsed = true;
                    }
                    if (!isScrollContainerCollapsed) {

                        collapse(scrollViewEditProfile);
                        ivInfoArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isScrollContainerCollapsed = true;
                    }
                    if (!isChangeEmailContainerCollapsed) {
                        collapse(rlChangeEmailContainer);
                        ivEmailArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isChangeEmailContainerCollapsed = true;
                    }

                    expand(rlTopContainer);

                    isTopContainerCollapsed = false;
                    ivAvatarArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_close);

                    btShowScrollContainerSeperator.setVisibility(View.VISIBLE);

                }

                break;

            case R.id.btShowScrollContainer:

                if (isScrollContainerCollapsed) {

                    // The details section starts GONE, so it is made visible before the expand
                    // animation measures it.
                    scrollViewEditProfile.setVisibility(View.VISIBLE);
                    if (!isChangePassContainerCollapsed) {

                        collapse(rlChangePasswordContainer);
                        ivPasswordArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isChangePassContainerCollapsed = true;
                    }

                    if (!isTopContainerCollapsed) {

                        collapse(rlTopContainer);
                        ivAvatarArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                        isTopContainerCollapsed = true;
                    }
                   if (!isChangeEmailContainerCollapsed) {
                       collapse(rlChangeEmailContainer);
                       ivEmailArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_open);
                       isChangeEmailContainerCollapsed = true;
                    }

                    expand(scrollViewEditProfile);

                    isScrollContainerCollapsed = false;
                    ivInfoArrow.setBackgroundResource(R.drawable.profilduzenle_arrow_close);

                    btShowScrollContainerSeperator.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow follows the same rule as onBackPressed: prompt when the form
            // differs from the baseline, close otherwise.
            case android.R.id.home:

                if (isDataChanged()) {

                    openCloseAlert();
                } else {
                    this.finish();
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uploads the cropped avatar with the stored token to the uploadUserAvatar endpoint; success
     * or failure is judged by whether the reply JSON text contains "success".
     */
    public void sendAvatarRequest() {

        progress = ProgressDialog.show(this, "Lütfen Bekleyiniz",
                "Profil Fotoğrafınız Güncelleniyor...", true);
        // Touching outside this dialog dismisses it.
        progress.setCanceledOnTouchOutside(true);



        String url = ServiceOperations.baseUrl + "uploadUserAvatar/";

        MultipartRequest multipartRequest = new MultipartRequest(url, cvAvatarEdit.getCroppedImage(),
                ApplicationClass.getmSharedPrefs(getApplicationContext())
                        .getString("token", ""), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The callback runs first so its progress dismissal and reply parsing happen
                // before the snackbar appears.
                callbackResimUpload.done(response.toString().trim(), null);
                if (response.toString().trim().contains("success"))
                    showSnackBar("Profil resminiz başarıyla güncellendi", false, "", TYPE_CONFIRM);
                else
                    showSnackBar("Bir hata oluştu. Tekrar deneyiniz.", false, "", TYPE_ALERT);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    progress.dismiss();
                } catch (Exception ignored) {
                }
                showSnackBar("Bir hata oluştu. Tekrar deneyiniz.", false, "", TYPE_ALERT);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // When the use_pass preference is set, the request carries a Basic Authorization
                // header of Base64 of "user:password"; otherwise it uses the headers of the
                // request class.
                if (ApplicationClass.getmSharedPrefs(mContext).getBoolean("use_pass", false)) {
                    Map<String, String> headers = new HashMap<>();
                    String auth = "Basic " +
                            Base64.encodeToString(String.format("%s:%s", "YOUR_USERNAME", "YOUR_PASSWORD").getBytes(),
                                    Base64.DEFAULT);
                    headers.put("Authorization", auth);
                    return headers;
                }
                return super.getHeaders();
            }
        };

        // 15000 ms timeout, one retry, and a backoff multiplier of 1.0 so the retry also waits
        // 15000 ms.
        multipartRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));

        ApplicationClass.getMyVolley(mContext).getRequestQueue().add(multipartRequest);
    }


    /**
     * Converts a yyyy-MM-dd server date into dd.MM.yyyy; a parse failure is printed and the null
     * date is then passed to the formatter.
     */
    protected String changeDateFormat(String datestring){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;

        try{
            date = sdf.parse(datestring);
        }catch(ParseException e){
            e.printStackTrace();

        }

        SimpleDateFormat sdf2 = new SimpleDateFormat("dd.MM.yyyy");

        return sdf2.format(date);
    }

    /**
     * Parses day.month.year text with a one-or-two digit day, so both the dd.MM.yyyy and d.MM.yyyy
     * forms produced here parse; on failure it returns null.
     */
    protected Date getDateFromString(String datestring){
        SimpleDateFormat sdf = new SimpleDateFormat("d.MM.yyyy");
        Date date = null;

        try{
            date = sdf.parse(datestring);
        }catch(ParseException e){
            e.printStackTrace();


        }



        return date;
    }

    protected String getStringFromDate(Date date){

        SimpleDateFormat sdf = new SimpleDateFormat("d.MM.yyyy");

        return sdf.format(date);
    }

    /**
     * Reads the form, validates it in order (display name, gender, then each non-empty link) and
     * sends the update only when every check passes, showing the first failing check's message.
     */
    public void updateRequest() {

        // Reset first so that with no chosen date the request carries three empty strings instead
        // of parts from an earlier call.
        birthdate_dayNew = "";
        birthdate_monthNew = "";
        birthdate_yearNew = "";

        if (birthDateGlobal != null && !btDatePicker.getText().toString().contains("Tarih")) {

            Calendar cal = Calendar.getInstance();
            cal.setTime(birthDateGlobal);

            birthdate_dayNew = "" + cal.get(Calendar.DAY_OF_MONTH);
            // Calendar months are zero-based, so a date in March gives 2 here and is sent as "3".
            birthdate_monthNew = "" + (cal.get(Calendar.MONTH) + 1);
            birthdate_yearNew = "" + cal.get(Calendar.YEAR);
        }


        tokenNew = ApplicationClass
                .getmSharedPrefs(mContext)
                .getString("token", "")
                .trim();
        display_nameNew = etDisplayName.getText().toString().trim();
        cityNew = spCitySelect.getSelectedItem().toString().trim();
        genderNew = spGenderSelect.getSelectedItem().toString().trim();

        author_headlineNew = etAuthorHeader.getText().toString().trim();

        websiteNew = etpersonalWebSite.getText().toString().trim();
        twitterNew = etTwitter.getText().toString().trim();
        instagramNew = etInstagram.getText().toString().trim();
        facebookNew = etFacebook.getText().toString().trim();


        if (display_nameNew.equals("")) {
            showSnackBar("Lütfen bir kullanıcı adı giriniz.", false, "", TYPE_ALERT);
        } else if(genderNew.equals("Seçiniz")) {
            showSnackBar("Lütfen cinsiyetinizi seçiniz.", false, "", TYPE_ALERT);
        } else if(!instagramNew.equals("") && !URLUtil.isValidUrl(instagramNew)) {
            showSnackBar("Lütfen geçerli Instagram adresi giriniz.", false, "", TYPE_ALERT);
         } else if(!websiteNew.equals("") && !URLUtil.isValidUrl(websiteNew)) {
            showSnackBar("Lütfen geçerli website adresi giriniz.", false, "", TYPE_ALERT);
        } else if(!twitterNew.equals("") && !URLUtil.isValidUrl(twitterNew)) {
            showSnackBar("Lütfen geçerli Twitter adresi giriniz.", false, "", TYPE_ALERT);
        } else if(!facebookNew.equals("") && !URLUtil.isValidUrl(facebookNew)) {
            showSnackBar("Lütfen geçerli Facebook adresi giriniz.", false, "", TYPE_ALERT);
        } else {

            progress = ProgressDialog.show(this, "Lütfen Bekleyiniz",
                    "Bilgileriniz Güncelleniyor...", true);

            RequestProfilGuncelle request = new RequestProfilGuncelle(
                    tokenNew, display_nameNew, cityNew, genderNew,
                    birthdate_dayNew, birthdate_monthNew, birthdate_yearNew,
                    author_headlineNew, websiteNew, twitterNew, instagramNew,
                    facebookNew, gplusNew);

            ServiceOperations.serviceReq(mContext,
                    "apiProfilGuncelle",
                    request, callbackProfilGuncelle);
        }
    }

    /**
     * Requires the current password, both new-password entries, and an exact (case-sensitive)
     * match between the two new entries before sending all three with the stored token.
     */
    public void changePasswordRequest() {

        String currPass = etCurrentPass.getText().toString().trim();
        String newPass = etNewPass.getText().toString().trim();
        String newPassAgain = etNewPassAgain.getText().toString().trim();

        if (currPass.equalsIgnoreCase("")) {

            showSnackBar("Mevcut şifrenizin girilmesi zorunludur.", false, "", TYPE_ALERT);
        } else if (newPass.equalsIgnoreCase("")
                || newPassAgain.equalsIgnoreCase("")) {

            showSnackBar("Yeni şifrenizin girilmesi zorunludur.", false, "", TYPE_ALERT);
        } else if (!newPass.equals(newPassAgain)) {

            showSnackBar("Yeni şifre alanları eşleşmiyor.", false, "", TYPE_ALERT);
        } else {

            progress = ProgressDialog.show(this, "Lütfen Bekleyiniz", "Şifreniz Güncelleniyor...", true);

            RequestChangePassword request = new RequestChangePassword(
                    ApplicationClass.getmSharedPrefs(mContext).getString("token", "").trim(),
                    currPass,
                    newPass,
                    newPassAgain
            );

            ServiceOperations.serviceReq(mContext,
                    "apiSifreDegistir",
                    request, callbackChangePassword
            );
        }

    }

    /**
     * emailCurr holds the text of the current-password field for the email change; both it and the
     * new address must be non-empty and the address must match rfc2822 before the request goes
     * out.
     */
    public void changeEmailRequest() {

        String emailCurr = etCurrentPassEmail.getText().toString().trim();
        String emailNew = etNewEmail.getText().toString().trim();

        if (TextUtils.isEmpty(emailCurr)) {

            showSnackBar("Mevcut Şifrenizin girilmesi zorunludur.", false, "", TYPE_ALERT);
        } else if (TextUtils.isEmpty(emailNew)) {

            showSnackBar("Yeni E-posta adresinizin girilmesi zorunludur.", false, "", TYPE_ALERT);
        } else if (!rfc2822.matcher(emailNew).matches()) {

            showSnackBar("Geçerli bir E-posta adresi giriniz.", false, "", TYPE_ALERT);
        } else {

            progress = ProgressDialog.show(this, "Lütfen Bekleyiniz", "E-posta adresiniz Güncelleniyor...", true);

            RequestChangeEmail request = new RequestChangeEmail(
                    ApplicationClass.getmSharedPrefs(mContext).getString("token", "").trim(),
                    emailCurr,
                    emailNew
            );

            ServiceOperations.serviceReq(mContext,
                    "apiEpostaDegistir",
                    request, callbackChangeEmail
            );
        }

    }


    /**
     * Grows a view from zero height to its measured height, ending at WRAP_CONTENT so later
     * content changes still resize it.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Duration is one millisecond per density-independent pixel: a 300 px target at density
        // 2.0 animates for 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources()
                .getDisplayMetrics().density));
        v.startAnimation(a);

        // Attached after startAnimation; the view is made visible again when the animation ends.
        a.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                v.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                v.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shrinks a view from its current measured height to nothing and sets it GONE on the final
     * frame; the layout height is left at the last computed value, which expand resets to zero.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                if (interpolatedTime == 1.0) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height falls linearly: from 400 px at interpolated time 0.25 it is 400 - 100
                    // = 300 px.
                    v.getLayoutParams().height = initialHeight
                            - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Same one millisecond per dp rule as expand; a view never measured has height 0 and so
        // collapses with a zero duration.
        a.setDuration((int) (initialHeight / v.getContext().getResources()
                .getDisplayMetrics().density));
        v.startAnimation(a);

    }

    /**
     * Confirms before replacing the avatar; "Evet" uploads the cropped image and "Hayır" only
     * closes the dialog.
     */
    private void openAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Profil Resmini Güncelle");
        builder.setMessage("Eski profil resminiz yenisi ile değiştirilecektir. Onaylıyor musunuz?")
                .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        sendAvatarRequest();
                    }
                });
        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }



    /**
     * "Evet" saves and closes once the server reports success. If validation fails, the activity stays
     * open and updateFromExit stays set, so a later successful save also closes it. "Hayır" closes
     * without saving.
     */
    private void openCloseAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Uyarı!");
        builder.setMessage("Yaptığınız değişiklikleri kaydetmediniz. Kaydetmek istiyor musunuz?")
                .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        updateFromExit = true;
                        updateRequest();
                    }
                });
        builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * Copies the current form into the baseline fields; the birth date is taken as the button
     * text, so the baseline reflects exactly what the button shows.
     */
    public void saveFirstData() {
        // Save All Values

        token = ApplicationClass
                .getmSharedPrefs(mContext)
                .getString("token", "")
                .trim();
        display_name = etDisplayName.getText().toString().trim();
        city = spCitySelect.getSelectedItem().toString().trim();
        gender = spGenderSelect.getSelectedItem().toString().trim();
        birthDateString = btDatePicker.getText().toString().trim();
        author_headline = etAuthorHeader.getText().toString().trim();
        website = etpersonalWebSite.getText().toString().trim();
        twitter = etTwitter.getText().toString().trim();
        instagram = etInstagram.getText().toString().trim();
        facebook = etFacebook.getText().toString().trim();
    }

    /**
     * Compares nine form values with the baseline: display name, city, website, headline, gender,
     * the three social links and the birth date text; the token is read but not compared.
     */
    public boolean isDataChanged() {

        try {
            // tempValues
            tokenNew = ApplicationClass
                    .getmSharedPrefs(mContext)
                    .getString("token", "")
                    .trim();
            display_nameNew = etDisplayName.getText().toString().trim();
            cityNew = spCitySelect.getSelectedItem().toString().trim();
            genderNew = spGenderSelect.getSelectedItem().toString().trim();
            birthDateStringNew = btDatePicker.getText().toString().trim();
            author_headlineNew = etAuthorHeader.getText().toString().trim();
            websiteNew = etpersonalWebSite.getText().toString().trim();
            twitterNew = etTwitter.getText().toString().trim();
            instagramNew = etInstagram.getText().toString().trim();
            facebookNew = etFacebook.getText().toString().trim();

            if (!display_name.equals(display_nameNew)
                    || !city.equals(cityNew)
                    || !website.equals(websiteNew)
                    || !author_headline.equals(author_headlineNew)
                    || !gender.equals(genderNew)
                    || !twitter.equals(twitterNew)
                    || !instagram.equals(instagramNew)
                    || !facebook.equals(facebookNew)
                    || !birthDateString.equals(birthDateStringNew)) {
                return true;
            } else {
                return false;
            }
        }catch (Exception ex) {

            // Any exception, such as the baseline still being null because the profile never
            // loaded, counts as no change, so the screen closes without prompting.
            ex.printStackTrace();
            return false;

        }
    }

    @Override
    public void onBackPressed() {

        if (isDataChanged()) {

            openCloseAlert();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Shows the one-time intro dialog built from dialog_layout with no title bar; its single
     * button only dismisses it.
     */
    public void createAndShowDialog() {

        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout);

        TextView dialog_tv = (TextView) dialog.findViewById(R.id.textView1);

        ImageView dialog_iv = (ImageView) dialog.findViewById(R.id.imageView1);

        Button positiveBtn = (Button) dialog.findViewById(R.id.button1);

        positiveBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Hides the soft keyboard when a touch ends outside the focused text field, after the event
     * has been dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Converts the raw screen touch point into the field's parent coordinates: with the
            // field at screen x 100, left 20 and a touch at raw x 50, x becomes 50 + 20 - 100 =
            // -30, left of 20, so it counts as outside.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            if (ev.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight()
                    || y < w.getTop() || y > w.getBottom())) {

                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);

                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    /**
     * Shows a long snackbar anchored to the save button and colored by type; the action button
     * appears only when showAction is true, and only the app-settings type gives it behavior.
     */
    public void showSnackBar(String message, boolean showAction, String actionText, int snackBarType) {

        Snackbar snackbar = Snackbar.make(btSaveChanges, message, Snackbar.LENGTH_LONG);
        if (showAction) {
            if (snackBarType == TYPE_APP_SETTINGS) {
                snackbar.setAction(actionText, v -> {
                    // Opens this app's system details page in a new task so the user can grant
                    // blocked permissions.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                });
                snackbar.setActionTextColor(Color.WHITE);
            } else {
                snackbar.setAction(actionText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                snackbar.setActionTextColor(Color.WHITE);
            }
        }

        switch (snackBarType) {

            case TYPE_ALERT: {
                ColoredSnackBar.alert(snackbar).show();
                break;
            }

            case TYPE_INFO: {
                ColoredSnackBar.info(snackbar).show();
                break;
            }

            case TYPE_CONFIRM: {
                ColoredSnackBar.confirm(snackbar).show();
                break;
            }

            // Permission messages may be long, so the text may wrap to five lines and is styled as
            // an alert.
            case TYPE_APP_SETTINGS: {
                View snackbarView = snackbar.getView();
                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                textView.setMaxLines(5);
                ColoredSnackBar.alert(snackbar).show();
                break;
            }
        }

        snackbar.show();
    }

    @Override
    public void onGallerySelected() {
        // The number passed here selects the mode in askPermission: 1 for gallery, 2 for camera.
        askPermission(1);
    }

    @Override
    public void onCameraSelected() {
        askPermission(2);
    }

    /**
     * True when the permission was granted and is either storage-read permission, covering both
     * the older and newer Android permission.
     */
    private boolean canGoGallery(Map.Entry<String, Boolean> entry) {
        return entry.getValue() &&
                (entry.getKey().equals(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        entry.getKey().equals(Manifest.permission.READ_MEDIA_IMAGES));
    }

    private boolean canGoCamera(Map.Entry<String, Boolean> entry) {
        return entry.getValue() && entry.getKey().equals(Manifest.permission.CAMERA);
    }

    // type 1 = gallery, type 2 = camera
    private void askPermission(int type) {
        int readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int cameraStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int readMedia = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
        List<String> permissionRequest = new ArrayList<>();

        // From Android 13 gallery access needs READ_MEDIA_IMAGES; before that
        // READ_EXTERNAL_STORAGE is requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                readMedia != PackageManager.PERMISSION_GRANTED &&
                type == 1) {
            permissionRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                readStorage != PackageManager.PERMISSION_GRANTED &&
                type == 1) {
            permissionRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (type == 2 &&
                cameraStorage != PackageManager.PERMISSION_GRANTED) {
            permissionRequest.add(Manifest.permission.CAMERA);
        }
        // Only permissions not yet granted are requested; when none are missing, the cropper opens
        // at once in the chosen mode.
        if (!permissionRequest.isEmpty()) {
            FirebaseCrashlytics.getInstance().log("Request Permission");
            String[] permissionArray = permissionRequest.toArray(new String[permissionRequest.size()]);
            multiplePermissionActivityResult.launch(permissionArray);
        } else {
            FirebaseCrashlytics.getInstance().log("Already Have Permissions");
            switch (type) {
                case 1:
                    actionProfilePic("action-gallery");
                    break;
                case 2:
                    actionProfilePic("action-camera");
                    break;
            }
        }
    }

    /**
     * Starts the cropping activity with the chosen action and TYPE 2 under request code 1, which
     * onActivityResult checks.
     */
    private void actionProfilePic(String action) {
        Intent intent = new Intent(ActivityEditProfile.this, ActivityImageCrop.class);
        intent.putExtra("ACTION", action);
        intent.putExtra("TYPE", 2);
        startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // A returned image path replaces the shown avatar and is uploaded right away, with
                // no confirmation dialog; a null path does nothing.
                String filePath = data.getStringExtra("image-path");
                if (filePath != null) {
                    cvAvatarEdit.setAvatarImage(new File(filePath), filePath);
                    sendAvatarRequest();
                }
            } else if (resultCode != RESULT_CANCELED) {
                String errorMessage = data.getStringExtra("error_msg");
                Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
