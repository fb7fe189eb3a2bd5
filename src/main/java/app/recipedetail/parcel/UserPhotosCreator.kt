/*
 * Rebuilds UserPhotos from a Parcel by reading an optional int and then an optional list of
 * UserPhoto, each element read by UserPhoto.CREATOR. A zero flag yields null, and nothing more is
 * read for that field.
 */
package app.recipedetail.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.UserPhoto
import com.braderel.domain.model.recipedetail.UserPhotos

class UserPhotosCreator : Parcelable.Creator<UserPhotos> {
    // Nullable values are preceded by a presence flag, lists by their size.
    override fun createFromParcel(parcel: Parcel): UserPhotos = UserPhotos(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<UserPhoto>(size).apply { repeat(size) { add(UserPhoto.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun newArray(size: Int): Array<UserPhotos?> = arrayOfNulls(size)
}
