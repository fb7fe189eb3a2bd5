/*
 * Receives two kinds of activity result for the fragment's upload flow, chosen by mode. Mode 0
 * turns a chooser result into an array of URIs and hands it to the pending WebView callback. It
 * prefers the intent's single data URI, then the camera image URI the fragment stored earlier,
 * then every clip data item. Any other mode reads a permission map: if any entry is false, the
 * upload is cancelled and a dialog offers the settings screen; otherwise, the stored chooser
 * parameters are opened again.
 */
package app.inappbrowser.hilt

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.braderel.android.ui.detail.recipe.CameraPermissionDeniedDialog
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment

// Dosya seçici sonucunu ve kamera izni sonucunu WebView'ın dosya callback'ine iletir.
internal class FileChooserResultCallback(private val fragment: InAppBrowserFragment, private val mode: Int) : ActivityResultCallback<Any?> {
    public override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                val activityResult = result as ActivityResult

                val resultCode = activityResult.resultCode
                val theIntent = activityResult.data
                // Only RESULT_OK yields URIs; any other code passes null, which the WebView takes
                // as a cancelled choice.
                val results = if (resultCode == Activity.RESULT_OK) {
                    val fromIntent = if (theIntent != null) {
                        theIntent.getData()
                    } else {
                        null
                    }
                    // The stored camera URI is used only when the intent carries no data URI, so a
                    // picked file takes priority over a captured photo.
                    val pending = if (fromIntent == null)
                        fragment.cameraImageUri
                    else
                        null
                    when {
                        fromIntent != null -> {
                            arrayOf(theIntent!!.getData()!!)
                        }
                        pending != null -> {
                            arrayOf(pending)
                        }
                        theIntent?.getClipData() != null -> {
                            val clipData = theIntent.getClipData()!!
                            Array(clipData.itemCount) { index -> clipData.getItemAt(index).uri }
                        }
                        else -> {
                            null
                        }
                    }
                } else {
                    null
                }
                // The callback and camera URI are cleared after delivery, so a later result finds
                // no callback to answer.
                fragment.filePathCallback?.onReceiveValue(results)
                fragment.filePathCallback = null
                fragment.cameraImageUri = null
            }
            else -> {
                val permissions = result as Map<*, *>

                // A single false value counts as denial; an empty map counts as granted and
                // reopens the chooser.
                val denied = permissions.values.any { !(it as Boolean) }
                if (denied) {
                    fragment.filePathCallback?.onReceiveValue(null)
                    fragment.filePathCallback = null
                    fragment.pendingFileChooserParams = null
                    // The dialog's action runs mode 1 of the headers action, which opens this
                    // app's details screen in system settings.
                    val dialog = CameraPermissionDeniedDialog { InAppBrowserFragmentHeadersAction(fragment, 1).invoke() }
                    dialog.show(fragment.getChildFragmentManager(), null)
                } else {
                    fragment.pendingFileChooserParams?.let { fragment.openFileChooser(it) }
                    fragment.pendingFileChooserParams = null
                }
            }
        }

    }
}
