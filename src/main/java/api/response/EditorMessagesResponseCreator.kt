/*
 * Rebuilds an EditorMessagesResponse from a Parcel by reading in a fixed order: a count, that many
 * messages, then a string list, so the writer must use the same order.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Message
import com.braderel.domain.model.response.EditorMessagesResponse

class EditorMessagesResponseCreator : Parcelable.Creator<EditorMessagesResponse> {

    override fun createFromParcel(parcel: Parcel): EditorMessagesResponse {
        // The message count is written ahead of the messages themselves
        val count = parcel.readInt()
        // The count sizes the list up front, and a negative count would make the ArrayList
        // constructor throw.
        val messages = ArrayList<Message>(count)
        repeat(count) { messages.add(Message.CREATOR.createFromParcel(parcel)) }
        // Parcel reads are positional, so the string list is read only after every message.
        return EditorMessagesResponse(
            messages,
            parcel.createStringArrayList()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<EditorMessagesResponse?>(size)
}
