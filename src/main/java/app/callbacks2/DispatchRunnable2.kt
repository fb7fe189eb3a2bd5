/*
 * Runs one deferred callback, chosen by kind. Each branch casts target and payload to the types
 * that case expects and passes code along with them. Kinds 0 and 1 report an acquired DRM session.
 * Kinds 2, 4 and 5 hand off to library types. Kind 3 gives a serializable result to a receiver,
 * and kinds 6 and 7 deliver results to a ResultRegistry. Any other kind calls every listener in a
 * set with code and payload. The casts are unchecked, so pairing a kind with the wrong target or
 * payload type throws ClassCastException when run() executes, not at construction.
 */
package app.callbacks2

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Pair
import androidx.browser.customtabs.F_2
import app.activity.ResultRegistry
import app.callbacks3.DrmEventHandler
import app.contract.ResultWrapper
import app.drm.DrmSessionCallback
import app.drm.DrmSessionInfo
import app.events.EventArgs
import app.events.EventListener2
import app.results.ResultReceiverHolder
import app.source.DrmSession
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.inmobi.media.M1_2
import com.inmobi.media.ec_2
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

class DispatchRunnable2(
    val target: Any,
    val code: Int,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Takes payload before code but builds the same runnable as the primary constructor.
     */
    constructor(target: Any, payload: Any?, code: Int, kind: Int) : this(target, code, payload, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val listener = (target as SessionWrapper).owner.eventListener
                val pair = payload as Pair<Int, DrmSession>
                (listener as DrmEventHandler).onDrmSessionAcquired(pair.first, pair.second, code)
            }
            1 -> {
                val info = target as DrmSessionInfo
                val callback = payload as DrmSessionCallback
                callback.onDrmSessionAcquired(info.index, info.session)
                // The callback receives both overloads in this order: first without code, then
                // with it.
                callback.onDrmSessionAcquired(info.index, info.session, code)
            }
            2 -> M1_2.a(target as M1_2, payload as ec_2, code)
            3 -> (target as ResultReceiverHolder).receiver.onResultReceived(code, payload as Serializable)
            4 -> (target as F_2).onGreatestScrollPercentageIncreased(code, payload as Bundle?)
            5 -> MaxAdPlacer.b(target as MaxAdPlacer, code, payload as Collection<*>?)
            6 -> (target as ResultRegistry).dispatchResult(code,
                (payload as ResultWrapper<*>).value)
            // Wraps the SendIntentException in an intent with the intent-sender request action and
            // reports it with result code 0.
            7 -> (target as ResultRegistry).dispatchResult(code, 0,
                Intent().setAction(
                    "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException))
            else -> (target as CopyOnWriteArraySet<EventListener2>).forEach { listener -> listener.invoke(code, payload as EventArgs) }
        }
    }
}
