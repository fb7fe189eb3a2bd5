package app.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.utils.FilterModel
import com.braderel.domain.model.FilterChild

class FilterModelCreator : Parcelable.Creator<FilterModel> {
    override fun createFromParcel(parcel: Parcel): FilterModel {
        // Reads a LabeledItem via readValue, then a FilterChild; the write side must use that
        // order. readParcelable can return null.
        return FilterModel(
            parcel.readValue(FilterModel::class.java.classLoader) as LabeledItem,
            parcel.readParcelable<FilterChild>(FilterModel::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<FilterModel?> {
        return arrayOfNulls(size)
    }
}
