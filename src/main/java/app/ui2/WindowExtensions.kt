package app.ui2

import android.view.Window

import androidx.core.view.WindowCompat

/**
 * true selects the light-bar appearance, which draws dark status bar icons.
 */
fun Window.setStatusBarIconsLight(shouldUseDarkIcons: Boolean) {
    // Get the WindowInsetsController for the window
    val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
    // Set the appearance of the status bar icons (dark or light)
    windowInsetsController.isAppearanceLightStatusBars = shouldUseDarkIcons
}
