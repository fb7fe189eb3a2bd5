package app.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.android.utils.FilterModel
import com.braderel.android.utils.FilterType
import com.braderel.domain.model.FilterChild

class FilterModelCreator : Parcelable.Creator<FilterModel> {
    override fun createFromParcel(parcel: Parcel): FilterModel {
        // Reads a FilterType via readValue, then a FilterChild; the write side must use that
        // order. FilterModel always writes its child, so the read child is never null.
        return FilterModel(
            parcel.readValue(FilterModel::class.java.classLoader) as FilterType,
            parcel.readParcelable<FilterChild>(FilterModel::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<FilterModel?> {
        return arrayOfNulls(size)
    }
}
