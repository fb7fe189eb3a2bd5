package com.braderel.android.ui.menu.authors

import androidx.fragment.app.viewModels
import app.authors.AuthorsTabViewModel
import app.authors.BaseAuthorsFragment

/**
 * The authors screen: one AuthorsPageFragment per tab.
 */
class AuthorsFragment : BaseAuthorsFragment() {

    override val viewModel: AuthorsTabViewModel by viewModels()
}
