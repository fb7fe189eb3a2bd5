package com.welvatec.tagonandroid.base;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The frame of a full-page ad: the ad fills it and a close button sits in its top right corner.
 * A tap on the button tells the OnCloseListener.
 */
public class CloseableLayout extends FrameLayout {

    public interface OnCloseListener {
        void onClose();
    }

    private final TextView closeButton;
    private OnCloseListener onCloseListener;

    public CloseableLayout(Context context) {
        super(context);
        closeButton = new TextView(context);
        closeButton.setText("\u2715");
        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        closeButton.setPadding(padding, padding, padding, padding);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCloseListener != null) onCloseListener.onClose();
            }
        });
        super.addView(closeButton, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /** Adds the ad under the close button, so the button stays on top. */
    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, getChildCount() - 1, params);
    }
}
