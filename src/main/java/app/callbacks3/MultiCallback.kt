/*
 * Adapts one object to several listener interfaces: Play review and task callbacks, PowerMenu
 * clicks, AppLovin initialisation, pull-to-refresh, tab configuration and Media3 analytics events.
 * Each callback casts target and extra to the types it needs, so an instance works only for the
 * callback it was built for, and a mismatched argument throws ClassCastException when the callback
 * runs. Only onItemClick and invoke read type, using it to pick a screen or an AnalyticsListener
 * method; every other callback ignores it. The class holds no mutable state of its own, so one
 * instance can serve repeated events of the same kind.
 */
package app.callbacks3

import android.app.Activity
import android.util.Log

import androidx.media3.common.Metadata

import com.skydoves.powermenu.OnMenuItemClickListener
import androidx.core.os.bundleOf
import androidx.media3.common.text.CueGroup
import comments.CommentResultHandler
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.domain.model.Comment

import app.databinding.AppBarListBinding
import app.databinding.RecipeFormBinding
import androidx.media3.common.util.ListenerSet
import app.ui2.setFragmentResultListener
import app.ui2.showToast
import app.recipedetail.ui.MultiClickListener
import app.logging.AppLogger
import androidx.media3.common.Player
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Tracks
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import app.di2.NavDirectionsFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import triercomments.TrierCommentResultHandler
import app.download.state.AppUpdater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.braderel.android.R
import com.braderel.android.view.customtablayout.CustomTabLayout
import com.braderel.android.view.customtablayout.CustomTabView
import com.braderel.domain.model.TabButton

/**
 * Shared callback object; [type] selects which behaviour the callbacks with several uses run.
 */
class MultiCallback(
    val type: Int,
    val target: Any?,
    val extra: Any?) : ListenerSet.Event<AnalyticsListener>,
    OnCompleteListener<ReviewInfo>, OnFailureListener,
    OnMenuItemClickListener<Any?>,
    AppLovinSdk.SdkInitializationListener, SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Expects target to be the ReviewManager that produced the task and extra the fragment whose
     * activity hosts the flow; success hands the obtained ReviewInfo straight to launchReviewFlow.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        val fragment = extra as RecipeDetailFragment
        if (task.isSuccessful) {
            (target as ReviewManager).launchReviewFlow(
                fragment.requireActivity(),
                task.result)
        }
        else {
            // Assumes a failed task carries a ReviewException; any other exception type, or none,
            // makes this cast throw before anything is logged.
            val exception = task.exception as ReviewException
            AppLogger.logNonFatal(exception, exception.localizedMessage)
            // A null message still shows a toast, because toString on a null String? gives the
            // text "null".
            fragment.showToast(task.exception?.localizedMessage.toString())
        }
    }

    /**
     * Expects target to be the list of TabButton indexed by tab position and extra the
     * CustomTabLayout; builds a custom view per tab and registers it with the layout.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabButtons = target as List<TabButton>
        tab.tag = tabButtons[position].field
        val tabLayout = extra as CustomTabLayout
        val tabView = CustomTabView(tabLayout.context)
        // Scrollable tabs wrap their content, while fixed mode stretches each tab to its parent's
        // width.
        tabView.findViewById<LinearLayoutCompat>(R.id.parent_layout).layoutParams =
            if (tabLayout.tabMode != TabLayout.MODE_FIXED)
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            else
                ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        val labelView = tabView.findViewById<AppCompatTextView>(R.id.textView)
        val icon = tabButtons[position].icon
        // Only buttons with an icon get one set; the stored value is converted with toInt first.
        if (icon != null) {
            tabView.setTabIcon(icon.toInt())
        }
        labelView.text = tabButtons[position].label
        tab.customView = tabView
        tabView.setOnClickListener(MultiClickListener(tabLayout, position, 7))
        // Each call appends one view, so calling again for a position adds a second entry rather
        // than replacing the first.
        tabLayout.tabViews.add(tabView)
    }

    /**
     * Logs the failure; the activity in extra is finished only when the updater's updateType is 1,
     * otherwise the screen stays open.
     */
    override fun onFailure(error: Exception) {
        Log.e("UpdateManager", "Error starting update: ${error.message}")
        if ((target as AppUpdater).updateType == 1) (extra as Activity).finish()
    }

    /**
     * type picks the host: 12 is the recipe comments fragment, 14 the photo step fragment, and any
     * other value the trier comments dialog; the clicked item's ordinal then picks the action.
     */
    override fun onItemClick(position: Int, item: Any?) {
        when (type) {
            12 -> {
                val ordinal = (item as CustomPowerMenuItem).menuItemType.ordinal
                val fragment = target as RecipeDetailCommentsFragment
                // Ordinal 1 shares the recipe through the parent fragment, 2 deletes the comment,
                // 3 opens the report screen, and any other ordinal does nothing; for example
                // ordinal 3 skips both outer branches and reaches the report call.
                if (ordinal != 1) {
                    val comment = extra as Comment
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // The result listener is registered before navigating, so the result
                            // the report screen returns under this key reaches
                            // CommentResultHandler.
                            fragment.setFragmentResultListener("reportAbuseRequestKey",
                                CommentResultHandler(fragment, 0))
                            // Navigation action id
                            fragment.navigate(R.id.action_global_reportAbuse,
                                bundleOf("objectId" to comment.id, "objectType" to "comment"))
                        }
                    } else {
                        // The view model takes the comment id as a string here, while the dialog
                        // branch passes the whole Comment.
                        fragment.viewModel.deleteComment(comment.id.toString())
                    }
                } else {
                    (fragment.parentFragment as RecipeDetailFragment).shareRecipe()
                }
            }
            14 -> {
                val ordinal = (item as CustomPowerMenuItem).menuItemType.ordinal
                val fragment = target as NewRecipeStep2Fragment
                val imageItem = extra as ImageItem
                // Ordinal 2 removes the photo from both the selection view and the view model, 10
                // makes it the cover photo, and other ordinals are ignored.
                if (ordinal != 2) {
                    if (ordinal == 10) {
                        fragment.viewModel.setAsCoverPhoto(imageItem.imageId)
                    }
                } else {
                    (fragment.binding as RecipeFormBinding).imageSelectionView.removeImage(imageItem)
                    fragment.viewModel.deletePhoto(imageItem.imageId, imageItem.order)
                }
            }
            else -> {
                // Same ordinal mapping as type 12, but report navigation goes through
                // NavDirectionsFactory with object type "activity".
                val ordinal = (item as CustomPowerMenuItem).menuItemType.ordinal
                val dialog = target as TrierCommentsDialog
                if (ordinal != 1) {
                    val comment = extra as Comment
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            dialog.setFragmentResultListener("reportAbuseRequestKey",
                                TrierCommentResultHandler(dialog, 0))
                            dialog.navigate(NavDirectionsFactory.actionGlobalReportAbuse(comment.id, "activity"))
                        }
                    } else {
                        dialog.viewModel.deleteComment(comment)
                    }
                } else {
                    (dialog.parentFragment as RecipeDetailFragment).shareRecipe()
                }
            }
        }
    }

    /**
     * Marks the page as refreshing and clears the list before fetching again with the current
     * search text, so a refresh keeps the active search filter.
     */
    override fun onRefresh() {
        val fragment = target as MyRecipesPageFragment
        fragment.isRefreshing = true
        fragment.viewModel.clearList()
        fragment.viewModel.fetchPageData((extra as AppBarListBinding).searchInput.text.toString())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        val sdk = target as AppLovinSdk
        val initialized = sdk.isInitialized
        sdk.settings.setMuted(true)
        (extra as (Boolean) -> Unit).invoke(initialized)
    }

    /**
     * Forwards one analytics event: target is always its EventTime, and type selects the method
     * and the payload type extra must have; 2 and any unlisted value fall through to track
     * selection parameters.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: AnalyticsListener) {
        when (type) {
            0 -> listener.onPlaybackParametersChanged((target as AnalyticsListener.EventTime), (extra as PlaybackParameters))
            1 -> listener.onAvailableCommandsChanged((target as AnalyticsListener.EventTime), (extra as Player.Commands))
            3 -> listener.onMetadata((target as AnalyticsListener.EventTime), (extra as Metadata))
            4 -> listener.onTracksChanged((target as AnalyticsListener.EventTime), (extra as Tracks))
            5 -> listener.onCues((target as AnalyticsListener.EventTime), (extra as List<Nothing>))
            6 -> listener.onCues((target as AnalyticsListener.EventTime), (extra as CueGroup))
            7 -> listener.onMediaMetadataChanged((target as AnalyticsListener.EventTime), (extra as MediaMetadata))
            8 -> {
                val eventTime = target as AnalyticsListener.EventTime
                val videoSize = extra as VideoSize
                listener.onVideoSizeChanged(eventTime, videoSize)
                // Both onVideoSizeChanged overloads are called, the second with the VideoSize
                // fields passed separately, so listeners overriding either variant receive the
                // event.
                listener.onVideoSizeChanged(
                    (eventTime), (videoSize.width),
                    (videoSize.height), (videoSize.unappliedRotationDegrees), (videoSize.pixelWidthHeightRatio))
            }
            else -> listener.onTrackSelectionParametersChanged((target as AnalyticsListener.EventTime), (extra as TrackSelectionParameters))
        }
    }
}
