package com.braderel.android.core.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import z7.NytTextStyles

/** Extended app text styles; the default styles are used when no theme provides a value. */
val LocalNYTTextStyles = staticCompositionLocalOf<NytTextStyles> { NytTextStyles.Default }
