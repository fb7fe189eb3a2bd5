/*
 * Wraps a Material 3 button with the theme's orange container and black title-large text, so
 * callers pass only the label, the click handler and optional modifiers or shape.
 */
@file:JvmName("PrimaryButtonKt")

package app.ui.compose

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.ThemeColorsProvider

@Composable
fun NytPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    shape: Shape = ButtonDefaults.shape,
) {
  // modifier sizes and places the whole button, while textModifier is applied only to the inner
  // Text; the text colour stays black whatever the theme.
  Button(
      onClick = onClick,
      modifier = modifier,
      colors =
          ButtonDefaults.buttonColors(containerColor = ThemeColorsProvider.colors.orange),
      shape = shape,
      content = {
        Text(
            text = text,
            modifier = textModifier,
            color = Color.Black,
            style = MaterialTheme.typography.titleLarge,
        )
      },
  )
}
