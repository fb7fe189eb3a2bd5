/*
 * Renders one pager page of the paywall, where the package at the page index supplies a title, a
 * column of description rows and a list of selectable plan rows. State is only read here; a tap on
 * a plan is passed up through the callback with the page index, so the caller updates the
 * selection and the page recomposes with the new highlight.
 */
package app.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paywall.PayWallUiState
import app.theme.TextSizes
import com.braderel.domain.model.Variation

class PagerPageContent(private val state: PayWallUiState, private val onVariationSelected: (Int, Variation) -> Unit) {
    
    /**
     * As an extension on PagerScope, this can be called with a page number from within a pager's
     * page content.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        val pkg = state.packages[page]
        val description = pkg.description?.filterNotNull()
        val variations = pkg.variations?.filterNotNull()
        val selectedVariationId = state.selectedVariationsByPackage[page]

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = pkg.title ?: "",
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = TextSizes.XXXL,
                style = MaterialTheme.typography.headlineLarge
            )

            Spacer(modifier = Modifier.height(8.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The index in the key keeps repeated description lines distinct: two lines with
                // the same text get keys ending in 0 and 1.
                description?.forEachIndexed { index, text ->
                    key("$text - $index") {
                        OfferInfoRow(text = text)
                    }
                }
            }
            
            // Variations (Plans)
            Spacer(modifier = Modifier.height(16.dp))
            variations?.forEachIndexed { index, variation ->
                key("${variation.name} - $index") {
                    // A row is shown as selected when its id equals the id stored for this page.
                    SubscriptionOptionRow(
                        variation = variation,
                        isSelected = variation.id == selectedVariationId,
                        onClick = { onVariationSelected(page, variation) }
                    )

                    // Spacers go only between plans: with three plans, indices 0 and 1 each add
                    // one and the last adds none.
                    if (index < variations.size - 1) {
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
