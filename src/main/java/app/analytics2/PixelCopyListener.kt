/*
 * Receives PixelCopy's completion code and passes it, with the done flag and holder, to Qa_2.a.
 */
package app.analytics2

import android.view.PixelCopy
import com.inmobi.media.Qa_2
import kotlin.jvm.internal.Ref

class PixelCopyListener(val done: Ref.BooleanRef, val holder: Qa_2) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        Qa_2.a(done, holder, copyResult)
    }
}
