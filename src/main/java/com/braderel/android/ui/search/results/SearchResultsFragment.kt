package com.braderel.android.ui.search.results

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.EditorActionHandler
import app.databinding.MainScreenBinding
import app.home.HomeFragmentDirections
import app.localization.LocalizationManager
import app.postlist.PostListAdapter
import app.posts.ChipItemModel
import app.posts.ChipsAdapter
import app.search.results.NoSearchResults
import app.search.results.PaginationScrollListener
import app.search.results.SearchResults
import app.search.results.SearchResultsClickHandler
import app.search.results.SearchResultsDataObserver
import app.search.results.SearchResultsFilterListener
import app.search.results.SearchResultsFragmentHilt
import app.search.ui.SearchFragmentDirections
import app.ui2.setFragmentResultListener
import com.braderel.domain.model.FragmentResult
import com.braderel.android.ui.postlist.page.PostListAdapter.Style
import com.braderel.android.ui.search.results.filter.SelectedFilter
import com.braderel.android.utils.nytadmanager.NytAdManager
import com.braderel.domain.model.apienums.SortType
import javax.inject.Inject

/**
 * Search results: the found posts page by page, the chosen filters as chips, the filter dialog and
 * the sort sheet, and suggestions for a new text typed into the search box.
 */
class SearchResultsFragment : SearchResultsFragmentHilt() {

    @Inject
    lateinit var nytAdManager: NytAdManager

    override val viewModel: SearchResultsViewModel by viewModels()

    val resultsAdapter: PostListAdapter by lazy { PostListAdapter(Style.STYLE1) }

    val filterChipAdapter: ChipsAdapter by lazy { ChipsAdapter(SearchResultsClickHandler(this, 1)) }

    /** Voice input into the search box. */
    val activityResultLauncher: ActivityResultLauncher<Int> =
        registerForActivityResult(object : ActivityResultContract<Int, String?>() {
            override fun createIntent(context: Context, input: Int): Intent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

            override fun parseResult(resultCode: Int, intent: Intent?): String? =
                intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        }) { text ->
            if (!text.isNullOrEmpty()) {
                viewModel.keyword = text
                screenBinding().editTextSearch.setText(text)
                viewModel.clearAndMakeSearch()
            }
        }

    private fun screenBinding(): MainScreenBinding = binding as MainScreenBinding

    override fun initViews() {
        super.initViews()
        val binding = screenBinding()
        binding.editTextSearch.setText(viewModel.keyword)
        binding.mListSecondary.layoutManager = LinearLayoutManager(requireContext())
        binding.mListSecondary.adapter = resultsAdapter
        binding.mListSecondary.addOnChildAttachStateChangeListener(PaginationScrollListener(this))
        // A tap on a result opens the recipe, as a post list's tap does.
        resultsAdapter.onClick = { post -> navigate(HomeFragmentDirections.actionGlobalOpenRecipeDetail(post = post)) }
        // The keyword and the chosen filters show as removable chips above the results.
        binding.mListPrimary.adapter = filterChipAdapter
        updateFilterChips(filterChipAdapter.currentList)
        updateSortText(viewModel.sortType)
    }

    override fun initListeners() {
        super.initListeners()
        setFragmentResultListener("filterRequestKey") { requestKey, bundle ->
            SearchResultsFilterListener(this, 0).invoke(requestKey, bundle, FragmentResult.SUCCESS)
        }
        setFragmentResultListener("sortRequestKey") { requestKey, bundle ->
            SearchResultsFilterListener(this, 1).invoke(requestKey, bundle, FragmentResult.SUCCESS)
        }
        // The filter button opens the filter dialog, the sort button the sort sheet.
        screenBinding().button.setOnClickListener { SearchResultsClickHandler(this, 2).invoke(it) }
        screenBinding().secondaryButton.setOnClickListener { SearchResultsClickHandler(this, 3).invoke(it) }
        // The keyboard's search key searches the typed text.
        screenBinding().editTextSearch.setOnEditorActionListener(EditorActionHandler(this, 3))
        // The footer's button leads to the suggest-by-ingredients screen with the searched ingredients.
        screenBinding().mFooterBinding.button.run {
            text = LocalizationManager.getLocalize("SuggestRecipe.headerTitle")
            setOnClickListener {
                navigate(SearchFragmentDirections.actionSearchIngredientsFragmentToSuggestRecipeFragment(viewModel.ingredients.orEmpty().toTypedArray()))
            }
        }
        // A new text typed into the search box asks for its suggestions, as on the search screen.
        screenBinding().editTextSearch.doAfterTextChanged { text ->
            val term = text?.toString().orEmpty()
            // An emptied field, or the searched keyword typed back, closes the suggestions.
            if (term.isBlank() || term == viewModel.keyword) screenBinding().mFooterBinding.root.visibility = View.GONE
            else viewModel.search(term)
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.searchResults.observe(viewLifecycleOwner) { result ->
            // The shimmer stands in for the results until they arrive; the empty text shows only when none were found.
            screenBinding().contentBinding.root.visibility = View.GONE
            screenBinding().titleText.visibility = if (result == NoSearchResults) View.VISIBLE else View.GONE
            when (result) {
                is SearchResults -> resultsAdapter.submitList(result.posts)
                NoSearchResults -> resultsAdapter.submitList(emptyList())
            }
        }
        viewModel.searchPage.observe(viewLifecycleOwner) {
            // Suggestions show for a new text only: after the search key cleared the field, or for the searched
            // keyword (the last page, sent again to the view rebuilt after Back), they stay closed.
            val term = screenBinding().editTextSearch.text.toString()
            if (term.isNotBlank() && term != viewModel.keyword) SearchResultsDataObserver(this, screenBinding(), 1).invoke(it)
        }
        viewModel.selectedFiltersLiveData.observe(viewLifecycleOwner) {
            updateSelectedFilters(it)
        }
    }

    fun updateSelectedFilters(list: List<SelectedFilter>) {
        updateFilterChips(filterChipAdapter.currentList)
    }

    /** The chips: the keyword's first, then the chosen filters, as the view model holds them. */
    fun updateFilterChips(list: List<ChipItemModel>) {
        val chips = viewModel.selectedFilterList.mapNotNull { filter ->
            filter.filterChild?.let { ChipItemModel(filter.parentSlug.orEmpty(), it.name.orEmpty(), it.value.orEmpty()) }
        }
        val keyword = viewModel.keyword
        val keywordChip = ChipItemModel(LocalizationManager.getLocalize("Search.termFilterBarTitle"), keyword, "s")
        filterChipAdapter.submitList(if (keyword.isEmpty()) chips else listOf(keywordChip) + chips)
    }

    fun updateSortText(type: SortType) {
        log("sortType: ${type.value}")
    }

    /**
     * The footer's "see all recipes" row: the typed text becomes the keyword, then CallbackDispatcher
     * kind 26 closes the keyboard, runs the search and hides the footer.
     */
    fun clearFocusAndManageKeyboard(footer: Any?) {
        val binding = screenBinding()
        viewModel.keyword = binding.editTextSearch.text.toString()
        filterChipAdapter.updateKeywordItem(viewModel.keyword)
        app.callbacks5.CallbackDispatcher(26, this, footer).invoke(binding.editTextSearch)
    }
}
