package com.braderel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.braderel.android.R;

/**
 * Follow toggle shown beside a user or author: it holds the follow state its owner sets and shows
 * it as a tick (following) or a plus (not following).
 */
public class CustomFollowLayout extends FrameLayout {
    private final AppCompatImageView iconView;
    private boolean following;

    public CustomFollowLayout(Context context) {
        this(context, null);
    }

    public CustomFollowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new AppCompatImageView(context);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        updateIcon();
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
        updateIcon();
    }

    private void updateIcon() {
        iconView.setImageResource(following ? R.drawable.ic_follow_tick : R.drawable.ic_follow_plus);
        setSelected(following);
    }
}
