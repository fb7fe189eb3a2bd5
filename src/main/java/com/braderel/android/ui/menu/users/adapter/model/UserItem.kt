/*
 * Wraps a User as one row of the user list. type() reports the user row type, parcelling writes
 * only the user, and UserItemCreator serves as CREATOR.
 */
package com.braderel.android.ui.menu.users.adapter.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.TypedItem
import app.users.items.UserItemCreator
import com.braderel.domain.model.response.User

/**
 * One user row of the user list.
 */
data class UserItem(val user: User) : TypedItem, Parcelable {

    override fun type(): Int = UserAdapterItemType.ItemUser.type

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(user, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserItem> = UserItemCreator()
    }
}
