/*
 * Runs one of several deferred jobs, picked by kind, when an executor invokes call(). target and
 * arg are cast to the types the chosen branch expects. Kind 2 returns null, and every other kind
 * returns whatever its static helper or factory returns. A wrong type surfaces as a cast exception
 * thrown from call().
 */
package app.dispatch

import adsdk.RequestHandle
import adsdk.ResponseHandle

import com.airbnb.lottie.LottieAnimationView
import com.facebook.internal.a0_2
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.inmobi.media.c3_2
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor

import functional.Thunk0

import java.util.concurrent.Callable

class CallableDispatcher(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?,
) : Callable<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): Any? = when (kind) {
        0 -> {
            val view = target as LottieAnimationView
            // view.j picks between two fromAssetSync overloads; the second passes an explicit null
            // as its third argument.
            if (view.j) CompositionFactory.fromAssetSync(view.context, arg as String)
            else CompositionFactory.fromAssetSync(view.context, arg as String, null)
        }
        1 -> c3_2.a(target as RequestHandle, arg as ResponseHandle)
        2 -> {
            val h = target as a0_2
            val callable = arg as Callable<Any>
            // The finally makes countDown on b run whether or not the callable throws; on a throw
            // h.a stays unassigned and the exception leaves call().
            try {
                h.a = callable.call()
            } finally {
                h.b?.countDown()
            }
            null
        }
        3 -> UserMetadata.a(target as UserMetadata, arg as List<*>)
        4 -> FirebaseRemoteConfig.a(
            target as FirebaseRemoteConfig,
            arg as FirebaseRemoteConfigSettings,
        )
        5 -> ConfigCacheClient.b(target as ConfigCacheClient, arg as ConfigContainer)
        else -> VungleThreadPoolExecutor.Companion.a(target as Callable<Any?>, arg as Thunk0)
    }
}
