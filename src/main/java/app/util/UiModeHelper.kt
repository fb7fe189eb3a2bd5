package app.util

import android.content.res.Configuration

object UiModeHelper {
    /** The night bits of the configuration's ui mode. */
    @JvmStatic
    fun getNightMode(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
