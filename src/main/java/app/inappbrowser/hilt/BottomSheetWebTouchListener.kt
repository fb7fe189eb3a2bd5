/*
 * Decides, event by event, whether a downward drag moves the bottom sheet or scrolls the page
 * inside the WebView. The press stores its starting Y in the shared float holder, and each move
 * measures from that value, so the same holder object must be passed for every event of a gesture.
 * The sheet's behaviour is draggable only while the WebView sits at its top; otherwise the parent
 * is told not to intercept.
 */
package app.inappbrowser.hilt

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet
import kotlin.jvm.internal.Ref

// WebView en üstteyken aşağı sürükleme sheet'i hareket ettirir;
// aksi halde parent touch'ı intercept etmez (normal web scroll).
internal class BottomSheetWebTouchListener(private val touchStartY: Ref.FloatRef, private val webView: WebView, private val sheet: InAppBrowserBottomSheet) : View.OnTouchListener {
    public override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> { // start
                touchStartY.element = event.y
                // canScrollVertically(-1) is false only when the page cannot scroll further up,
                // meaning it is already at the top.
                if (!webView.canScrollVertically(-1)) {
                    val behavior = sheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = true
                    }
                } else {
                    val behavior = sheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = false
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // end
                webView.getParent().requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> { // move
                // A positive dy means the finger moved down: a press at 300 and a move at 340 give
                // 40, which at the top of the page hands the gesture to the sheet.
                val dy = event.y - touchStartY.element
                if (!webView.canScrollVertically(-1) && dy > 0f) {
                    val behavior = sheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = true
                    }
                    webView.getParent().requestDisallowInterceptTouchEvent(false)
                } else {
                    val behavior = sheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = false
                    }
                    webView.getParent().requestDisallowInterceptTouchEvent(true)
                }
            }
            // ACTION_CANCEL releases interception like the end case, so a lost gesture cannot leave
            // the parent blocked.
            MotionEvent.ACTION_CANCEL -> {
                webView.getParent().requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }
        // Returning false leaves every event unconsumed, so the WebView still receives it and
        // scrolls as usual.
        return false
    }
}
