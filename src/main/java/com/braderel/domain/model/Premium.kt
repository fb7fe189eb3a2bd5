package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.model.support.PremiumCreator
import com.google.gson.annotations.SerializedName

data class Premium(
    @SerializedName("image")
    val image: PremiumImage?,
    @SerializedName("packages")
    val packages: List<Package?>?,
    @SerializedName("should_check_store")
    val shouldCheckStore: Boolean?,
    @SerializedName("title")
    val title: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        if (packages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(packages.size)
            packages.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        if (shouldCheckStore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shouldCheckStore) 1 else 0)
        }
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Premium> = PremiumCreator()
    }
}
