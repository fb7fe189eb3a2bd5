package com.braderel.android.ui.sollevik

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.session.PreferenceManager
import app.sollevik.SolleVikFragmentArgs
import app.sollevik.SolleVikFragmentBase
import app.support.RecyclerPoolCache
import com.braderel.android.utils.nytadmanager.NytAdManager
import javax.inject.Inject

/**
 * The server-driven screen opened by to_dynamic_screen: loads GET {urlPath}.
 */
class SolleVikFragment : SolleVikFragmentBase() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var nytAdManager: NytAdManager

    @Inject
    lateinit var genericListPoolManager: RecyclerPoolCache

    @Inject
    lateinit var pool: RecyclerView.RecycledViewPool

    override val viewModel: SolleVikViewModel by viewModels()

    val args: SolleVikFragmentArgs by lazy { SolleVikFragmentArgs.fromBundle(requireArguments()) }

    override fun initViews() {
        super.initViews()
        viewModel.loadScreen(args.urlPath)
    }
}
