/*
 * Rebuilds Comments from a Parcel by reading an optional int and then an optional list of Comment.
 * Reads must follow the writer's order exactly, since a flag read out of place shifts every later
 * field.
 */
package app.recipedetail.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.Comment
import com.braderel.domain.model.recipedetail.Comments

class CommentsCreator : Parcelable.Creator<Comments> {
    // Nullable values are preceded by a presence flag, lists by their size.
    override fun createFromParcel(parcel: Parcel): Comments = Comments(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Comment>(size).apply { repeat(size) { add(Comment.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun newArray(size: Int): Array<Comments?> = arrayOfNulls(size)
}
