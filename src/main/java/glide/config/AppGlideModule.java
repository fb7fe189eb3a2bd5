/*
 * Glide module base that enables manifest module parsing and leaves builder options unchanged
 * unless a subclass overrides them.
 */
package glide.config;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AppGlideModule extends GlideModuleBase {
    public boolean isManifestParsingEnabled() {
        return true;
    }

    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }
}
