/*
 * Reads an NytAdConfig from a parcel. It takes the provider as an enum name, then several nullable
 * id and ad unit strings. Test devices come as a counted int array, and the modulo is optional.
 */
package app.model.support

import android.os.Parcel
import android.os.Parcelable
import com.braderel.domain.model.NytAdConfig
import com.braderel.domain.model.apienums.AdProvider

internal class NytAdConfigCreator : Parcelable.Creator<NytAdConfig> {
    override fun createFromParcel(parcel: Parcel): NytAdConfig {
        return NytAdConfig(
            adProvider = AdProvider.valueOf(parcel.readString()!!),
            adMobAndroidAppId = parcel.readString(),
            revcontentAppId = parcel.readString(),
            revcontentSecurityToken = parcel.readString(),
            amazonAppId = parcel.readString(),
            testDevices = parcel.readInt().let { size ->
                buildList(size) {
                    // testDevices carries no null flag. The count presizes the list, which is then
                    // converted to an Array of Int.
                    repeat(size) {
                        add(parcel.readInt())
                    }
                }
            }.toTypedArray(),
            forceOnPageLoadModulo = if (parcel.readInt() == 0) null else parcel.readInt(),
            interstitialEmpower = parcel.readString(),
            interstitialAdUnit = parcel.readString(),
            interstitialApplovin = parcel.readString(),
            interstitialAmazon = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<NytAdConfig?> {
        return arrayOfNulls<NytAdConfig>(size)
    }

}
