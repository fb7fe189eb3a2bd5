package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import app.callbacks.DispatchingClickListener
import app.lantafen.FilterOptionCheckedListener
import app.view.filter.ExpandableFilterView
import app.view.filter.FilterActionListener
import app.view.filter.FilterCheckListener
import app.view.filter.FilterOptionsViewSupplier
import app.view.filter.FilterSearchListener
import com.braderel.android.R
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent

/**
 * Expandable filter section listing a parent's options as checkbox rows, each option's own options
 * indented beneath it. Above the rows sit a search row, which asks to search within the section,
 * and a divider.
 */
class FilterOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ExpandableFilterView(context, attrs) {

    @Suppress("UNCHECKED_CAST")
    private val optionsContainerView: LinearLayout by lazy(FilterOptionsViewSupplier(this, 0) as () -> LinearLayout)

    @Suppress("UNCHECKED_CAST")
    private val expandableLayout: MExpandableLayout by lazy(FilterOptionsViewSupplier(this, 1) as () -> MExpandableLayout)

    /** Told of every option checked or unchecked. */
    @JvmField
    var filterSelectListener: FilterSearchListener? = null

    /** Told when the search row is tapped, with the parent's slug. */
    var onSearchItemClickListener: FilterSearchListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.filter_options_view, this)
        setParams()
    }

    override fun getExpandableArea(): MExpandableLayout = expandableLayout

    override fun setVisibilities(status: Boolean) {
    }

    fun getOptionsContainer(): LinearLayout = optionsContainerView

    fun setInitialData(filterParent: FilterParent, listener: FilterActionListener?, clickable: Boolean) {
        init(listener, clickable)
        setBaseModel(filterParent)
        setExpanded(filterParent.isExpanded)
        getExpandableArea().setExpanded(filterParent.isExpanded, false)
        setArrow(isExpanded())
        setVisibilities(isExpanded())
        setTitle(filterParent.label)
        optionsContainerView.removeAllViews()
        val searchRow = AppCompatTextView(context)
        searchRow.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_clear, 0, 0, 0)
        searchRow.setOnClickListener(DispatchingClickListener(15, this, filterParent))
        optionsContainerView.addView(searchRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        optionsContainerView.addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, 1))
        for (child in filterParent.data) {
            val checkBox = addOptionRow(child, 0)
            checkBox.setOnCheckedChangeListener(FilterCheckListener(this, 0, child, filterParent))
            child.children?.forEach { subChild ->
                val subCheckBox = addOptionRow(subChild, NESTED_INDENT)
                subCheckBox.setOnCheckedChangeListener(
                    FilterOptionCheckedListener(this, child, subChild, filterParent, subCheckBox),
                )
            }
        }
    }

    /**
     * A row is an indent followed by a box holding the checkbox. The state is set before the
     * listener is attached, so restoring it notifies nobody.
     */
    private fun addOptionRow(option: FilterChild, indent: Int): AppCompatCheckBox {
        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.addView(View(context), LayoutParams(indent, LayoutParams.WRAP_CONTENT))
        val box = LinearLayout(context)
        val checkBox = AppCompatCheckBox(context)
        checkBox.text = option.name
        checkBox.isChecked = option.isSelected
        box.addView(checkBox)
        row.addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        optionsContainerView.addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return checkBox
    }

    private companion object {
        const val NESTED_INDENT = 40
    }
}
