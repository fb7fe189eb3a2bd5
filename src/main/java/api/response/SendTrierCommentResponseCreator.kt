/*
 * Rebuilds a SendTrierCommentResponse from a Parcel by reading an int first and then a Comment,
 * which Comment's own creator reads from the bytes that follow, in the writer's order.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Comment
import com.braderel.domain.model.response.SendTrierCommentResponse

class SendTrierCommentResponseCreator : Parcelable.Creator<SendTrierCommentResponse> {

    override fun createFromParcel(parcel: Parcel) = SendTrierCommentResponse(
        parcel.readInt(),
        Comment.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int) = arrayOfNulls<SendTrierCommentResponse?>(size)
}
