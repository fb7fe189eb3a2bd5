package app.callbacks3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.Pair
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.media3.common.Format
import androidx.media3.common.Metadata

import app.ui.adapter.ItemClickListener
import androidx.core.os.bundleOf
import captions.CueCollection
import comments.CommentResultHandler
import com.amazon.aps.ads.Aps
import com.amazon.aps.ads.listeners.ApsInitializationListener
import com.amazon.aps.ads.model.ApsInitConfig
import com.amazon.aps.ads.model.ApsInitializationStatus
import com.amazon.aps.shared.util.ApsAsyncUtil
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.applovin.mediation.adapters.UnityAdsMediationAdapter
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.facebook.internal.n0_2
import com.facebook.login.P_2
import com.facebook.login.Q_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.braderel.android.R
import com.braderel.android.ui.detail.RecipeDetailFragment
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem
import com.braderel.android.view.customtablayout.CustomTabLayout
import com.braderel.android.view.customtablayout.CustomTabView
import com.braderel.domain.model.Comment
import com.braderel.domain.model.TabButton
import com.unity3d.ads.IUnityAdsTokenListener
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView

import app.databinding.AppBarListBinding
import app.databinding.RecipeFormBinding
import dispatch.IterationEndEvent
import dispatch.ListenerEvent
import app.ui2.setFragmentResultListener
import app.ui2.showToast
import extractor.ExtractorFactory
import extractor.StreamExtractor
import app.recipedetail.ui.MultiClickListener
import logging.ErrorLogger
import media.AvailableCommands
import media.EventFlags
import media.MediaDetails
import media.PlaybackRate
import media.PlayerHandle
import media.TrackInfo
import media.TrackSelectionSettings
import media.TrackSet
import media.VideoDimensions
import menu.MenuOption
import navigation.GlobalDirections
import refresh.RefreshListener
import result.ResultCallback
import selection.LanguageTrackInfo
import selection.SelectorParameters
import selection.SupportTrackInfo
import selection.TrackInfoFactory
import source.ExtractorProvider
import source.UnsupportedFormatExtractor
import subtitle.ParsedSubtitleExtractor
import triercomments.TrierCommentResultHandler
import update.UpdateManager

/**
 * Shared callback object; [type] selects which behaviour the callbacks with several uses run.
 */
class MultiCallback(
    val type: Int,
    val target: Any?,
    val extra: Any?) : ListenerEvent<PlaybackEventListener>, IterationEndEvent<PlaybackEventListener>,
    OnCompleteListener<ReviewInfo>, OnFailureListener,
    ItemClickListener<MenuOption>,
    TabTitlesLayoutView.OnScrollChangedListener, ExtractorFactory, AppLovinSdk.SdkInitializationListener, RefreshListener,
    TrackInfoFactory, TabLayoutMediator.TabConfigurationStrategy, ApsAsyncUtil.ApsReturnRunnable,
    ApsInitializationListener, OnUserEarnedRewardListener,
    IUnityAdsTokenListener, n0_2, ResultCallback<Pair<Int, Intent?>>, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Type 19 reads the support value for this group from extra, so extra must be an IntArray with
     * an entry for every group index. Any other type builds language-based info with extra as an
     * optional String.
     */
    override fun create(groupIndex: Int, group: TrackSet, formatSupport: IntArray): List<*> {
        return when (type) {
            19 -> {
                val support = (extra as IntArray)[groupIndex]
                SupportTrackInfo.createForTrackGroup(
                    groupIndex,
                    group,
                    target as SelectorParameters,
                    formatSupport,
                    support
                )
            }
            else -> {
                LanguageTrackInfo.createForTrackGroup(
                    groupIndex,
                    group,
                    target as SelectorParameters,
                    formatSupport,
                    extra as String?
                )
            }
        }
    }

    /**
     * Exactly one extractor is returned: a parsing one when the factory supports the format,
     * otherwise one for the unsupported format.
     */
    override fun createExtractors(): Array<StreamExtractor> {
        val provider = target as ExtractorProvider
        val parserFactory = provider.subtitleParserFactory
        val format = extra as Format
        return arrayOf<StreamExtractor>(
            if (parserFactory.supportsFormat(format))
                ParsedSubtitleExtractor(provider.subtitleParserFactory.create(format), format)
            else UnsupportedFormatExtractor(format)
        )
    }

    override fun execute(): Any? {
        return Uploader.e(target as Uploader, extra as Iterable<*>)
    }

    /**
     * target must be a PlaybackEventCollector whose eventTimes are paired with the flags, and the
     * listener must be an EventsPlaybackListener or the cast throws.
     */
    override fun invoke(listener: PlaybackEventListener, flags: EventFlags) {
        val events = PlaybackEvents(flags, (target as PlaybackEventCollector).eventTimes)
        (listener as EventsPlaybackListener).onEvents(extra as PlayerHandle, events)
    }

    /**
     * The result is forwarded under the login request code, then the launcher in extra is
     * unregistered and set to null, so this runs once per launcher.
     */
    override fun onActivityResult(result: Pair<Int, Intent?>) {
        val delegate = target as Q_2
        val launcherHolder = extra as P_2
        (delegate.b as com.facebook.internal.s_2).onActivityResult(
            RequestCodeOffset.Login.toRequestCode(), result.first, result.second)
        launcherHolder.launcher?.unregister()
        launcherHolder.launcher = null
    }

    override fun onComplete(task: Task<ReviewInfo>) {
        val fragment = extra as RecipeDetailFragment
        if (task.isSuccessful) {
            (target as ReviewManager).launchReviewFlow(
                fragment.requireActivity(),
                task.result)
        }
        else {
            val exception = task.exception as ReviewException
            ErrorLogger.logNonFatal(exception, exception.localizedMessage)
            // The toast shows the text "null" when the exception has no message.
            fragment.showToast(task.exception?.localizedMessage.toString())
        }
    }

    /**
     * target is the tab button list and extra the CustomTabLayout, and position must be a valid
     * index into that list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabButtons = target as List<TabButton>
        tab.tag = tabButtons[position].field
        val tabLayout = extra as CustomTabLayout
        val tabView = CustomTabView(tabLayout.context)
        tabView.findViewById<LinearLayoutCompat>(R.id.parent_layout).layoutParams =
            if (tabLayout.tabMode != TabLayout.MODE_FIXED)
                androidx.constraintlayout.widget.d_2(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            else
                androidx.constraintlayout.widget.d_2(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        val labelView = tabView.findViewById<AppCompatTextView>(R.id.textView)
        val icon = tabButtons[position].icon
        // A button without an icon leaves the view's icon untouched, while the label is always
        // set.
        if (icon != null) {
            tabView.setTabIcon(icon.toInt())
        }
        labelView.text = tabButtons[position].label
        tab.customView = tabView
        tabView.setOnClickListener(MultiClickListener(tabLayout, position, 7))
        // Each configured tab appends its view here, so tabViews grows by one per call.
        tabLayout.tabViews.add(tabView)
    }

    override fun onFailure(error: Exception) {
        Log.e("UpdateManager", "Error starting update: ${error.message}")
        // A failed start finishes the activity in extra only when the update type is 1; other
        // types only log.
        if ((target as UpdateManager).updateType == 1) (extra as Activity).finish()
    }

    override fun onInitializationCompleted(status: ApsInitializationStatus) {
        Aps.b((target as ApsInitConfig), (extra as ApsInitializationListener), (status))
    }

    /**
     * The menuItemType ordinal selects the action. For comments, 1 shares through the parent
     * RecipeDetailFragment, 2 deletes and 3 opens report-abuse. For images (type 14), 2 removes
     * the image and 10 sets it as cover. Other ordinals do nothing.
     */
    override fun onItemClick(position: Int, item: MenuOption) {
        when (type) {
            12 -> {
                val ordinal = item.menuItemType.ordinal
                val fragment = target as RecipeDetailCommentsFragment
                // extra is cast to Comment only after the share branch, so sharing works whatever
                // extra holds.
                if (ordinal != 1) {
                    val comment = extra as Comment
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            // The result listener is registered before navigating, so the report
                            // result has a handler when it returns.
                            fragment.setFragmentResultListener("reportAbuseRequestKey",
                                CommentResultHandler(fragment, 0))
                            // Navigation action id
                            fragment.navigate(2131361898,
                                bundleOf("objectId" to comment.id, "objectType" to "comment"))
                        }
                    } else {
                        fragment.viewModel.deleteComment(comment.id.toString())
                    }
                } else {
                    (fragment.parentFragment as RecipeDetailFragment).shareRecipe()
                }
            }
            14 -> {
                val ordinal = item.menuItemType.ordinal
                val fragment = target as NewRecipeStep2Fragment
                val imageItem = extra as ImageItem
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
                val ordinal = item.menuItemType.ordinal
                val dialog = target as TrierCommentsDialog
                if (ordinal != 1) {
                    val comment = extra as Comment
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            dialog.setFragmentResultListener("reportAbuseRequestKey",
                                TrierCommentResultHandler(dialog, 0))
                            // The report object type here is "activity", while type 12 sends
                            // "comment".
                            dialog.navigate(GlobalDirections.actionGlobalReportAbuse(comment.id, "activity"))
                        }
                    } else {
                        // This dialog's view model takes the whole comment, whereas type 12
                        // deletes by the id as a string.
                        dialog.viewModel.deleteComment(comment)
                    }
                } else {
                    (dialog.parentFragment as RecipeDetailFragment).shareRecipe()
                }
            }
        }
    }

    override fun onRefresh() {
        val fragment = target as MyRecipesPageFragment
        // The list is cleared before fetching, so the fetch starts from an empty list, using the
        // current search text as the query.
        fragment.isRefreshing = true
        fragment.viewModel.clearList()
        fragment.viewModel.fetchPageData((extra as AppBarListBinding).searchInput.text.toString())
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        val sdk = target as AppLovinSdk
        // isInitialized is read before muting, and the callback in extra receives that value.
        // Muting is applied on every completion.
        val initialized = sdk.isInitialized
        sdk.settings.setMuted(true)
        (extra as (Boolean) -> Unit).invoke(initialized)
    }

    override fun onUnityAdsTokenReady(token: String?) {
        UnityAdsMediationAdapter.a(target as UnityAdsMediationAdapter, (extra as MaxSignalCollectionListener), (token))
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        when (type) {
            // Type 24 goes to the ad manager adapter, and all other types go to the plain
            // mediation adapter.
            24 -> GoogleAdManagerMediationAdapter.a(target as GoogleAdManagerMediationAdapter, (extra as String?), (reward))
            else -> GoogleMediationAdapter.a(target as GoogleMediationAdapter, (extra as String?), (reward))
        }
    }

    override fun run(): Any? {
        // target is the optional app key, and extra must be a Context.
        val appKey = target as String?
        return Aps.c((extra as Context), appKey)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(listener: PlaybackEventListener) {
        // The type picks both the listener method and the cast of extra. Type 2 has no case, so it
        // falls through to track-selection parameters like every other unmatched type.
        when (type) {
            0 -> listener.onPlaybackParametersChanged((target as PlaybackEventTime), (extra as PlaybackRate))
            1 -> listener.onAvailableCommandsChanged((target as PlaybackEventTime), (extra as AvailableCommands))
            3 -> listener.onMetadata((target as PlaybackEventTime), (extra as Metadata))
            4 -> listener.onTracksChanged((target as PlaybackEventTime), (extra as TrackInfo))
            5 -> listener.onCues((target as PlaybackEventTime), (extra as List<Nothing>))
            6 -> listener.onCues((target as PlaybackEventTime), (extra as CueCollection))
            7 -> listener.onMediaMetadataChanged((target as PlaybackEventTime), (extra as MediaDetails))
            // Size changes are reported twice: once with the dimensions object, then with width,
            // height, rotation and pixel ratio unpacked, for listeners using either overload.
            8 -> {
                val sizeListener = listener as EventsPlaybackListener
                val eventTime = target as PlaybackEventTime
                val videoSize = extra as VideoDimensions
                sizeListener.onVideoSizeChanged(eventTime, videoSize)
                sizeListener.onVideoSizeChanged(
                    (eventTime), (videoSize.width),
                    (videoSize.height), (videoSize.rotationDegrees), (videoSize.pixelRatio))
            }
            else -> listener.onTrackSelectionParametersChanged((target as PlaybackEventTime), (extra as TrackSelectionSettings))
        }
    }
}
