/*
 * Implements several unrelated validator, listener and provider interfaces in one class, and the
 * constructor's kind chooses how each method behaves. The validators check a single value by type
 * and range, or a list for non-emptiness. getConstructor loads media extractor constructors by
 * reflection.
 */
package app.div.parsing

import X2.E_2
import X2.s_2
import Y2.a_2
import androidx.media3.extractor.Extractor
import com.skydoves.powermenu.OnMenuItemClickListener
import com.yandex.div.internal.parser.JsonParsers
import com.yandex.div.internal.parser.JsonTopologicalSorting
import com.yandex.div.internal.parser.ListValidator
import com.yandex.div.internal.parser.ValueValidator
import com.yandex.div.internal.parser.doesMatch
import com.yandex.div.storage.database.DatabaseOpenHelperProvider

class DivParsingDelegate(val kind: Int) :
    ValueValidator<Any>,
    ListValidator<Any>,
    OnMenuItemClickListener<Any?>,
    s_2,
    E_2,
    DatabaseOpenHelperProvider {

    // Looks up optional extractor constructors by reflection; FLAC only when its native library is available
    override fun getConstructor(): java.lang.reflect.Constructor<*>? = when (kind) {
        // Calls the static FlacLibrary.isAvailable() by reflection with a null receiver. Unless it
        // returns true, the result is null. If any named class is absent, Class.forName throws.
        4 -> {
            val flacLibClass =
                Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            val isAvailable =
                flacLibClass.getMethod("isAvailable")
                    .invoke(null) == true
            if (isAvailable) Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                .asSubclass(Extractor::class.java)
                .getConstructor(Int::class.java)
            else null
        }

        else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor::class.java)
            .getConstructor()
    }

    // No-op.
    override fun onItemClick(i: Int, o: Any?) {}

    override fun createExtractors(): Array<Extractor> = arrayOf(a_2())

    // ValueValidator.isValid(Any)
    override fun isValid(o: Any): Boolean = when (kind) {
        // Each branch casts its input to the type it checks, so a value of another type throws
        // ClassCastException rather than returning false.
        0 -> JsonParsers.a(o as String)
        2 -> JsonTopologicalSorting.a(o as String)

        // Non-negative Long guards
        8, 9, 10, 12, 13, 15, 16, 19, 20, 21, 22, 24, 26, 27 -> o as Long >= 0L

        11 -> o as Long >= 0L
        // Accepts a non-empty string that neither starts nor ends with a slash: "a/b" passes,
        // while "/a" and "a/" fail.
        14 -> doesMatch(o as String, "^(?!/)(.+)(?<!/)$")

        // Positive Double guard
        18 -> o as Double > 0.0

        // Double range guard (0.0..1.0)
        28 -> o as Double >= 0.0 && o <= 1.0

        else -> o as Long >= 0L
    }

    /**
     * Kind 1 delegates to JsonParsers. Every other kind needs at least one element, so an empty
     * list fails.
     */
    override fun isValid(list: List<Any>): Boolean = when (kind) {
        1 -> JsonParsers.c(list)
        17 -> list.isNotEmpty()
        23 -> list.isNotEmpty()
        else -> list.isNotEmpty()
    }
}
