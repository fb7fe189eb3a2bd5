package com.braderel.android.core.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import z7.NytColors

/** Extended app colors; light colors are used when no theme provides a value. */
val LocalNYTColors = staticCompositionLocalOf<NytColors> { lightNYTColors }
