/*
 * Draws one full-width line of offer text, optionally led by an icon, with both tinted in the
 * theme's onBackground color so they match the screen around them.
 */
@file:JvmName("OfferInfoRows")

package app.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun OfferInfoRow(
    iconRes: Int? = null,
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is only composed when a resource id is given; with null the row holds just the
        // text, and the 8 dp spacing has nothing to separate.
        iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = "info",
                tint = MaterialTheme.colorScheme.onBackground
            )
        }
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
