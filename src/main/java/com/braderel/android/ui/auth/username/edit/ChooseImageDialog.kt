/*
 * Shows two localized choices, camera and gallery, in its own layout. Each choice gets an
 * ImageSourceClickListener, with index 0 for camera and 1 for gallery.
 */
package com.braderel.android.ui.auth.username.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.localization.LocalizationManager
import app.userimage.ChooseImageDialogBase
import app.userimage.ImageSourceCallback
import app.userimage.ImageSourceClickListener
import com.braderel.android.R

/**
 * Asks whether the picture comes from the camera or the gallery and reports the choice to the
 * callback.
 */
class ChooseImageDialog : ChooseImageDialogBase() {

    /**
     * Declared lateinit, so reading it before it is assigned throws.
     */
    lateinit var callBack: ImageSourceCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.choose_image_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout lacks the id, so a missing camera or gallery view
        // fails here rather than at click time.
        view.requireViewById<TextView>(R.id.camera).text = LocalizationManager.getLocalize("ImagePicker.camera")
        view.requireViewById<TextView>(R.id.gallery).text = LocalizationManager.getLocalize("ImagePicker.library")
        view.requireViewById<View>(R.id.camera).setOnClickListener(ImageSourceClickListener(this, 0))
        view.requireViewById<View>(R.id.gallery).setOnClickListener(ImageSourceClickListener(this, 1))
    }
}
