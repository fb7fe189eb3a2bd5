/*
 * A Parcelable enum of four constants, so a value can travel in a Bundle. The parcel holds a
 * single string, which FragmentResultCreator has to turn back into a constant.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.FragmentResultCreator

/**
 * Parcelled by constant name.
 */
enum class FragmentResult : Parcelable {
    RESULT_OK,
    RESULT_CANCELED,
    RESULT_NEEDS_ACTION,
    SUCCESS;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FragmentResult> = FragmentResultCreator()
    }
}
