/*
 * Recreates UserItem objects from a Parcel by reading one User parcelable with UserItem's class
 * loader, and makes UserItem arrays filled with nulls.
 */
package app.users.items

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.ui.menu.users.adapter.model.UserItem
import com.braderel.domain.model.response.User

class UserItemCreator : Parcelable.Creator<UserItem> {
    override fun createFromParcel(parcel: Parcel): UserItem {
        return UserItem(parcel.readParcelable<User>(UserItem::class.java.classLoader))
    }

    override fun newArray(size: Int): Array<UserItem?> {
        return arrayOfNulls(size)
    }
}
