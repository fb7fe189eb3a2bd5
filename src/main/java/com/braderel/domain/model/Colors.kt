/*
 * Holds the colour strings a block uses, as Gson maps them from JSON, and round-trips all ten of
 * them through a Parcel in one fixed order that CREATOR reads back.
 */
package com.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Colors(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("dot")
    val dot: String?,
    @SerializedName("active_dot")
    val activeDot: String?,
    @SerializedName("button_background")
    val buttonBackground: String?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("border")
    val border: String?,
) : Parcelable {
    // The video-recipe pages colour their cards' texts with these.
    @SerializedName("main_text")
    var mainText: String? = null
        /**
         * Only code inside Colors can assign this, including CREATOR in its companion. Because it
         * is declared in the body, it is left out of equals, hashCode, toString and copy, so
         * copy() returns it as null.
         */
        private set
    @SerializedName("secondary_text")
    var secondaryText: String? = null
        private set

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(title)
        dest.writeString(background)
        dest.writeString(dot)
        dest.writeString(activeDot)
        dest.writeString(buttonBackground)
        dest.writeString(buttonText)
        dest.writeString(border)
        dest.writeString(mainText)
        dest.writeString(secondaryText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Colors> = object : Parcelable.Creator<Colors> {
            // Kotlin evaluates named arguments in the order written, so these reads follow the
            // order of writeToParcel. The two body properties come last in the parcel and are set
            // afterwards in apply.
            override fun createFromParcel(parcel: Parcel): Colors = Colors(
                icon = parcel.readString(),
                title = parcel.readString(),
                background = parcel.readString(),
                dot = parcel.readString(),
                activeDot = parcel.readString(),
                buttonBackground = parcel.readString(),
                buttonText = parcel.readString(),
                border = parcel.readString(),
            ).apply {
                mainText = parcel.readString()
                secondaryText = parcel.readString()
            }

            override fun newArray(size: Int): Array<Colors?> = arrayOfNulls(size)
        }
    }
}
