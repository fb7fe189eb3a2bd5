/*
 * Hosts FragmentWebView inside R.id.flWebViewContainer below a toolbar that is set up as the
 * action bar with an up arrow. onCreate registers the screen in ActivityStack and onDestroy
 * removes it under the same class name, so the stack only lists live instances. The page address
 * and title travel from the intent extras into the fragment's arguments bundle.
 */
package com.braderel.android;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.braderel.android.fragments.FragmentWebView;
import com.braderel.android.models.ActivityStackModel;
import com.braderel.android.utils.ActivityStack;

/**
 * Shows a web page (extra "externalUrl") in the app, in FragmentWebView under a toolbar. The
 * toolbar title is the extra "title", or the app's name when none is given.
 */
public class ActivityWebView extends BaseActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ActivityStack.addToActivityStack(new ActivityStackModel(this, this.getClass().getName()));
        setToolbarOptions();

        // Only on a fresh start: after a recreation the fragment manager restores the existing
        // FragmentWebView with its arguments, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            String title = getIntent().getStringExtra("title");
            Bundle args = new Bundle();
            args.putString("externalUrl", getIntent().getStringExtra("externalUrl"));
            // With no "title" extra the fragment still gets a non-null title, the fixed app name.
            args.putString("title", title != null ? title : "Nefis Yemek Tarifleri");
            FragmentWebView fragmentWebView = new FragmentWebView();
            fragmentWebView.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.flWebViewContainer, fragmentWebView).commit();
        }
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
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow closes the screen; finish() comes before
        // overridePendingTransition so the exit uses the left-to-right slide, and every other item
        // goes to the base class.
        switch (id) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_to_right_in, R.anim.left_to_right_exit);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
