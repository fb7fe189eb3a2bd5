/*
 * Rebuilds PostInfo from a Parcel by reading its seventeen constructor arguments left to right.
 * These are strings, plain ints, a float, a boolean stored as a nonzero int, and flagged optional
 * fields, including an int, a Preparation, and lists of Ingredients and Image.
 */
package app.recipedetail.parcel

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.Image
import com.braderel.domain.model.recipedetail.Ingredients
import com.braderel.domain.model.recipedetail.PostInfo
import com.braderel.domain.model.recipedetail.Preparation

class PostInfoCreator : Parcelable.Creator<PostInfo> {
    // Nullable values are preceded by a presence flag, lists by their size.
    override fun createFromParcel(parcel: Parcel): PostInfo = PostInfo(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Ingredients?>(size).apply {
                // Unlike the other lists, every Ingredients element carries its own presence flag,
                // so an element written as absent comes back as null inside the list.
                repeat(size) { add(if (parcel.readInt() == 0) null else Ingredients.CREATOR.createFromParcel(parcel)) }
            } as List<Ingredients>
        },
        parcel.readFloat(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Preparation.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Image>(size).apply { repeat(size) { add(Image.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<PostInfo?> = arrayOfNulls(size)
}
