/*
 * Builds the quick access sheet from the caller's title and keyword list, holding no state. The
 * close icon calls onCloseClick, and each chip shows a keyword's value but passes the whole
 * QuickSearchKeyword to onKeywordClick. The JvmName fixes the Java facade class as
 * QuickAccessBottomSheetKt.
 */
@file:JvmName("QuickAccessBottomSheetKt")

package app.quickaccess

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider
import com.braderel.android.R
import com.braderel.domain.model.response.QuickSearchKeyword

/**
 * The quick access sheet: a title with a close button, then one chip per keyword.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun QuickAccessBottomSheet(
    title: String,
    onCloseClick: () -> Unit,
    keywords: List<QuickSearchKeyword>,
    onKeywordClick: (QuickSearchKeyword) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title the width left after the icon, so a long title cannot
            // push the close button out.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )
            IconButton(onClick = onCloseClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "close",
                    tint = ThemeColorsProvider.colors.cloud,
                )
            }
        }
        // FlowRow, which needs the ExperimentalLayoutApi opt-in above, wraps chips onto new lines;
        // only horizontal gaps of 8dp are set.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips follow list order; an empty list leaves just the title row.
            keywords.forEach { keyword ->
                QuickAccessChip(keyword.value) { onKeywordClick(keyword) }
            }
        }
    }
}

/**
 * A label-only SuggestionChip that forwards its click unchanged.
 */
@Composable
fun QuickAccessChip(
    text: String,
    onClick: () -> Unit,
) {
    SuggestionChip(
        onClick = onClick,
        label = { Text(text = text) },
    )
}
