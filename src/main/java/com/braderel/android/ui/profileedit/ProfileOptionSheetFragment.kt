package com.braderel.android.ui.profileedit

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.hilt.profileedit.ProfileEditViewModel2
import app.hilt.profileedit.ProfileOptionSheetFragmentBase
import com.braderel.android.R
import com.braderel.domain.model.response.OptionResponse

/**
 * Bottom sheet with the profile edit screen's choices (layout communication_options_bottom_sheet):
 * one row a choice, the current one in bold; the tapped choice goes back to the edit screen under
 * "profileOption".
 */
class ProfileOptionSheetFragment : ProfileOptionSheetFragmentBase() {

    override val viewModel: ProfileEditViewModel2 by viewModels()

    /** Which choice the sheet offers; the profile edit screen reads the ordinal of the result. */
    enum class PageType {
        GENDERS,
        CITIES
    }

    /** The layout has no bindings: the rows are added to it here. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = inflater.inflate(R.layout.communication_options_bottom_sheet, container, false) as LinearLayout
        val args = requireArguments()
        val pageType = args.getSerializable("PROFILE_OPTION_PAGE_TYPE") as PageType
        BundleCompat.getParcelableArray(args, "options", OptionResponse::class.java).orEmpty().forEach {
            val option = it as OptionResponse
            rows.addView(TextView(rows.context).apply {
                text = option.name
                setPadding(48, 32, 48, 32)
                if (option.isEnabled) setTypeface(typeface, Typeface.BOLD)
                setOnClickListener {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "profileOption",
                        bundleOf("PROFILE_OPTION_PAGE_TYPE" to pageType, "PROFILE_OPTION_SELECTED_VALUE" to option)
                    )
                    dismiss()
                }
            })
        }
        return rows
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {}
}
