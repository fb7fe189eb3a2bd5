/*
 * Binds the recipe's action row. The post info item goes to the data binding and the title, and
 * the optional dynamic response supplies the favourite and made-it counts, the ratings text, and
 * the user's own book and made-it state. Each bind first resets the icon, text and activated flags
 * to the unselected state, then applies the user data if it is present. Book taps go to
 * onBookClick with the item. The rating text, the dates view and the rating bar go to onRateClick,
 * the bar through ViewTouchListener kind 0, which reports "rate" on release.
 */
package app.recipedetail.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecipeRatingBinding
import app.localization.LocalizationManager
import app.ui2.clickWithDebounce
import app.ui2.formatDecimal
import app.ui2.getHtmlText
import app.ui2.toLocalizedCountText
import com.braderel.android.R
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.response.DynamicDataResponse
import kotlin.math.roundToInt
import androidx.core.content.ContextCompat

class PostActionsViewHolder(
    val onBookClick: ((Any?) -> Unit)?,
    val onRateClick: ((Any?) -> Unit)?,
    private val binding: RecipeRatingBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound item, and the click on dates reads it when the tap happens.
     */
    private var postInfo: PostInfo? = null

    fun onBind(item: PostInfo?, dynamicDataResponse: DynamicDataResponse?) {
        postInfo = item
        with(binding) {
            // 4 is the binding variable id of the post info
            this.setVariable(4, item)
            // Flushing the pending bindings now runs the layout's bound expressions first, so the
            // manual texts below are applied after them.
            this.executePendingBindings()
            this.ratingText45.text =
                LocalizationManager.getLocalize("RecipeDetail.bookUnSelectedTitle")
            this.timeText.text =
                LocalizationManager.getLocalize("RecipeDetail.cookSelectedTitle")
            this.textView.text = item?.title?.getHtmlText()

            // With a null response these two texts keep whatever the previous bind set.
            dynamicDataResponse?.let {
                this.ratingText.text =
                    LocalizationManager.getLocalize("RecipeDetail.activityBookTitle",
                        it.favCount.toLocalizedCountText())
                this.starText.text = LocalizationManager.getLocalize(
                    "RecipeDetail.activityMadeItTitle",
                    it.madeItCount.toLocalizedCountText()
                )
            }
            // A null response or null ratings value passes an empty string into the template.
            this.ratingText5.text = LocalizationManager.getLocalize(
                "RecipeDetail.rating",
                dynamicDataResponse?.ratingsUsers?.formatDecimal() ?: ""
            )
            this@PostActionsViewHolder.postInfo?.let {
                // Rounds to whole stars, so a rate of 3.6 shows 4 stars and 3.4 shows 3.
                this.ratingBar.rating = it.postRate.roundToInt().toFloat()
            }
            // Resetting to the unselected look first keeps a recycled holder from showing the last
            // item's favourite or made-it state.
            this.author.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_book_toolbar))
            this.background.isActivated = false
            this.badge.isActivated = false
            this.dates.isActivated = false
            dynamicDataResponse?.let {
                it.dynamicDataUser?.let {
                    // Only the first collection whose isFavorited is exactly true counts, and null
                    // is treated as not favourited.
                    val dataUserCollection = it.collections?.firstOrNull { it.isFavorited == true }
                    if (dataUserCollection != null) {
                        this.author.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.check_circle_emerald
                            )
                        )
                        this.ratingText45.text =
                            LocalizationManager.getLocalize("RecipeDetail.bookSelectedTitle")
                        this.background.isActivated = true
                    } else {
                        this.author.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_book_toolbar
                            )
                        )
                        this.ratingText45.text =
                            LocalizationManager.getLocalize("RecipeDetail.bookUnSelectedTitle")
                        this.background.isActivated = false
                    }
                    // A null madeIt leaves both views not activated.
                    this.badge.isActivated = it.madeIt == true
                    this.dates.isActivated = it.madeIt == true
                }
            }
            this.background.setOnClickListener { onBookClick?.invoke(item) }
            this.dates.setOnClickListener { onRateClick?.invoke(this@PostActionsViewHolder.postInfo) }
            this.ratingText5.clickWithDebounce {
                onRateClick?.invoke(item)
            }
            // Kind 0 returns true for every event, so the bar never changes its rating by touch.
            // Releasing it calls onRateClick with "rate".
            this.ratingBar.setOnTouchListener(
                ViewTouchListener(
                    this@PostActionsViewHolder,
                    0
                )
            )
        }
    }
}
