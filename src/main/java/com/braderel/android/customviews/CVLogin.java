/*
 * Shows a sign-in prompt with a text message and one button. By default the button opens
 * ActivityGiris, and setDataAndShow can swap in another click handler while it sets the message
 * and makes the view visible; show and hide only toggle visibility.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.braderel.android.ActivityGiris;
import com.braderel.android.R;

public class CVLogin extends LinearLayout {
    Context mContext;
    private MobilliumTextView tvDescriptionText;
    private MobilliumButton btUyeOl;

    public CVLogin(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CVLogin(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void init() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        mLayoutInflater.inflate(R.layout.layout_cv_login, this);
        tvDescriptionText = (MobilliumTextView) findViewById(R.id.tvDescriptionText);
        btUyeOl = (MobilliumButton) findViewById(R.id.btUyeOl);
        // Default action, kept until setDataAndShow is given a non-null listener.
        btUyeOl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(new Intent(getContext(), ActivityGiris.class));
            }
        });
    }

    public void setDataAndShow(String dataText) {
        setDataAndShow(dataText, null);
    }

    /**
     * A null listener leaves the current button action in place, whether the default or one set
     * earlier.
     */
    public void setDataAndShow(String dataText, OnClickListener onClickListener) {
        tvDescriptionText.setText(dataText);
        setVisibility(View.VISIBLE);
        if (onClickListener != null) {
            btUyeOl.setOnClickListener(onClickListener);
        }
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
