/*
 * Binds a compact review row for a post. It shows the HTML title, a star rating, the favourite
 * count, a localized ratings text, and a checkbox that reflects whether any of the user's
 * collections is favourited. Taps on the ratings text go to onRatingClick with the bound item, and
 * taps on the count or the separator go to onAddBookClick.
 */
package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewItemBinding
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import app.ui2.formatDecimal
import app.ui2.toLocalizedCountText
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.response.DynamicDataResponse
import image.loadHtml
import kotlin.math.roundToInt

class PostSummaryViewHolder(
    val onRatingClick: ((Any?) -> Unit)?,
    val onAddBookClick: ((Any?) -> Unit)?,
    private val binding: ReviewItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private var postInfo: PostInfo? = null

    fun onBind(item: PostInfo, dynamicDataResponse: DynamicDataResponse?) {
        postInfo = item
        with(binding) {
            this.titleText.loadHtml(item.title)
            this.ratingBar.rating =
                dynamicDataResponse?.postRate?.roundToInt()?.toFloat() ?: 0f
            // This is null when the response is missing, which clears the text.
            this.dateText.text = dynamicDataResponse?.favCount?.toLocalizedCountText()
            this.summaryText.text = LocalizationManager.getLocalize(
                "RecipeDetail.rating",
                this@PostSummaryViewHolder.postInfo?.let { it.ratingsUsers.formatDecimal() }
            )
            this.summaryText.clickWithDebounce {
                onRatingClick?.invoke(this@PostSummaryViewHolder.postInfo)
            }
            // postInfo was just set to the non-null item, so this always replaces the rating taken
            // from the response above. A rate of 4.5 rounds to 5 stars.
            this@PostSummaryViewHolder.postInfo?.let {
                this.ratingBar.rating = it.postRate.roundToInt().toFloat()
            }
            this.dateText.clickWithDebounce {
                onAddBookClick?.invoke(item)
            }
            this.separatorView.setOnClickListener {
                onAddBookClick?.invoke(item)
            }
            // This is true only when some collection has isFavorited exactly true, and a null
            // anywhere along the chain gives false.
            this.selectCheckBox.isChecked = dynamicDataResponse?.dynamicDataUser?.collections?.any {
                it.isFavorited == true
            } == true
        }
    }
}
