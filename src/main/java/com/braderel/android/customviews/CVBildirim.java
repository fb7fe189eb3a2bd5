/*
 * A settings row with two checkboxes, for email and push, bound to a Bildirim model through
 * setData. Each toggle writes its value into the model, recolours its label and sends the model's
 * key with both current flags to the notificationSettings service. The callback built in setData
 * either keeps the new state as the saved baseline or restores the model and redraws the row.
 * Either way it reports the result through the host activity's snackbar. setData must run first,
 * since it attaches the toggle listeners and creates the callback.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.braderel.android.ActivityBildirimAyar;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.Bildirim;
import com.braderel.android.models.BildirimPost;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;
import com.braderel.android.service.ServiceOperations;

import java.util.ArrayList;

public class CVBildirim extends LinearLayout
{
    CheckBox cbBildirim;
    CheckBox cbEposta;
    TextView tvBildirim;
    TextView tvEposta;
    TextView tvAbonelikHeader;
    Context mContext;
    ServiceCallback callback;
    LinearLayout llPushContainer;
    LinearLayout llMailContainer;
    Bildirim bildirim;
    /**
     * The last state the server accepted, or the initial model values, which is what a failed
     * request rolls back to.
     */
    boolean savedEmail;
    boolean savedPush;

    public CVBildirim(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CVBildirim(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void init()
    {
        LayoutInflater.from(mContext).inflate(R.layout.customview_bildirim, this);
        tvAbonelikHeader = (TextView) findViewById(R.id.tvAbonelikHeader);
        tvEposta = (TextView) findViewById(R.id.tvEposta);
        tvBildirim = (TextView) findViewById(R.id.tvBildirim);
        cbEposta = (CheckBox) findViewById(R.id.cbEposta);
        cbBildirim = (CheckBox) findViewById(R.id.cbBildirim);
        llPushContainer = (LinearLayout) findViewById(R.id.llPushContainer);
        llMailContainer = (LinearLayout) findViewById(R.id.llMailContainer);
    }

    public void setData(Bildirim bildirim) {
        this.bildirim = bildirim;
        savedEmail = bildirim.isEmail();
        savedPush = bildirim.isPush();
        tvAbonelikHeader.setText(bildirim.getLabel());
        // Listeners are detached before the boxes are set programmatically, so loading data or
        // rolling back does not fire makeReq and send another request.
        cbEposta.setOnCheckedChangeListener(null);
        cbBildirim.setOnCheckedChangeListener(null);
        cbEposta.setChecked(bildirim.isEmail());
        cbBildirim.setChecked(bildirim.isPush());
        if (bildirim.isEmail()) {
            tvEposta.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
        }
        else {
            tvEposta.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_light));
        }

        if (bildirim.isPush()) {
            tvBildirim.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
        }
        else {
            tvBildirim.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_light));
        }
        // Row visibility depends on whether the getPush and getEmail strings are empty, which is
        // separate from the isPush and isEmail flags that drive the checkboxes.
        if (TextUtils.isEmpty(bildirim.getPush())) {
            llPushContainer.setVisibility(GONE);
        }
        else {
            llPushContainer.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(bildirim.getEmail())) {
            llMailContainer.setVisibility(GONE);
        }
        else {
            llMailContainer.setVisibility(VISIBLE);
        }

        cbEposta.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The model is updated before makeReq, because the request body is built from the
                // model rather than from the checkbox.
                getBildirim().setEmail(isChecked);
                if (getBildirim().isEmail()) {
                    tvEposta.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                }
                else {
                    tvEposta.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_light));
                }
                makeReq();
            }
        });
        cbBildirim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getBildirim().setPush(isChecked);
                if (getBildirim().isPush()) {
                    tvBildirim.setTextColor(ContextCompat.getColor(getContext(), R.color.nyt_dark_grey));
                }
                else {
                    tvBildirim.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_light));
                }
                makeReq();
            }
        });
        // On failure the model and checkboxes return to the last saved state. The snackbar appears
        // only when the context is one of these two activities.
        callback = new ServiceCallback() {
            @Override
            public void done(String response, ServiceException e) {
                if (e == null) {
                    // The values the server accepted become the baseline for the next rollback.
                    savedEmail = getBildirim().isEmail();
                    savedPush = getBildirim().isPush();
                    if (getContext() instanceof ActivityBildirimAyar) {
                        ((ActivityBildirimAyar)getContext()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                    } else if (getContext() instanceof ActivityMainFragmentHolder) {
                        ((ActivityMainFragmentHolder)getContext()).showSnackBar("Bildirim ayarlarınız kaydedildi", false, "", -1);
                    }
                } else {
                    getBildirim().setEmail(savedEmail);
                    getBildirim().setPush(savedPush);
                    // Calling setData again resets the checkboxes to the restored values with
                    // listeners detached, then reattaches them and builds a new callback.
                    setData(getBildirim());
                    if (getContext() instanceof ActivityBildirimAyar) {
                        ((ActivityBildirimAyar)getContext()).showSnackBar("Bildirim ayarlarınız kaydedilemedi", false, "", -1);
                    } else if (getContext() instanceof ActivityMainFragmentHolder) {
                        ((ActivityMainFragmentHolder)getContext()).showSnackBar("Bildirim ayarlarınız kaydedilemedi", false, "", -1);
                    }
                }
            }
        };
    }

    /**
     * Returns null until setData has been called.
     */
    public Bildirim getBildirim() {
        return bildirim;
    }

    private void makeReq() {
        // Both flags go into every request, so switching one box also resends the current value of
        // the other.
        BildirimPost bildirim = new BildirimPost(getBildirim().getKey(), getBildirim().isEmail(), getBildirim().isPush());
        ArrayList body = new ArrayList<>();
        body.add(bildirim);
        // The body is a one-element list, and the user's token id is appended to the query string.
        ServiceOperations.serviceReqArray(mContext, "notificationSettings?nyt_user="+ApplicationClass.getUserTokenId(),body, callback);
    }
}
