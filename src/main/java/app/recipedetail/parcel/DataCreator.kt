/*
 * Rebuilds a recipe-detail Data object from a Parcel by reading its thirteen constructor arguments
 * in order and handing each nested model to its own CREATOR. Eleven fields are flagged nullables,
 * including lists of Post and PostTag read element by element. The two strings are read directly.
 */
package app.recipedetail.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.AdInfo
import com.braderel.domain.model.Author
import com.braderel.domain.model.Post
import com.braderel.domain.model.PostTag
import com.braderel.domain.model.recipedetail.Comments
import com.braderel.domain.model.recipedetail.Data
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.recipedetail.PostMedia
import com.braderel.domain.model.recipedetail.RelatedPosts
import com.braderel.domain.model.recipedetail.Separator
import com.braderel.domain.model.recipedetail.UserPhotos

/**
 * Kotlin evaluates constructor arguments left to right, so argument order is read order. Swapping
 * two arguments, or adding a field without writing it at the same position, shifts every following
 * read. Example: an AdInfo flag of 0 consumes one int and moves straight to Author's flag, while a
 * flag of 1 also consumes AdInfo's own data.
 */
class DataCreator : Parcelable.Creator<Data> {
    // Nullable values are preceded by a presence flag, lists by their size.
    override fun createFromParcel(parcel: Parcel): Data = Data(
        if (parcel.readInt() == 0) null else AdInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Comments.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else PostInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PostMedia.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Post>(size).apply { repeat(size) { add(Post.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else RelatedPosts.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Separator.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else UserPhotos.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Post.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<PostTag>(size).apply { repeat(size) { add(PostTag.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString()
    )

    override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
}
