package com.braderel.android.ui.menu.history

import androidx.fragment.app.viewModels
import app.history.HiltHistoryFragment

/** The history screen. */
class HistoryFragment : HiltHistoryFragment() {
    public override val viewModel: HistoryViewModel by viewModels()
}
