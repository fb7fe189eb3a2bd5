/*
 * Fills the about screen once its views exist: the title is looked up under Menu.aboutApp and the
 * version text is read from the package manager.
 */
package com.braderel.android.ui.menu.aboutapp

import android.widget.TextView
import androidx.fragment.app.viewModels
import app.aboutapp.HiltAboutAppFragment
import app.localization.LocalizationManager
import app.session.PreferenceManager
import com.braderel.android.R
import com.braderel.android.core.BaseViewModel

/**
 * About the app: its name and the installed version.
 */
class AboutAppFragment : HiltAboutAppFragment() {

    @JvmField
    var preferenceManager: PreferenceManager? = null

    override val viewModel: BaseViewModel by viewModels()

    lateinit var detector: app.ui.base.TouchTracker

    override fun initViews() {
        super.initViews()
        val root = binding.root
        val context = requireContext()
        // Flag 0 asks for no extra package details; a null versionName shows as empty text.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        // The safe calls skip a view the layout doesn't have instead of failing.
        root.findViewById<TextView>(R.id.aboutAppTitle)?.text = LocalizationManager.getLocalize("Menu.aboutApp")
        root.findViewById<TextView>(R.id.aboutAppVersion)?.text = version
    }
}
