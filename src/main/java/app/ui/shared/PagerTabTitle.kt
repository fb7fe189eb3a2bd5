/*
 * A composable tab label for one package, passed where a composable lambda is expected. It reads
 * pagerState.currentPage during composition, so the label recomposes and changes color whenever
 * the current page becomes, or stops being, tabIndex.
 */
package app.ui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import com.braderel.domain.model.Package

// Tab title of a package; white while its page is the current one.
class PagerTabTitle(val packageItem: Package, val pagerState: PagerState, val tabIndex: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.zIndex(1f).fillMaxWidth()
        // A missing tab title is shown as empty text.
        val tabTitle = packageItem.tabTitle ?: ""
        val centerAlign = TextAlign.Center
        val titleMedium = MaterialTheme.typography.titleMedium
        val color = if (pagerState.currentPage == tabIndex) Color.White else MaterialTheme.colorScheme.onBackground
        // Long titles wrap to at most two lines.
        Text(tabTitle, modifier, color, textAlign = centerAlign, maxLines = 2, style = titleMedium)
    }
}
