/*
 * Hands a WebView's file-picker request to the in-app browser fragment, which keeps the result
 * callback. A callback left over from an earlier request is answered with null first, which
 * cancels it. The new callback is then stored, and the chooser opens at once when permissions are
 * granted. Otherwise the chooser parameters are saved and permissions are requested.
 */
package app.inappbrowser.hilt;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.braderel.android.ui.inappbrowser.InAppBrowserFragment;

public final class FileChooserChromeClient extends WebChromeClient {
    public final InAppBrowserFragment fragment;

    public FileChooserChromeClient(InAppBrowserFragment fragment) {
    	super();
        this.fragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams
    ) {
        InAppBrowserFragment fragment = this.fragment;
		ValueCallback localFilePathCallback = fragment.filePathCallback;
        if (localFilePathCallback != null) {
            localFilePathCallback.onReceiveValue(null);
        }

        fragment.filePathCallback = filePathCallback;
        if (InAppBrowserFragment._access$checkPermissions(fragment)) {
	        fragment.launchFileChooser(fileChooserParams);
        }
        else {
            // Keep the request until the permission result arrives
            fragment.pendingFileChooserParams = fileChooserParams;
	        InAppBrowserFragment._access$requestPermissions(fragment);
        }
        // Returning true tells the WebView that the app will deliver the result through the stored
        // callback.
        return true;
    }
}
