/*
 * Filter section that shows the chosen ingredients as removable chips and reports them as
 * FilterModels. setInitialData runs the base setup, brings the expanded state into line, inflates
 * the ingredient header into headerContainer and adds a chip for each selected ingredient. Each
 * chip keeps its FilterChild in its tag. getSelectedFilterItems reads those tags back and pairs
 * each with the exclusive flag and the parent's slug. updateChips replaces the whole chip set, and
 * a tap on the warning text goes to the listener set through setOnFilterItemSelectListener.
 */
package app.view.filter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.support.toFilterChild
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.braderel.android.R
import com.braderel.android.utils.FilterModel
import com.braderel.android.utils.FilterType
import com.braderel.android.view.MExpandableLayout
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent
import com.braderel.domain.model.Ingredient

class IngredientFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ExpandableFilterView(context, attrs){
    private val headerContainer by lazy { findViewById<LinearLayout>(R.id.headerContainer) }
    private val expandableAreaView by lazy { findViewById<MExpandableLayout>(R.id.expandableArea) }

    /**
     * Inflation happens here so that the lazy views and the base class lookups resolve.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.filter_item, this)
        setParams()
    }

    override fun getExpandableArea(): MExpandableLayout {
        return expandableAreaView
    }
    /**
     * The close icon removes the chip from the given group, which also drops it from later
     * getSelectedFilterItems results. The tag set below is the FilterChild those results are built
     * from.
     */
    fun createChip(ingredient: Ingredient, chipGroup: ChipGroup): Chip {
        val chipD = Chip(context)
        chipD.text = ingredient.name
        chipD.closeIconTint = ContextCompat.getColorStateList(context, R.color.close_icon_color)
        chipD.isCloseIconVisible = true
        chipD.setTextAppearance(R.style.ChipTextAppearance)
        chipD.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_tertiary)))
        chipD.isCheckable = false

        // The checked icon is tinted only when the chip has one.
        chipD.checkedIcon?.let { checkedIcon ->
            val wrappedCheckedIcon = DrawableCompat.wrap(checkedIcon)
            DrawableCompat.setTint(wrappedCheckedIcon, ContextCompat.getColor(context, R.color.background))
            chipD.checkedIcon = wrappedCheckedIcon
        }
        chipD.setOnCloseIconClickListener {
            chipGroup.removeView(chipD)
        }
        chipD.tag = ingredient.toFilterChild()
        return chipD
    }
    /**
     * The warning-text tap uses this private listener, which setOnFilterItemSelectListener sets.
     * It is not the public onSearchItemClickListener.
     */
    private var filterSelectListener: FilterSearchListener?=null
    /** Told when the section's search item is tapped, with the parent's slug. */
    var onSearchItemClickListener: FilterSearchListener? = null
    /**
     * Stored by setInitialData and read into each FilterModel's type.
     */
    private var exclusive: Boolean=false
    /**
     * The list follows chip order and needs setBaseModel to have run. Every child must be a Chip
     * with a FilterChild tag. For example, two chips give two FilterModels that share the same
     * INGREDIENT(exclusive, slug) type.
     */
    fun getSelectedFilterItems(): List<FilterModel> {
        val chipGroup = this.findViewById<ChipGroup>(R.id.filter_selected_ingredient_category)
        val list = mutableListOf<FilterModel>()
        for(i in 0 until chipGroup.childCount){
            val chip = chipGroup.getChildAt(i) as Chip
            val child = FilterModel(FilterType.INGREDIENT(exclusive,getBaseModel().slug),chip.tag as FilterChild)
            list.add(child)
        }
        return list
    }
    /**
     * Must run after construction and before getSelectedFilterItems, since that method needs the
     * base model and the chip group that this method inflates.
     */
    fun setInitialData(filterParent: FilterParent, selectedItems: ArrayList<Ingredient>, listener: FilterActionListener?, clickable: Boolean, exclusive: Boolean) {
        init(listener, clickable)
        setBaseModel(filterParent)
        setExpanded(filterParent.isExpanded)
        getExpandableArea().setExpanded(filterParent.isExpanded)
        setArrow(isExpanded())
        setVisibilities(isExpanded())
        setTitle(filterParent.label)
        this.exclusive =exclusive;
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The warning and the chip group are then read as children 0 and 1 of headerContainer,
        // which assumes the container was empty before this inflation.
        inflater.inflate(R.layout.filter_item_ingredient, headerContainer, true)
        val warningText = headerContainer.getChildAt(0).findViewById<AppCompatTextView>(R.id.at_least_warning)
        val chipGroup = headerContainer.getChildAt(1).findViewById<ChipGroup>(R.id.filter_selected_ingredient_category)
        // One chip per selected ingredient, in list order.
        for(i in selectedItems){
            chipGroup.addView(createChip(i,chipGroup))
        }
        warningText.setOnClickListener {
            // filterSelectListener is read at click time, so the listener may be set after setInitialData.
            filterSelectListener?.onSearchGoSelectSituation(filterParent)
        }
    }
    /**
     * Expanding or collapsing changes nothing else in this section.
     */
    override fun setVisibilities(status: Boolean) {

    }

    fun setOnFilterItemSelectListener(listener: FilterSearchListener?) {
        this.filterSelectListener =listener
    }

    /**
     * All current chips, including any the user left in place, are dropped and rebuilt from items
     * in order. An empty list leaves the group empty.
     */
    fun updateChips(items: ArrayList<Ingredient>) {
        val chipGroup = this.findViewById<ChipGroup>(R.id.filter_selected_ingredient_category)
        chipGroup.removeAllViews()
        items.forEach { ingredient ->
            val chip = createChip(ingredient,chipGroup)
            chipGroup.addView(chip)
        }
    }
}
