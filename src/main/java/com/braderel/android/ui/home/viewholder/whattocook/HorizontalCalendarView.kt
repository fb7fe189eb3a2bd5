/*
 * Shows a horizontal day picker. attach takes a CalendarViewModel and a lifecycle owner, lays the
 * days out horizontally and collects the view model's days into the adapter. A tap selects the day
 * in the view model, reports it to onDateSelectedListener, then marks the selection again from the
 * view model's state. preferenceManager must be set before the lazy adapter is first built,
 * because building it reads that field.
 */
package com.braderel.android.ui.home.viewholder.whattocook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding2
import app.session.PreferenceManager
import calendar.CalendarAdapter
import calendar.CalendarViewModel
import com.braderel.android.R
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A horizontal strip of days; a tap selects the day in the calendar view model and tells the
 * listener.
 */
class HorizontalCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * lateinit: reading it unset throws, so owners check isPreferenceManagerSet and assign it by
     * hand when injection has not filled it.
     */
    @Inject
    lateinit var preferenceManager: PreferenceManager

    val binding: RecyclerBinding2 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recycler_binding_2, this, true)

    var viewModel: CalendarViewModel? = null

    var onDateSelectedListener: ((LocalDate) -> Unit)? = null

    val adapter: CalendarAdapter by lazy {
        CalendarAdapter(preferenceManager) { date ->
            viewModel?.selectDate(date)
            onDateSelectedListener?.invoke(date)
            // Runs after selectDate, so refreshDays reads the day just picked from uiState.
            refreshDays()
        }
    }

    /** Shows the days of [viewModel] while [lifecycleOwner] lives. */
    fun attach(viewModel: CalendarViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        // The collector runs in the owner's lifecycle scope and ends when the owner is destroyed;
        // each call to attach starts one more collector.
        lifecycleOwner.lifecycleScope.launch {
            viewModel.days.collect { adapter.submitData(it) }
        }
    }

    fun isPreferenceManagerSet(): Boolean = this::preferenceManager.isInitialized

    fun refreshDays() {
        adapter.updateSelectedDate(viewModel?.uiState?.value?.selectedDate)
    }
}
