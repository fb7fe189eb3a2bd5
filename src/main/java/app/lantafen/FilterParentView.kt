/*
 * Builds an expandable filter section from a FilterParent, with a checkbox row per option and an
 * indented row per nested option inside childrenContainer. setInitialData stores the FilterParent
 * and builds the rows, and filterCategoriesByKeyword clears and rebuilds them from the options
 * whose names contain a search text. Rows are built only when the parent's type is DEFAULT.
 * Top-level boxes report changes through FilterOptionCheckListener and nested boxes through
 * FilterOptionCheckedListener, each given a case index of 0 from setInitialData or 1 from the
 * search rebuild. The search reads the filterParent field, so setInitialData must run first.
 */
package app.lantafen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui2.getHtmlText
import app.ui2.hide
import app.view.filter.ExpandableFilterView
import app.view.filter.FilterActionListener
import app.view.filter.FilterSearchListener
import com.braderel.android.R
import com.braderel.android.view.MExpandableLayout
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterOptionType
import com.braderel.domain.model.FilterParent
import java.util.Locale

/**
 * Extends ExpandableFilterView, supplying its expandable area and the setVisibilities hook.
 */
class FilterParentView(context: Context, attrs: AttributeSet?) : ExpandableFilterView(context, attrs) {
    /**
     * Resolved lazily on first use, which must follow the inflate in the init block so the view
     * exists.
     */
    private val childrenContainer: LinearLayout by lazy { findViewById(R.id.childrenContainer) }

    /**
     * Set by setInitialData; while it is null, filterCategoriesByKeyword only clears the
     * container.
     */
    private var filterParent: FilterParent? = null
    /**
     * Returned by getExpandableArea and also expanded directly in setInitialData, next to the base
     * class's own expanded state.
     */
    private val expandableAreaView: MExpandableLayout by lazy { findViewById(R.id.expandableArea) }
    /**
     * Exposed as a plain Java field; setOnFilterItemSelectListener writes the same field.
     */
    @JvmField
    var filterSelectListener: FilterSearchListener? = null

    override fun getExpandableArea(): MExpandableLayout {
        return expandableAreaView
    }

    /**
     * Attaches filter_view_parent to this view before setParams runs, so the lazy lookups above
     * can find their views.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.filter_view_parent, this)
        setParams()
    }

    /**
     * Does nothing, so the call in setInitialData leaves all visibilities as they are.
     */
    override fun setVisibilities(expanded: Boolean) {
    }

    fun setOnFilterItemSelectListener(listener: FilterSearchListener?) {
        this.filterSelectListener = listener
    }

    /**
     * Appends rows to childrenContainer without clearing it first. The isExpanded argument goes
     * only to init; the expanded state, area and arrow all follow filterParent.isExpanded.
     */
    fun setInitialData(filterParent: FilterParent, actionListener: FilterActionListener?, isExpanded: Boolean) {
        this.filterParent = filterParent
        init(actionListener, isExpanded)
        setBaseModel(filterParent)
        setExpanded(filterParent.isExpanded)
        expandableAreaView.setExpanded(filterParent.isExpanded)
        // Reads back the state set just above, so the arrow matches filterParent.isExpanded.
        setArrow(isExpanded())
        setVisibilities(isExpanded())
        setTitle(filterParent.label)
        val layoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Any other type leaves the container without rows; given this check, the when below only
        // takes its DEFAULT branch.
        if (filterParent.type === FilterOptionType.DEFAULT) {
            for (i in 0..<filterParent.data.size) {
                val filterChild: FilterChild = filterParent.data.get(i)
                when (filterParent.type) {
                    FilterOptionType.DEFAULT -> {
                        // With attachToRoot true, inflate returns childrenContainer itself, not
                        // the new row, so view is the container and the row is found as its last
                        // child below.
                        val view = layoutInflater.inflate(
                            R.layout.filter_view_child,
                            childrenContainer,
                            true
                        )
                        // The row just inflated is the container's last child, so its checkbox is
                        // looked up there.
                        val checkBox =
                            childrenContainer.getChildAt(childrenContainer.childCount - 1)
                                .findViewById<AppCompatCheckBox>(
                                    R.id.checkbox
                                )
                        checkBox.setText(filterChild.name)
                        // Checking happens before the change listener is attached below, so this
                        // initial state does not fire FilterOptionCheckListener.
                        if (filterChild.isSelected) {
                            checkBox.setChecked(true)
                        }
                        // Tapping anywhere on the row toggles the box through performClick, which
                        // fires its change listener.
                        childrenContainer.getChildAt(childrenContainer.childCount - 1)
                            .setOnClickListener(View.OnClickListener { v: View? ->
                                checkBox.performClick()
                            })
                        // Case index 0 marks rows built here; filterCategoriesByKeyword passes 1.
                        checkBox.setOnCheckedChangeListener(
                            FilterOptionCheckListener(this, filterChild, filterParent, view, 0)
                        )
                        // A null and an empty children list both skip nesting.
                        if (filterChild.children != null && !filterChild.children!!.isEmpty()) {
                            for (childIndex in 0..<filterChild.children!!.size) {
                                // Each nested option gets its own vertical wrapper added to
                                // childrenContainer, so nested rows are siblings that follow their
                                // parent row, not views inside it.
                                val linearLayout = LinearLayout(getContext())
                                linearLayout.setOrientation(LinearLayout.VERTICAL)
                                val parentParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                linearLayout.setLayoutParams(parentParams)
                                childrenContainer.addView(linearLayout)
                                val child: FilterChild = filterChild.children!!.get(childIndex)
                                layoutInflater
                                    .inflate(
                                        R.layout.filter_view_child,
                                        linearLayout,
                                        true
                                    )
                                val childCheckBox =
                                    linearLayout.getChildAt(linearLayout.childCount - 1)
                                        .findViewById<AppCompatCheckBox>(
                                            R.id.checkbox
                                        )
                                val childContent =
                                    linearLayout.getChildAt(linearLayout.childCount - 1)
                                        .findViewById<ConstraintLayout>(R.id.content)
                                // A raw 40 pixel left padding indents the nested row under its
                                // parent.
                                childContent.setPadding(40, 0, 0, 0)
                                // Nested rows under the first option hide this view
                                if (i == 0) {
                                    // The wrapper holds just this one row, so child 0 is the row
                                    // being built.
                                    linearLayout.getChildAt(0).findViewById<View>(R.id.divider).hide()
                                }

                                childCheckBox.setText(child.name)
                                // Tagged with the parent option's dataSlug, not the nested
                                // option's own.
                                childCheckBox.setTag(filterChild.dataSlug)
                                if (child.isSelected) {
                                    childCheckBox.setChecked(true)
                                }
                                linearLayout.getChildAt(linearLayout.childCount - 1)
                                    .setOnClickListener(View.OnClickListener { v: View? ->
                                        childCheckBox.performClick()
                                    })
                                // The parent row's checkbox is passed in along with the nested
                                // option, its parent option and the FilterParent.
                                childCheckBox.setOnCheckedChangeListener(
                                    FilterOptionCheckedListener(
                                        checkBox, this, child, filterChild, filterParent, 0
                                    )
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Rebuilds all rows for a search text. Matching is a case-insensitive substring test on names
     * using Locale.ROOT, and blank or whitespace-only text restores the full list. Example: text
     * "ap" with option "Apple" holding nested "Green apple" gives matches [Apple, Green apple];
     * Apple is drawn with its nested rows, and Green apple is drawn again as its own top-level
     * row.
     */
    fun filterCategoriesByKeyword(text: String) {
        // Clearing first makes repeated calls replace the rows rather than stack them.
        childrenContainer.removeAllViews()
        val layoutInflater =
            getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (filterParent != null) {
            val items: List<FilterChild>
            if (!text.isBlank()) {
                // Matching options and matching nested options are collected into one flat list
                val matches = ArrayList<FilterChild>()
                items = matches

                for (filterChild in filterParent!!.data) {
                    // name is asserted non-null, so an option with a null name throws here.
                    if (filterChild.name!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                        matches.add(filterChild)
                    }
                    val children = filterChild.children
                    if (children != null) {
                        // Only one level of nesting is searched; the children of a nested option
                        // are not tested.
                        for (child in children) {
                            if (child.name!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                                matches.add(child)
                            }
                        }
                    }
                }
            } else {
                // The parent's own list is used directly; the code below only reads it.
                items = filterParent!!.data
            }

            // As in setInitialData, only DEFAULT produces rows.
            if (filterParent!!.type === FilterOptionType.DEFAULT) {
                for (i in 0..<items.size) {
                    val filterChild: FilterChild = items.get(i)
                    when (filterParent!!.type) {
                        FilterOptionType.DEFAULT -> {
                            // As in setInitialData, inflate returns the container, and the new row
                            // is its last child.
                            val view = layoutInflater.inflate(
                                R.layout.filter_view_child,
                                childrenContainer,
                                true
                            )
                            val checkBox =
                                childrenContainer.getChildAt(childrenContainer.childCount - 1)
                                    .findViewById<AppCompatCheckBox>(
                                        R.id.checkbox
                                    )
                            // Top-level names here go through getHtmlText, while setInitialData
                            // sets the plain name; nested rows below still use the plain name.
                            checkBox.setText(filterChild.name!!.getHtmlText())
                            if (filterChild.isSelected) {
                                checkBox.setChecked(true)
                            }
                            childrenContainer.getChildAt(childrenContainer.childCount - 1)
                                .setOnClickListener(View.OnClickListener { v: View? ->
                                    checkBox.performClick()
                                })
                            // Case index 1 sets these rows apart from the ones setInitialData
                            // builds with 0.
                            checkBox.setOnCheckedChangeListener(
                                FilterOptionCheckListener(
                                    this,
                                    filterChild,
                                    filterParent!!,
                                    view,
                                    1
                                )
                            )
                            // A nested option that matched is drawn here as a top-level row, and
                            // any children it has are nested under it.
                            if (filterChild.children != null && !filterChild.children!!
                                    .isEmpty()
                            ) {
                                for (childIndex in 0..<filterChild.children!!.size) {
                                    val child: FilterChild = filterChild.children!!.get(childIndex)
                                    val linearLayout = LinearLayout(getContext())
                                    linearLayout.setOrientation(LinearLayout.VERTICAL)
                                    val parentParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    linearLayout.setLayoutParams(parentParams)
                                    // Each nested row again gets its own wrapper, placed right
                                    // after the row it belongs to.
                                    childrenContainer.addView(linearLayout)
                                    layoutInflater
                                        .inflate(
                                            R.layout.filter_view_child,
                                            linearLayout,
                                            true
                                        )
                                    val childCheckBox =
                                        linearLayout.getChildAt(linearLayout.childCount - 1)
                                            .findViewById<AppCompatCheckBox>(
                                                R.id.checkbox
                                            )
                                    val childContent =
                                        linearLayout.getChildAt(linearLayout.childCount - 1)
                                            .findViewById<ConstraintLayout>(R.id.content)
                                    // Unlike setInitialData, this path leaves every nested row's
                                    // divider as inflated.
                                    childContent.setPadding(40, 0, 0, 0)
                                    childCheckBox.setText(child.name)
                                    // As before, the tag is the top-level option's dataSlug.
                                    childCheckBox.setTag(filterChild.dataSlug)
                                    if (child.isSelected) {
                                        childCheckBox.setChecked(true)
                                    }
                                    linearLayout.getChildAt(linearLayout.childCount - 1)
                                        .setOnClickListener(View.OnClickListener { v: View? ->
                                            childCheckBox.performClick()
                                        })
                                    // Gets the top-level checkbox built in this pass, with case
                                    // index 1.
                                    childCheckBox.setOnCheckedChangeListener(
                                        FilterOptionCheckedListener(
                                            checkBox,
                                            this,
                                            child,
                                            filterChild,
                                            filterParent!!,
                                            1
                                        )
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
