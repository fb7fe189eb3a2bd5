/*
 * Packs a task code and two untyped values into a Runnable. Its run method chooses one of nine
 * branches by that code and casts both values to the types that branch expects. Branch 0 refreshes
 * the PelviRel fragment after a book edit. The other branches pass the pair on to other receivers,
 * such as a success callback, a network type listener, view tags or a layout callback.
 */
package app.pelvirel

import android.util.LongSparseArray
import android.view.View
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import com.braderel.android.ui.pelvirel.PelviRelFragment
import com.braderel.domain.model.apienums.MessageType
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.persistence.FilePreferences
import app.localization.LocalizationManager
import contentcapture.ContentCaptureHelper
import events.AnalyticsHolder
import callback.SuccessCallback
import callback.SuccessResult
import tags.ViewTagHolder
import network.NetworkCallback
import network.NetworkProvider
import listeners.NetworkTypeListener
import layout.LayoutInfoHolder
import window.LayoutInfo
import java.util.HashMap

/**
 * Runs one of several posted tasks, chosen by [taskType], on the two given values.
 */
class TaskRunnable(
    taskType: Int, first: Any?,
    second: Any?
) : Runnable {
    /**
     * All three fields are set in the init block below. The expected runtime types of first and
     * second depend on taskType.
     */
    val taskType: Int
    val first: Any?
    val second: Any?
    override fun run() {
        // Nothing is checked at construction. If the values do not match the branch chosen by
        // taskType, run throws ClassCastException.
        when (taskType) {
            0 -> {
                // In this branch, first must be the PelviRelFragment and second must be a
                // BookUpdated.
                with(first as PelviRelFragment) {
                    showMessage(MessageType.SUCCESS, LocalizationManager.getLocalize("RecipeBookEdit.successMesage"))
                    val adapter = pelviRelBinding.recyclerViewBooks.adapter as BookClickHost
                    // second must be the BookUpdated state that carries the edited book.
                    val book = (second as BookUpdated).book
                    // indexOf relies on the book's equals, so the edited book must compare equal
                    // to the entry held in currentList.
                    adapter.notifyItemChanged(adapter.currentList.indexOf(book))
                    adapter.notifyDataSetChanged()
                }
            }

            // The casts allow null for both values. They are forwarded unchanged.
            1 -> Store.a(first as Int?, second as String?)

            // first must be an AndroidContentCaptureManager and second a LongSparseArray. Anything
            // else fails the cast.
            2 -> ContentCaptureHelper.applyTranslationResponses(
                first as AndroidContentCaptureManager,
                second as LongSparseArray<*>
            )

            3 -> {
                val queriedEvent = first as String
                val buttonText = second as String
                // The third argument is always an empty FloatArray.
                AnalyticsHolder.processEvent(queriedEvent, buttonText, FloatArray(0))
            }

            4 -> {
                // The keys and values of the map are not checked here. Only the HashMap type is
                // checked.
                val values = second as HashMap<*, *>
                FilePreferences.a(first as FilePreferences, values)
            }

            // second must be a SuccessResult, and it is passed straight to the callback.
            5 -> (first as SuccessCallback).onSuccess(second as SuccessResult)

            6 -> {
                val holder = first as ViewTagHolder
                val views = second as Array<View>
                // Stamp the views with the current time, then clear the second tag
                if (holder.timestampTagId != -1) {
                    for (view in views) {
                        view.setTag(holder.timestampTagId, System.nanoTime())
                    }
                }
                if (holder.clearedTagId != -1) {
                    for (view in views) {
                        view.setTag(holder.clearedTagId, null)
                    }
                }
            }

            7 -> {
                // second must implement both NetworkCallback and NetworkTypeListener, because it
                // is cast to each in turn.
                val networkType = (first as NetworkProvider).networkType
                (second as NetworkCallback as NetworkTypeListener).onNetworkTypeChanged(networkType)
            }

            else -> {
                (first as LayoutInfoHolder).callback.accept(second as LayoutInfo)
            }
        }
    }

    /**
     * Any taskType outside 0 to 7 falls to the last branch in run. That branch expects a
     * LayoutInfoHolder and a LayoutInfo.
     */
    init {
        this.taskType = taskType
        this.first = first
        this.second = second
    }
}
