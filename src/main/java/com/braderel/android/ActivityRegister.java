/*
 * A registration screen: it reads five text fields, checks them in a fixed order, and sends a
 * register request through ServiceOperations with a callback built in createCallBacks. On success
 * that callback stores the returned token and an isLogin flag, clears ActivityStack and opens
 * ActivityMainFragmentHolder. onCreate must run createViews before setListeners, and
 * createCallBacks before any click can reach registerReq, because those steps fill the fields they
 * use. Three skip controls open the main holder without registering, and the login text only
 * finishes this screen. Each resume reports the screen to an analytics tracker.
 */
package com.braderel.android;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseRegister;
import app.data.request.RegisterRequest.RegisterDetails;
import app.data.request.RegisterRequest;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

import java.util.regex.Pattern;

public class ActivityRegister extends BaseActivity {
    /**
     * Alias of the activity so anonymous callbacks can use it as the Context for Intents and
     * preferences.
     */
    Context mContext = this;
    Toolbar toolbar;

    EditText etKullaniciAdi, etEposta, etParola, etParolaOnayi, etAdSoyad;
    String strKullaniciAdi, strEposta, strParola, strParolaOnayi, strAdSoyad;
    ImageView ivKayitOlmadanDevam;

    Button btKayitOl;
    TextView tvDevamEtUst, tvGirisYap, tvDevamEtAlt;

    ProgressDialog progressDialog;

    private static final Pattern rfc2822 = Pattern.compile(
            "^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$");


    /**
     * The screen name sent is the class's simple name, reported before super.onResume runs.
     */
    @Override
    protected void onResume() {
        // Get tracker.
        Tracker t = ((ApplicationClass) getApplication()).getTracker(
                ApplicationClass.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(getClass().getSimpleName());

        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes the entry added in onCreate, matched by the same class-name key.
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Registered under the class name so onDestroy can remove the same entry.
        ActivityStack.addToActivityStack(new ActivityStackModel(ActivityRegister.this, getClass().getName()));

        // Order matters: setListeners and the request path use views that createViews assigns.
        createViews();
        setFonts();
        setListeners();
        createCallBacks();
    }

    @Override
    protected void createViews() {
        super.createViews();


        etKullaniciAdi = (EditText) findViewById(R.id.etKullanici);
        etEposta = (EditText) findViewById(R.id.etEposta);
        etParola = (EditText) findViewById(R.id.etParola);
        etParolaOnayi = (EditText) findViewById(R.id.etParolaOnayi);
        etAdSoyad = (EditText) findViewById(R.id.etAdSoyad);

        btKayitOl = (Button) findViewById(R.id.btKayitOl);
        tvDevamEtUst = (TextView) findViewById(R.id.tvDevamEtUst);
        tvDevamEtAlt = (TextView) findViewById(R.id.tvDevamEtAlt);
        tvGirisYap = (TextView) findViewById(R.id.tvGirisYap);
        ivKayitOlmadanDevam = (ImageView) findViewById(R.id.ivKayitOlmadanDevam);

        // The toolbar becomes the action bar with an up arrow and an empty title; the up tap is
        // handled in onOptionsItemSelected.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle("");
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // All five targets route to this activity's onClick, which switches on the view id.
        btKayitOl.setOnClickListener(this);
        tvDevamEtUst.setOnClickListener(this);
        tvDevamEtAlt.setOnClickListener(this);
        tvGirisYap.setOnClickListener(this);
        ivKayitOlmadanDevam.setOnClickListener(this);

    }

    @Override
    protected void setFonts() {
        super.setFonts();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The keyboard is hidden through etAdSoyad's window before going back.
                hideKeyboardIfOpen(etAdSoyad);
                ActivityRegister.this.onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Assigned in createCallBacks; registerReq passes this instance to every request, including
     * retries.
     */
    ServiceCallback callback;

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callback = new ServiceCallback() {

            @Override
            public void done(String result, ServiceException error) {
                // Dismiss errors are printed and ignored so the result below is still handled.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (error == null) {
                    // The raw result string is parsed as JSON into ResponseRegister; only its
                    // token is used.
                    ResponseRegister responseRegister = ApplicationClass.getGson().fromJson(result, ResponseRegister.class);
                    ApplicationClass.getmPrefsEditor(mContext).putString("token", responseRegister.getToken());
                    ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", true);
                    ApplicationClass.getmPrefsEditor(mContext).commit();
                    hideKeyboardIfOpen(etAdSoyad);
                    // The activity stack is cleared before the main holder starts, and this screen
                    // then finishes itself.
                    ActivityStack.clearActivityStack();
                    Intent in = new Intent(mContext, ActivityMainFragmentHolder.class);
                    startActivity(in);
                    ActivityRegister.this.finish();

                } else {
                    // Only an error whose message is "Retry" (any case) resends; registerReq
                    // re-reads and re-checks the fields, and shows a new dialog first. Other
                    // errors just leave the form open with the dialog dismissed.
                    if (error.getMessage().equalsIgnoreCase("Retry")) {
                        registerReq();
                    }
                }
            }
        };
    }

    @Override
    protected void setInitialValues() {
        super.setInitialValues();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent in;
        switch (v.getId()) {
            case R.id.btKayitOl:
                registerReq();
                break;
            // This case and the next two behave the same way: they open the main holder without
            // registering and close this screen.
            case R.id.ivKayitOlmadanDevam:
                in = new Intent(mContext, ActivityMainFragmentHolder.class);
                startActivity(in);
                ActivityRegister.this.finish();
                break;
            case R.id.tvDevamEtAlt:
                in = new Intent(mContext, ActivityMainFragmentHolder.class);
                startActivity(in);
                ActivityRegister.this.finish();

                break;
            case R.id.tvDevamEtUst:
                in = new Intent(mContext, ActivityMainFragmentHolder.class);
                startActivity(in);
                ActivityRegister.this.finish();
                break;
            case R.id.tvGirisYap:
                // Finishing returns to whatever activity opened this one.
                ActivityRegister.this.finish();
                break;
        }
    }


    /**
     * Nothing is sent unless isValuesValid passes; a failure shows its own snackbar.
     */
    public void registerReq() {
        getEdittextValues();
        if (isValuesValid()) {
            progressDialog = new ProgressDialog(ActivityRegister.this);
            progressDialog.setMessage("Üye Kaydınız Gerçekleştiriliyor...");
            progressDialog.show();
            // Outside taps cannot close the dialog while the request runs; the callback dismisses
            // it.
            progressDialog.setCanceledOnTouchOutside(false);

            // The device label depends on isTablet, so large and extra-large screens send
            // "AndroidTablet".
            String device = (isTablet(mContext)) ? "AndroidTablet" : "Android";
            // Only the full name and the device label carry data; the two middle values are empty
            // strings.
            RegisterDetails details = new RegisterDetails(strAdSoyad, "", "", device);
            RegisterRequest registerRequest = new RegisterRequest(strKullaniciAdi, strEposta, strParola, details);
            ServiceOperations.serviceReq(mContext, "apiKayit", registerRequest, callback);
        }
    }


    /**
     * Trimming makes space-only input empty, so it fails validation. Passwords are trimmed too, so
     * " abc" and "abc" count as equal.
     */
    public void getEdittextValues() {
        strKullaniciAdi = etKullaniciAdi.getText().toString().trim();
        strEposta = etEposta.getText().toString().trim();
        strParola = etParola.getText().toString().trim();
        strParolaOnayi = etParolaOnayi.getText().toString().trim();
        strAdSoyad = etAdSoyad.getText().toString().trim();
    }

    /**
     * Checks run top to bottom and stop at the first failure, so one alert appears at a time. For
     * example, a filled username with an email of "a@x" fails at the email step, and the password
     * is never looked at.
     */
    public boolean isValuesValid() {
        if (TextUtils.isEmpty(strKullaniciAdi)) {
            showSnackBar("Lütfen geçerli bir kullanıcı adı giriniz.", false, "", TYPE_ALERT);
            return false;
        } else if (!rfc2822.matcher(strEposta).matches() || (TextUtils.isEmpty(strEposta))) {
            showSnackBar("Lütfen geçerli bir e-posta adresi giriniz.", false, "", TYPE_ALERT);
            return false;
        } else if (TextUtils.isEmpty(strParola)) {
            showSnackBar("Lütfen geçerli bir parola giriniz.", false, "", TYPE_ALERT);
            return false;
        } else if (TextUtils.isEmpty(strParolaOnayi)) {
            showSnackBar("Lütfen geçerli bir parola onayı giriniz.", false, "", TYPE_ALERT);
            return false;
        } else if (!strParola.equals(strParolaOnayi)) {
            showSnackBar("Parola ve parola onayı eşleşmiyor.", false, "", TYPE_ALERT);
            return false;
        } else if (TextUtils.isEmpty(strAdSoyad)) {
            showSnackBar("Lütfen geçerli bir ad/soyad giriniz.", false, "", TYPE_ALERT);
            return false;
        }
        return true;
    }

    /**
     * Masks the size bits of screenLayout and treats LARGE or above as a tablet. For example,
     * SIZE_NORMAL (2) is below SIZE_LARGE (3), so that device sends "Android".
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // snackBarType: 0 = alert, 1 = info, 2 = confirm
    public void showSnackBar(String text, boolean isAction, String actionTitle, int snackBarType) {
        // Anchored to btKayitOl, so the bar appears in that button's view hierarchy.
        Snackbar snackbar = Snackbar
                .make(btKayitOl, text, Snackbar.LENGTH_LONG);
        if (isAction) {
            // The action listener is empty; tapping the action only dismisses the bar.
            snackbar.setAction(actionTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }
        // ColoredSnackBar styles the bar by type. An unmatched type is left unstyled, but the show
        // call below still displays it.
        switch (snackBarType) {
            case TYPE_ALERT:
                ColoredSnackBar.alert(snackbar).show();
                break;
            case TYPE_CONFIRM:
                ColoredSnackBar.confirm(snackbar).show();
                break;
            case TYPE_INFO:
                ColoredSnackBar.info(snackbar).show();
                break;
        }
        snackbar.show();
    }

}
