/*
 * Rebuilds a Comment from a Parcel, reading each field in the exact order it was written. Each
 * nullable value is preceded by an int flag, where 0 means null. Child comments are read
 * recursively through Comment.CREATOR, so a reply tree comes back depth-first. Any change to the
 * order here must be made on the writing side too.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Actions
import com.braderel.domain.model.Author
import com.braderel.domain.model.Comment
import com.braderel.domain.model.CommentLike

class CommentCreator : Parcelable.Creator<Comment> {
    override fun createFromParcel(parcel: Parcel): Comment {
        val author = Author.CREATOR.createFromParcel(parcel)
        val commentLike = CommentLike.CREATOR.createFromParcel(parcel)
        val name = parcel.readString()
        val dateDiff = parcel.readString()
        val content = parcel.readString()
        val excerpt = parcel.readString()
        val id = parcel.readInt()
        // For example, the ints 1 then 42 give parent 42. A single 0 gives null and uses up no
        // further int.
        val parent = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        }
        val postId = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        }
        val userToReply = parcel.readString()
        val userToReplyId = parcel.readString()
        val replyId = parcel.readString()
        // The same flag rule applies here: the nested Actions object reads its own fields only
        // when the flag is nonzero.
        val actions = if (parcel.readInt() == 0) {
            null
        } else {
            Actions.CREATOR.createFromParcel(parcel)
        }
        val depth = parcel.readInt()
        val totalChildrenCount = parcel.readInt()
        // Each child may carry its own subComments, so these reads nest as deep as the reply tree.
        val subComments = if (parcel.readInt() == 0) {
            null as ArrayList<Comment>?
        } else {
            val dataSize = parcel.readInt()
            val list = ArrayList<Comment>(dataSize)
            var i = 0
            while (i != dataSize) {
                list.add(Comment.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        }
        // Booleans are stored as ints, and any nonzero value reads as true.
        val isHaveLiked = parcel.readInt() != 0
        return Comment(
            author,
            commentLike,
            name,
            dateDiff,
            content,
            excerpt,
            id,
            parent,
            postId,
            userToReply,
            userToReplyId,
            replyId,
            actions,
            depth,
            totalChildrenCount,
            subComments,
            isHaveLiked
        )
    }

    override fun newArray(size: Int): Array<Comment?> {
        return arrayOfNulls(size)
    }
}
