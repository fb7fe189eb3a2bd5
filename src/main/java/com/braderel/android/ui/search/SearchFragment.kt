/*
 * Runs the search screen around SearchViewModel. A non-blank term in the search field calls
 * viewModel.search. Blank text hides the suggestion panel and redraws the recent searches through
 * SearchFragmentCallback kind 5, the same callback that observes them. Voice results are written
 * into the search field, so they reach the view model through the same text watcher. A global
 * layout listener, added in initViews and removed in onDestroyView, tracks whether the keyboard is
 * open. Removing an ingredient chip updates the adapter and the view model's selection together.
 */
package com.braderel.android.ui.search

import android.content.Intent
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import android.content.Context
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.braderel.android.R
import app.databinding.SearchToolbarBinding
import app.ingredient.ui.ChipAdapter
import app.ingredient.ui.ChipRemovalCallback
import app.search.ui.FunctionObserver2
import app.search.ui.HiltSearchFragmentBase
import app.search.ui.SearchClickListener
import app.search.ui.SearchFactory
import app.search.ui.SearchFocusChangeListener
import app.search.ui.SearchFragmentArgs
import app.search.ui.SearchFragmentCallback
import app.search.ui.SearchFragmentClickListener
import app.search.ui.SearchFragmentDirections
import app.localization.LocalizationManager
import com.braderel.domain.model.Ingredient
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The search screen: suggestions and users for the typed text, recent searches, quick-access
 * keywords, voice input, and the chosen ingredients; a search opens SearchResultsFragment.
 */
class SearchFragment : HiltSearchFragmentBase(), ChipRemovalCallback {

    companion object {
        @JvmField
        val stabilityFlags = 0

        /**
         * Gives other classes the typed binding and the navigation arguments, which the view model
         * holds.
         */
        @JvmStatic
        fun `access$getBinding`(fragment: SearchFragment): SearchToolbarBinding =
            fragment.binding as SearchToolbarBinding

        @JvmStatic
        fun `_access$getArgs`(fragment: SearchFragment): SearchFragmentArgs = fragment.viewModel.args
    }

    override val viewModel: SearchViewModel by viewModels()

    /**
     * Built on first access by SearchFactory kind 0.
     */
    val recentSearchAdapterLazy: Lazy<Any?> = lazy(SearchFactory(this, 0))

    val recentSearchAdapter: Lazy<Any?>
        get() = recentSearchAdapterLazy

    /**
     * SearchFactory kind 1 builds it; the cast requires that kind to return a ChipAdapter.
     */
    internal val ingredientAdapter: ChipAdapter by lazy { SearchFactory(this, 1).invoke() as ChipAdapter }

    var recentSearchDialog: BottomSheetDialog? = null

    /**
     * Written only by layoutListener.
     */
    @JvmField
    var keyboardOpen = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Global layout callbacks can arrive while the fragment is detached or has no view; both
        // cases are skipped.
        if (isAdded && view != null) {
            val frame = Rect()
            // The visible frame leaves out what the keyboard covers, so its bottom rises as the
            // keyboard opens.
            searchBinding().root.getWindowVisibleDisplayFrame(frame)
            val rootView = view?.rootView
            if (rootView != null) {
                val height = rootView.height
                // The keyboard counts as visible when more than 15% of the root height lies below
                // the visible frame, e.g. more than 300 of 2000.
                val visible = (height - frame.bottom) > (height * 0.15).toInt()
                // The flag is written only when the visibility actually changes.
                if (keyboardOpen != visible) {
                    keyboardOpen = visible
                }
            }
        }
    }

    /** Voice input: the request code goes in, the first recognised text comes back. */
    val speechRecognizerLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(object : ActivityResultContract<Int, String?>() {
            override fun createIntent(context: Context, input: Int): Intent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

            // A null intent or an empty result list gives null, which the callback ignores.
            override fun parseResult(resultCode: Int, intent: Intent?): String? =
                intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        }) { text ->
            if (!text.isNullOrEmpty()) {
                // Setting the text fires the doAfterTextChanged watcher, which runs the search.
                searchBinding().editTextSearch.setText(text)
            }
        }

    private fun searchBinding(): SearchToolbarBinding = binding as SearchToolbarBinding

    internal fun selectedIngredientsAdapter(): ChipAdapter = ingredientAdapter

    override fun observeData() {
        super.observeData()
        // Each observer wraps a SearchFragmentCallback; kind 5 is also called directly by
        // showEmptySearchState.
        viewModel.searchPageLiveData.observe(viewLifecycleOwner, FunctionObserver2(SearchFragmentCallback(this, 1)))
        viewModel.recentSearchesLiveData.observe(viewLifecycleOwner, FunctionObserver2(SearchFragmentCallback(this, 5)))
    }

    override fun initViews() {
        super.initViews()
        val binding = searchBinding()
        // Removed again in onDestroyView, so the listener does not outlive the view.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        binding.editTextSearch.onFocusChangeListener = SearchFocusChangeListener(this, 0)
        binding.headerLayout.linearLayoutLast.findViewById<TextView>(R.id.textViewLastTitle).text =
            LocalizationManager.getLocalize("LastSearchView.titleLabel")
        if (viewModel.args.microphone) {
            // Runs the microphone button's own listener, so voice input starts as soon as the
            // screen opens.
            SearchFragmentClickListener(this, 3).onClick(binding.endIcon)
        }
    }

    override fun initListeners() {
        super.initListeners()
        val binding = searchBinding()
        binding.imageViewButtonClear.setOnClickListener(SearchClickListener(binding, this, 0))
        binding.cancelButton.setOnClickListener(SearchFragmentClickListener(this, 4))
        binding.endIcon.setOnClickListener(SearchFragmentClickListener(this, 3))
        // The suggestion panel's (layout_suggest_recipe) button leads to the suggest-by-ingredients screen, handing over the chosen ingredients.
        binding.extraLayout.button.run {
            text = LocalizationManager.getLocalize("SuggestRecipe.headerTitle")
            setOnClickListener {
                navigate(SearchFragmentDirections.actionSearchIngredientsFragmentToSuggestRecipeFragment(selectedIngredientsAdapter().listItems.toTypedArray()))
            }
        }
        // The keyboard's search key searches the typed text with the chosen ingredients, as the suggestions' footer does.
        binding.editTextSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) SearchFragmentCallback(this, 3).invoke(view)
            // Returns true only for the search action, consuming it; other actions keep their
            // default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        binding.editTextSearch.doAfterTextChanged { text ->
            val term = text?.toString().orEmpty()
            // Whitespace-only text such as three spaces counts as blank and shows the empty state
            // instead of searching.
            if (term.isBlank()) {
                showEmptySearchState()
            } else {
                viewModel.search(term)
            }
        }
    }

    /** Shows the suggestion panel in place of the empty state. */
    fun prepareSearchResults() {
        searchBinding().suggestionPanel.visibility = android.view.View.VISIBLE
    }

    fun showEmptySearchState() {
        searchBinding().suggestionPanel.visibility = android.view.View.GONE
        // The recent searches' title and divider, hidden while typing, show again as kind 5 shows them.
        viewModel.recentSearchesLiveData.value?.let { SearchFragmentCallback(this, 5).invoke(it) }
    }

    fun resetSearchState() {
        // The empty text also fires the watcher, which shows the empty state for the blank term.
        searchBinding().editTextSearch.setText("")
        showEmptySearchState()
    }

    fun onRecentSearchOpened() {
        // Does nothing when no dialog is held.
        recentSearchDialog?.dismiss()
    }

    fun handleFocusGained() {
        prepareSearchResults()
    }

    override fun onDestroyView() {
        // Skipped when the binding was never initialised, since initViews then never added the
        // listener.
        if (isInitializedBinding) {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
        super.onDestroyView()
    }

    /**
     * The chip's ingredient leaves the chosen ones.
     */
    override fun onChipRemoved(item: Ingredient) {
        selectedIngredientsAdapter().removeItem(item)
        // Every selected ingredient with the removed termId is dropped; for example, removing
        // termId 7 from 3, 7, 9 leaves 3, 9. The chip adapter is updated first.
        viewModel.setSelectedIngredients(
            viewModel.selectedIngredients.value.orEmpty().filter { it.termId != item.termId }
        )
    }
}
