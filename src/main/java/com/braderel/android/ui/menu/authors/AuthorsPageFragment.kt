package com.braderel.android.ui.menu.authors

import androidx.fragment.app.viewModels
import app.authors.BaseAuthorsPageFragment

/**
 * One tab of the authors screen.
 */
class AuthorsPageFragment : BaseAuthorsPageFragment() {

    override val viewModel: AuthorsPageViewModel by viewModels()

    override fun initViews() {
        super.initViews()
        viewModel.loadAuthors()
    }

    fun performSearch() {
        viewModel.search(viewModel.searchedText.value.orEmpty())
    }
}
