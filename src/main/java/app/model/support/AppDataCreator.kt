package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.AppData
import com.braderel.domain.model.HamburgerMenuModel
import java.util.ArrayList

class AppDataCreator : Parcelable.Creator<AppData> {
    override fun createFromParcel(parcel: Parcel): AppData {
        // The outer count comes first, then each inner list gives its own count and that many menu
        // items. A zero count yields an empty list.
        val readInt = parcel.readInt()
        val arrayList = ArrayList<ArrayList<HamburgerMenuModel>>(readInt)
        for (i in 0 until readInt) {
            val readInt2 = parcel.readInt()
            val arrayList2 = ArrayList<HamburgerMenuModel>(readInt2)
            for (i2 in 0 until readInt2) {
                arrayList2.add(HamburgerMenuModel.CREATOR.createFromParcel(parcel))
            }
            arrayList.add(arrayList2)
        }
        return AppData(arrayList)
    }

    override fun newArray(i: Int): Array<AppData?> {
        return arrayOfNulls(i)
    }
}
