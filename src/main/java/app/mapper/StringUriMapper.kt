package app.mapper

import V4.d_2
import Y4.n_2
import android.net.Uri

class StringUriMapper : d_2<String, Uri> {

    /**
     * Never returns null; Uri.parse does not validate the string.
     */
    override fun map(uriString: String, options: n_2): Uri {
        return Uri.parse(uriString)
    }
}
