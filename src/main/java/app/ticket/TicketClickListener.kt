/*
 * Handles three kinds of clicks on the ticket screen, chosen by the integer passed in. The first
 * checks media permissions and then opens the picker. The second validates the form, gathers
 * device and network details, and sends everything to the fragment's view model. Any other value
 * navigates back. All state is read from the fragment at click time, so its binding, view model
 * and launchers must already exist.
 */
package app.ticket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.localization.LocalizationManager
import com.braderel.android.ui.menu.contact.TicketFragment
import com.braderel.domain.model.apienums.MessageType
import androidx.core.content.ContextCompat

class TicketClickListener(fragment: TicketFragment, type: Int) :
    View.OnClickListener {

    private val fragment: TicketFragment = fragment
    /**
     * 0 means pick media, 1 means submit the form, and any other value means go back.
     */
    private val mode: Int = type

    override fun onClick(v: View?) {
        val fragment: TicketFragment = fragment
        when (mode) {
            0 -> {
                val context: Context = fragment.requireContext()
                for (level in TicketFragment.permissions()) {
                    // A non-zero result means the permission is not granted, since
                    // PERMISSION_GRANTED is 0.
                    if (ContextCompat.checkSelfPermission(
                            context,
                            level
                        ) != 0
                    ) {
                        // The whole permission set is requested at once, and the click ends there,
                        // so the picker only opens on a later click after every permission is
                        // granted.
                        fragment.requestPermissionLauncher.launch(TicketFragment.permissions())
                        return
                    }
                }
                fragment.openGalleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                )
            }

            1 -> {
                val emptyResponse: Boolean =
                    TextUtils.isEmpty(fragment.binding.secondInput.text)
                val emptyMessage: Boolean =
                    TextUtils.isEmpty(fragment.binding.descriptionText.text)

                val emptyEmail: Boolean =
                    TextUtils.isEmpty(fragment.binding.firstInput.text)
                val emailAddress: String =
                    fragment.binding.firstInput.text
                        .toString()
                val isValidEmail: Boolean = Patterns.EMAIL_ADDRESS
                    .matcher(emailAddress)
                    .matches()

                // The empty-field check runs before the email format check, so an empty form shows
                // only the empty alert. The description is required only when screenType is
                // "contactScreen".
                if (emptyResponse || emptyEmail
                    || (fragment.screenType == "contactScreen" && emptyMessage)
                ) {
                    fragment.showMessage(
                        MessageType.ERROR,
                        LocalizationManager.getLocalize(
                            "MenuContact.emptyAlertText"
                        )
                    )
                } else if (!isValidEmail) {
                    fragment.showMessage(
                        MessageType.ERROR,
                        LocalizationManager.getLocalize(
                            "MenuContact.invalidEmailErrorText"
                        )
                    )
                } else {
                    // Build.MODEL is read here and passed on with a non-null assertion at the
                    // contact call.
                    val currentModel = Build.MODEL


                    // The cast throws if the fragment is detached at this point, because context
                    // is then null.
                    val connectivityManager: ConnectivityManager =
                        fragment.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = connectivityManager.activeNetwork

                    val networkCapabilities: NetworkCapabilities? =
                        connectivityManager.getNetworkCapabilities(
                            activeNetwork
                        )
                    // Integer division by 1000. For example, 100000 kbps gives "100Mb/s". The
                    // value is used only when capabilities are available.
                    val bandwidth: String = networkCapabilities?.linkDownstreamBandwidthKbps
                        ?.let { it / 1000 }
                        .toString() + "Mb/s"

                    // Null when no link properties are available for the active network.
                    val linkProperties =
                        connectivityManager.getLinkProperties(activeNetwork)

                    val ipAddress =
                        linkProperties?.linkAddresses?.toString() ?: ""

                    val telephonyManager: TelephonyManager
                            = fragment.context?.getSystemService(
                        Context.TELEPHONY_SERVICE
                    ) as TelephonyManager
                    // The non-null assertion throws if the telephony manager reports no operator
                    // name.
                    var carrierName =
                        telephonyManager.networkOperatorName!!

                    if (carrierName.isEmpty())
                        carrierName = "Unknown"

                    // Later transports overwrite earlier ones
                    var connectionInfo = ""
                    // With both Wi-Fi and cellular transports present, the cellular text wins, and
                    // Bluetooth beats both. connectionInfo stays empty when there are no
                    // capabilities or none of the three transports.
                    networkCapabilities?.run {
                        if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            connectionInfo = "$carrierName - WIFI $bandwidth - $ipAddress"
                        }
                        if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            connectionInfo = "$carrierName - Mobile $bandwidth - $ipAddress"
                        }
                        if (hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                            connectionInfo = "$carrierName - Bluetooth $bandwidth - $ipAddress"
                        }
                    }

                    // Arguments are passed in this order: the third input, the email from the
                    // first input, the second input, the device model, the connection text, the
                    // selected URIs and the chosen category.
                    fragment.viewModel.contact(
                        fragment.binding.thirdInput.text.toString() ,
                        fragment.binding.firstInput.text.toString() ,
                        fragment.binding.secondInput.text.toString(),
                        currentModel!!,
                        connectionInfo,
                        fragment.uriList,
                        fragment.selectedCategory
                    )
                }

            }

            else -> {
                // Any mode other than 0 or 1 ends up here.
                fragment.viewModel.popBackStack()
            }
        }
    }
}
