/*
 * Binds one Post at a list position into one of two view-binding layouts, picking the layout by
 * the kind code fixed at construction. The constructor arguments hold the block settings and click
 * callbacks, while each invoke call casts its three untyped arguments to a list, a binding and an
 * index. It then loads the image and HTML text, sets visibility from the post's flags and attaches
 * debounced click handlers. A binding of the wrong type fails with ClassCastException when the
 * cast runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.PostCardBinding2
import app.databinding.PostItemBinding
import app.ui2.clickWithDebounce
import app.ui2.hide
import app.ui2.loadCircleCrop
import app.ui2.loadImage
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.Post
import image.loadHtml
import image.loadHtmlWithoutMovement
import image.setVisible

/**
 * Shared implementation of several three-argument callbacks, selected by [kind]:
 * 1 binds an announcement item, any other value binds a post item of a home page block.
 */
class PostItemBinder(
    val firstArg: Any?,
    val kind: Int,
    val secondArg: Any?,
    val thirdArg: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Every kind reads the list, binding and position from p1 to p3 and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            1 -> {
                val items = p1 as List<*>
                val binding = p2 as PostCardBinding2
                val position = p3 as Int

                // An index outside the list throws IndexOutOfBoundsException, and an element that
                // is not a Post throws ClassCastException.
                val item = items[position] as Post

                // In this kind secondArg must be a HomePageBlock, while the other kind expects a
                // callback in the same slot.
                val aspectRatio = (secondArg as HomePageBlock).aspectRatio

                binding.imageViewAnnouncement.loadImage(item.image?.url)
                binding.imageViewPlay.setVisible(item.hasVideo)

                // The avatar loads only when it is non-empty; title and author name always load.
                if (!item.author?.avatar.isNullOrEmpty()) {
                    binding.imageViewAuthor.loadCircleCrop(item.author?.avatar)
                    binding.textViewTitle.loadHtmlWithoutMovement(item.title)
                    binding.textViewAuthorName.loadHtmlWithoutMovement(item.author?.name)
                } else {
                    binding.imageViewAuthor.hide()
                    binding.textViewTitle.loadHtmlWithoutMovement(item.title)
                    binding.textViewAuthorName.loadHtmlWithoutMovement(item.author?.name)
                    // The visibility calls below run after this branch, so the final visibility of
                    // the title, author image and name follows hideTitle and hideAuthor.
                    binding.textViewTitle.hide()
                    binding.textViewAuthorName.hide()
                }

                binding.textViewTitle.setVisible(!item.hideTitle)
                binding.imageViewAuthor.setVisible(!item.hideAuthor)
                binding.textViewAuthorName.setVisible(!item.hideAuthor)
                // The user info row stays shown if either part is shown; for example, hideTitle
                // true and hideAuthor false leaves it visible.
                binding.layoutUserInfo.setVisible(!item.hideTitle || !item.hideAuthor)

                // Clicks here pass the Post itself, whereas the other kind passes the position.
                val onItemClick = thirdArg as (Post) -> Unit
                binding.imageViewAnnouncement.clickWithDebounce {
                    onItemClick(item)
                }

                // With width and height both 0 and ratio "W,1.5" for an aspectRatio of 1.5,
                // ConstraintLayout derives the width from the height; when aspectRatio is null the
                // params are written back unchanged.
                val params = binding.imageViewAnnouncement.layoutParams as ConstraintLayout.LayoutParams
                if (aspectRatio != null) {
                    params.width = 0
                    params.height = 0
                    params.dimensionRatio = "W,${aspectRatio.toDouble()}"
                }
                binding.imageViewAnnouncement.layoutParams = params
            }
            else -> {
                val items = p1 as List<*>
                val binding = p2 as PostItemBinding
                val position = p3 as Int

                val item = items[position] as Post

                binding.imageViewPost.loadImage(item.image?.url)

                // This kind decides hiding by a null author rather than an empty avatar, and the
                // flag checks below again set the final visibility.
                if (item.author == null) {
                    binding.imageViewProfile.hide()
                    binding.textViewPostTitle.hide()
                    binding.textViewAuthorName.hide()
                } else {
                    binding.imageViewProfile.loadCircleCrop(item.author?.avatar)
                    binding.textViewPostTitle.loadHtml(item.title)
                    binding.textViewAuthorName.loadHtml(item.author?.name)
                }

                binding.imageViewVideo.setVisible(item.hasVideo)
                binding.textViewPostTitle.setVisible(!item.hideTitle)
                binding.imageViewProfile.setVisible(!item.hideAuthor)
                binding.textViewAuthorName.setVisible(!item.hideAuthor)
                binding.layoutUserInfo.setVisible(!item.hideTitle || !item.hideAuthor)

                // Both callbacks get the position captured at bind time, not the Post.
                val onPostClick = secondArg as (Int) -> Unit
                val onAuthorClick = thirdArg as (Int) -> Unit

                binding.imageViewPost.clickWithDebounce {
                    onPostClick(position)
                }
                binding.textViewPostTitle.clickWithDebounce {
                    onPostClick(position)
                }
                // Only the author name opens the author; the profile image gets no click handler
                // here.
                binding.textViewAuthorName.clickWithDebounce {
                    onAuthorClick(position)
                }
            }
        }
        return Unit
    }
}
