/*
 * Rebuilds a DataModel from a Parcel in write order: a version string, a list of lists of
 * hamburger menu items, an image string, then an optional LatestVersionModel.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.DataModel
import com.braderel.domain.model.HamburgerMenuModel
import com.braderel.domain.model.LatestVersionModel

class DataModelCreator: Parcelable.Creator<DataModel> {
    override fun createFromParcel(parcel: Parcel): DataModel {
        val dataVersion = parcel.readString()
        val dataSize = parcel.readInt()
        // Each inner list is stored as its own size followed by its items. For example, 2, 3,
        // three items, 1, one item gives two groups of sizes 3 and 1.
        val hamburgerMenuData = ArrayList<ArrayList<HamburgerMenuModel>>(dataSize).apply {
            var i = 0
            while (i != dataSize) {
                val innerSize = parcel.readInt()
                val innerList = ArrayList<HamburgerMenuModel>(innerSize)
                var i2 = 0
                while (i2 != innerSize) {
                    innerList.add(HamburgerMenuModel.CREATOR.createFromParcel(parcel))
                    i2++
                }
                add(innerList)
                i++
            }
        }
        val featuredImage = parcel.readString()
        return DataModel(
            dataVersion, hamburgerMenuData, featuredImage,
            if (parcel.readInt() == 0) null else LatestVersionModel.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<DataModel?> {
        return arrayOfNulls(size)
    }
}
