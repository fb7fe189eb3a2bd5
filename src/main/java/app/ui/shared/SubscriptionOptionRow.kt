/*
 * Draws one selectable plan as a rounded, bordered row. A weighted column holds the name and the
 * optional description, and the optional price sits at the right end. The caller owns the
 * selection state and receives taps through onClick.
 */
package app.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider
import com.braderel.domain.model.Variation

/**
 * One plan of a package: its name and description, with its price at the end. The selected plan
 * gets an orange border.
 */
@Composable
fun SubscriptionOptionRow(
    variation: Variation,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(12.dp)
    // A selected row draws a 2 dp orange border and any other row a 1 dp border in cloud, so
    // selection changes the border's width as well as its colour.
    val border = if (isSelected) {
        BorderStroke(2.dp, ThemeColorsProvider.colors.orange)
    } else {
        BorderStroke(1.dp, ThemeColorsProvider.colors.cloud)
    }
    // Clipping comes before clickable, so the touch ripple stays inside the rounded corners.
    // Padding comes after clickable, so the 16 dp inset is still part of the tap area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .border(border, shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the column all the width left after the price and the 8 dp gap, so long
        // text wraps instead of pushing the price off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = variation.name ?: "",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium,
            )
            variation.description?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        variation.price?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
