package app.inappbrowser.hilt

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.braderel.android.core.BaseBottomSheet
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet
import kotlin.jvm.internal.Ref

// WebView en üstteyken aşağı sürükleme sheet'i hareket ettirir;
// aksi halde parent touch'ı intercept etmez (normal web scroll).
internal class BottomSheetWebTouchListener(private val touchStartY: Ref.FloatRef, private val webView: WebView, private val sheet: InAppBrowserBottomSheet) : View.OnTouchListener {
    /**
     * Always returns false, so the WebView still receives and scrolls with every touch; this only
     * toggles dragging and interception.
     */
    public override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        val intValue = action
        val startY = touchStartY
        val target: View = webView
        val bottomSheet: BaseBottomSheet = sheet
        // event.action is not masked, so multi-touch pointer actions carry index bits and fall to
        // the empty branch.
        when (intValue) {
            0 -> { // start
                startY.element = event.y
                // canScrollVertically(-1) is false only when the page is at its top; only then may
                // the sheet start dragging.
                if (!target.canScrollVertically(-1)) {
                    val behavior = bottomSheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = true
                    }
                } else {
                    val behavior = bottomSheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = false
                    }
                }
            }
            1 -> {
                // end
                target.getParent().requestDisallowInterceptTouchEvent(false)
            }
            2 -> { // move
                // Positive dy means the finger moved down. For example, a start of 100 and a
                // current y of 140 give dy = 40.
                val dy = event.y - startY.element
                // Pulling down at the top hands the gesture to the sheet. Anything else keeps the
                // parent from stealing the page scroll.
                if (!target.canScrollVertically(-1) && dy > 0f) {
                    val behavior = bottomSheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = true
                    }
                    target.getParent().requestDisallowInterceptTouchEvent(false)
                } else {
                    val behavior = bottomSheet.behavior
                    if (behavior != null) {
                        behavior.isDraggable = false
                    }
                    target.getParent().requestDisallowInterceptTouchEvent(true)
                }
            }
            // Action 3 releases interception like the end case, so a lost gesture cannot leave the
            // parent blocked.
            3 -> {
                target.getParent().requestDisallowInterceptTouchEvent(false)
            }
            else -> {
            }
        }
        return false
    }
}
