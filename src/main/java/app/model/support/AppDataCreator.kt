/*
 * Rebuilds AppData from a parcel that holds a list of lists of hamburger menu items, each list
 * preceded by its own int size.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.AppData
import com.braderel.domain.model.HamburgerMenuModel
import java.util.ArrayList

class AppDataCreator : Parcelable.Creator<AppData> {
    override fun createFromParcel(parcel: Parcel): AppData {
        val outerSize = parcel.readInt()
        val hamburgerMenu = ArrayList<ArrayList<HamburgerMenuModel>>(outerSize)
        // Example: the ints 2 and 1, one item, then 0 give two groups, the first with one item and
        // the second empty. Sizes are also used as list capacities, so a negative size makes
        // ArrayList throw.
        for (i in 0 until outerSize) {
            val innerSize = parcel.readInt()
            val innerList = ArrayList<HamburgerMenuModel>(innerSize)
            for (i2 in 0 until innerSize) {
                innerList.add(HamburgerMenuModel.CREATOR.createFromParcel(parcel))
            }
            hamburgerMenu.add(innerList)
        }
        return AppData(hamburgerMenu)
    }

    override fun newArray(i: Int): Array<AppData?> {
        return arrayOfNulls(i)
    }
}
