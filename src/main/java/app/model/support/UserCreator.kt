/*
 * Rebuilds a User from a string, an int and a boolean stored as an int, read in write order. Any
 * nonzero final int gives true.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.User

class UserCreator : Parcelable.Creator<User> {
    override fun createFromParcel(`in`: Parcel): User {
        return User(
            `in`.readString(), `in`.readInt(),
            `in`.readInt() != 0)
    }

    override fun newArray(size: Int): Array<User?> {
        return arrayOfNulls(size)
    }
}
