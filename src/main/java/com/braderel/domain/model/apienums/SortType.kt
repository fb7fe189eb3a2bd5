/*
 * Defines sort options that can be passed through a Parcel, each carrying its own string value.
 */
package com.braderel.domain.model.apienums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SortType(val value: String): Parcelable {
    DEFAULT("default"),
    DATE("tarih"),
    BOOK("defter"),
    TRYING("deneyen"),
}
