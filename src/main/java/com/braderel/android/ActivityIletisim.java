/*
 * The contact form screen. It registers itself in ActivityStack, reads the type (defaulting to
 * "iletisim"), then finds the views, wires the send button, builds the service callback and sets
 * up the toolbar. Pressing send trims the three fields and builds a RequestContact with the stored
 * token. It disables the button and posts the request to the "contact" operation. The callback
 * re-enables the button, and only on success does it show a toast and close the screen. On failure
 * the form stays as it was.
 */
package com.braderel.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.requests.RequestContact;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;
import com.braderel.android.utils.ActivityStack;

/**
 * The contact form, shared by "İletişim" and "Hata Bildir": the extra "type" ("iletisim" or
 * "hata") picks the title and is sent as the message's category, with the device and network
 * type.
 */
public class ActivityIletisim extends BaseActivity {

    Toolbar toolbar;
    EditText etIletisimAd, etIletisimEmail, etIletisimMesaj;
    Button btnIletisimGonder;
    String type;
    ServiceCallback callbackIletisim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iletisim);
        // Registered under the class name; onDestroy removes the entry under the same name.
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));

        type = getIntent().getStringExtra("type");
        if (type == null) type = "iletisim";

        // Views are found first, because setListeners and the callback use them.
        createViews();
        setListeners();
        createCallBacks();
        setToolbarOptions();
    }

    @Override
    protected void onDestroy() {
        ActivityStack.clearThisActivity(this.getClass().getName());
        super.onDestroy();
    }

    private void setToolbarOptions() {
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        setActionBarProps(true);
        // Any type other than "hata", including the default, gets the "İletişim" title.
        setActionBarTitle(type.equals("hata") ? "Hata Bildir" : "İletişim");
    }

    @Override
    protected void createViews() {
        super.createViews();
        etIletisimAd = (EditText) findViewById(R.id.etIletisimAd);
        etIletisimEmail = (EditText) findViewById(R.id.etIletisimEmail);
        etIletisimMesaj = (EditText) findViewById(R.id.etIletisimMesaj);
        btnIletisimGonder = (Button) findViewById(R.id.btnIletisimGonder);
    }

    @Override
    protected void setListeners() {
        super.setListeners();
        // The activity is the click listener, so taps arrive in onClick below.
        btnIletisimGonder.setOnClickListener(this);
    }

    @Override
    protected void createCallBacks() {
        super.createCallBacks();
        callbackIletisim = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                // Re-enabled on both success and failure, so the user can retry after an error.
                // This callback shows nothing on failure.
                btnIletisimGonder.setEnabled(true);
                if (e == null) {
                    Toast.makeText(ActivityIletisim.this, "Mesajınız gönderildi.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btnIletisimGonder) {
            String name = etIletisimAd.getText().toString().trim();
            String email = etIletisimEmail.getText().toString().trim();
            String message = etIletisimMesaj.getText().toString().trim();
            RequestContact request = new RequestContact(name, email, message, "android", type,
                    ServiceOperations.getDeviceName(), getNetworkType(),
                    ApplicationClass.getmSharedPrefs(this).getString("token", ""));
            // Disabled until the callback runs, so repeated taps cannot send the message twice.
            btnIletisimGonder.setEnabled(false);
            ServiceOperations.serviceReq(this, "contact", request, callbackIletisim);
        }
    }

    /** "WIFI", "MOBILE" or the like: the type of the active network, or "" without one. */
    private String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null ? netInfo.getTypeName() : "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                // Set right after finish, so the screen leaves with the left-to-right animation.
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the home press as handled.
        return true;
    }
}
