/*
 * Binds one row of a SimpleListAdapter list, picking the row kind from a viewType number fixed
 * when the binder is built. The adapter calls it with the full item list, the row's data binding
 * and the position. Each branch casts the item at that position and the binding to the types it
 * expects, then fills views. With a plain `as` cast, a mismatch throws ClassCastException. Branch
 * 7 uses `as?` and branch 9 uses `is`, so a wrong binding there leaves the row unchanged.
 */
package app.recipedetail.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.ImageBaseBinding
import app.databinding.NavigationButtonBinding
import app.databinding.PostItemBinding4
import app.databinding.PostItemBinding5
import app.databinding.SectionHeaderBinding
import app.databinding.ShapeableImageBinding
import app.databinding.SimpleItemBinding
import app.databinding.SocialIconBinding
import app.databinding.TextItemBinding3
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadCircleImage
import app.ui2.loadImage
import app.ui2.loadWithFileName
import app.ui2.show
import app.ui2.toLocalizedCountText
import com.braderel.android.R
import com.braderel.android.utils.SocialIcons
import com.braderel.domain.model.BlockNavigation
import com.braderel.domain.model.Image
import com.braderel.domain.model.Post
import com.braderel.domain.model.SocialResponse
import com.braderel.domain.model.response.ProfileHomeDataResponse
import image.loadHtmlWithoutMovement

/**
 * Implements the adapter's (items, binding, position) callback type, so an instance can be
 * assigned directly as `onBind`.
 */
class ItemBinder(val viewType: Int): (List<Any>, ViewDataBinding, Int) -> Unit {
    override fun invoke(list: List<Any>, b: ViewDataBinding, position: Int) {
        when(viewType){
            1 -> {
                val image = list[position] as Image
                (b as ImageBaseBinding).imageView.loadImage(image.url)
            }
            // Sizes the image view to the image's own proportions before loading, so the row keeps
            // its height while the picture is still arriving.
            0 -> {
                val image = list[position] as Image
                with(b as ShapeableImageBinding){
                    val params = (b.imageView.layoutParams as ConstraintLayout.LayoutParams)
                    // The ratio is "16:9" unless both width and height are known and height is
                    // non-zero. For example, 800 and 600 give "800:600", while a height of 0 or a
                    // null width gives "16:9".
                    params.dimensionRatio = if(image.width != null && image.height != null) image.height?.takeIf { it == 0 }?.let { "16:9" } ?: "${image.width}:${image.height}" else "16:9"
                    // Assigns the layout params back so the view applies the changed
                    // dimensionRatio.
                    b.imageView.layoutParams = params
                    // Uses the shimmer colour as a solid background behind the image.
                    val bgColor = ContextCompat.getColor(root.context, R.color.shimmer)
                    b.imageView.background = ColorDrawable(bgColor)
                    b.imageView.loadImage(image.url)
                }
            }
            2 -> {
                val image = list[position] as Image
                (b as ImageBaseBinding).imageView.loadImage(image.url)
            }
            // The item at this position must be a CharSequence; it becomes the header title.
            3 -> {
                with(b as SectionHeaderBinding){
                    (b as SectionHeaderBinding).titleText.text = list[position] as CharSequence

                }
            }
            4 -> {
                val post = list[position] as Post
                (b as PostItemBinding5).run {
                    if(post.hasVideo){
                        imageViewVideo.show()
                    } else {
                        imageViewVideo.hide()
                    }
                    // Here dateText receives the comment count and subtitleText the favourite
                    // count. A null count sets the text to null.
                    dateText.text = post.commentCount?.toLocalizedCountText()
                    subtitleText.text = post.favoriteCount?.toLocalizedCountText()
                    imageViewPost.loadImage(post.image?.url)
                    imageViewProfile.loadCircleCrop(post.author?.avatar)
                }
            }
            5 -> {
                with(b as SocialIconBinding){
                    // The social item's icon value is mapped through SocialIcons.of, and the
                    // result is used as a drawable resource id.
                    image.setImageDrawable(ContextCompat.getDrawable(b.root.context, SocialIcons.of((list[position] as SocialResponse).icon)))
                }
            }
            6 -> {
                with(b as NavigationButtonBinding){
                    navButton.setData(list[position] as BlockNavigation)
                    val iconColor = ContextCompat.getColor(root.context, R.color.purple)
                    navButton.setIconTint(iconColor)
                }
            }
            7 -> {
                val post = list[position] as Post
                (b as? PostItemBinding4)?.run {
                    imageViewPost.loadImage(post.image?.url)
                    // Uses GONE rather than INVISIBLE, so no space is kept for the play icon on
                    // posts without video.
                    imageViewPlay.visibility = if (post.hasVideo) View.VISIBLE else View.GONE
                    textViewTitle.loadHtmlWithoutMovement(post.title)
                    imageViewAuthor.loadCircleImage(post.author?.avatar)
                    authorText.text = post.author?.name
                    countText.text = post.favoriteCount?.toLocalizedCountText()
                    dateText.text = post.commentCount?.toLocalizedCountText()
                }
            }
            8 -> {
                with(b as SimpleItemBinding){
                    (list[position] as ProfileHomeDataResponse.About).icon?.icon?.let {
                        imageViewUserAbout.loadWithFileName(it)
                    }
                    textViewUserAbout.loadHtmlWithoutMovement((list[position] as ProfileHomeDataResponse.About).pageName)
                }
            }
            // Updates only the two count texts, leaving images and the video marker as they were.
            9 -> {
                if(b is PostItemBinding5){
                    val post = list[position] as Post
                    b.subtitleText.text = post.favoriteCount?.toLocalizedCountText()
                    b.dateText.text = post.commentCount?.toLocalizedCountText()
                }
            }
            else -> {
                // Every viewType not listed above lands here, and the item must be a String,
                // because setItem receives it cast to String.
                with(b as TextItemBinding3){
                    setItem(list[position] as String)
                    textView.text = list[position] as CharSequence
                }
            }
        }
    }
}
