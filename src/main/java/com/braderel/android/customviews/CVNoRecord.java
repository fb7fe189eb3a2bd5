/*
 * Shows an empty-state or error message with an optional retry button. setData and setDataNoShadow
 * set the message, text size and grey colour and hide the retry button without touching the view's
 * own visibility, while setError also makes the view visible and shows the button. A retry click
 * calls the registered listener and then hides the whole view.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.braderel.android.R;

public class CVNoRecord extends LinearLayout {

    LinearLayout llNoRecordContainer;

    TextView tvNoRecord;

    ImageView ivNoRecord;

    MobilliumButton btRetry;
    Context mContext;
    private OnRetryClickedListener onRetryClickedListener;


    public CVNoRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public CVNoRecord(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public void init() {
        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        View mMainView = mLayoutInflater.inflate(R.layout.customview_norecord, this);
        llNoRecordContainer = (LinearLayout) mMainView.findViewById(R.id.llNoRecordContainer);
        tvNoRecord = (TextView) mMainView.findViewById(R.id.tvNoRecord);
        ivNoRecord = (ImageView) mMainView.findViewById(R.id.ivNoRecord);
        btRetry = (MobilliumButton) mMainView.findViewById(R.id.btRetry);
    }

    /**
     * The second argument sets the text size in scaled pixels, since setTextSize takes sp by
     * default; passing 16 gives 16sp text.
     */
    public void setData(String message, int imageInt, int shadow) {
        tvNoRecord.setText(message);
        tvNoRecord.setTextSize(imageInt);
        tvNoRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
        btRetry.setVisibility(GONE);
    }

    public void setDataNoShadow(String message, int imageInt, int shadow) {
        tvNoRecord.setText(message);
        tvNoRecord.setTextSize(imageInt);
        tvNoRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
        btRetry.setVisibility(GONE);
    }

    /**
     * The only setter that shows the view and the retry button together; the int is again used as
     * the text size.
     */
    public void setError(String errorMessage, int errorImage) {
        setVisibility(VISIBLE);
        tvNoRecord.setText(errorMessage);
        tvNoRecord.setTextSize(errorImage);
        tvNoRecord.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_dark));
        btRetry.setVisibility(VISIBLE);


    }

    /**
     * The click handler calls the listener passed here, so a later call replaces both the stored
     * field and the handler.
     */
    public void setOnRetryClickedListener(final OnRetryClickedListener onRetryClickedListener) {
        this.onRetryClickedListener = onRetryClickedListener;
        btRetry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs first, then the view hides itself, so the listener can show it
                // again for a new state.
                onRetryClickedListener.onRetryCLicked();
                setVisibility(GONE);
            }
        });

    }

    public interface OnRetryClickedListener {
        void onRetryCLicked();
    }

}
