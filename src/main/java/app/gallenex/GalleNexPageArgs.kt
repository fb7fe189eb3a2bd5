/*
 * Carries the three navigation arguments for the GalleNex page and writes them to a Bundle, which
 * GalleNexPageArgsParser reads back. The filter is stored as Parcelable or Serializable, depending
 * on the interface BlockTabFilter implements. equals and hashCode compare the nullable post array
 * by content.
 */
package app.gallenex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.braderel.domain.model.BlockTabFilter
import com.braderel.domain.model.Post
import java.io.Serializable

class GalleNexPageArgs(
    public val blockTabFilterArg: BlockTabFilter,
    public val postListArg: Array<Post>?,
    public val postsPerPage: Int
) : NavArgs {

    /**
     * The keys must match the ones GalleNexPageArgsParser reads, or fromBundle throws for a
     * missing argument.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check runs at runtime on the class itself; if BlockTabFilter implements
        // neither interface, every call throws before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(BlockTabFilter::class.java)) {
            result.putParcelable("blockTabFilterArg", this.blockTabFilterArg as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(BlockTabFilter::class.java)) {
            result.putSerializable("blockTabFilterArg", this.blockTabFilterArg as Serializable)
        } else {
            throw UnsupportedOperationException(BlockTabFilter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is still stored under its key, so the parser's presence check passes and it
        // reads back null.
        result.putParcelableArray("postListArg", this.postListArg)
        result.putInt("postsPerPage", this.postsPerPage)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GalleNexPageArgs

        if (blockTabFilterArg != other.blockTabFilterArg) return false
        // contentEquals treats two null arrays as equal and compares non-null ones element by
        // element, whereas == on arrays would compare references.
        if (!postListArg.contentEquals(other.postListArg)) return false
        if (postsPerPage != other.postsPerPage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blockTabFilterArg.hashCode()
        result = 31 * result + (postListArg?.contentHashCode() ?: 0)
        result = 31 * result + postsPerPage.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalleNexPageFragmentArgs(" +
                "blockTabFilterArg=$blockTabFilterArg, " +
                "postListArg=${postListArg?.contentToString()}, " +
                "postsPerPage=$postsPerPage)"
    }

    public companion object {
        /**
         * A single shared parser, exposed as a static field for Java callers.
         */
        @JvmField
        public val factory: GalleNexPageArgsParser = GalleNexPageArgsParser()
        @JvmStatic
        public fun fromBundle(bundle: Bundle): GalleNexPageArgs = factory.fromBundle(bundle)
    }
}
