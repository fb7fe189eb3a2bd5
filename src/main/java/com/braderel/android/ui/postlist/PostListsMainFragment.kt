package com.braderel.android.ui.postlist

import androidx.fragment.app.viewModels
import app.postlist.adapters.BaseHiltFragment
import com.braderel.android.utils.nytadmanager.NytAdManager
import javax.inject.Inject

/**
 * A post list opened from a deeplink, with its tabs.
 */
class PostListsMainFragment : BaseHiltFragment() {

    @Inject
    lateinit var nytAdManager: NytAdManager

    override val viewModel: PostListMainViewModel by viewModels()

    companion object {
        const val stability = 0
    }
}
