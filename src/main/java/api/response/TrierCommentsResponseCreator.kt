/*
 * Rebuilds a TrierCommentsResponse from a Parcel: a nullable comment list encoded as a flag, a
 * count and the comments, followed by a trailing int.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Comment
import com.braderel.domain.model.response.TrierCommentsResponse

class TrierCommentsResponseCreator : Parcelable.Creator<TrierCommentsResponse> {

    // A leading 0 marks a null list; otherwise the count precedes the comments
    override fun createFromParcel(parcel: Parcel) = TrierCommentsResponse(
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            // With flag 1 and count 2, two comments are read back to back before the trailing int,
            // while flag 0 skips straight to it.
            ArrayList<Comment>(count).also { comments ->
                repeat(count) { comments.add(Comment.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<TrierCommentsResponse?>(size)
}
