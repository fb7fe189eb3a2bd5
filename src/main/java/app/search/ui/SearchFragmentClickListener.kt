/*
 * Handles clicks on the search screen by an integer action code fixed at construction, so one
 * listener class serves several controls. Code 0 clears all recent searches through the view
 * model. Code 1 opens a bottom sheet listing recent searches as removable chips, and code 2 opens
 * a bottom sheet with Compose quick-access content. Code 3 starts speech recognition when it is
 * available, and any other code clears the search field's focus, hides the keyboard and pops the
 * back stack. Every branch reads from the fragment at click time, so the fragment must be attached
 * when the click arrives.
 */
package app.search.ui

import com.braderel.android.R
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.chip.ChipCloseListener
import app.databinding.ChipFilterBinding
import app.databinding.SearchToolbarBinding
import app.sollevik.DispatchingClickListener
import app.listener.ActionClickListener
import app.localization.LocalizationManager
import app.ui.adapter.RecentSearchAdapter
import app.ui2.hideKeyboard
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.braderel.android.ui.search.SearchFragment
import com.braderel.domain.model.apienums.MessageType

class SearchFragmentClickListener(private val fragment: SearchFragment,private val action:Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> fragment.viewModel.deleteAllSearchResults()
            1 -> {
                BottomSheetDialog(fragment.requireContext(), R.style.SearchBottomSheetDialogTheme)
                    .apply {
                        val dialog = this
                        val binding = ChipFilterBinding.inflate(LayoutInflater.from(fragment.requireContext()))
                        binding.titleView.text = LocalizationManager.getLocalize("LastSearchView.removeAllButtonTitle")
                        binding.subtitleView.text = LocalizationManager.getLocalize("LastSearchView.titleLabel")
                        setContentView(binding.root)

                        val dismissListener = DispatchingClickListener(this, 23)
                        binding.iconView.setOnClickListener(dismissListener)

                        // Clicking the title reuses this class with code 0, which clears every
                        // recent search.
                        binding.titleView.setOnClickListener(SearchFragmentClickListener(fragment,0))


                        // The cast throws if the adapter value holds another type. One chip is
                        // built per adapter item when the sheet opens, so the sheet shows the list
                        // as it stood at that moment.
                        val adapter =fragment.recentSearchAdapter.value as RecentSearchAdapter
                        adapter.items.forEach { i ->
                            Chip(fragment.getContext()).apply {
                                val chip = i
                                val displayText = chip.keyword
                                val deepLinks = chip.deepLink
                                text = chip.keyword
                                closeIconTint =
                                    ContextCompat.getColorStateList(fragment.requireContext(), R.color.chip_close_icon_tint)


                                chipBackgroundColor =
                                    AppCompatResources.getColorStateList(
                                        fragment.requireContext(),
                                        R.color.chip_background
                                    )


                                //set chip text style here
                                setTextAppearance(R.style.SearchChipTextAppearance)
                                isCloseIconVisible = true
                                isCheckable = false

                                // The keyword and deep link are captured per chip, so each chip's
                                // listeners act on their own item.
                                setOnClickListener(ActionClickListener(deepLinks,fragment,displayText,dialog,3))
                                setOnCloseIconClickListener(ChipCloseListener(fragment,displayText,deepLinks,binding,this,1))


                                // This runs only when the chip has a checked icon, which is
                                // replaced by its wrapped drawable tinted with the surface
                                // background colour.
                                checkedIcon?.let { icon ->
                                    val wrappedDrawable =
                                        DrawableCompat.wrap(icon)
                                    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(fragment.requireContext(), R.color.surface_background))
                                    checkedIcon = wrappedDrawable
                                }
                            } .also {

                                binding.chipGroup.addView(it)

                            }
                        }



                        show()

                        // The shown dialog is stored on the fragment, so opening the sheet again
                        // replaces the earlier reference.
                        fragment.recentSearchDialog=this
                    }


            }
            // This sheet uses the default bottom sheet theme, and the fragment and the dialog are
            // both handed to QuickAccessThemeContent.
            2 -> BottomSheetDialog(fragment.requireContext()).apply {
                val dialog = this
                setContentView(
                    ComposeView(fragment.requireContext()).apply {
                        setContent {
                            QuickAccessThemeContent(fragment,dialog)
                        }
                    }
                )
                show()
            }
            3 ->  {
                // Support is checked before launching; without it, the user sees a localized error
                // message instead.
                if (SpeechRecognizer.isRecognitionAvailable(fragment.requireContext())) {
                    fragment.speechRecognizerLauncher.launch(1001)
                } else {
                    fragment.showMessage(
                        MessageType.ERROR,
                        LocalizationManager.getLocalize("Voice.googleServicesNotFoundError")
                    )
                }

            }
            else ->(fragment.binding as SearchToolbarBinding).editTextSearch.run {
                // The fragment binding is cast to SearchToolbarBinding, so this branch throws
                // ClassCastException if the fragment holds another binding type.
                clearFocus()
                hideKeyboard()
                fragment.viewModel.popBackStack()
            }
        }
    }
}
