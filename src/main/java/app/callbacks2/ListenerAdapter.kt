/*
 * Bridges Android, Firebase, Material, swipe-refresh and PowerMenu callbacks to app objects. One
 * class implements eight listener interfaces, and each callback casts the stored target to the
 * type it expects and then forwards the event. The selector only picks a branch in
 * onActivityResult and onSuccess, and the other callbacks ignore it. Whoever builds an instance
 * must pair the target with the callback it is registered for, because a target of another type
 * makes the cast throw ClassCastException when the event arrives.
 */
package app.callbacks2

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.navigation.NavController
import app.ui.categories.ActionCallback
import app.analytics.FirebaseAnalyticsTracker
import app.imagecrop.CropCallback
import app.imagecrop.ImageCropper
import inappmessaging.InAppMessagingManager
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem
import app.messaging.MessagingUtilImpl
import app.prefs.AppPreferences
import app.support.PushNotificationManager
import app.result.ResultHandler
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui.hilt2.ModuleHolder
import app.ui.hilt2.TriersDeleteAction
import app.download.state.UpdateResultHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment
import com.braderel.android.ui.detail.triers.detail.PhotoDeleteDialog
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment
import app.ui2.setFragmentResultListener
import androidx.core.os.BundleCompat
import app.support.PowerMenuHelper
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem.MenuItemType
import com.braderel.domain.model.FragmentResult
import com.yalantis.ucrop.UCrop

/** Arayüz üyesini hedef tür/index parametreleriyle adapte eden SAM köprüsü. */
class ListenerAdapter(
    private val target: Any,
    private val selector: Int,
) : com.skydoves.powermenu.OnDismissedListener,
    androidx.activity.result.ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Any?>,
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
    FirebaseInAppMessagingClickListener,
    NavigationBarView.OnItemSelectedListener,
    OnCompleteListener<String>,
    com.skydoves.powermenu.OnMenuItemClickListener<Any?> {
    /**
     * Selector 7: the helper's popup was dismissed, so the helper no longer counts it as shown and
     * its back-press callback passes presses on.
     */
    override fun onDismissed() {
        (target as PowerMenuHelper).built = false
    }

    /**
     * Hands the tapped action's URL to the manager's onActionUrlClick handler; when no handler is
     * set, the ?.invoke call does nothing.
     */
    override fun messageClicked(message: InAppMessage, action: Action) {
        // An action without a URL returns before the target is cast, so nothing is forwarded.
        val url = action.actionUrl ?: return
        (target as InAppMessagingManager).onActionUrlClick?.invoke(url)
    }

    /**
     * Selector 8 reports a crop to the ImageCropper's callback; every other selector treats the
     * target as the photo editor fragment and swaps in the cropped image.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (selector) {
            8 -> {
                val cropper = target as ImageCropper
                // Any result code other than RESULT_OK, including RESULT_CANCELED, ends in
                // onCancelled.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // If the returned intent or its data Uri is null, the cropper's fallbackUri is
                    // reported instead.
                    val uri = data?.data ?: cropper.fallbackUri
                    (cropper.callback as CropCallback).onSuccess(uri)
                } else {
                    (cropper.callback as CropCallback).onCancelled()
                }
            }
            else -> {
                // Kırpılan görselin çıktısını seçili görselin yerine yazar.
                val fragment = target as ImageEditBottomSheetFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    // A missing intent returns early, and a null output Uri from UCrop is skipped
                    // below, so the list stays unchanged in both cases.
                    val output = UCrop.getOutput(result.data ?: return)
                    if (output != null) {
                        val adapter = fragment.adapter
                        // The position is read when the result arrives, so whichever item is
                        // selected at that moment is replaced with the output Uri string.
                        val pos = fragment.viewModel.selectedImageListPosition
                        adapter.onItemUpdate(pos, output.toString())
                    }
                }
            }
        }
    }

    /**
     * Handles the FCM registration token fetch; a failed task is only logged with its exception,
     * leaving preferences and the push manager as they were.
     */
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w("AppPushNotification", "Fetching FCM registration token failed", task.exception)
            return
        }
        val firebaseToken = task.result
        Log.d("AppPushNotification", "FCM_TOKEN: OnCompleteListener > token received")

        // On success the token is saved to preferences, handed to the push manager before it
        // subscribes to a topic, and then an analytics user property is set.
        val util = target as MessagingUtilImpl
        (util.appPreferences as AppPreferences).firebaseToken = firebaseToken
        // A successful task with a null result has already been stored as null above and throws
        // NullPointerException here, so the later steps are skipped.
        PushNotificationManager.setToken(firebaseToken!!)
        PushNotificationManager.subscribeTopic()
        (util.analyticsTracker as FirebaseAnalyticsTracker).setUserProperty("nyt_api_version", "2")
    }

    /**
     * The clicked item must be a CustomPowerMenuItem and the target a TriersDetailDialog; the
     * position argument is not used.
     */
    override fun onItemClick(position: Int, item: Any?) {
        val menuItemType = (item as CustomPowerMenuItem).menuItemType
        val dialog = target as TriersDetailDialog
        // SHARE: paylaş, REMOVE: fotoğrafı sil, REPORT: kötüye kullanımı bildir
        when (menuItemType) {
            MenuItemType.SHARE -> {
                // Without a loaded photo, sharing does nothing.
                val userPhoto = dialog.viewModel.userPhoto.value ?: return
                val shareUrl = userPhoto.shareUrl
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, "$shareUrl")
                intent.setType("text/plain")
                val post = userPhoto.parentPost
                // The chooser title is the parent post's title, or an empty string when there is
                // no parent post or its title is null.
                dialog.startActivity(
                    Intent.createChooser(
                        intent,
                        (if (post != null) post.title else null) ?: "",
                    ),
                )
            }
            MenuItemType.REMOVE -> {
                // Deletion goes through a confirm dialog shown in the dialog's child fragment
                // manager under the tag PhotoDeleteDialog.
                val photoDeleteDialog = PhotoDeleteDialog(TriersDeleteAction(dialog, 0))
                photoDeleteDialog.show(
                    dialog.getChildFragmentManager().beginTransaction(),
                    "PhotoDeleteDialog",
                )
            }
            MenuItemType.REPORT -> {
                // The listener is registered before navigating, so the report screen's result
                // under this key reaches the dialog; it is registered even when no photo is loaded
                // and navigation is skipped.
                dialog.setFragmentResultListener("reportAbuseRequestKey") { requestKey, bundle ->
                    val result =
                        BundleCompat.getParcelable(bundle, "fragment_result", FragmentResult::class.java)
                    // The FragmentResult under fragment_result may be null; it is passed with the
                    // key and bundle to a dispatcher built with selector 7.
                    ScreenCallbackDispatcher(dialog, 7).invoke(requestKey, bundle, result)
                }
                val userPhoto = dialog.viewModel.userPhoto.value ?: return
                // The report screen receives the photo id and the content type user_photo.
                dialog.navigate(
                    ModuleHolder.companion.actionGlobalReportAbuse(userPhoto.id, "user_photo"),
                )
            }
            else -> {}
        }
    }

    /**
     * Returns NavigationUI's answer, which is true when it navigated to the destination matching
     * the item, so the bar shows that item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean =
        androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, target as NavController)

    /**
     * A swipe-to-refresh gesture reloads the page through the fragment's view model.
     */
    override fun onRefresh() {
        (target as RecipeDetailCommentsFragment).viewModel.onRefreshPage()
    }

    /**
     * Selectors without a branch, such as 7 or 8, make this a no-op.
     */
    override fun onSuccess(result: Any?) {
        // Selectors 10 and 11 share one handler, as do 22 and 24.
        when (selector) {
            9 -> (target as ActionCallback).invoke(result)
            10 -> (target as UpdateResultHandler).invoke(result)
            11 -> (target as UpdateResultHandler).invoke(result)
            22 -> (target as ResultHandler).invoke(result)
            24 -> (target as ResultHandler).invoke(result)
        }
    }
}
