package app.mapper

import coil3.map.Mapper as d_2
import coil3.request.Options as n_2
import android.net.Uri

class StringUriMapper : d_2<String, Uri> {

    /**
     * Never returns null; Uri.parse does not validate the string.
     */
    override fun map(uriString: String, options: n_2): Uri {
        return Uri.parse(uriString)
    }
}
