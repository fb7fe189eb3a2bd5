/*
 * Base for full-screen ad activities. onCreate hides the title and status bar, asks the subclass
 * for its view through getAdView, and places that view inside a white CloseableLayout whose close
 * listener finishes the activity. onDestroy removes the view before the rest of teardown.
 */
package com.welvatec.tagonandroid.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BaseFullPageActivity extends Activity {
    private CloseableLayout closeableLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this comes before the
        // content is built.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View adView = getAdView();

        closeableLayout = new CloseableLayout(this);
        closeableLayout.setOnCloseListener(() -> finish());
        closeableLayout.addView(adView,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
        closeableLayout.setBackgroundColor(Color.WHITE);
        setContentView(closeableLayout);
    }

    @Override
    protected void onDestroy() {
        closeableLayout.removeAllViews();
        super.onDestroy();
    }

    public abstract View getAdView();
}
