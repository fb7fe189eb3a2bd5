/*
 * Pairs the app config with its app data and parcels config first, then appData. Neither gets a
 * null flag, since both are non-null, and AppDynamicHomeModelCreator has to read them in this
 * order.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.AppDynamicHomeModelCreator
import com.google.gson.annotations.SerializedName

data class AppDynamicHomeModel(
    @SerializedName("config")
    val config: NytConfig,
    @SerializedName("app_data")
    val appData: AppData,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        config.writeToParcel(dest, flags)
        appData.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppDynamicHomeModel> = AppDynamicHomeModelCreator()
    }
}
