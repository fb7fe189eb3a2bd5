package app.analytics2

import android.app.ApplicationExitInfo
import android.content.Context
import android.net.Uri
import android.view.WindowInsets
import app.ui.hilt2.UserPhotoImageListener
import app.ui.hilt2.UserPhotoViewHolder
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.D1_2
import com.inmobi.media.F0_2
import com.inmobi.media.S0_2
import com.inmobi.media.U3_2
import com.inmobi.media.Xe_2
import com.inmobi.media.Yd_2
import com.inmobi.media.c1_2
import com.inmobi.media.c8_2
import com.inmobi.media.c9_2
import com.inmobi.media.ec_2
import com.inmobi.media.f7_2
import com.inmobi.media.j1_2
import com.inmobi.media.k_2
import com.inmobi.media.l2_2
import com.inmobi.media.l9_2
import com.inmobi.media.m6_2
import com.inmobi.media.nb_2
import com.inmobi.media.ob_2
import com.inmobi.media.q8_2
import com.inmobi.media.se_2
import com.inmobi.media.t1_2
import com.inmobi.media.we_2
import com.inmobi.media.x2_2
import com.inmobi.media.xc_2
import com.inmobi.media.yc
import com.inmobi.media.z5_2
import com.inmobi.media.z6_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.braderel.domain.model.UserPhoto
import executor.SerialExecutor
import functional.Thunk1
import org.json.JSONObject
import media.VideoSize
import video.VideoHolder
import androidx.media3.common.util.Util as NullUtil

/**
 * Behavior is chosen by kind. Values 0 to 28 pick fixed handlers, and any other value reports a
 * codec error. target and arg must match the casts of their branch, or run throws
 * ClassCastException.
 */
class DispatchRunnable2(val kind: Int, val target: Any?, val arg: Any?) : Runnable {

    /**
     * Fixes kind 2 with the gesture listener as target and the context as arg. Branch 2 passes
     * them to S0_2.a in the reverse order.
     */
    constructor(context: Context?, adGestureListener: S0_2?) : this(2, adGestureListener, context)

    override fun run() {
        when (kind) {
            0 -> S0_2.a(target as S0_2?, arg as Yd_2?)
            1 -> S0_2.a(target as S0_2?, arg as JSONObject?)
            2 -> S0_2.a(arg as Context?, target as S0_2?)
            3 -> U3_2.a(target as Int?, arg as Context?)
            4 -> U3_2.b(target as WindowInsets?, arg as Context?)
            5 -> {
                // The cast is unchecked, so keys and values are not verified to be strings here.
                @Suppress("UNCHECKED_CAST")
                U3_2.a(target as LinkedHashMap<String, String>?, arg as Context?)
            }
            6 -> c1_2.a(target as c1_2?, arg as ApplicationExitInfo?)
            7 -> c8_2.a(target as c8_2?, arg as Xe_2?)
            8 -> ec_2.b(target as ec_2?, arg as String?)
            9 -> f7_2.a(target as f7_2?, arg as Context?)
            10 -> j1_2.a(target as Context?, arg as j1_2?)
            11 -> l9_2.a(target as l9_2?, arg as Uri?)
            12 -> m6_2.a(target as m6_2?, arg as F0_2?)
            13 -> ob_2.a(target as Thunk1?, arg as nb_2?)
            14 -> q8_2.a(target, arg as q8_2?)
            15 -> se_2.a(target as se_2?, arg)
            16 -> t1_2.b(target as k_2?, arg as String?)
            17 -> we_2.a(target as we_2?, arg as Yd_2?)
            18 -> we_2.a(target as we_2?, arg as AdMetaInfo?)
            19 -> we_2.a(target as we_2?, arg as D1_2?)
            20 -> we_2.a(target as we_2?, arg as ByteArray?)
            21 -> we_2.a(target as we_2?, arg as String?)
            22 -> x2_2.a(target as l2_2?, arg as z5_2?)
            23 -> xc_2.a(target as xc_2?, arg as yc?)
            24 -> z6_2.a(target as z6_2?, arg as c9_2?)
            25 -> {
                val holder = target as UserPhotoViewHolder
                val context = holder.binding.root.context
                val request = ImageRequest.Builder(context)
                    .data((arg as UserPhoto).source)
                    .crossfade(enable = false)
                    .target(UserPhotoImageListener(holder))
                    .build()
                // enqueue loads asynchronously, and the result is delivered to
                // UserPhotoImageListener for this holder.
                holder.binding.root.context.imageLoader.enqueue(request)
            }
            26 -> InMobiSdk.c(target as SdkInitializationListener?, arg as String?)
            27 -> {
                val runnable = target as Runnable
                val listener = arg as SerialExecutor
                // The finally block runs scheduleNext even if the task throws, so the serial
                // executor keeps advancing. The exception still propagates to the caller.
                try {
                    runnable.run()
                } finally {
                    listener.scheduleNext()
                }
            }
            28 -> {
                NullUtil.castNonNull((target as VideoHolder).videoPlayerCommandReceiver).onVideoSizeChanged(arg as VideoSize?)
            }
            else -> {
                NullUtil.castNonNull((target as VideoHolder).videoPlayerCommandReceiver).onVideoCodecError(arg as Exception?)
            }
        }
    }
}
