package app.recipedetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.work.TagView
import com.braderel.domain.model.PostTag

/**
 * The recipe's tags in one horizontally scrolling row, one chip per tag. A tap passes that tag to
 * onTag.
 */
@Composable
fun PostTagItem(items: List<PostTag>, onTag: (PostTag) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(items) { _, tag ->
            TagView(tag, onTag = onTag)
        }
    }
}
