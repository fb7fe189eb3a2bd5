/*
 * Rebuilds an AppModel from a parcel: first a NytConfig that has no presence flag, then a
 * DataModel and a Premium, each preceded by an int flag.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.AppModel
import com.braderel.domain.model.DataModel
import com.braderel.domain.model.NytConfig
import com.braderel.domain.model.Premium

class AppModelCreator : Parcelable.Creator<AppModel> {
    override fun createFromParcel(parcel: Parcel): AppModel {
        // A zero flag yields null and reads nothing more for that field. Any other flag value is
        // followed by the nested object's own fields.
        return AppModel(
            NytConfig.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DataModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Premium.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(i: Int): Array<AppModel?> {
        return arrayOfNulls(i)
    }
}
