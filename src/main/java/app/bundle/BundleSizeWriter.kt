package app.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * The Size and SizeF writes of bundleOf, kept apart because Bundle has them only from API 21.
 */
internal object BundleSizeWriter {
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size?) = bundle.putSize(key, value)

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) = bundle.putSizeF(key, value)
}
