/*
 * Holds the ad setup read from JSON: the provider to use, an id for each provider, test devices, a
 * modulo for forcing an ad on page load, and four interstitial unit ids. writeToParcel flattens
 * these in declaration order into the layout NytAdConfigCreator must follow. NytConfig embeds this
 * parcel inside its own.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.NytAdConfigCreator
import com.braderel.domain.model.apienums.AdProvider
import com.google.gson.annotations.SerializedName

data class NytAdConfig(
    @SerializedName("ad_provider")
    val adProvider: AdProvider,
    @SerializedName("ad_mob_android_app_id")
    val adMobAndroidAppId: String?,
    @SerializedName("revcontent_app_id")
    val revcontentAppId: String?,
    @SerializedName("revcontent_security_token")
    val revcontentSecurityToken: String?,
    @SerializedName("amazon_app_id")
    val amazonAppId: String?,
    @SerializedName("test_devices")
    val testDevices: Array<Int>,
    @SerializedName("force_on_page_load_modulo")
    val forceOnPageLoadModulo: Int?,
    @SerializedName("interstitial_empower") val interstitialEmpower: String? = null,
    @SerializedName("interstitial_ad_unit") val interstitialAdUnit: String? = null,
    @SerializedName("interstitial_applovin") val interstitialApplovin: String? = null,
    @SerializedName("interstitial_amazon") val interstitialAmazon: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by its constant name, so renaming an AdProvider constant changes
        // what goes into the parcel.
        dest.writeString(adProvider.name)
        dest.writeString(adMobAndroidAppId)
        dest.writeString(revcontentAppId)
        dest.writeString(revcontentSecurityToken)
        dest.writeString(amazonAppId)
        // The device list is written as its size and then each int, so [4, 9] becomes 2, 4, 9.
        dest.writeInt(testDevices.size)
        testDevices.forEach { dest.writeInt(it) }
        // A null modulo is written as a lone 0, and a modulo of 5 as 1 then 5.
        if (forceOnPageLoadModulo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(forceOnPageLoadModulo)
        }
        // The four interstitial ids come last, after the flagged modulo.
        dest.writeString(interstitialEmpower)
        dest.writeString(interstitialAdUnit)
        dest.writeString(interstitialApplovin)
        dest.writeString(interstitialAmazon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NytAdConfig> = NytAdConfigCreator()
    }
}
