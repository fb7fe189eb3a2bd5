/*
 * Packs many unrelated deferred callbacks into one Runnable. The constructor stores an untyped
 * target, payload and argument plus an integer kind. run() casts the three objects to the types
 * that kind expects and forwards them to a listener, a helper or a static method. Each kind must
 * be paired with objects of the matching types, because a mismatch is not caught at construction
 * and fails with an exception only when run() executes. The task holds no state beyond its four
 * constructor values, so it can be posted to a handler or executor and run later.
 */
package app.callbacks2

import adsource.AdPrepareListener
import adsource.AdsHandler
import adsource.AdsSource
import analytics.AnalyticsDispatcher
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.Pair
import android.view.AttachedSurfaceControl
import android.view.Gravity
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DefaultSpecialEffectsController.TransitionEffect
import androidx.fragment.app.K0_2
import androidx.fragment.app.a1_2
import androidx.media3.common.b_2
import audio.AudioEventDispatcher
import audio.SurfaceApiHelper
import balloonext.ViewExtensions
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.google.common.collect.ImmutableList
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.A2_2
import com.inmobi.media.Ab_2
import com.inmobi.media.Bf_2
import com.inmobi.media.D8_2
import com.inmobi.media.Fa_2
import com.inmobi.media.J8_2
import com.inmobi.media.Pd_2
import com.inmobi.media.S0_2
import com.inmobi.media.Td_2
import com.inmobi.media.a7_2
import com.inmobi.media.ec_2
import com.inmobi.media.l2_2
import com.inmobi.media.m6_2
import com.inmobi.media.pf_2
import com.inmobi.media.r2_2
import com.inmobi.media.v6_2
import com.inmobi.media.we_2
import com.inmobi.media.za_2
import com.inmobi.media.ze_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon
import com.skydoves.powermenu.CircularEffect
import drm.DrmEventContext
import app.callbacks3.DrmEventListener
import io.reactivex.functions.Action
import functions.ResultCallback
import http.AsyncCallTask
import http.HttpCallback
import http.HttpResponse
import mediacommon.FrameSize
import mediasource.LoadData
import mediasource.PeriodId
import mediasource.SourceEventContext
import mediasource.SourceEventListener
import mediautil.Checks
import androidx.media3.common.util.Util as NullUtil
import org.json.JSONObject
import powermenuui.LayoutChangeEffect
import powermenuui.MenuPopup
import surfacesync.SyncGroupFactory
import surfacetx.TransactionFactory
import video.VideoEventDispatcher
import video.VideoSink
import video.VideoSinkListener
import videosurface.SurfaceSyncHelper
import videosurface.SyncCompleteCallback
import java.io.IOException

/** Deferred action; [kind] selects what is done with [target], [payload] and [arg]. */
class DispatchRunnable(val target: Any?, val kind: Int, val payload: Any?, val arg: Any?) : Runnable {


    /**
     * Builds a kind-8 task: the IOException goes into payload and the PeriodId into arg, which is
     * the order branch 8 reads them back in.
     */
    constructor(listener: AdPrepareListener, periodId: PeriodId, error: IOException) : this(listener, 8, error, periodId)

    override fun run() {
        when (kind) {
            0 -> {
                val update = target as QueueInfoUpdate
                // The builder is built only when the task runs, so entries added to it after the
                // task was created but before it ran are part of the queue passed on.
                val queue = (payload as ImmutableList.Builder<*>).build()
                (update.analyticsCollector as AnalyticsDispatcher).updateMediaPeriodQueueInfo(queue, arg as PeriodId)
            }
            1 -> {
                val collector = (target as DrmErrorTarget).owner.analyticsCollector
                // payload must be a Pair of a boxed window index and a PeriodId; the error itself
                // travels separately in arg.
                val pair = payload as Pair<*, *>
                val windowIndex = (pair.first as Int)
                val periodId = pair.second as PeriodId
                (collector as AnalyticsDispatcher).onDrmSessionManagerError(
                    windowIndex, periodId, arg as Exception
                )
            }
            // The dispatcher's listener is cast to MediaEventCollector, so this kind works only
            // when the listener is one.
            2 -> {
                (NullUtil.castNonNull((target as AudioEventDispatcher).listener) as MediaEventCollector).onAudioInputFormatChanged(
                    payload as b_2, arg as DecoderReuseInfo
                )
            }
            3 -> {
                val context = target as DrmEventContext
                val windowIndex: Int = context.windowIndex
                // periodId may be null and is passed on as it is; the context supplies the window
                // and period, and payload supplies the listener to call.
                val periodId: PeriodId? = context.periodId
                val listener = payload as DrmEventListener
                listener.onDrmSessionManagerError(windowIndex, periodId, arg as Exception)
            }
            4 -> {
                val helper = target as SurfaceSyncHelper
                val surfaceView = payload as SurfaceView
                val surfaceControl: AttachedSurfaceControl? = surfaceView.rootSurfaceControl
                // A SurfaceView without an attached root surface control does nothing at all, so
                // the runnable in arg is skipped as well.
                if (surfaceControl != null) {
                    // A new sync group replaces whatever group the helper held before, and the
                    // surface control is added only to this new group.
                    helper.syncGroup = SyncGroupFactory.create()
                    Checks.checkState(
                        helper.syncGroup.add(
                            surfaceControl, SyncCompleteCallback(
                                0
                            )
                        )
                    )
                    (arg as Runnable).run()
                    SurfaceApiHelper.applyTransactionOnDraw(surfaceControl, TransactionFactory.create())
                }
            }
            5 -> GoogleDeviceIdentifiersFetcher.a(
                target as GoogleDeviceIdentifiersFetcher,
                payload as Application,
                arg as ResultCallback
            )
            6 -> {
                // Follows the same context pattern as kind 3, here for a downstream format change
                // carried in arg as LoadData.
                val context: SourceEventContext = target as SourceEventContext
                val windowIndex: Int = context.windowIndex
                val periodId: PeriodId? = context.periodId
                (payload as SourceEventListener).onDownstreamFormatChanged(windowIndex, periodId, arg as LoadData)
            }
            7 -> {
                val balloonPopup = target as Balloon
                val view = payload as View
                val imageView = arg as ImageView
                val balloon = balloonPopup.c
                // Flip the arrow when the popup ended up on the other side of the anchor.
                if (balloon.getArrowOrientationRules() !== ArrowOrientationRules.ALIGN_FIXED) {
                    // rect holds the anchor's visible area in global coordinates and location
                    // holds the popup content's top-left on screen, and the two are compared
                    // directly.
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    val location = intArrayOf(0, 0)
                    balloonPopup.f.getContentView().getLocationOnScreen(location)
                    // Example: with the arrow on TOP, an anchor bottom of 400 and a popup top of
                    // 300, 300 < 400 holds, so the arrow becomes BOTTOM.
                    if (balloon.getArrowOrientation() === ArrowOrientation.TOP && location[1] < rect.bottom) {
                        balloon.setArrowOrientation(ArrowOrientation.BOTTOM)
                    } else if (balloon.getArrowOrientation() === ArrowOrientation.BOTTOM && location[1] > rect.top) {
                        balloon.setArrowOrientation(ArrowOrientation.TOP)
                    }
                    // This check runs independently of the vertical one but tests only START and
                    // END, so an arrow that is TOP or BOTTOM here passes through unchanged.
                    if (balloon.getArrowOrientation() === ArrowOrientation.START && location[0] < rect.right) {
                        balloon.setArrowOrientation(ArrowOrientation.END)
                    } else if (balloon.getArrowOrientation() === ArrowOrientation.END && location[0] > rect.left) {
                        balloon.setArrowOrientation(ArrowOrientation.START)
                    }
                    balloonPopup.h()
                }
                // The orientation is resolved for right-to-left layout before the switch, so
                // ordinals 0 to 3 refer to the resolved side, not necessarily the one stored on
                // balloon.
                val ordinal = ArrowOrientation.b.`getRTLSupportOrientation$balloon_release`(
                    balloon.getArrowOrientation(), balloon.isRtlLayout()
                ).ordinal
                val layout = balloonPopup.d
                // Ordinals outside 0 to 3 leave the arrow's rotation, position and foreground
                // unchanged.
                when (ordinal) {
                    0 -> {
                        imageView.setRotation(180.0f)
                        imageView.setX(balloonPopup.d(view).toFloat())
                        // The arrow overlaps the body's bottom edge by one pixel: a body y of 20
                        // and height of 100 give an arrow y of 119.
                        imageView.setY(((layout.bodyView.y + layout.bodyView.height) - 1.toFloat()))
                        // Only this case sets the arrow's elevation.
                        ViewCompat.setElevation(imageView, balloon.getArrowElevation())
                        imageView.setForeground(balloonPopup.f(imageView, imageView.getX(), layout.bodyView.height.toFloat()))
                    }
                    1 -> {
                        imageView.setRotation(0.0f)
                        imageView.setX(balloonPopup.d(view).toFloat())
                        // The arrow sits above the body with a one-pixel overlap: a body y of 20
                        // and an arrow size of 12 give (20 - 12) + 1 = 9.
                        imageView.setY((layout.bodyView.y - balloon.getArrowSize()) + 1.toFloat())
                        imageView.setForeground(balloonPopup.f(imageView, imageView.getX(), 0.0f))
                    }
                    2 -> {
                        imageView.setRotation(-90.0f)
                        // The horizontal version of the overlap: a body x of 30 and an arrow size
                        // of 12 place the arrow at 19.
                        imageView.setX((layout.bodyView.x - balloon.getArrowSize()) + 1.toFloat())
                        imageView.setY(balloonPopup.e(view).toFloat())
                        imageView.setForeground(balloonPopup.f(imageView, 0.0f, imageView.getY()))
                    }
                    3 -> {
                        imageView.setRotation(90.0f)
                        // The arrow overlaps the body's right edge by one pixel: x 30 and width
                        // 200 give 229.
                        imageView.setX(((layout.bodyView.x + layout.bodyView.width) - 1.toFloat()))
                        imageView.setY(balloonPopup.e(view).toFloat())
                        imageView.setForeground(balloonPopup.f(imageView, layout.bodyView.width.toFloat(), imageView.getY()))
                    }
                }
                // Visibility is applied after positioning, so the arrow is laid out even when
                // isVisibleArrow leaves it hidden.
                ViewExtensions.visible(
                    imageView, balloon.isVisibleArrow()
                )
            }
            8 -> {
                val adsSource: AdsSource = (target as AdPrepareListener).adsSource
                val handler: AdsHandler = adsSource.adsHandler
                val periodId: PeriodId = arg as PeriodId
                // The period's group index and index within the group identify the failed ad, and
                // the IOException from payload is forwarded with them to the source's handler.
                handler.handlePrepareError(
                    adsSource, periodId.groupIndex,
                    periodId.indexInGroup, payload as IOException
                )
            }
            // Kinds 9 through 20 only unpack their three objects and forward them to a static
            // method. The position each object takes in the call differs from kind to kind, so the
            // creator must store them in the order the cast expects.
            9 -> A2_2.a(
                target as A2_2,
                payload as ViewGroup,
                arg as Bf_2
            )
            10 -> Ab_2.a(
                target as Ab_2,
                payload as a7_2,
                arg as JSONObject
            )
            11 -> D8_2.a(
                target as D8_2,
                payload as J8_2,
                arg as ViewGroup
            )
            // Here the callback is the target and the Fa_2 instance is the payload, unlike most
            // neighbouring kinds, where the receiver comes first.
            12 -> Fa_2.a(
                target as ResultCallback,
                payload as Fa_2, arg as za_2
            )
            // The target for this kind is a String, not an object instance.
            13 -> Pd_2.c(
                target as String,
                payload as Map<*, *>,
                arg as Td_2
            )
            14 -> S0_2.a(
                target as S0_2,
                payload as Action, arg as ResultCallback
            )
            15 -> m6_2.a(
                target as m6_2,
                payload as ec_2, arg as Context
            )
            16 -> pf_2.a(
                target as AdConfig.WebAssetCacheConfig,
                payload as pf_2,
                arg as Context
            )
            17 -> r2_2.a(
                target as l2_2,
                payload as r2_2,
                arg as Handler
            )
            18 -> v6_2.a(
                target as ec_2,
                payload as v6_2,
                arg as String
            )
            // The target is cast to S0_2 even though the call goes to we_2.
            19 -> we_2.a(
                target as S0_2,
                payload as we_2,
                arg as InMobiAdRequestStatus
            )
            20 -> ze_2.b(
                target as InMobiUnifiedIdInterface,
                payload as JSONObject,
                arg as Error
            )
            21 -> {
                val call = (target as AsyncCallTask).call
                // If the call was canceled by the time this runs, the response in arg is dropped
                // and the callback receives onFailure with an IOException reading Canceled instead
                // of onResponse.
                if (call.state.isCanceled) {
                    (payload as HttpCallback).onFailure(call, IOException("Canceled"))
                } else {
                    (payload as HttpCallback).onResponse(call, arg as HttpResponse)
                }
            }
            22 -> {
                // Unlike kind 21, this kind forwards the stored throwable without looking at the
                // cancel state.
                val call = (target as AsyncCallTask).call
                (payload as HttpCallback).onFailure(call, arg as Throwable)
            }
            23 -> {
                val sink: VideoSink = target as VideoSink
                (payload as VideoSinkListener).onVideoSizeChanged(sink, arg as FrameSize)
            }
            // The video counterpart of kind 2, with the same collector cast, reporting a video
            // input format change.
            24 -> {
                (NullUtil.castNonNull((target as VideoEventDispatcher).listener) as MediaEventCollector).onVideoInputFormatChanged(
                    payload as b_2, arg as DecoderReuseInfo
                )
            }
            25 -> {
                val menu = target as MenuPopup
                // The background window is shown first, centred over the view in payload. A
                // layout-change listener follows for circular effect BODY or INNER, and none when
                // circularEffect is null. The runnable in arg runs last whatever the settings are.
                if (menu.showBackground) {
                    menu.backgroundWindow.showAtLocation(payload as View, Gravity.CENTER, 0, 0)
                }
                if (menu.circularEffect != null) {
                    if (menu.circularEffect === CircularEffect.BODY) {
                        menu.menuWindow.getContentView().addOnLayoutChangeListener(LayoutChangeEffect())
                    } else if (menu.circularEffect === CircularEffect.INNER) {
                        menu.listView.addOnLayoutChangeListener(LayoutChangeEffect())
                    }
                }
                (arg as Runnable).run()
            }
            26 -> {
                (target as ViewGroup).endViewTransition(payload as View)
                val effect = arg as androidx.fragment.app.f_2
                effect.animationInfo.operation.completeEffect(effect)
            }
            // arg is cast twice to the same TransitionEffect to read o and n, and the final flag
            // is always false for this kind.
            27 -> K0_2.callSharedElementStartEnd(
                (target as a1_2).fragment,
                (payload as a1_2).fragment,
                (arg as TransitionEffect).o,
                (arg as TransitionEffect).n,
                false
            )
            28 -> {
                (target as androidx.fragment.app.S0_2).getBoundsOnScreen(payload as View, arg as Rect)
            }
            else -> {
                // Every kind outside 0 to 28, negative values included, ends up here and is
                // treated as an ApsAdViewImpl call with a String and a ValueCallback.
                ApsAdViewImpl.d(
                    target as ApsAdViewImpl,
                    payload as String,
                    arg as ValueCallback<*>
                )
            }
        }
    }
}
