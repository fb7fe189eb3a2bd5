/*
 * Admin login screen that logs in with a user name, password and token in two network steps. A tap
 * on the button reads the three fields and URL-encodes them. If none is empty, it calls canUserDo
 * to check the token. callbackToken runs loginReq only when the result is true, and callback then
 * stores the token and login flags in preferences and opens the main holder screen. Both steps
 * share progressDialog, which each callback dismisses first. The touch handler hides the keyboard
 * when a tap lands outside the focused field.
 */
package com.braderel.android;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.material.snackbar.Snackbar;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.models.responses.ResponseRegister;
import com.braderel.android.models.responses.ResponseTakip;
import com.braderel.android.requests.RequestLogin;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;
import com.braderel.android.utils.ColoredSnackBar;

public class ActivityAdminGiris extends BaseActivity {
    private static final String ALLOWED_URI_CHARS = "@#&=*-_.,:!?()/~'%";
    Button btGirisYap;
    /**
     * callback handles the login reply. callbackToken handles the token check, which must succeed
     * before any login request is sent.
     */
    ServiceCallback callback;
    ServiceCallback callbackToken;
    EditText etKullaniciAdiEposta;
    EditText etParola;
    EditText etToken;
    /**
     * Each request creates a new dialog. Both callbacks dismiss it inside a try, so a failure
     * there does not stop the reply from being handled.
     */
    ProgressDialog progressDialog;
    /**
     * These hold the trimmed, URL-encoded field values set by getEdittextValues. strToken is the
     * value that callback later stores as token.
     */
    String strKullaniciAdi;
    String strParola;
    String strToken;
    Context mContext = this;

    @Override
    protected void onResume() {
        super.onResume();
        Tracker t = ((ApplicationClass) getApplication()).getTracker(ApplicationClass.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_login);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, getClass().getName()));
        createViews();
        setFonts();
        setListeners();
        createCallBacks();
        // Puts isAdminLogin as true into the shared preferences editor, marking this as the admin
        // login path.
        ApplicationClass.getmPrefsEditor(ctx).putBoolean("isAdminLogin", true);
    }

    @Override
    protected void createViews() {
        super.createViews();
        this.etKullaniciAdiEposta = (EditText) findViewById(R.id.etKullaniciAdiEposta);
        this.etToken = (EditText) findViewById(R.id.etToken);
        this.etParola = (EditText) findViewById(R.id.etParola);
        this.btGirisYap = (Button) findViewById(R.id.btGirisYap);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        this.btGirisYap.setOnClickListener(this);
    }

    @Override
    protected void setFonts() {
        super.setFonts();
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        // Handles the login reply. If there is no error and the body parses, it stores the typed
        // token, sets isLogin and isTokenLogin, commits, opens ActivityMainFragmentHolder and
        // clears the activity stack. A service error or a parse failure ends with no message
        // shown.
        this.callback = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    ActivityAdminGiris.this.progressDialog.dismiss();
                } catch (Exception ep) {
                    ep.printStackTrace();
                }
                if (e == null) {
                    try {
                        ResponseRegister response = ApplicationClass.gson.fromJson(result, ResponseRegister.class);
                        // A null parse result, such as from an empty body, leaves preferences
                        // untouched.
                        if (response == null) {
                            return;
                        }
                        // Stores strToken, the encoded token typed into the field, not a token
                        // from the reply. The three puts are followed by one commit.
                        ApplicationClass.getmPrefsEditor(ActivityAdminGiris.this.mContext).putString("token", ActivityAdminGiris.this.strToken);
                        ApplicationClass.getmPrefsEditor(ActivityAdminGiris.this.mContext).putBoolean("isLogin", true);
                        ApplicationClass.getmPrefsEditor(ActivityAdminGiris.this.mContext).putBoolean("isTokenLogin", true);
                        ApplicationClass.getmPrefsEditor(ActivityAdminGiris.this.mContext).commit();
                        Intent i = new Intent(ActivityAdminGiris.this.mContext, ActivityMainFragmentHolder.class);
                        ActivityAdminGiris.this.startActivity(i);
                        // Runs after startActivity, so the new screen is launched before the
                        // registered stack is cleared.
                        ActivityStack.clearActivityStack();
                    } catch (Exception e2) {
                    }
                }
            }
        };
        this.callbackToken = new ServiceCallback() {
            @Override
            public void done(String result, ServiceException e) {
                try {
                    ActivityAdminGiris.this.progressDialog.dismiss();
                } catch (Exception ep) {
                    ep.printStackTrace();
                }
                if (e == null) {
                    ResponseTakip response = null;
                    try {
                        response = ApplicationClass.gson.fromJson(result, ResponseTakip.class);
                    } catch (Exception e2) {
                    }
                    // A result of "true" in any letter case continues to loginReq. Any other
                    // answer, a body without a result or one that is no such object, ends
                    // silently, with no message shown.
                    if (response != null && "true".equalsIgnoreCase(response.getResult())) {
                        ActivityAdminGiris.this.loginReq();
                        return;
                    }
                    return;
                }
                // Any service error on the check, not only a rejected token, shows the
                // invalid-token alert.
                ActivityAdminGiris.this.showSnackBar("Girdiğiniz token değeri geçersizdir.", false, "", TYPE_ALERT);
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
        // The login button starts only the token check. loginReq runs later, from the check's
        // successful callback.
        if (v.getId() == R.id.btGirisYap) {
            checkTokenReq();
        }
    }

    /**
     * Reads and validates the fields again, so the login uses the values present when the check
     * answered. It then sends RequestLogin with the installation id.
     */
    public void loginReq() {
        getEdittextValues();
        if (isValuesValid()) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Giriş Yapılıyor ...");
            this.progressDialog.show();
            this.progressDialog.setCanceledOnTouchOutside(false);
            String installationId = ApplicationClass.getInstallationId();
            RequestLogin requestLogin = new RequestLogin(this.strKullaniciAdi, this.strParola, installationId);
            // The user name was URL-encoded by getEdittextValues before it went into the query.
            // RequestLogin also receives the encoded user name and password.
            ServiceOperations.serviceReq(this.mContext, "apiGirisv2?user=" + this.strKullaniciAdi, requestLogin, this.callback);
        }
    }

    /**
     * Validates all three fields even though the check sends only the token. This way an empty
     * name or password is caught before any request goes out.
     */
    private void checkTokenReq() {
        getEdittextValues();
        if (isValuesValid()) {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage("Token kontrol ediliyor ...");
            this.progressDialog.show();
            this.progressDialog.setCanceledOnTouchOutside(false);
            // The check sends the stored user token id and the token typed into etToken, the one
            // stored on success. The request sends no body.
            ServiceOperations.serviceReq(this.mContext, "canUserDo?nyt_user=" + ApplicationClass.getUserTokenId() + "&token=" + this.strToken + "&do=login_with_token", null, this.callbackToken);
        }
    }

    /**
     * Trims and then URL-encodes each field. For example, " a b " becomes "a%20b". A field of only
     * spaces encodes to empty and fails isValuesValid.
     */
    public void getEdittextValues() {
        this.strKullaniciAdi = Uri.encode(this.etKullaniciAdiEposta.getText().toString().trim());
        this.strParola = Uri.encode(this.etParola.getText().toString().trim());
        this.strToken = Uri.encode(this.etToken.getText().toString().trim());
    }

    /**
     * Checks name, then password, then token, and shows the alert for the first empty one. Only
     * one message appears per call.
     */
    public boolean isValuesValid() {
        if (TextUtils.isEmpty(this.strKullaniciAdi)) {
            showSnackBar("Lütfen geçerli bir kullanıcı adı veya e-posta giriniz.", false, "", TYPE_ALERT);
            return false;
        } else if (TextUtils.isEmpty(this.strParola)) {
            showSnackBar("Lütfen geçerli bir parola giriniz.", false, "", TYPE_ALERT);
            return false;
        } else if (TextUtils.isEmpty(this.strToken)) {
            showSnackBar("Lütfen geçerli bir token giriniz.", false, "", TYPE_ALERT);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View v = getCurrentFocus();
        // The event is dispatched first and its result is returned unchanged, so the keyboard
        // handling never consumes a touch.
        boolean ret = super.dispatchTouchEvent(event);
        if (v instanceof EditText) {
            View w = getCurrentFocus();
            int[] scrcoords = new int[2];
            w.getLocationOnScreen(scrcoords);
            // x and y turn the raw screen touch into the field's parent coordinates: raw position,
            // minus the field's screen position, plus its left or top. For example, raw x 150,
            // screen x 100 and left 20 give 70, which is inside a field spanning 20 to 220.
            float x = event.getRawX() + w.getLeft() - scrcoords[0];
            float y = event.getRawY() + w.getTop() - scrcoords[1];
            // The keyboard hides only when a touch ends outside the focused field.
            if (event.getAction() == MotionEvent.ACTION_UP && (x < w.getLeft() || x >= w.getRight() || y < w.getTop() || y > w.getBottom())) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), 0);
            }
        }
        return ret;
    }

    /**
     * Returns true only for an active network that is connected or connecting. A null network, or
     * any exception, gives false.
     */
    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Anchors the bar to btGirisYap. When asked for, the action does nothing on click but gives
     * the bar a white action label. The type picks a ColoredSnackBar style; a type that matches no
     * case leaves the bar plain.
     */
    public void showSnackBar(String msg, boolean isAction, String actionText, int snackBarType) {
        Snackbar snackbar = Snackbar.make(this.btGirisYap, msg, Snackbar.LENGTH_LONG);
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
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.clearThisActivity(getClass().getName());
    }
}
