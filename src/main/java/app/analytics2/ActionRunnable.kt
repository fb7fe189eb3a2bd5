/*
 * Runs one fixed action, chosen by kind, on the object passed in as target. Kinds 0 to 24 cast
 * target and hand it to a static method of another class. Kinds 25 to 28 and every other value do
 * their work inline: they clear a drawable's state, attach a page indicator, shorten text behind a
 * tappable suffix, count down toward a flush, or tear down a video surface. Both kind and target
 * are fixed at construction, so each run repeats the same action on the same object.
 */
package app.analytics2

import android.graphics.Typeface
import android.net.Network
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.webkit.WebView
import app.callbacks2.PlayerCommandReceiver
import app.databinding.IntroPagerBinding
import app.view.filter.LinkSpan
import com.inmobi.media.E1_2
import com.inmobi.media.F_2
import com.inmobi.media.G1_2
import com.inmobi.media.I_2
import com.inmobi.media.J4_2
import com.inmobi.media.M2_2
import com.inmobi.media.O4_2
import com.inmobi.media.Oe_2
import com.inmobi.media.W9_2
import com.inmobi.media.Y1_2
import com.inmobi.media.Y3_2
import com.inmobi.media.Ya_2
import com.inmobi.media.c1_2
import com.inmobi.media.c_2
import com.inmobi.media.d0_2
import com.inmobi.media.d_2
import com.inmobi.media.e3_2
import com.inmobi.media.f0_2
import com.inmobi.media.ic_2
import com.inmobi.media.j5_2
import com.inmobi.media.k_2
import com.inmobi.media.kf_2
import com.inmobi.media.lf_2
import com.inmobi.media.q2_2
import com.inmobi.media.r3_2
import com.inmobi.media.t1_2
import com.inmobi.media.x1_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.braderel.android.ui.onboarding.OnBoardingFragment
import com.braderel.android.view.NytExpandableTextView
import functional.Thunk0
import org.json.JSONObject
import kotlin.math.min
import video.StreamSink
import surface.SurfaceHolderState
import drawable.DrawableState

class ActionRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 to 24 use nullable casts, so a null target gets through the cast, but a
            // target of the wrong type throws ClassCastException.
            0 -> E1_2.a(target as E1_2?)
            1 -> F_2.a(target as I_2?)
            2 -> G1_2.a(target as G1_2?)
            3 -> J4_2.a(target as J4_2?)
            4 -> M2_2.a(target as ArrayList<*>?)
            5 -> O4_2.a(target as O4_2?)
            6 -> Oe_2.a(target as Oe_2?)
            7 -> W9_2.a(target as W9_2?)
            8 -> Y1_2.a(target as Y1_2?)
            9 -> Ya_2.b(target as JSONObject?)
            10 -> com.inmobi.media.b_2.b(target as com.inmobi.media.b_2?)
            11 -> c1_2.a(target as c1_2?)
            12 -> d0_2.a(target as d0_2?)
            13 -> e3_2.a(target as e3_2?)
            14 -> f0_2.b(target as d_2?)
            15 -> f0_2.a((target as c_2?) as Thunk0?)
            16 -> ic_2.a(target as ic_2?)
            17 -> j5_2.a(target as Y3_2?)
            18 -> kf_2.a(target as lf_2?)
            19 -> q2_2.a(target as WebView?)
            20 -> r3_2.b(target as Network?)
            21 -> t1_2.b(target as k_2?)
            22 -> x1_2.a(target as x1_2?)
            23 -> InMobiUnifiedIdService.a(target as InMobiUserDataModel?)
            24 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface?)
            25 -> {
                // Here and in the branches below, the casts are to non-null types, so a null or
                // mistyped target throws before any work is done.
                val state = target as DrawableState
                val drawable = state.drawable
                drawable?.state = DrawableState.RESET_STATE
                // Clearing pendingReset after applying the reset leaves the state with nothing
                // pending.
                state.pendingReset = null
            }
            26 -> {
                val fragment = target as OnBoardingFragment
                // The binding is read only after isInitializedBinding passes; otherwise the run
                // does nothing.
                if (fragment.isInitializedBinding()) (fragment.binding as IntroPagerBinding).dotsIndicator.attachTo((fragment.binding as IntroPagerBinding).viewPagerOnboarding)
            }

            27 -> {
                val textView = target as NytExpandableTextView
                // Text that fits within maxLines is left untouched.
                if (textView.lineCount > textView.maxLines) {
                    val lineEnd = textView.layout.getLineVisibleEnd(textView.maxLines - 1)
                    val moreTextLength = textView.expandText.length
                    // Room is kept for the "..." and the expand text. For example, with lineEnd
                    // 120 and an expand text of 9 characters, 120 > 12, so the cut falls at 108.
                    // If lineEnd is 12 or less, the cut is 0.
                    val endPartStartIndex = if (lineEnd > moreTextLength + 3) lineEnd - moreTextLength - 3 else 0
                    // Capping the cut at originalText.length keeps subSequence inside the original
                    // text.
                    val startIndex = min(endPartStartIndex, textView.originalText.length)
                    // A cut of 0 gives an empty prefix, so the result is just "..." followed by
                    // the expand text.
                    val displayText = if (startIndex > 0) textView.originalText.subSequence(0, startIndex)
                        .toString().trim() else ""
                    val displayTextBuilder = StringBuilder()
                    displayTextBuilder.append(displayText)
                    if (displayText.isNotEmpty()) displayTextBuilder.append("...") else displayTextBuilder.append("...")
                    displayTextBuilder.append(textView.expandText)
                    val moreText = displayTextBuilder.toString()
                    val spannableString = SpannableString(moreText)
                    val linkSpan = LinkSpan(textView)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // Both spans cover only the trailing expand text. Its start is the full length
                    // minus the expand text's length.
                    spannableString.setSpan(linkSpan, moreText.length - textView.expandText.length, moreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(boldSpan, moreText.length - textView.expandText.length, moreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    textView.text = spannableString
                    // LinkMovementMethod makes the link span respond to taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                }
            }
            28 -> {
                val output = target as StreamSink
                // Each run takes one off the count. With a count of 2, the first run leaves 1 and
                // does not flush, and the second reaches 0 and flushes.
                output.pendingCount--
                if (output.pendingCount <= 0) {
                    // If the count goes below zero, an IllegalStateException is thrown carrying
                    // the count, and no flush happens.
                    if (output.pendingCount < 0) {
                        throw IllegalStateException(output.pendingCount.toString())
                    }
                    output.sink.flush()
                }
            }
            else -> {
                val holder = target as SurfaceHolderState
                val surface = holder.surface
                if (surface != null){
                    // Listeners get the surface before it is released. Each listener must be a
                    // PlayerCommandReceiver, or the cast throws.
                    for (videoListener in holder.surfaceListeners) {
                        (videoListener as PlayerCommandReceiver).onVideoSurfaceDestroyed(
                            surface
                        )
                    }
                }

                val surfaceTexture = holder.surfaceTexture
                // Both releases are null-safe, so running again after teardown does nothing.
                surfaceTexture?.release()
                surface?.release()
                // Clearing both fields means a later run finds no surface and notifies no
                // listeners.
                holder.surfaceTexture = null
                holder.surface = null
            }
        }
    }
}
