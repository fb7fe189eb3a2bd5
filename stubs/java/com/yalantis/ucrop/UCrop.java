// Stand-in for uCrop (com.yalantis.ucrop, not served): reads the cropped image's URI from a crop result intent.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

public final class UCrop {

    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private UCrop() {
    }

    @Nullable
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
