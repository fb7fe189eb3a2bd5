/*
 * Rebuilds an OptionEnvelope from a Parcel holding two count-prefixed lists of OptionResponse,
 * general options first and then theme options, both decoded by the same CREATOR.
 */
package api.response

import android.os.Parcel
import android.os.Parcelable

import com.braderel.domain.model.response.OptionEnvelope
import com.braderel.domain.model.response.OptionResponse

class OptionEnvelopeCreator : Parcelable.Creator<OptionEnvelope> {
    override fun createFromParcel(parcel: Parcel): OptionEnvelope {
        // For example, a leading 2 means two OptionResponse records follow before the theme
        // options' count.
        val optionsSize = parcel.readInt()
        val options = ArrayList<OptionResponse>(optionsSize)
        for (i in 0 until optionsSize) {
            options.add(OptionResponse.CREATOR.createFromParcel(parcel))
        }
        val themeOptionsSize = parcel.readInt()
        val themeOptions = ArrayList<OptionResponse>(themeOptionsSize)
        for (i in 0 until themeOptionsSize) {
            themeOptions.add(OptionResponse.CREATOR.createFromParcel(parcel))
        }
        return OptionEnvelope(options, themeOptions)
    }

    override fun newArray(size: Int): Array<OptionEnvelope?> {
        return arrayOfNulls(size)
    }
}
