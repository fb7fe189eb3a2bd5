/*
 * Filter section that lists a FilterParent's children as tappable rows. setInitialData runs the
 * base setup, brings the flag, the expandable area and the arrow into line with the parent's
 * isExpanded, and sets the title. It then builds one row per child: its name, a run of arrow
 * icons, a tint when selected, and a MultiActionClickListener. setVisibilities does nothing here.
 */
package app.view.filter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import app.detail.MultiActionClickListener
import com.braderel.android.R
import com.braderel.android.view.MExpandableLayout
import com.braderel.domain.model.FilterChild
import com.braderel.domain.model.FilterParent

class FilterCategoryView(context: Context, attrs: AttributeSet?) :  ExpandableFilterView(context,attrs) {

    private val expandableAreaView by lazy { findViewById<MExpandableLayout>(R.id.expandableArea) }
    private val childContainerView by lazy { findViewById<LinearLayout>(R.id.childContainer) }
    override fun getExpandableArea(): MExpandableLayout {
        return expandableAreaView
    }
    var filterSelectListener: FilterSearchListener?=null
    fun getChildContainer(): LinearLayout {
        return childContainerView
    }

    /**
     * Inflation happens here so that the lazy views and the base class lookups find their ids.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.filter_item,this)
        setParams()
    }

    fun setInitialData(filterParent: FilterParent, listener: FilterActionListener?, clickable: Boolean){
        init(listener,clickable)
        setBaseModel(filterParent)
        setExpanded(filterParent.isExpanded)
        getExpandableArea().setExpanded(filterParent.isExpanded)
        setArrow(filterParent.isExpanded)
        setVisibilities(isExpanded())
        setTitle(filterParent.label)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Each row is appended to childContainer, and getChildAt(i) matches row i only while the
        // container held no rows before this call.
        for (i in 0 until filterParent.data.size) {
            inflater.inflate(R.layout.child_item, getChildContainer(), true)
            // Every element of data must be a FilterChild, or the cast throws.
            val model = filterParent.data[i] as FilterChild
            val childItem = childContainerView.getChildAt(i)
            val linearLayout = childItem.findViewById<LinearLayout>(R.id.butonSectionLayout)
            // The first child of the row's section layout holds the name text.
            val firstIndex = linearLayout.getChildAt(0)
            val firstIndexTextView = firstIndex.findViewById<AppCompatTextView>(R.id.textViewFilterName)
            firstIndexTextView.text = model.name
            // Row i gets i+1 arrow icons, added after its existing children; for example the third
            // row (i = 2) gets three.
            for (j in 0 until i+1) {
                val imageView = ImageView(context)
                imageView.setImageResource(R.drawable.arrow)
                val layoutParams = LinearLayoutCompat.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The margin is set in raw pixels, with no density conversion.
                layoutParams.leftMargin = 16
                imageView.layoutParams = layoutParams
                linearLayout.addView(imageView)
            }
            // Only selected rows are tinted; other rows keep the layout's tint.
            if(model.isSelected){
                val color = ContextCompat.getColor(context, R.color.button_active)
                linearLayout.backgroundTintList = ColorStateList.valueOf(color)
            }

            // Each row gets its own listener, which carries this view, the value 3, the parent and
            // the row layout.
            linearLayout.setOnClickListener(MultiActionClickListener(this, 3, filterParent, linearLayout))
        }
    }
    /**
     * Does the same as assigning filterSelectListener directly.
     */
    fun setOnFilterItemSelectListener(listener: FilterSearchListener?) {
        this.filterSelectListener = listener
    }
    /**
     * Nothing is shown or hidden when this section expands or collapses.
     */
    override fun setVisibilities(status: Boolean) {
    }
}
