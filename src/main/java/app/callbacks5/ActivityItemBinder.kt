/*
 * Binds one user-activity row into a PostDetailBinding: it sets the item variable, fills text and
 * images, and works out the liked state by matching the stored user id against the activity's
 * likes. It relies on its UserActivitiesBlockHolder for the liked and unliked visuals, writes
 * isLike back onto the activity, and wires the like icon and row clicks.
 */
package app.callbacks5

import androidx.databinding.ViewDataBinding
import app.databinding.PostDetailBinding
import app.listener.ActionClickListener
import app.prefs.AppPreferences
import app.session.PreferenceManager
import app.ui2.clickWithDebounce
import app.ui2.getHtmlText
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import app.ui2.show
import com.braderel.android.BR
import com.braderel.domain.model.UserActivity
import image.loadHtmlWithoutMovement

/**
 * Implements the (items, binding, position) function type so it can be assigned directly as an
 * adapter's onBind callback.
 */
class ActivityItemBinder(
    private val holder : UserActivitiesBlockHolder,
    private val preferenceManager: PreferenceManager,
    private val onLikeClicked: (UserActivity) -> Unit,
    private val userActivityClicked: (Any) -> Unit
) : (List<UserActivity>, ViewDataBinding, Int) -> Unit {

    override fun invoke(
        items: List<UserActivity>,
        binding: ViewDataBinding,
        position: Int
    ) {
        // position must be a valid index into items, or this throws.
        val activity = items[position]
        binding.setVariable(BR.item, activity)
        binding.executePendingBindings()
        // Throws ClassCastException if the adapter inflates any other binding type.
        val postBinding = binding as PostDetailBinding
        // The binding has no variables, so the row's views are filled here.
        postBinding.textViewActivityActionExpandable.loadHtmlWithoutMovement(activity.action)
        postBinding.textViewTimeSince.text = activity.timeSince
        postBinding.textViewDisplayName.text = activity.displayName.getHtmlText()
        postBinding.imageViewProfile.loadCircleCrop(activity.userAvatarUrl)
        with(postBinding.imageViewAction) {
            // A null or empty imageUrl hides the action image; otherwise it is shown and loaded.
            if (activity.imageUrl.isNullOrEmpty()) {
                hide()
            } else {
                show()
                loadImage(activity.imageUrl)
            }
        }
        // Casts to AppPreferences, so any other PreferenceManager fails here; for example, liker
        // ids [5, 9] with stored id 9 mark the row liked.
        val currentLoginUser = activity.likes.users.find {
            it.userId == (preferenceManager as AppPreferences).userId
        }
        if (currentLoginUser == null) {
            holder.showUnliked(postBinding, activity)
            // isLike is written onto the shared item so the model matches what was just drawn.
            activity.isLike = false
        } else {
            holder.showLiked(postBinding)
            activity.isLike = true
        }

        // A fresh listener is built on every bind, so a recycled row's like icon always acts on
        // its current activity.
        val actionClickListener = ActionClickListener(
            callback = activity,
            item = holder,
            adapter = binding,
            dmd = onLikeClicked,
            actionId = 2
        )
        postBinding.likeIcon.setOnClickListener(actionClickListener)
        // The row click hands the activity itself to the Any-typed callback.
        postBinding.root.clickWithDebounce { userActivityClicked.invoke(activity) }
    }
}
