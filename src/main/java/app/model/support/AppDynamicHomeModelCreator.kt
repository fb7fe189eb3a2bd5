/*
 * Rebuilds an AppDynamicHomeModel by reading a NytConfig and then an AppData from the same parcel.
 * Neither has a presence flag, so both must have been written, in that order.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.AppData
import com.braderel.domain.model.AppDynamicHomeModel
import com.braderel.domain.model.NytConfig

class AppDynamicHomeModelCreator : Parcelable.Creator<AppDynamicHomeModel> {
    override fun createFromParcel(parcel: Parcel): AppDynamicHomeModel {
        return AppDynamicHomeModel(
            NytConfig.CREATOR.createFromParcel(parcel),
            AppData.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(i: Int): Array<AppDynamicHomeModel?> {
        return arrayOfNulls(i)
    }
}
