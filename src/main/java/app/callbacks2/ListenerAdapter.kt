package app.callbacks2

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import androidx.navigation.NavController
import app.ui.categories.ActionCallback
import app.analytics.FirebaseAnalyticsTracker
import app.imagecrop.CropCallback
import app.imagecrop.ImageCropper
import inappmessaging.InAppMessagingManager
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem as PowerMenuItem
import app.messaging.MessagingUtilImpl
import app.prefs.AppPreferences
import app.support.PushNotificationManager
import app.recipe.imageedit.FragmentCallbacks
import app.result.ResultHandler
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui.hilt2.ModuleHolder
import app.ui.hilt2.TriersDeleteAction
import app.download.state.UpdateResultHandler
import com.google.android.datatransport.Transport
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.inmobi.media.f1_2
import com.inmobi.media.g1_2
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.triers.detail.PhotoDeleteDialog
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi
import app.ui2.setFragmentResultListener
import java.util.ArrayList

/** Arayüz üyesini hedef tür/index parametreleriyle adapte eden SAM köprüsü. */
class ListenerAdapter(
    private val target: Any,
    private val selector: Int,
) : x2.r_2,
    MediaPeriodFactory,
    com.skydoves.powermenu.OnDismissedListener,
    androidx.activity.result.ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Any?>,
    O5.d_2,
    Jd.g_2,
    ProgramaticContextualTriggers.Listener,
    MetricsLoggerClient.EngagementMetricsLoggerInterface,
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
    BaseDivTabbedCardUi.Input,
    FirebaseInAppMessagingClickListener,
    L2.F_2,
    NavigationBarView.OnItemSelectedListener,
    OnCompleteListener<String>,
    OnApplyWindowInsetsListener,
    O2.Y_2,
    com.skydoves.powermenu.OnMenuItemClickListener,
    S2.o_2 {
    /**
     * selector chooses the callback. Any value outside 0 to 4 calls onVideoSizeChanged, and a
     * target of the wrong type throws ClassCastException.
     */
    override fun invoke(listener: Any?) {
        when (selector) {
            0 -> (listener as u2.d0_2).onMediaMetadataChanged(target as u2.V_2)
            1 -> (listener as u2.d0_2).onTrackSelectionParametersChanged(target as u2.r0_2)
            2 -> (listener as u2.d0_2).onCues(target as w2.c_2)
            3 -> {
                val receiver = target as PlayerCommandReceiver
                (listener as u2.d0_2).onMediaMetadataChanged(receiver.playerState.mediaMetadata)
            }
            4 -> (listener as u2.d0_2).onMetadata(target as Metadata)
            else -> (listener as u2.d0_2).onVideoSizeChanged(target as u2.w0_2)
        }
    }

    /**
     * The target must be an S2.j_2, otherwise the cast throws.
     */
    override fun create(
        mediaPeriodId: Int,
        startPositionUs: u2.m0_2,
        allocator: IntArray,
    ): List<Any> =
        S2.g_2.createForTrackGroup(
            mediaPeriodId,
            startPositionUs,
            target as S2.j_2,
            allocator,
        )

    /**
     * The target must be a MessageHandler whose loadControl is a LoadControl. Arguments are
     * positional, so domain goes second, after renderers.
     */
    override fun createMediaPeriod(id: MediaPeriodId, domain: Long): MediaPeriodImpl {
        val handler = target as MessageHandler
        val loadControl = handler.loadControl as LoadControl
        val eventDispatcher = handler.eventDispatcher
        val trackGroups = handler.trackGroups
        val renderers = handler.renderers
        val trackSelector = handler.trackSelector
        return MediaPeriodImpl(
            renderers,
            domain,
            trackSelector,
            loadControl.allocator,
            eventDispatcher,
            id,
            trackGroups,
        )
    }

    /**
     * There are no partial scores: 1 means the target Format is supported, 0 means it is not.
     */
    override fun getScore(item: Any?): Int =
        if ((item as L2.q_2).isFormatFunctionallySupported(target as Format)) {
            1
        } else {
            0
        }

    override fun getTabs(): List<Any> {
        @Suppress("UNCHECKED_CAST")
        val list = DivTabsBinder.a(target as ArrayList<Any>)
        return list
    }

    override fun logEvent(bytes: ByteArray) {
        TransportClientModule.a(target as Transport, bytes)
    }

    override fun messageClicked(message: InAppMessage, action: Action) {
        // Actions without a URL are ignored, and a null onActionUrlClick also does nothing.
        val url = action.actionUrl ?: return
        (target as InAppMessagingManager).onActionUrlClick?.invoke(url)
    }

    override fun onActivityResult(result: ActivityResult) {
        // Selector 8 is the cropper path. Every other selector treats target as
        // ImageEditBottomSheetFragment.
        when (selector) {
            8 -> {
                val cropper = target as ImageCropper
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // When the result carries no URI, the cropper's fallbackUri is still reported
                    // as success.
                    val uri = data?.data ?: cropper.fallbackUri
                    (cropper.callback as CropCallback).onSuccess(uri)
                } else {
                    (cropper.callback as CropCallback).onCancelled()
                }
            }
            else -> {
                // Kırpılan görselin çıktısını seçili görselin yerine yazar.
                val fragment = target as ImageEditBottomSheetFragment
                // Unlike selector 8, a non-OK result is ignored here, with no cancel callback.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Missing data returns early, and a null output leaves the list unchanged.
                    val output = oc.j_2.getOutput(result.data ?: return)
                    if (output != null) {
                        val adapter = fragment.adapter
                        // The position is read when the result arrives, not when the crop started.
                        val pos = fragment.viewModel.selectedImageListPosition
                        adapter.onItemUpdate(pos, output.toString())
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fn = target as FragmentCallbacks
        return fn.invoke(view, insets) as WindowInsetsCompat
    }

    override fun onComplete(task: Task<String>) {
        // On failure the warning is logged and nothing is stored or subscribed.
        if (!task.isSuccessful) {
            Log.w("AppPushNotification", "Fetching FCM registration token failed", task.exception)
            return
        }
        val firebaseToken = task.result
        Log.d("AppPushNotification", "FCM_TOKEN: OnCompleteListener > token received")

        // The token is saved to preferences and to the manager before subscribeTopic runs.
        val util = target as MessagingUtilImpl
        (util.appPreferences as AppPreferences).firebaseToken = firebaseToken
        val manager = PushNotificationManager
        manager.token = firebaseToken!!
        manager.subscribeTopic()
        (util.analyticsTracker as FirebaseAnalyticsTracker).setUserProperty("nyt_api_version", "2")
    }

    override fun onEventTrigger(eventName: String) {
        ProgrammaticContextualTriggerFlowableModule.a(target as Jd.f_2, eventName)
    }

    override fun onItemClick(position: Int, item: Any?) {
        val menuItemType = (item as PowerMenuItem).getMenuItemType()
        val dialog = target as TriersDetailDialog
        // 1: paylaş, 2: fotoğrafı sil, 3: kötüye kullanımı bildir
        when (menuItemType.ordinal) {
            1 -> {
                // With no photo loaded, nothing is shared.
                val userPhoto = dialog.viewModel.getUserPhoto().value ?: return
                val shareUrl = userPhoto.getShareUrl()
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, "$shareUrl")
                intent.setType("text/plain")
                val post = userPhoto.getParentPost()
                dialog.startActivity(
                    Intent.createChooser(
                        intent,
                        (if (post != null) post.getTitle() else null) ?: "",
                    ),
                )
            }
            2 -> {
                val photoDeleteDialog = PhotoDeleteDialog(TriersDeleteAction(dialog, 0))
                // Shown on the child fragment manager under the tag "PhotoDeleteDialog".
                photoDeleteDialog.show(
                    dialog.getChildFragmentManager().beginTransaction(),
                    "PhotoDeleteDialog",
                )
            }
            3 -> {
                // The listener is registered before the photo check, so it stays set even when
                // navigation is skipped.
                dialog.setFragmentResultListener(
                    "reportAbuseRequestKey",
                    ScreenCallbackDispatcher(dialog, 7),
                )
                val userPhoto = dialog.viewModel.getUserPhoto().value ?: return
                dialog.navigate(
                    ModuleHolder.actionGlobalReportAbuse(userPhoto.getId(), "user_photo"),
                )
            }
            else -> {}
        }
    }

    /**
     * The result is passed through; true shows the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, target as NavController)

    override fun onRefresh() {
        (target as RecipeDetailCommentsFragment).viewModel.onRefreshPage()
    }

    override fun onSuccess(result: Any?) {
        // Selectors 10 and 11 share one handler, as do 22 and 24. Any other selector casts target
        // to f1_2.
        when (selector) {
            9 -> (target as ActionCallback).invoke(result)
            10 -> (target as UpdateResultHandler).invoke(result)
            11 -> (target as UpdateResultHandler).invoke(result)
            22 -> (target as ResultHandler).invoke(result)
            24 -> (target as ResultHandler).invoke(result)
            else -> g1_2.a(target as f1_2, result)
        }
    }

    override fun subscribe(emitter: Jd.f_2) {
        val module = target as ProgrammaticContextualTriggerFlowableModule
        ProgrammaticContextualTriggerFlowableModule.b(module, emitter)
    }
}
