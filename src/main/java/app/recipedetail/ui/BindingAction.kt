/*
 * Binds recipe-detail list items and dialog text through one Function3, with kind picking the
 * branch. Kind 0 fills a post card with its image, an optional aspect ratio and author details.
 * Kind 2 reacts to a fragment result by storing a photo's new comment count and updating the
 * dialog's text. Kind 4 fills a post row with default colours and then optional colour overrides,
 * and every other kind binds a notification setting to a checkbox with a click listener. receiver
 * and payload are cast per branch, so the values given at construction must suit the kind just as
 * the call arguments must.
 */
package app.recipedetail.ui

import com.braderel.android.R
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.databinding.CheckBoxBinding
import app.databinding.PostCardBinding2
import app.databinding.PostItemBinding5
import app.databinding.RecipeDetailBinding3
import app.listener.ActionClickListener
import app.localization.LocalizationManager
import app.model.support.NotificationSetting
import androidx.core.content.ContextCompat
import app.support.ColorUtils
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.toLocalizedCountText
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog
import com.braderel.android.ui.home.model.VideoRecipePage
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.Post
import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.recipedetail.RecipeDetailResponse
import image.loadHtmlWithoutMovement
import image.setVisible

/**
 * Three-argument callback whose behaviour is selected by [kind]; [receiver] and [payload]
 * are the values captured for that behaviour.
 */
class BindingAction(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Each kind expects its own argument types, and a mismatch throws ClassCastException. Kinds 0
     * and 4 and the else branch take a list, a binding and an index.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val list = p1 as List<Post>
                val binding = p2 as PostCardBinding2
                val index = p3 as Int
                // An index outside the list throws IndexOutOfBoundsException before any view is
                // touched.
                val post = list[index]

                binding.imageViewAnnouncement.loadImage(post.image?.url)

                val layoutParams = binding.imageViewAnnouncement.layoutParams as ConstraintLayout.LayoutParams
                // A null payload or a block without a ratio leaves the image's size rules as they
                // are.
                val ratio = (payload as RecipeDetailResponse.Block?)?.ratio?.toDouble()
                if (ratio != null) {
                    // Zero width and height mean match-constraints, so the "W," prefix makes
                    // ConstraintLayout compute the width from the height; a ratio of 1.5 yields
                    // "W,1.5".
                    layoutParams.width = 0
                    layoutParams.height = 0
                    layoutParams.dimensionRatio = "W,$ratio"
                }
                // Assigning the params back requests a new layout so a changed ratio takes effect.
                binding.imageViewAnnouncement.layoutParams = layoutParams

                binding.imageViewPlay.setVisible(post.hasVideo)

                val avatarUrl = post.author?.avatar
                val titleText = binding.textViewAuthorName
                val descriptionText = binding.textViewTitle
                val imageView = binding.imageViewAuthor

                // An empty or missing avatar hides the image, title and author name; the
                // setVisible calls after this branch then reset all three from the post's hide
                // flags.
                if (avatarUrl.isNullOrEmpty()) {
                    imageView.hide()
                    descriptionText.hide()
                    titleText.hide()
                } else {
                    imageView.loadCircleCrop(post.author?.avatar)
                    descriptionText.loadHtmlWithoutMovement(post.title)
                    titleText.loadHtmlWithoutMovement(post.author?.name)
                }

                descriptionText.setVisible(!post.hideTitle)
                imageView.setVisible(!post.hideAuthor)
                titleText.setVisible(!post.hideAuthor)
                // The user-info container stays visible while either the title or the author is
                // shown, and is hidden only when both flags are set.
                binding.layoutUserInfo.setVisible(!post.hideTitle || !post.hideAuthor)
            }

            2 -> {
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val result = p3 as FragmentResult?

                val triersDetail = receiver as UserPhoto
                // Bundle.getInt returns 0 when the key is absent, which selects the make-comment
                // text below.
                triersDetail.commentCount = bundle.getInt("commentCountArg")
                val dialog = payload as TriersDetailDialog
                val dialogBinding = dialog.binding as RecipeDetailBinding3
                // A count of 3 gives the commentCount template filled with "3"; 0 or less falls
                // back to the makeComment text.
                val text = if (triersDetail.commentCount > 0) {
                    LocalizationManager.getLocalize(
                        "TriersDetail.commentCount",
                        triersDetail.commentCount.toString()
                    )
                } else {
                    LocalizationManager.getLocalize("TriersDetail.makeComment")
                }
                dialogBinding.servingsText.text = text
            }

            4 -> {
                val list = p1 as List<Post>
                val binding = p2 as PostItemBinding5
                val index = p3 as Int
                val post = list[index]

                // Theme and resource colours are set first as defaults for the four text views;
                // the page colours below only overwrite them when present.
                val primary = ColorUtils.getColorWithAttribute(binding.root.context, com.braderel.android.R.attr.colorTextPrimary)
                binding.countText.setTextColor(primary)

                val primaryText = ColorUtils.getColorWithAttribute(binding.root.context, com.braderel.android.R.attr.colorTextPrimary)
                binding.subtitleText.setTextColor(primaryText)

                val text = ContextCompat.getColor(binding.root.context, R.color.recipe_detail_secondary_text)
                binding.titleText.setTextColor(text)

                val text2 = ContextCompat.getColor(binding.root.context, R.color.recipe_detail_secondary_text)
                binding.dateText.setTextColor(text2)

                val page = payload as VideoRecipePage
                val colors = page.colors

                // mainText recolours the title and user-name text, and secondaryText recolours the
                // favourite and comment counts plus both icon tints; each value goes through
                // Color.parseColor, which throws IllegalArgumentException for an unrecognised
                // string.
                if (colors != null) {
                    val mainText = colors.mainText
                    if (mainText != null) {
                        binding.countText.setTextColor(Color.parseColor(mainText))
                    }

                    val mainTextValue = colors.mainText
                    if (mainTextValue != null) {
                        binding.subtitleText.setTextColor(Color.parseColor(mainTextValue))
                    }

                    val secondaryText = colors.secondaryText
                    if (secondaryText != null) {
                        binding.titleText.setTextColor(Color.parseColor(secondaryText))
                    }

                    val secondaryTextValue = colors.secondaryText
                    if (secondaryTextValue != null) {
                        binding.dateText.setTextColor(Color.parseColor(secondaryTextValue))
                    }

                    val secondaryTextValue2 = colors.secondaryText
                    if (secondaryTextValue2 != null) {
                        val tintList = ColorStateList.valueOf(Color.parseColor(secondaryTextValue2))
                        binding.imageOne.setImageTintList(tintList)
                    }

                    val secondaryTextColor = colors.secondaryText
                    if (secondaryTextColor != null) {
                        val tintList =
                            ColorStateList.valueOf(Color.parseColor(secondaryTextColor))
                        binding.imageTwo.setImageTintList(tintList)
                    }
                }

                binding.imageViewPost.loadImage(post.image?.url)
                binding.imageViewVideo.setVisible(post.hasVideo)
                binding.imageViewProfile.loadCircleCrop(post.author?.avatar)
                binding.countText.text = post.title
                binding.subtitleText.text = post.author?.userName
                // toLocalizedCountText is only called when the count is non-null; a null count
                // clears the text.
                binding.dateText.text = post.commentCount?.toLocalizedCountText()
                binding.titleText.text = post.favoriteCount?.toLocalizedCountText()
            }

            else -> {
                val list = p1 as List<NotificationSetting>
                val binding = p2 as ViewDataBinding
                val index = p3 as Int
                val setting = list[index]
                val checkBox = binding as CheckBoxBinding
                // setVariable's boolean result, which reports whether the binding knows the
                // variable id, is ignored; the checkbox text and state are then set directly.
                binding.setVariable(4, setting)
                checkBox.checkBox.text = setting.label
                checkBox.checkBox.isChecked = setting.status
                // setOnClickListener replaces any listener from a previous bind, so a reused
                // checkbox only acts for the setting bound last.
                checkBox.checkBox.setOnClickListener(
                    ActionClickListener(
                        setting,
                        receiver as NotificationSettingsFragment?,
                        payload as NotificationSetting?,
                        binding,
                        4
                    )
                )
            }
        }
        return Unit
    }
}
