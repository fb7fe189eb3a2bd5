/*
 * Rebuilds GalleNexPageArgs from a Bundle. Each of the three keys is required, and a missing one
 * throws IllegalArgumentException. Only the filter must also be non-null; the post list may be
 * null.
 */
package app.gallenex

import android.os.Bundle
import android.os.Parcelable
import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post
import java.io.Serializable

class GalleNexPageArgsParser {
    fun fromBundle(bundle: Bundle): GalleNexPageArgs {
        // Lets the bundle resolve the app's Parcelable and Serializable classes when it unmarshals
        // the values below.
        bundle.setClassLoader(GalleNexPageArgs::class.java.classLoader)
        val blockTabFilter = if (bundle.containsKey("blockTabFilterArg")) {
            // This is the same runtime interface check as toBundle. A present key that holds null
            // throws rather than producing args.
            if (Parcelable::class.java.isAssignableFrom(BlockTabFilter::class.java) ||
                Serializable::class.java.isAssignableFrom(BlockTabFilter::class.java)
            ) {
                (bundle.get("blockTabFilterArg") as BlockTabFilter?)
                    ?: throw IllegalArgumentException(
                        "Argument \"blockTabFilterArg\" is marked as non-null " +
                            "but was passed a null value.",
                    )
            } else {
                throw UnsupportedOperationException(
                    BlockTabFilter::class.java.name + " must implement Parcelable " +
                        "or Serializable or must be an Enum.",
                )
            }
        } else {
            throw IllegalArgumentException(
                "Required argument \"blockTabFilterArg\" is missing and " +
                    "does not have an android:defaultValue",
            )
        }
        val posts = if (bundle.containsKey("postListArg")) {
            // getParcelableArray returns a Parcelable array, so each element is cast to Post into
            // a new typed array. A stored null stays null.
            bundle.getParcelableArray("postListArg")?.let {
                Array(size = it.size) { index -> it[index] as Post }
            }
        } else {
            throw IllegalArgumentException(
                "Required argument \"postListArg\" is missing and does not " +
                    "have an android:defaultValue",
            )
        }
        return GalleNexPageArgs(
            blockTabFilterArg=blockTabFilter,
            postListArg=posts,
            postsPerPage=if (bundle.containsKey("postsPerPage")) {
                // This is reached only after the presence check, so getInt's default of 0 never
                // stands in for a missing key.
                bundle.getInt("postsPerPage")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"postsPerPage\" is missing and does " +
                        "not have an android:defaultValue",
                )
            },
        )
    }
}
