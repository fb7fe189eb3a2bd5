/*
 * Adapts one object to many unrelated listener and callback interfaces. Each override forwards to
 * a static helper on the class that owner stands for. owner, arg1 and arg2 are captured at
 * construction and cast to the types that callback expects, then passed ahead of the callback's
 * own arguments. A constructor whose values don't match the callback that fires fails with a
 * ClassCastException only when the callback runs. variant matters only in a(i2, o2) and then,
 * where one interface method serves two targets; the other overrides ignore it.
 */
package app.callbacks4

import android.app.Activity
import android.app.ActivityManager
import androidx.browser.trusted.l_2
import androidx.transition.K_2
import bottomsheet.MenuBottomSheetDialog
import bottomsheet.OnMenuItemClickListener
import com.applovin.impl.i2_2
import com.applovin.impl.i8_2
import com.applovin.impl.n_2
import com.applovin.impl.o2_2
import com.applovin.impl.p2_2
import com.applovin.impl.p_2
import com.applovin.impl.privacy.cmp.a_2
import com.applovin.impl.q4_2
import com.applovin.impl.q_2
import com.applovin.impl.sdk.k_2
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.androidbrowserhelper.trusted.splashscreens.PwaWrapperSplashScreenStrategy
import com.google.androidbrowserhelper.trusted.splashscreens.SplashImageTransferTask
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import coreutil.OnCancelListener
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.screenshot.impl.a0_2
import io.appmetrica.analytics.screenshot.impl.d0_2
import io.appmetrica.analytics.screenshot.impl.m_2
import menu.MenuOption

/**
 * One callback object for several listener types; [variant] picks the target
 * where a single method serves more than one caller.
 */
class MultiCallback(val owner : Any?, val variant : Int, val arg1 : Any?, val arg2 : Any?) : SynchronizationGuard.CriticalSection<Any?>, OnMenuItemClickListener<MenuOption>, OnCancelListener, q4_2.b_2, p2_2.a_2, ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, SplashImageTransferTask.Callback, Continuation<Any?, Any?>, OnSuccessListener<ConfigContainer?>, FunctionWithThrowable<ActivityManager?, Any?> {

    /**
     * Variant 4 calls p_2.c with arg1 cast to k_2 and arg2 to n_2. Every other variant calls q_2.d
     * with arg1 as a List and arg2 as k_2, so k_2 moves between argument slots across the two
     * branches.
     */
    override fun a(i2: i2_2, o2: o2_2) {
        val _owner = owner
        val dispatchAdEvent = { i2: i2_2, o2: o2_2 ->
            when(this.variant) {
                4 -> p_2.c(
                    _owner as p_2?,
                    this.arg1 as k_2?,
                    this.arg2 as n_2?,
                    i2,
                    o2
                )
                else -> q_2.d(
                    _owner as q_2?,
                    this.arg1 as List<*>?,
                    this.arg2 as k_2?,
                    i2,
                    o2
                )
            }
        }
        dispatchAdEvent(i2, o2)
    }

    /**
     * Calls a0_2.a with owner as d0_2, arg1 as a0_2 and arg2 as m_2, and returns its result
     * unchanged; the let block only scopes the locals.
     */
    override fun apply(manager: ActivityManager?): Any? {
        val _owner = owner
        return let {
            val m = (this.arg2 as m_2?)
            val x = manager
            a0_2.a(
                _owner as d0_2?,
                this.arg1 as a0_2?,
                m,
                x
            )
        }
    }

    /**
     * A non-null owner is treated as the whole cancel action and run alone. Only when owner is
     * null is arg1 cancelled and then arg2 run, and in that branch both must be non-null or the
     * casts throw.
     */
    override fun onCancel() {
        val cancelRunnable = owner as Runnable?
        if (cancelRunnable == null) {
            (this.arg1 as K_2).cancel()
            (this.arg2 as Runnable).run()
        } else {
            cancelRunnable.run()
        }
    }

    /**
     * The value of DefaultScheduler.a becomes the result of the critical section.
     */
    override fun execute(): Any? {
        val _owner = owner
        val execute = { -> DefaultScheduler.a(_owner as DefaultScheduler?, this.arg1 as TransportContext?, this.arg2 as EventInternal?) }
        return execute()
    }

    /**
     * The FormError stored in arg2 is passed along with the new error e, so the helper receives
     * both.
     */
    override fun onConsentFormLoadFailure(e: FormError) {
        val _owner = owner
        val onConsentFormLoadFailure = { e: FormError -> a_2.c(_owner as a_2?, this.arg1 as a_2.a_3?, this.arg2 as FormError?, e) }
        return onConsentFormLoadFailure(e)
    }

    /**
     * The caller passes nothing, so every argument, including the Activity in arg1, comes from
     * construction.
     */
    override fun onConsentInfoUpdateSuccess() {
        val _owner = owner
        val onConsentInfoUpdateSuccess = { -> a_2.b(_owner as a_2?, this.arg1 as Activity?, this.arg2 as a_2.a_3?) }
        return onConsentInfoUpdateSuccess()
    }

    override fun onFinished(transferred: Boolean) {
        val _owner = owner
        val onFinished = { p1 : Boolean -> PwaWrapperSplashScreenStrategy.b(_owner as PwaWrapperSplashScreenStrategy?, this.arg1 as l_2?, this.arg2 as Runnable?, p1) }
        return onFinished(transferred)
    }

    /**
     * Only menu types at ordinals 0, 2 and 13 do anything; they map to Edit, Remove and Preview
     * for the image in owner. The adapter of the fragment in arg1 receives the pair, then the
     * dialog in arg2 is dismissed. Any other ordinal leaves the dialog open. The mapping depends
     * on enum declaration order, so reordering the menu item types changes what each option does.
     * position is unused.
     */
    override fun onItemClick(
        position: Int,
        item: MenuOption
    ) {
        val _owner = owner
        val onItemClick = { p0 : Int, p1 : MenuOption ->
            val ordinal = p1.menuItemType.ordinal
            val image = _owner as ImageItem?
            val pair = when(ordinal) {
                0 -> "Edit" to image
                2 -> "Remove" to image
                13 -> "Preview" to image
                else -> null
            }
            pair?.let {
                (this.arg1 as ImageEditBottomSheetFragment).adapter.onMenuItemClick(
                    it.first as String,
                    it.second as ImageItem
                )
                (this.arg2 as MenuBottomSheetDialog).dismiss()
            }
        }
        onItemClick(position, item)
    }

    override fun onSuccess(result: ConfigContainer?) {
        val _owner = owner
        val onSuccess = { result: ConfigContainer? -> RolloutsStateSubscriptionsHandler.a(_owner as RolloutsStateSubscriptionsHandler?, this.arg1 as Task<*>?, this.arg2 as RolloutsStateSubscriber?, result) }
        return onSuccess(result)
    }

    /**
     * Variant 9 passes the two stored tasks and the finished task to FirebaseRemoteConfig.h; any
     * other variant passes them to ConfigRealtimeHttpClient.b. Either result becomes the
     * continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        val _owner = owner
        val then = { -> when(this.variant) {
            9 -> FirebaseRemoteConfig.h(_owner as FirebaseRemoteConfig?, this.arg1 as Task<*>?, this.arg2 as Task<*>?, task)
            else -> ConfigRealtimeHttpClient.b(_owner as ConfigRealtimeHttpClient?, this.arg1 as Task<*>?, this.arg2 as Task<*>?, task)
        }

        }
        return then()
    }

    /**
     * The listener and string from construction come first, then the watched flag and the caller's
     * two values, each cast to String?.
     */
    override fun a(wasVideoWatched: Boolean, p1: Any?, p2: Any?) {
        val _owner = owner
        val a = { wasVideoWatched: Boolean, p1: Any?, p2: Any? -> i8_2.a(_owner as i8_2?, this.arg1 as AppLovinPostbackListener?, this.arg2 as String?, wasVideoWatched, p1 as String?, p2 as String?) }
        return a(wasVideoWatched, p1, p2)
    }

}
