package com.braderel.android.ui.sollevik

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.session.PreferenceManager
import app.sollevik.SolleVikFragmentArgs
import app.sollevik.SolleVikFragmentBase
import app.support.RecyclerPoolCache
import calendar.CalendarViewModel
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel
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

    /** The calendar block's view model, read by the home block adapter. */
    @JvmField
    val calendarViewModelLazy: Lazy<CalendarViewModel> = viewModels()

    /** The what-to-cook-today block's view model, read by the home block adapter. */
    @JvmField
    val whatToCookTodayViewModelLazy: Lazy<WhatToCookTodayViewModel> = viewModels()
}
