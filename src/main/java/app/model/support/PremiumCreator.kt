package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.Package
import com.braderel.domain.model.Premium
import com.braderel.domain.model.PremiumImage

internal class PremiumCreator : Parcelable.Creator<Premium> {
    override fun createFromParcel(parcel: Parcel): Premium {
        // packages are flagged, then counted, and each element is flagged, so the list may hold
        // nulls. showTabs uses two ints: a flag, then the value.
        return Premium(
            image = if (parcel.readInt() == 0) null
            else PremiumImage.CREATOR.createFromParcel(parcel),
            packages = if (parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
                mutableListOf<Package?>().apply {
                    repeat(size) {
                        add(if (parcel.readInt() == 0) null else Package.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            showTabs = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            termsUrl = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Premium?> {
        return arrayOfNulls<Premium?>(size)
    }

}
