/*
 * Builds a title and a text field for each social link that has a type, from the links
 * SocialMediaViewModel publishes. What the user types is kept in the view model's currentValues
 * map under that type. Save and back go straight to the view model, and the screen title comes
 * from LocalizationManager.
 */
package com.braderel.android.ui.menu.socialmedia

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.databinding.SocialMediaFragmentBinding
import app.fragment.HiltSocialMediaFragment
import app.localization.LocalizationManager

/**
 * Social media links screen (layout social_media_fragment): one input a link type, filled with the
 * user's link; save sends the typed values.
 */
class SocialMediaFragment : HiltSocialMediaFragment() {

    override val viewModel: SocialMediaViewModel by viewModels()

    private val socialBinding: SocialMediaFragmentBinding
        get() = binding as SocialMediaFragmentBinding

    override fun initViews() {
        super.initViews()
        socialBinding.textViewTitle.text = LocalizationManager.getLocalize("MenuAccountSettings.socialMediaAccountsRowTitle")
    }

    override fun initListeners() {
        super.initListeners()
        socialBinding.imageViewBack.setOnClickListener { viewModel.popBackStack() }
        socialBinding.buttonSave.setOnClickListener { viewModel.save() }
    }

    override fun observeData() {
        super.observeData()
        // Each emission removes and rebuilds every row, so the fields are recreated rather than
        // updated.
        viewModel.socialLinks.observe(viewLifecycleOwner) { links ->
            socialBinding.linearLayoutLinks.removeAllViews()
            links.forEach { link ->
                val type = link.type ?: return@forEach
                // The network's name above its field.
                socialBinding.linearLayoutLinks.addView(androidx.appcompat.widget.AppCompatTextView(requireContext()).apply { text = link.title })
                val input = AppCompatEditText(requireContext())
                input.hint = link.placeholder ?: link.title
                // A typed value wins over the server's, so rebuilt rows keep unsaved edits: after
                // the user types "abc" for a type, a new emission still shows "abc".
                input.setText(viewModel.currentValues[type] ?: link.value)
                input.tag = type
                // A cleared field stores empty text instead of removing the key, so the server
                // value does not return on rebuild.
                input.doAfterTextChanged { viewModel.currentValues[type] = it?.toString().orEmpty() }
                socialBinding.linearLayoutLinks.addView(input)
            }
        }
    }
}
