/*
 * Shows an indeterminate spinner in the theme's orange, centred inside a box that fills all the
 * space its parent allows.
 */
@file:JvmName("NytCircularProgressKt")

package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeColorsProvider

@Composable
fun NytCircularProgress(modifier: Modifier = Modifier) {
  Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart,
  ) {
    // The caller's modifier styles the spinner, not the box, and align(Center) overrides the box's
    // TopStart default.
    CircularProgressIndicator(
        modifier = modifier.align(Alignment.Center),
        color = ThemeColorsProvider.colors.orange,
    )
  }
}
