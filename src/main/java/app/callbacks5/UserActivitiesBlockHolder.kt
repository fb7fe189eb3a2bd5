/*
 * Binds the user-activities home block: a header with a title, an optional tinted icon and a
 * background image, followed by either a nested list of activities or an empty-state placeholder.
 * The nested list uses a lazily created adapter that stays with this holder across binds, plus a
 * RecycledViewPool passed in from outside. Each row is bound by ActivityItemBinder, which calls
 * back into showLiked and showUnliked here, so the row visuals for the like state live in this
 * holder.
 */
package app.callbacks5

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SimpleLayoutAdapter
import app.databinding.FeedBindingBase
import app.databinding.PostDetailBinding
import app.localization.LocalizationManager
import app.session.PreferenceManager
import app.support.ColorUtils
import app.support.LazyProviderSwitch
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.setImageTint
import app.ui2.show
import app.ui2.toColorIntOrNull
import app.ui2.toPx
import com.braderel.android.R
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.UserActivity
import image.loadHtml
import image.loadHtmlWithoutMovement

class UserActivitiesBlockHolder(
    val binding: FeedBindingBase,
    private val activitiesPool: RecyclerView.RecycledViewPool
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created only on first access in the non-empty branch and reused afterwards; its value is
     * cast to SimpleLayoutAdapter there, so the provider must yield that type.
     */
    private val adapterLazy = lazy(LazyProviderSwitch(24))
    /**
     * Taken from the root view and used for the like drawables and string resources.
     */
    private val context: Context = binding.root.context
    /**
     * Captured before any bind alters it, so the icon branch can put the original margin back.
     */
    private val defaultTitleMarginStart =
        (binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams).marginStart

    /**
     * Liked state shows the after-click drawable and the localized liked label, and removes the
     * count from layout with GONE.
     */
    fun showLiked(b: PostDetailBinding) {
        b.likeIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.post_like_icon_after_click
            )
        )
        val label = LocalizationManager.getLocalize("ActivitiesCell.likedLabel")
        b.likeLabel.text = label
        b.likeCount.visibility = View.GONE
    }

    /**
     * Unliked state shows the count as plain text, so a count of 3 shows "3" beside the string
     * resource label.
     */
    fun showUnliked(b: PostDetailBinding, activity: UserActivity) {
        b.likeIcon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.story_like_icon
            )
        )
        b.likeCount.visibility = View.VISIBLE
        b.likeCount.text = activity.likes.count.toString()
        val unlikeText = context.getString(R.string.common2)
        b.likeLabel.text = unlikeText
    }

    fun bind(
        homePageBlock: HomePageBlock,
        preferenceManager: PreferenceManager,
        onLikeClicked: (UserActivity) -> Unit,
        userActivityClicked: (Any) -> Unit
    ) {
        // The label may be null when the block has no button.
        binding.textViewSeeAll.loadHtml(homePageBlock.blockButton?.label)
        binding.textViewDescription.text = LocalizationManager.getLocalize("Home.userActivitiesDescription")
        // The whole block's click passes preferenceManager, whereas row clicks pass a
        // UserActivity, so the shared Any-typed callback receives both kinds of value.
        binding.root.clickWithDebounce { userActivityClicked.invoke(preferenceManager) }

        if (homePageBlock.title.isNotEmpty()) {
            binding.textViewTitle.show()
            binding.textViewTitle.loadHtmlWithoutMovement(homePageBlock.title)
        } else {
            binding.textViewTitle.hide()
        }
        val iconUrl = homePageBlock.titleIcon?.icon
        // With no icon, the title takes a fixed 16 start margin converted with toPx; otherwise the
        // captured default is restored so recycled holders do not keep the wrong one.
        if (iconUrl.isNullOrEmpty()) {
            binding.imageViewTitle.hide()
            val layoutParams = binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams
            val startMargin = 16.toPx
            layoutParams.marginStart = startMargin.toInt()
            binding.textViewTitle.layoutParams = layoutParams
        } else {
            val layoutParams = binding.textViewTitle.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = defaultTitleMarginStart
            binding.textViewTitle.layoutParams = layoutParams
            binding.imageViewTitle.loadWithFileName(homePageBlock.titleIcon?.icon.orEmpty())
            // The block's icon colour is used if it parses, otherwise the theme attribute solid1.
            val iconColor = homePageBlock.colors?.icon?.toColorIntOrNull()
                ?: ColorUtils.getColorWithAttribute(binding.root.context, R.attr.solid1)
            binding.imageViewTitle.setImageTint(iconColor)
            binding.imageViewTitle.show()
        }
        if (!homePageBlock.headerBackgroundImage.isNullOrEmpty()) {
            binding.ivTitleBackground.show()
            binding.ivTitleBackground.loadImage(
                homePageBlock.headerBackgroundImage
            )
        } else {
            binding.ivTitleBackground.hide()
        }

        // With no activities, the placeholder, description and divider are shown and the
        // list is hidden.
        if (homePageBlock.activities.isNotEmpty()) {
            binding.imageViewPlaceHolder.hide()
            binding.textViewDescription.hide()
            binding.divider.hide()
            // The same adapter instance is reused on every bind, but onBind is replaced each time
            // so rows use the latest preferenceManager and callbacks.
            val adapter = adapterLazy.value as SimpleLayoutAdapter
            // The cast only changes the static type; ActivityItemBinder still reads items as
            // UserActivity, so only UserActivity lists may be submitted.
            @Suppress("UNCHECKED_CAST")
            adapter.onBind = ActivityItemBinder(
                holder = this,
                preferenceManager = preferenceManager,
                onLikeClicked = onLikeClicked,
                userActivityClicked = userActivityClicked
            ) as (List<Any>, ViewDataBinding, Int) -> Unit
            binding.recyclerViewActivities.show()
            binding.recyclerViewActivities.adapter = adapter
            // Sharing the pool lets row views be reused across several activity blocks.
            binding.recyclerViewActivities.setRecycledViewPool(activitiesPool)
            // The list is submitted after the adapter and its onBind are attached.
            adapter.submitList(homePageBlock.activities)
        } else {
            // The empty state reverses the non-empty branch: placeholder, description and divider
            // are shown and the list is hidden.
            binding.imageViewPlaceHolder.show()
            binding.textViewDescription.show()
            binding.divider.show()
            binding.recyclerViewActivities.hide()
        }
    }
}
