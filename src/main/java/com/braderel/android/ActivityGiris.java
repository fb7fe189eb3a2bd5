/*
 * Login screen that signs a user in with a username or e-mail and password, with Facebook or with
 * Google, saves the returned token and login flags in shared preferences, and then moves on to the
 * next activity. onCreate binds the views, registers the click handlers and builds the
 * ServiceCallback fields before anything can send a request. Clicks start a request through
 * ServiceOperations.serviceReq, and the matching callback parses a ResponseRegister, writes the
 * preferences, clears ActivityStack and starts the next screen. progressDialog is shared by all
 * the flows, and clickCounter and isProd drive a hidden logo gesture that switches the server
 * environment or opens the admin login. Results come back through onActivityResult: RC_SIGN_IN
 * goes to the Google handler and any other request code goes to the Facebook CallbackManager,
 * which onFblogin creates.
 */
package com.braderel.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.braderel.android.customviews.MobilliumButton;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.GoogleSignInRequestObj;
import com.braderel.android.models.responses.ResponseRegister;
import com.braderel.android.models.responses.ResponseTestUrl;
import com.braderel.android.register.ActivityRegister;
import com.braderel.android.register.UserNameFragment;
import com.braderel.android.requests.RequestFacebookLogin;
import com.braderel.android.requests.RequestLogin;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;
import com.braderel.android.utils.OnSwipeTouchListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONObject;

/**
 * Implements UserNameFragment.ContinueClickListener so that the username step shown after a Google
 * login can hand control back through onContinueClickedListener.
 */
public class ActivityGiris extends BaseActivity implements UserNameFragment.ContinueClickListener {
    private static final String ALLOWED_URI_CHARS = "@#&=*-_.,:!?()/~'%";
    /**
     * The activity itself, used as the Context for intents, preferences and requests throughout.
     */
    Context mContext = this;
    ImageView ivKayitOlmadanDevam, ivLogoWhiteBg;
    TextView tvDevamEtUst, tvDevamEtAlt, tvKayitOl, tvSifremiUnuttum;
    EditText etKullaniciAdiEposta, etParola;
    Button btFacebookLogin, btGirisYap;
    MobilliumButton btGoogleSignIn;
    /**
     * All five are assigned in createCallBacks, which onCreate runs before any click can be
     * performed. callback receives both the password login result and the Facebook login result.
     */
    ServiceCallback callback, callbackSifreHatirlat, callbackTestProd, callbackFace, callbackGoogleSignIn;
    /**
     * Shared by the password, Google and success-confirmation flows and replaced on each request,
     * so it is null until the first one. This is why the dismiss calls in the callbacks and in
     * onDestroy are wrapped in try blocks.
     */
    ProgressDialog progressDialog;
    String strKullaniciAdi, strParola;
    Profile profile;
    GoogleSignInOptions gso;
    GoogleSignInClient signInClient;
    private ProgressBar progressBar4;
    /**
     * Counts taps on ivLogoWhiteBg. From the third tap on, a swipe listener is armed. It is reset
     * to 0 in onResume, after a handled swipe, and after the test URL dialog opens.
     */
    private int clickCounter = 0;
    /**
     * Both flags come from intent extras and, when set, trigger the matching login button as soon
     * as onCreate finishes.
     */
    private boolean autoLogin;
    private boolean googleSignIn;
    /**
     * Mirrors the "isProduction" preference, which defaults to true. The radio group in showDialog
     * changes it in memory before Approve stores it.
     */
    private boolean isProd = true;
    /**
     * Request code that onActivityResult uses to tell the Google sign-in result apart from the
     * Facebook results.
     */
    private static final int RC_SIGN_IN = 1001;
    Toolbar toolbar;
    /**
     * Non-null only while the username step is attached. onBackPressed uses it to decide whether
     * to show the login buttons again.
     */
    UserNameFragment userNameFragment;

    /**
     * Reports a screen view named after the class to the app tracker on each resume. It also
     * zeroes clickCounter, so the hidden logo gesture has to be re-armed after leaving the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        clickCounter = 0;
    }

    /**
     * The order matters here. The Facebook SDK is initialised before the layout is inflated, and
     * the views, listeners and callbacks all exist before performClick runs their handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_login);
        autoLogin = getIntent().getBooleanExtra("autoLogin", false);
        googleSignIn = getIntent().getBooleanExtra("googleSignIn", false);
        // Registers this screen in ActivityStack. onDestroy removes it again by class name.
        ActivityStack.addToActivityStack(new ActivityStackModel(ActivityGiris.this, getClass().getName()));
        createViews();
        setFonts();
        setListeners();
        createCallBacks();
        ApplicationClass.calculateScreenWidth(mContext);
        // Uses the ctx context inherited from BaseActivity. A missing preference counts as
        // production.
        isProd = ApplicationClass.getmSharedPrefs(ctx).getBoolean("isProduction", true);
        // If both extras are set, autoLogin wins and only the Facebook flow starts. performClick
        // runs the same handler as a real tap.
        if(autoLogin) {
            btFacebookLogin.performClick();
        } else if (googleSignIn) {
            btGoogleSignIn.performClick();
        }
    }

    /**
     * Binds every view and makes the toolbar the action bar, with an up arrow, no elevation and an
     * empty title. getSupportActionBar is non-null only because setSupportActionBar ran just
     * before it.
     */
    @Override
    protected void createViews() {
        super.createViews();
        tvDevamEtUst = findViewById(R.id.tvDevamEtUst);
        tvDevamEtAlt = findViewById(R.id.tvDevamEtAlt);
        tvKayitOl = findViewById(R.id.tvKayitOl);
        tvSifremiUnuttum = findViewById(R.id.tvSifremiUnuttum);
        etKullaniciAdiEposta = findViewById(R.id.etKullaniciAdiEposta);
        etParola = findViewById(R.id.etParola);
        btFacebookLogin = findViewById(R.id.btFacebookLogin);
        btGirisYap = findViewById(R.id.btGirisYap);
        ivKayitOlmadanDevam = findViewById(R.id.ivKayitOlmadanDevam);
        ivLogoWhiteBg = findViewById(R.id.ivLogoWhiteBg);
        progressBar4 = findViewById(R.id.progressBar4);
        toolbar = findViewById(R.id.toolbar);
        btGoogleSignIn = findViewById(R.id.btGoogleSignIn);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle("");
    }

    /**
     * Builds sign-in options that ask for e-mail, profile and an ID token issued for the client id
     * stored in resources, then creates a client from them. The ID token is what
     * handleSignInResult sends to the server. This runs again on each Google button tap, so the
     * client is rebuilt every time.
     */
    private void startGoogleSignInFlow() {
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
                requestEmail().
                requestIdToken(getString(R.string.google_singin_client_id)).
                requestProfile().
                build();

        signInClient = GoogleSignIn.getClient(this, gso);

    }

    /**
     * Most views route to onClick through this activity. The Google button instead uses a lambda,
     * because it must build the client before it can launch its sign-in intent under RC_SIGN_IN.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        tvDevamEtUst.setOnClickListener(this);
        tvDevamEtAlt.setOnClickListener(this);
        tvKayitOl.setOnClickListener(this);
        tvSifremiUnuttum.setOnClickListener(this);
        btFacebookLogin.setOnClickListener(this);
        btGirisYap.setOnClickListener(this);
        ivKayitOlmadanDevam.setOnClickListener(this);
        ivLogoWhiteBg.setOnClickListener(this);
        btGoogleSignIn.setOnClickListener(v -> {
           startGoogleSignInFlow();
            startActivityForResult(signInClient.getSignInIntent(), RC_SIGN_IN);
        });
    }

    /**
     * The up arrow calls super.onBackPressed directly. This skips this class's onBackPressed
     * override, so the code that restores the buttons after the username step does not run from
     * the toolbar.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // A null ServiceException means success. Any error other than "Retry" is left with no
        // visible reaction in this callback.
        callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                // On the Facebook path no dialog was shown before this request, so progressDialog
                // may be null or already gone here.
                try {
                    progressDialog.dismiss();
                } catch (Exception e1) {

                    e1.printStackTrace();
                }
                if (e == null) {
                    try {
                        // A fresh dialog using the mark drawable stays on screen while the next
                        // activity starts. onDestroy dismisses it.
                        progressDialog = new ProgressDialog(ActivityGiris.this);
                        progressDialog.setIndeterminate(false);
                        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.mark));
                        progressDialog.setMessage("Giriş Yapıldı");
                        progressDialog.show();
                        progressDialog.setCanceledOnTouchOutside(false);
                        // The token is stored, isLogin is set to true and isTokenLogin to false,
                        // each through getmPrefsEditor, followed by a single commit.
                        ResponseRegister responseRegister = ApplicationClass.gson.fromJson(result, ResponseRegister.class);
                        ApplicationClass.getmPrefsEditor(mContext).putString("token", responseRegister.getToken());
                        ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", true);
                        ApplicationClass.getmPrefsEditor(mContext).putBoolean("isTokenLogin", false);
                        ApplicationClass.getmPrefsEditor(ActivityGiris.this.mContext).commit();
                        ApplicationClass.shouldUpdateParse = true;
                        // The tracked activity stack is cleared before the main screen starts, so
                        // earlier screens are not kept under it. The splash loads the profile (and
                        // keeps the user id) on the way to it.
                        ActivityStack.clearActivityStack();
                        Intent intent = new Intent(mContext, ActivitySplash.class);
                        startActivity(intent);
                    } catch (Exception e1) {
                    }
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    loginReq();
                }
            }
        };

        // On success, tells the user to check their mailbox. On "Retry", it reopens the dialog so
        // the value can be entered and sent again.
        callbackSifreHatirlat = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                if (e == null) {
                    showSnackBar("Yeni parolanız için e-posta kutunuzu kontrol ediniz.", false, "", TYPE_INFO);
                } else if (e.getMessage().equalsIgnoreCase("Retry")) {
                    openSifreHatirlatDialog();
                }

            }
        };

        // Answers the hidden environment request by hiding progressBar4, storing the returned URL
        // and the use_pass flag, and then opening showDialog. The stored URL gets a trailing
        // slash; for example, a result "abc" is saved as "abc/".
        callbackTestProd = new ServiceCallback() {

            @SuppressLint("CommitPrefEdits")
            @Override
            public void done(String result, ServiceException e) {
                try {
                    progressBar4.setIndeterminate(false);
                    progressBar4.setVisibility(View.GONE);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (e == null) {
                    ResponseTestUrl responseTestUrl = ApplicationClass.getGson().fromJson(result, ResponseTestUrl.class);
                    ApplicationClass.getmPrefsEditor(ctx).putString("testURL", responseTestUrl.getResult() + "/").commit();
                    ApplicationClass.getmPrefsEditor(ctx).putBoolean("use_pass", responseTestUrl.isUse_pass()).commit();
                    // The dialog shows the URL currently in effect. In production that is the
                    // base_url resource; otherwise it is the test URL just received.
                    if (isProd) {
                        showDialog(getResources().getString(R.string.base_url));
                    } else {
                        showDialog(responseTestUrl.getResult());
                    }
                    clickCounter = 0;
                }

            }
        };
        // Saves the token and isLogin, clears the tracked activity stack and opens
        // ActivityMainFragmentHolder directly, without the splash.
        callbackFace = new ServiceCallback() {

            @SuppressLint("CommitPrefEdits")
            @Override
            public void done(String result, ServiceException e) {


                if (e == null) {
                    ResponseRegister responseRegister = ApplicationClass.gson.fromJson(result, ResponseRegister.class);
                    ApplicationClass.getmPrefsEditor(mContext).putString("token", responseRegister.getToken());
                    ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", true);
                    ApplicationClass.getmPrefsEditor(ActivityGiris.this.mContext).commit();
                    ActivityStack.clearActivityStack();
                    Intent intent = new Intent(mContext, ActivityMainFragmentHolder.class);
                    startActivity(intent);
                }

            }
        };

        // A lambda, so this inside it is the activity, which is why new ProgressDialog(this) and
        // ContextCompat.getDrawable(this, ...) work. The whole body is in a try block, so a null
        // dialog or a parse failure is only logged.
        callbackGoogleSignIn = (response, e) -> {
            try {
                progressDialog.dismiss();
                if (e == null) {
                    ResponseRegister responseRegister = ApplicationClass.gson.fromJson(response, ResponseRegister.class);
                    ApplicationClass.getmPrefsEditor(mContext).putString("token", responseRegister.getToken());
                    ApplicationClass.getmPrefsEditor(mContext).putBoolean("isLogin", true);
                    ApplicationClass.getmPrefsEditor(mContext).commit();
                    // A username in the response routes to the username step, which receives the
                    // token and that username. The activity is left only once
                    // onContinueClickedListener fires. Without a username, the user goes straight
                    // to ActivityMainFragmentHolder.
                    if (responseRegister.getUsername() != null) {
                        goUserNameFragment(responseRegister);
                    } else {
                        progressDialog = new ProgressDialog(this);
                        progressDialog.setIndeterminate(false);
                        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(this, R.drawable.mark));
                        progressDialog.setMessage("Giriş Yapıldı");
                        progressDialog.show();
                        progressDialog.setCanceledOnTouchOutside(false);
                        ApplicationClass.shouldUpdateParse = true;
                        ActivityStack.clearActivityStack();
                        Intent intent = new Intent(mContext, ActivityMainFragmentHolder.class);
                        startActivity(intent);
                    }
                } else {
                    // Service errors are only recorded to Crashlytics, and no message is shown to
                    // the user.
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            } catch (Exception ex) {
                Log.e("callbackGoogleSignIn", "createCallBacks: " + ex.getMessage());
            }

        };
    }

    /**
     * Adds the fragment into fragmentContainerLogin with add rather than replace, then hides the
     * three login buttons so only the fragment's controls stay usable.
     */
    private void goUserNameFragment(ResponseRegister responseRegister) {
        userNameFragment = UserNameFragment.newInstance(responseRegister.getToken(), responseRegister.getUsername());
        userNameFragment.setContinueClickListener(this);
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerLogin, userNameFragment).commit();
        btFacebookLogin.setVisibility(View.GONE);
        btGoogleSignIn.setVisibility(View.GONE);
        btGirisYap.setVisibility(View.GONE);
    }

    /**
     * Clearing the reference on stop means that a back press after returning to this screen no
     * longer shows the hidden buttons again.
     */
    protected void onStop() {
        super.onStop();
        userNameFragment = null;
    }
    /**
     * super runs first. If the username step was showing, the reference is dropped and the
     * Facebook, Google and login buttons become visible again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (userNameFragment != null) {
            userNameFragment = null;
            btFacebookLogin.setVisibility(View.VISIBLE);
            btGoogleSignIn.setVisibility(View.VISIBLE);
            btGirisYap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setInitialValues() {
        super.setInitialValues();
    }

    /**
     * BaseActivity's handler runs first. The three "continue" views open
     * ActivityMainFragmentHolder without logging in and without clearing the activity stack.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tvDevamEtUst: {
                startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
                break;
            }
            case R.id.tvDevamEtAlt: {
                startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
                break;
            }
            case R.id.ivKayitOlmadanDevam: {
                startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
                break;
            }
            // Each tap adds one. From the third tap on, every further tap installs a new swipe
            // listener on the logo in place of the previous one.
            case R.id.ivLogoWhiteBg:
                clickCounter = clickCounter + 1;
                if (clickCounter > 2) {
                    ivLogoWhiteBg.setOnTouchListener(new OnSwipeTouchListener(getApplicationContext()) {
                        @Override
                        public void onSwipeRight() {
                            super.onSwipeRight();
                            // The counter is checked again because onResume can reset it to 0
                            // while this listener is still attached.
                            if (clickCounter > 2) {
                                clickCounter = 0;
                                // Re-reads the stored preference, so the direction of the switch
                                // depends on what is saved, not on the in-memory field. Production
                                // first fetches the test URL and shows the picker through
                                // callbackTestProd. Test switches straight back to production,
                                // clears the login data and use_pass, and restarts ActivityGiris.
                                isProd = ApplicationClass.getmSharedPrefs(ctx).getBoolean("isProduction", true);
                                if (isProd) {
                                    try {
                                        progressBar4.setIndeterminate(true);
                                        progressBar4.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ServiceOperations.serviceReq(getApplicationContext(), "getTestApiUrl?v=2", null, callbackTestProd);
                                } else {
                                    ApplicationClass.getmPrefsEditor(ctx).putBoolean("isProduction", true).commit();
                                    ApplicationClass.getmPrefsEditor(ctx).putBoolean("isLogin", false);
                                    ApplicationClass.getmPrefsEditor(ctx).putBoolean("isNavigationDrawerOpened", false);
                                    ApplicationClass.getmPrefsEditor(ctx).putString("token", "");
                                    ApplicationClass.getmPrefsEditor(ctx).putString("user_id", "");
                                    ApplicationClass.getmPrefsEditor(ctx).remove("use_pass").commit();
                                    ApplicationClass.getmPrefsEditor(ctx).commit();
                                    Intent intent = new Intent(ctx, ActivityGiris.class);
                                    startActivity(intent);
                                    Toast.makeText(mContext, "Production ortamına geçildi", Toast.LENGTH_SHORT).show();
                                }
                                // A handled right swipe detaches the listener, so the gesture
                                // needs more taps on the logo before it works again.
                                ivLogoWhiteBg.setOnTouchListener(null);
                            }

                        }

                        // A left swipe after enough taps opens ActivityAdminGiris and then clears
                        // the tracked activity stack.
                        @Override
                        public void onSwipeLeft() {
                            super.onSwipeLeft();
                            if (clickCounter > 2) {
                                clickCounter = 0;
                                Intent intent = new Intent(mContext, ActivityAdminGiris.class);
                                startActivity(intent);
                                ActivityStack.clearActivityStack();
                            }
                        }
                    });

                }

                break;
            // The Facebook login starts before the connectivity check. The button is disabled, and
            // when online it is re-enabled 2000 ms later to absorb repeated taps. When offline, it
            // shows an alert and stores the current time under lastCroutonTime.
            case R.id.btFacebookLogin:
                onFblogin();
                btFacebookLogin.setEnabled(false);
                if (!isOnline(mContext)) {
                    try {
                        showSnackBar("Lütfen internet bağlantınızı kontrol ediniz.", false, "", TYPE_ALERT);
                        ApplicationClass.mPrefsEditor.putLong("lastCroutonTime", System.currentTimeMillis());
                        ApplicationClass.mPrefsEditor.commit();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            btFacebookLogin.setEnabled(true);
                        }
                    }, 2000);

                }

                break;
            case R.id.tvKayitOl:
                startActivity(new Intent(mContext, ActivityRegister.class));
                break;
            case R.id.tvSifremiUnuttum:
                openSifreHatirlatDialog();
                break;
            case R.id.btGirisYap:
                loginReq();
                break;

            default:
                break;
        }

    }

    /**
     * Sends the encoded username, the password and the installation id as a RequestLogin body to
     * apiGirisv2, with the username also in the query string. The result arrives in callback.
     */
    public void loginReq() {
        getEdittextValues();
        if (isValuesValid()) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Giriş Yapılıyor ...");
            progressDialog.show();
            progressDialog.setCanceledOnTouchOutside(false);
            String installationId = ApplicationClass.getInstallationId();
            RequestLogin requestLogin = new RequestLogin(strKullaniciAdi, strParola, installationId);
            ServiceOperations.serviceReq(mContext, "apiGirisv2?user=" + strKullaniciAdi, requestLogin, callback);
        }
    }

    public void getEdittextValues() {
        strKullaniciAdi = etKullaniciAdiEposta.getText().toString().trim();
        strKullaniciAdi = Uri.encode(strKullaniciAdi);
        strParola = etParola.getText().toString().trim();
        strParola = Uri.encode(strParola);
    }

    /**
     * Checks only that each value is non-empty. The username is checked first, so when both are
     * empty only the username message is shown.
     */
    public boolean isValuesValid() {
        if (TextUtils.isEmpty(strKullaniciAdi)) {
            showSnackBar("Lütfen geçerli bir kullanıcı adı veya e-posta giriniz.", false, "", TYPE_ALERT);
            return false;
        }
        if (TextUtils.isEmpty(strParola)) {
            showSnackBar("Lütfen geçerli bir parola giriniz.", false, "", TYPE_ALERT);
            return false;
        }
        return true;
    }

    /**
     * The dialog is inflated at six-sevenths of the screen width; for example, 1080 px gives 6480
     * / 7 = 925 after integer division. The negative button has an empty handler, so tapping it
     * just closes the dialog.
     */
    public void openSifreHatirlatDialog() {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(ctx);
        LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_sifre_hatirlat, null);
        dialogView.setMinimumWidth(ApplicationClass.getScreenWidth() * 6 / 7);
        dialogBuilder.setView(dialogView)
                .setNegativeButton("Vazgeç", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("Hatırlat", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The DialogInterface here is the AlertDialog built below, so findViewById reaches
                // the field in the inflated view.
                Dialog d = (Dialog) dialog;
                EditText emailAdress = (EditText) d.findViewById(R.id.usernameOrEmail);
                String strEmailOrUsername = emailAdress.getText().toString().trim();
                // Only a non-blank value that is either a plain username or a well-formed e-mail
                // address is sent, encoded, to apiSifreHatirlat.
                if (!isEmailValid(strEmailOrUsername)) {
                    showSnackBar("Lütfen geçerli bir e-posta adresi giriniz.", false, "", TYPE_ALERT);
                } else {
                    ServiceOperations.serviceReq(mContext, "apiSifreHatirlat?username_or_email=" + Uri.encode(strEmailOrUsername), null, callbackSifreHatirlat);

                }

            }
        });
        dialogBuilder.setTitle("Şifre Hatırlat");

        final AlertDialog alertdialog = dialogBuilder.create();
        // Button colours are set in onShow because getButton returns the buttons only once the
        // dialog has been shown.
        alertdialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertdialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.nyt_red));
                alertdialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.nyt_red));
            }
        });
        alertdialog.show();
        try {
            // The title view is looked up by its framework resource name after show(). If the
            // lookup yields no view, the resulting exception is caught and printed.
            int textViewId = alertdialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
            TextView tv = (TextView) alertdialog.findViewById(textViewId);
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.nyt_dark_grey));
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Focus is captured before dispatch so that a touch which moves focus is still judged against
     * the field that had it. The result of super is returned unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View v = getCurrentFocus();
        boolean ret = super.dispatchTouchEvent(ev);

        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int scrcoords[] = new int[2];
            w.getLocationOnScreen(scrcoords);
            // Raw screen coordinates are shifted into w's parent coordinates. For example, with
            // left at 40, on-screen x at 100 and raw x at 90, x is 90 + 40 - 100 = 30, which is
            // below 40 and so outside the field.
            float x = ev.getRawX() + w.getLeft() - scrcoords[0];
            float y = ev.getRawY() + w.getTop() - scrcoords[1];

            // hide the keyboard when a touch ends outside the focused field
            if (ev.getAction() == MotionEvent.ACTION_UP
                    && (x < w.getLeft() || x >= w.getRight()
                    || y < w.getTop() || y > w.getBottom())) {

                InputMethodManager imm = (InputMethodManager) getSystemService(ctx.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    /**
     * Removes this screen from ActivityStack by class name and closes any dialog still showing. A
     * null progressDialog is caught by the try block.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.clearThisActivity(getClass().getName());
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the active network is connected or connecting, and false when there is no
     * active network or the lookup throws.
     */
    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    boolean isEmailValid(CharSequence email) {

        boolean isValid = false;

        if (!TextUtils.isEmpty(email.toString().trim())) {
            // input without "@" is treated as a username and accepted
            if (email.toString().contains("@")) {
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    isValid = true;
                }
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * Anchored to btGirisYap and shown for LENGTH_LONG. The action listener does nothing, so the
     * action only closes the snackbar. For a colorId outside TYPE_ALERT, TYPE_INFO and
     * TYPE_CONFIRM, only the final show() runs, and the snackbar appears uncoloured.
     */
    public void showSnackBar(String message, boolean isAction, final String actionText, int colorId) {
        Snackbar snackbar = Snackbar.make(btGirisYap, message, Snackbar.LENGTH_LONG);
        if (isAction) {
            snackbar.setAction(actionText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }
        switch (colorId) {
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

    /**
     * For each signing certificate of the package, logs the Base64 of its "SHA" digest, which
     * standard providers map to SHA-1, under the tag "NYT". Lookup and algorithm failures are
     * ignored silently.
     */
    public void writeFacebookKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.braderel.android",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("NYT", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    /**
     * Shows an environment picker with the active URL, preselected from isProd. Choosing a radio
     * button changes isProd at once, but nothing is saved until Approve.
     */
    @SuppressLint("CommitPrefEdits")
    public void showDialog(String baseUrl) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_test_option);
        Button btDialogApprove = dialog.findViewById(R.id.btDialogApprove);
        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.rgOptions);
        TextView textView = dialog.findViewById(R.id.tvUrl);
        textView.setText("Aktif URL: " + baseUrl);
        if (isProd) {
            radioGroup.check(R.id.radioButtonProd);
        } else {
            radioGroup.check(R.id.radioButtonTest);
        }


        new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                dialog.dismiss();
            }
        };
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioButtonTest) {
                    isProd = false;
                } else if (checkedId == R.id.radioButtonProd) {
                    isProd = true;
                }
            }
        });
        // Approve stores isProduction, logs the user out by clearing isLogin, the drawer flag,
        // token and user_id, and then restarts ActivityGiris so it picks up the new setting.
        btDialogApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationClass.getmPrefsEditor(ctx).putBoolean("isProduction", isProd).commit();
                dialog.dismiss();
                ApplicationClass.getmPrefsEditor(ctx).putBoolean("isLogin", false);
                ApplicationClass.getmPrefsEditor(ctx).putBoolean("isNavigationDrawerOpened", false);
                ApplicationClass.getmPrefsEditor(ctx).putString("token", "");
                ApplicationClass.getmPrefsEditor(ctx).putString("user_id", "");
                ApplicationClass.getmPrefsEditor(ctx).commit();
                Intent intent = new Intent(ctx, ActivityGiris.class);
                startActivity(intent);
            }
        });

        dialog.show();
        // The layout is set after show() so that the window exists and the width of six-sevenths
        // of the screen takes effect.
        dialog.getWindow().setLayout(ApplicationClass.getScreenWidth() * 6 / 7, RadioGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Static and recreated on each onFblogin call. onActivityResult forwards every non-Google
     * result to it.
     */
    public static CallbackManager callbackmanager;

    /**
     * Asks for the email read permission and then registers the result callback. This order still
     * works because the result arrives later through onActivityResult. Cancel and error are only
     * logged.
     */
    private void onFblogin() {
        callbackmanager = CallbackManager.Factory.create();
        LoginManager.getInstance().logInWithReadPermissions(
                this, Arrays.asList("email"));
        LoginManager.getInstance().registerCallback(callbackmanager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                System.out.println("Success");
                profile = Profile.getCurrentProfile();
                // The profile request asks for id, name, email, gender and birthday, but the
                // returned JSON is only printed. The server login uses the current access token
                // and the device type.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        if (response.getError() != null) {
                            // handle error
                            System.out.println("ERROR");
                        } else {
                            System.out.println("Success");
                            try {

                                String jsonresult = String.valueOf(object);
                                System.out.println("JSON Result" + jsonresult);

                                String deviceType = "";
                                // The device type sent with the Facebook login is "AndroidTablet"
                                // for large or extra-large screens and "Android" otherwise.
                                if (isTablet(mContext)) {
                                    deviceType = "AndroidTablet";
                                } else {
                                    deviceType = "Android";
                                }

                                RequestFacebookLogin requestFacebookLogin = new RequestFacebookLogin(AccessToken.getCurrentAccessToken().getToken(), deviceType);
                                ServiceOperations.serviceReq(ActivityGiris.this, "apiFacebookLogin", requestFacebookLogin, callback);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id, name, email, gender, birthday");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                Log.d("TAG_CANCEL", "On cancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d("TAG_ERROR", error.toString());

            }
        });
    }


    /**
     * Masks out the screen-size bits and compares them with SCREENLAYOUT_SIZE_LARGE, so large and
     * xlarge screens count as tablets and small and normal screens do not.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * Any request code other than RC_SIGN_IN goes to the Facebook manager. If onFblogin has not
     * run, callbackmanager is null, and the exception is caught and printed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == RC_SIGN_IN) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            } else {
                callbackmanager.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * getResult throws ApiException when sign-in failed or was cancelled. Only the status code
     * goes to the Crashlytics log, and the user sees no message.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            String idToken = account.getIdToken();

            GoogleSignInRequestObj signInRequest = new GoogleSignInRequestObj(idToken);
            makeGoogleSignIn(signInRequest);

        } catch (ApiException e) {
            FirebaseCrashlytics.getInstance().log("Google Sign in error code: " + e.getStatusCode());
        }
    }

    /**
     * Shows the progress dialog that callbackGoogleSignIn dismisses, then posts the ID token to
     * apiGoogleLogin.
     */
    private void makeGoogleSignIn(GoogleSignInRequestObj signInRequest) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Giriş Yapılıyor ...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        ServiceOperations.serviceReq(this, "apiGoogleLogin", signInRequest, callbackGoogleSignIn);
    }


    /**
     * Called by the username step when it finishes. It clears the tracked stack, opens
     * ActivityMainFragmentHolder and finishes this screen so back does not return to the login.
     */
    @Override
    public void onContinueClickedListener() {
        ActivityStack.clearActivityStack();
        startActivity(new Intent(mContext, ActivityMainFragmentHolder.class));
        finish();
    }
}
