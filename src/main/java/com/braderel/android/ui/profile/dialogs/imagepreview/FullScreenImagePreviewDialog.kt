/*
 * Full-screen dialog that loads the "imageUrl" argument into the image view with Glide. When
 * "transformType" is CIRCLE_CROP, the image is circle-cropped, and the close view dismisses the
 * dialog.
 */
package com.braderel.android.ui.profile.dialogs.imagepreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.braderel.android.R
import com.bumptech.glide.Glide

/**
 * Shows a profile image (cover or avatar) full screen; the avatar is cropped to a circle.
 */
class FullScreenImagePreviewDialog : DialogFragment() {

    enum class TransformType {
        NONE,
        CIRCLE_CROP
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the full-screen theme to take
        // effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.custom_image_preview_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException when the dialog was shown without arguments.
        val args = requireArguments()
        // A missing URL becomes an empty string, which is still handed to Glide.
        val imageUrl = args.getString("imageUrl").orEmpty()
        @Suppress("DEPRECATION")
        val transformType = args.getSerializable("transformType") as? TransformType ?: TransformType.NONE
        val request = Glide.with(this).load(imageUrl)
        if (transformType == TransformType.CIRCLE_CROP) request.circleCrop()
        // Without an image view in the layout, the request is never started.
        view.findViewById<ImageView>(R.id.image)?.let { request.into(it) }
        view.findViewById<View>(R.id.close)?.setOnClickListener { dismiss() }
    }
}
