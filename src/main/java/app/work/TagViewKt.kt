/*
 * Draws one tappable tag chip in Compose: a 32dp-high box with a rounded background drawn on a
 * canvas behind the tag name. A tap passes the same tag back to the optional callback.
 */
@file:JvmName("TagViewKt")

package app.work

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui2.getHtmlText

import com.braderel.domain.model.PostTag

@Composable
fun TagView(
    tag: PostTag,
    modifier: Modifier = Modifier,
    onTag: ((PostTag) -> Unit)? = null
) {
    val colors = MaterialTheme.colorScheme

    Box(
        modifier = modifier
            .height(32.dp)
            .clickable { onTag?.invoke(tag) }
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {
            drawRoundRect(
                color = colors.surfaceContainer,
                cornerRadius = CornerRadius(24.dp.toPx())
            )
        }
        // A null tag name, or a null result from getHtmlText, is shown as empty text instead of
        // failing.
        Text(
            text = tag.tagName?.getHtmlText()?.toString().orEmpty(),
            color = colors.onBackground,
            style = MaterialTheme.typography.labelMedium,
            fontSize = 13.sp,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 24.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
        )
    }
}
