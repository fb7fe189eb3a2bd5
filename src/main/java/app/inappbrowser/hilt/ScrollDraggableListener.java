/*
 * Keeps the bottom sheet's drag gesture in step with the WebView's scroll position, rechecking
 * after every scroll change. Dragging is enabled when the page is at the top and disabled once it
 * can scroll upward.
 */
package app.inappbrowser.hilt;

import android.view.View;
import android.webkit.WebView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet;

public final class ScrollDraggableListener implements View.OnScrollChangeListener {
    public final InAppBrowserBottomSheet sheet;
    public final WebView webView;

    public ScrollDraggableListener(InAppBrowserBottomSheet sheet, WebView webView) {
        this.sheet = sheet;
        this.webView = webView;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		int i = InAppBrowserBottomSheet.initMarker;
        // The sheet may have no behavior; in that case the scroll is ignored.
        BottomSheetBehavior<View> behaviour = sheet.getBehavior();
        if (behaviour != null) {
            // The sheet may only be dragged while the page is scrolled to the top
            behaviour.setDraggable(!webView.canScrollVertically(-1));
        }
    }
}
