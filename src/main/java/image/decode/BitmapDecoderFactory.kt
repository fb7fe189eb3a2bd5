/*
 * Produces bitmap decoders for image data sources. All decoders from this factory share one
 * semaphore, so at most parallelism of their decodes run at once.
 */
package image.decode

import coil.request.Options as RequestOptions
import coil.decode.BitmapFactoryDecoder
import coil.decode.ExifOrientationPolicy
import image.fetch.ImageDataSource
import image.load.Loader
import kotlinx.coroutines.sync.Semaphore

class BitmapDecoderFactory(
    parallelism: Int,
    private val exifOrientationPolicy: ExifOrientationPolicy,
) : CommentsAdapter {

    /**
     * Semaphore needs a parallelism of at least 1, or construction throws.
     */
    private val semaphore: Semaphore = Semaphore(parallelism)

    override fun create(dataSource: ImageDataSource, options: RequestOptions, imageLoader: Loader): UiState? {
        return BitmapFactoryDecoder(dataSource.source, options, semaphore, exifOrientationPolicy)
    }

    /**
     * Any two instances compare equal whatever their parallelism or policy, and hashCode uses the
     * class hash to match.
     */
    override fun equals(other: Any?): Boolean {
        return other is BitmapDecoderFactory
    }

    override fun hashCode(): Int {
        return BitmapDecoderFactory::class.java.hashCode()
    }
}
