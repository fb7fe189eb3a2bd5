/*
 * Builds a centre-aligned top bar with a title and a back-arrow button that calls
 * onNavigationClick, with its background matched to the current Material colour scheme's
 * background.
 */
@file:JvmName("TopAppBarKt")

package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The opt-in is required because CenterAlignedTopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NytTopAppBar(
    title: String,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  // Only the container colour is replaced; copy keeps every other default colour from
  // centerAlignedTopAppBarColors.
  CenterAlignedTopAppBar(
      title = { Text(text = title) },
      modifier = modifier,
      navigationIcon = {
        IconButton(onClick = onNavigationClick) {
          Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }
      },
      colors =
          TopAppBarDefaults.centerAlignedTopAppBarColors()
              .copy(containerColor = MaterialTheme.colorScheme.background),
  )
}
