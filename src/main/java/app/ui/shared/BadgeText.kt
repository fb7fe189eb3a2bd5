/*
 * Draws a text label as an orange rounded pill with black text, shifted 8dp up and left of its
 * laid-out position; the colors come from the app theme.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun BadgeText(text: String, modifier: Modifier = Modifier) {
    // The background is applied before the padding, so the orange also fills the 12dp and 6dp
    // inner margins. The caller's modifier is applied ahead of the offset.
    Box(
        modifier = modifier
            .offset(x = (-8).dp, y = (-8).dp)
            .background(
                color = AppTheme.colors.orange,
                shape = RoundedCornerShape(16.dp)
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelMedium,
            color = Color.Black
        )
    }
}
