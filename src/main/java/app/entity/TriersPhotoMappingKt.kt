/*
 * Moves UserPhoto between the domain model and the my_photos row. Saving flattens the author and
 * keeps only the parent post id, and a missing author or parent becomes 0. Loading rebuilds an
 * Author and a parent Post from those columns. Every field without a column is filled with null,
 * false, 0 or an empty string.
 */
package app.entity

import com.braderel.domain.model.Author
import com.braderel.domain.model.Post
import com.braderel.domain.model.UserPhoto

/**
 * content comes from the argument, not from the photo itself.
 */
fun UserPhoto.toEntity(content: String) = TriersPhotoEntity(
    id = id,
    userId = author?.id ?: 0,
    authorName = author?.name,
    authorAvatar = author?.avatar,
    authorUserName = author?.userName,
    sourceMedium = sourceMedium,
    source = source,
    content = content,
    parentPostId = parentPost?.id ?: 0,
    activityId = activityId,
    likeable = likeable,
    commentable = commentable,
    dateHumanDiff = dateHumanDiff
)

fun TriersPhotoEntity.toPhotoModel(fromSave: Boolean = false) = UserPhoto(
    id,
    activityId,
    sourceMedium,
    Author(
        userId,
        authorUserName ?: "",
        authorName ?: "",
        authorAvatar,
        null,
        false,
        null,
        0
    ),
    0,
    content,
    0,
    null,
    null,
    null,
    source,
    null,
    false,
    false,
    dateHumanDiff ?: "",
    likeable,
    commentable,
    // Placeholder post that only carries the parent post id
    Post(
        parentPostId, null, null, null, null, null, null, null, null, null,
        false, null, null, null, false, false, null, false, false, false,
        "", null
    ),
    fromSave
)
