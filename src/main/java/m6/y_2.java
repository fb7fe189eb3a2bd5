/*
 * Image header parser that reports an orientation and never identifies an image type.
 */
package m6;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class y_2 implements c6.b_2 {
    @Override
    public int getOrientation(@NonNull InputStream inputStream, @NonNull g6.b_2 arrayPool) throws IOException {
        // Reads the "Orientation" attribute through g2.h_2, passing 1 as the fallback; the
        // arrayPool argument is not used.
        int orientation = new g2.h_2(inputStream).getAttributeInt("Orientation", 1);
        // 0 marks an undefined orientation
        if (orientation == 0) {
            // Example: a stored value of 0 returns -1, and a value of 6 is returned unchanged.
            return -1;
        }
        return orientation;
    }

    @NonNull
    @Override
    public ImageHeaderParser$ImageType getType(@NonNull InputStream inputStream) {
        // Both getType overloads return UNKNOWN without reading the input.
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @NonNull
    @Override
    public ImageHeaderParser$ImageType getType(@NonNull ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
