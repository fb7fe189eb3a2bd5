package app.ui

import android.animation.AnimatorSet
import android.os.Trace
import android.widget.LinearLayout

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView

import com.airbnb.lottie.LottieDrawable
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.A0_2
import com.inmobi.media.A7_2
import com.inmobi.media.B0_2
import com.braderel.android.ui.detail.recipe.MotionLayoutHelper
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorFragment
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.domain.model.apienums.BlockTypes
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.animations.DivTransitionHandler
import com.yandex.div.core.view2.errors.VariableMonitorView

import app.databinding.AppBarListBinding
import app.databinding.ListBinding2
import app.databinding.RecipeReplyBinding
import app.databinding.ViewVideoBlockBinding

import java.util.ArrayList

import app.ui2.ViewExtensions
import app.detail.comments.CommentViewHolder
import app.detail.ScrollToPositionRunnable

/** Runs one of several small tasks on [target]; [kind] selects which one. */
class SwitchRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as PendingTaskHolder
                val task = holder.task
                // Only a task that is still pending is cancelled; current is cleared either way.
                if (task != null && task.isPending()) {
                    holder.task?.cancel()
                }
                holder.current = null
            }
            1 -> {
                val scheduler = (target as ScheduledHolder).scheduler
                scheduler.executor.schedule(ScheduledRunnable(scheduler))
            }
            2 -> {
                val collector = target as C2.B_2
                val eventTime = collector.generateCurrentPlayerMediaPeriodEventTime()
                collector.sendEvent(eventTime, 1028, C2.r_2(eventTime, 1))
                collector.g.release()
            }
            3 -> {
                val audioSink = target as D2.a0_2
                // Once the counter reaches the threshold, skipped silence is reported and the
                // counter resets to zero.
                if (audioSink.j0 >= 300000L) {
                    (audioSink.r as D2.e0_2).onSilenceSkipped()
                    audioSink.j0 = 0L
                }
            }
            4 -> {
                val drawable = target as LottieDrawable
                val semaphore = drawable.E
                val layer = drawable.n
                if (layer != null) {
                    // An interrupted acquire skips the progress update; finally releases the
                    // permit on every path.
                    try {
                        semaphore.acquire()
                        layer.setProgress(drawable.c.getAnimatedValueAbsolute())
                    } catch (e: InterruptedException) {
                    } finally {
                        semaphore.release()
                    }
                }
            }
            5 -> {
                val task = target as F5.A_2
                val result = task.d
                if (result != null) {
                    // A non-null value goes to the listeners in a; otherwise the exception goes to
                    // those in b.
                    if (result.value != null) {
                        val value = result.value
                        synchronized(task) {
                            // Iterating a copy lets a listener change the registered listeners
                            // without breaking the loop.
                            for (listener in ArrayList(task.a)) {
                                listener.onResult(value)
                            }
                        }
                    } else {
                        val exception = result.exception
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            // With no failure listener, the error is still logged rather than
                            // dropped.
                            if (listeners.isEmpty()) {
                                R5.d_2.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(exception)
                                }
                            }
                        }
                    }
                }
            }
            6 -> ((target as MessageWithEditorFragment).binding as ListBinding2).recyclerView.smoothScrollToPosition(0)
            7 -> Div2View.a(target as Div2View)
            8 -> DivVisibilityActionTracker.a(target as DivVisibilityActionTracker)
            9 -> {
                val reference = target as G2.k_2
                // The flag is set after cleanup, so later runs neither release the session nor
                // remove the reference again.
                if (!reference.d) {
                    val session = reference.c
                    // A null session skips the release, but the reference is still removed.
                    if (session != null) {
                        session.release(reference.b)
                    }
                    reference.e.n.remove(reference)
                    reference.d = true
                }
            }
            10 -> (target as G2.g_2).release(null)
            11 -> (target as DefaultTimeBar).f(false)
            12 -> (target as G3.q_2).h()
            13 -> (target as PlayerView).invalidate()
            14 -> DivTransitionHandler.a(target as DivTransitionHandler)
            15 -> (target as H2.o_2).onPrepared()
            16 -> {
                val binding = (target as CommentViewHolder).binding
                binding.container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(binding.root.context, 2131100724))
            }
            17 -> ViewExtensions.hide(target as LinearLayout)
            18 -> VariableMonitorView.a(target as VariableMonitorView)
            19 -> {
                val composeView = target as AndroidComposeView
                // The flag is cleared before the check, so it stays cleared even when the check
                // throws.
                composeView.r0_3 = false
                // Throws if no event is stored; any stored event other than hover exit throws
                // instead of being dispatched.
                val lastEvent = composeView.l0_3!!
                if (lastEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                composeView.o(lastEvent)
            }
            20 -> {
                val delegate = target as AndroidComposeViewAccessibilityDelegateCompat
                // Layout is measured before semantic changes are checked; each Trace section
                // closes in finally even when the work throws.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.a.measureAndLayout()
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.c()
                } finally {
                    Trace.endSection()
                }
                // Reached only if both steps return normally, so an exception leaves G set.
                delegate.G = false
            }
            21 -> {
                val latch = target as L2.h_2
                synchronized(latch.a) {
                    // Nothing happens once m is set. Otherwise each run decrements l: exactly zero
                    // calls a(), and below zero stores an IllegalStateException in n.
                    if (!latch.m) {
                        val count = --latch.l
                        if (count <= 0L) {
                            if (count < 0L) {
                                val e = IllegalStateException()
                                synchronized(latch.a) {
                                    latch.n = e
                                }
                            } else {
                                latch.a()
                            }
                        }
                    }
                }
            }
            22 -> (target as AnimatorSet).start()
            23 -> {
                val fragment = target as RecipeDetailPageFragment
                if (fragment.shouldScroll) {
                    // A null index means no blocks are loaded, and -1 means no user-note block;
                    // either one skips the scroll.
                    val index = fragment.viewModel.recipeDetailBlocks.value
                        ?.indexOfFirst { it.type == BlockTypes.POST_USER_NOTE.value }
                    if (index != null && index != -1) {
                        val list = (fragment.binding as ViewVideoBlockBinding).list
                        // The scroll is deferred by 400 ms on the list's own handler.
                        list.postDelayed(ScrollToPositionRunnable(fragment, list, index), 400L)
                    }
                }
            }
            24 -> {
                val helper = target as MotionLayoutHelper
                helper.isTransitioning = false
                // Removing the listener stops later transition callbacks from reaching the helper.
                helper.motionLayout.setTransitionListener(null)
            }
            25 -> InMobiAudio.a(target as InMobiAudio)
            26 -> {
                val scrollView = ((target as RecipeReplyDialog).binding as RecipeReplyBinding).scrollView
                scrollView.smoothScrollTo(0, scrollView.bottom)
            }
            27 -> {
                val fragment = target as MyRecipesPageFragment
                // The scroll is skipped until the binding is initialized.
                if (fragment.isInitializedBinding()) {
                    (fragment.binding as AppBarListBinding).recyclerView.smoothScrollToPosition(0)
                }
            }
            28 -> A0_2.a(target as B0_2)
            else -> A7_2.a(target as A7_2)
        }
    }
}
