package com.braderel.domain.model.recipedetail

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the content, then the image list, which comes back null when a null list was written.
 */
class StepCreator : Parcelable.Creator<Preparation.Step> {
    override fun createFromParcel(parcel: Parcel): Preparation.Step = Preparation.Step(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun newArray(size: Int): Array<Preparation.Step?> = arrayOfNulls(size)
}
