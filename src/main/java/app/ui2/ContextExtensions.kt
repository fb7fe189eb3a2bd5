/*
 * Small Context helpers for copying text to the clipboard, checking Google Play services, opening
 * the system share sheet, and telling tablet-sized screens apart. Each function is standalone and
 * acts through a system service, an Intent or the current configuration.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.copyToClipboard(text: CharSequence) {
    // If the clipboard service is unavailable this returns null and the copy is silently skipped.
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    // "FCM Token" is only the clip's label; the copied text can be anything.
    val clip = ClipData.newPlainText("FCM Token", text)
    clipboard?.setPrimaryClip(clip)
}

fun Context.isGooglePlayServicesAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    // Any status except SUCCESS, such as missing or out-of-date services, returns false.
    return googleAPI.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.shareText(shareText: String, title: String) {
    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, shareText)
        type = "text/plain"
    }

    // The chooser makes the user pick a target each time; title is shown as the chooser heading.
    val shareIntent = Intent.createChooser(sendIntent, title)
    startActivity(shareIntent)
}

/**
 * The size bits of screenLayout run from small to xlarge, so both LARGE and XLARGE screens count
 * as tablets.
 */
fun Context.isTablet(): Boolean {
    return (resources.configuration.screenLayout
            and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
