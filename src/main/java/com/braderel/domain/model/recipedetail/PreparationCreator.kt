package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads before, fullContent, then the steps: a presence flag, the size and each step.
 */
class PreparationCreator : Parcelable.Creator<Preparation> {
    override fun createFromParcel(parcel: Parcel): Preparation = Preparation(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Preparation.Step>(size).apply { repeat(size) { add(Preparation.Step.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun newArray(size: Int): Array<Preparation?> = arrayOfNulls(size)
}
