/*
 * The tab row calls this composable with the positions of all its tabs. It draws an orange box
 * with rounded corners, offset to the tab of the pager's current page. The box gets zIndex -1, so
 * sibling content with a higher zIndex is drawn over it.
 */
package app.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.ThemeColorsProvider

// Draws the rounded indicator behind the tab of the current pager page.
class TabIndicatorDrawer(val pagerState: PagerState) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // When there are no tab positions, nothing is drawn. Otherwise the list must hold at least
        // currentPage + 1 entries, or the indexing throws IndexOutOfBoundsException.
        if (tabPositions.isNotEmpty()) {
            val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) }
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(ThemeColorsProvider.colors.orange)
                .zIndex(-1f)
            Box(modifier)
        }
    }
}
