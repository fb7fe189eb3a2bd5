/*
 * A short-lived activity opened from a notification that forwards it at once. When the
 * isBackground extra is true it launches the main fragment holder with the same extras; otherwise
 * it passes the intent to DeepLinkUrlHandler. Either way it then finishes itself.
 */
package com.braderel.android.utils.notification;

import android.content.Intent;
import android.os.Bundle;

import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.BaseActivity;
import com.braderel.android.R;
import com.braderel.android.utils.DeepLinkUrlHandler;

@Deprecated
public class NotificationTrampolineActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_trampoline);
        Intent intent = getIntent();
        // A missing extra counts as false, which sends the intent down the deep-link path.
        boolean isBackground = intent.getBooleanExtra("isBackground", false);

        if (isBackground) {
            Intent appIntent = new Intent(this, ActivityMainFragmentHolder.class);
            appIntent.putExtras(intent.getExtras());
            startActivity(appIntent);
            finish();
        } else {
            DeepLinkUrlHandler.handle(this, intent, true);
            finish();
        }
    }
}
