/*
 * Binds one author row by pushing the author into the data binding, setting the follow button,
 * rebuilding the social icon row and routing author, follow and social taps to the optional
 * callbacks. The follow state is set from the profile response first. Any entry the preferences
 * hold for the author's id then overrides it, so a locally recorded follow or unfollow wins.
 */
package app.recipedetail.ui

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FollowListBinding
import app.localization.LocalizationManager
import app.prefs.AppPreferences
import app.session.PreferenceManager
import app.ui2.clickWithDebounce
import app.ui2.formatDecimal
import app.ui2.getHtmlText
import app.ui2.px
import app.ui2.loadCircleCrop
import com.braderel.android.utils.SocialIcons
import com.braderel.domain.model.Author
import com.braderel.domain.model.SocialResponse
import com.braderel.domain.model.response.DynamicDataResponse

class AuthorViewHolder(
    val onAuthorClick: ((Author) -> Unit)?,
    val onFollowClick: ((Author) -> Unit)?,
    val onSocialClick: ((SocialResponse) -> Unit)?,
    val binding: FollowListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        author: Author, profileDetailResponse: DynamicDataResponse?, preferenceManager: PreferenceManager
    ) {
        binding.apply {
            // Applies the binding at once so the bound views are current before the manual updates
            // below.
            setVariable(4, author)
            executePendingBindings()

            profileDetailResponse?.dynamicDataUser?.let { dynamicDataUser ->
                followButton.setFollowing(dynamicDataUser.isFollowing == true)
            }
            // The cast throws if the manager is not an AppPreferences; after it, smart casting
            // exposes onFollowedUsers.
            preferenceManager as AppPreferences
            // Keyed by the author id as a string; null when nothing is recorded, which keeps the
            // state from the response.
            val following = preferenceManager.onFollowedUsers[author.id.toString()]

            if (following != null) {
                followButton.setFollowing(following)
            }

            val socials = author.social

            // The holder is reused across binds, so without clearing, icons from earlier authors
            // would pile up.
            buttonContainer.removeAllViews()
            if (socials != null) {
                socials.forEach { social ->
                    val layoutParams = LinearLayout.LayoutParams(32.px, 32.px)

                    layoutParams.setMargins(0.px, 0.px, 6.px, 0.px)

                    val imageView = AppCompatImageView(root.context)
                    imageView.layoutParams = layoutParams
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context, SocialIcons.of(social.icon)
                        )
                    )
                    // Each listener captures its own social entry, so a tap reports the icon that
                    // was touched.
                    imageView.setOnClickListener {
                        onSocialClick?.invoke(social)
                    }
                    buttonContainer.addView(imageView)
                }
            }

            root.setOnClickListener {
                onAuthorClick?.invoke(author)
            }

            // A null followerCount passes null into the localized text.
            val follower = author.followerCount?.formatDecimal()

            val title = LocalizationManager.getLocalize("RecipeDetail.followerCount", follower)

            avatarView.loadCircleCrop(author.avatar)
            countView.text = title
            nameView.text = author.name?.getHtmlText()

            followButton.clickWithDebounce {
                onFollowClick?.invoke(author)
            }
        }
    }
}
