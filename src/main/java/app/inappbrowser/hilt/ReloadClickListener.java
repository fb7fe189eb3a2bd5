/*
 * Reloads the WebView held in the app-bar binding when clicked. The mode picks a branch, and both
 * branches reload the same WebView.
 */
package app.inappbrowser.hilt;

import android.view.View;

import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet;
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment;

import app.databinding.AppBarWebBinding;

public final class ReloadClickListener implements View.OnClickListener {
    public final int mode;
    public final AppBarWebBinding binding;

    public ReloadClickListener(AppBarWebBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
		AppBarWebBinding binding = this.binding;
        // Mode 0 takes the first branch; every other value, negative ones included, takes the
        // default branch.
        switch (mode) {
            case 0:
            	int i = InAppBrowserBottomSheet.initMarker;
	            binding.webView.reload();
                break;
            default:
            	int j = InAppBrowserFragment.initMarker;
		        binding.webView.reload();
        }
    }
}
