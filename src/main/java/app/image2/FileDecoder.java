/*
 * Decoder that accepts any File and wraps it unchanged in a FileResource, ignoring the requested
 * width, height and options.
 */
package app.image2;

import androidx.annotation.NonNull;

import c6.o_2;
import c6.p_2;

import f6.K_2;

import java.io.File;
import java.io.IOException;

public final class FileDecoder implements p_2 {
    @Override // c6.p_2
    public K_2 decode(@NonNull Object source, int width, int height, @NonNull o_2 options) throws IOException {
        // The untyped overrides cast the source to File, so a source of any other type throws
        // ClassCastException.
        return decode((File) source, width, height, options);
    }

    @Override // c6.p_2
    public boolean handles(@NonNull Object source, @NonNull o_2 options) throws IOException {
        return handles((File) source, options);
    }

    public K_2 decode(@NonNull File file, int width, int height, @NonNull o_2 options) {
        return new FileResource(file);
    }

    public boolean handles(@NonNull File file, @NonNull o_2 options) {
        // Accepts every file without looking at it.
        return true;
    }
}
