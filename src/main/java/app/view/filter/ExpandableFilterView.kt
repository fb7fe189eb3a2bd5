/*
 * Base class for filter sections made of a header, with a title and an arrow, above an expandable
 * area that each subclass supplies. A subclass must inflate a layout holding those ids before any
 * of the lazy views is read. It then calls init to wire the header click, and setBaseModel before
 * any click, because onClick reports getBaseModel. A header click toggles the area, rotates the
 * arrow, calls setVisibilities with the new state, flips expanded and notifies the listener.
 */
package app.view.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.braderel.android.R
import com.braderel.android.view.MExpandableLayout
import com.braderel.domain.model.FilterParent

abstract class ExpandableFilterView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs), View.OnClickListener {

    /**
     * The lazy lookup runs on first access, so reading it before the subclass inflates its layout
     * yields a missing view.
     */
    private val headerLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.headerLayout) }
    private val titleView: TextView by lazy { findViewById<TextView>(R.id.titleTextView) }
    private val arrowView: ImageView by lazy { findViewById<ImageView>(R.id.arrowImageView) }
    abstract fun getExpandableArea(): MExpandableLayout
    /**
     * getBaseModel throws UninitializedPropertyAccessException until setBaseModel has run.
     */
    private lateinit var baseModel: FilterParent
    private var listener: FilterActionListener? = null
    private var expanded: Boolean = false
    private var login: Boolean = false
    fun getBaseModel(): FilterParent {
        return baseModel
    }

    abstract fun setVisibilities(status: Boolean)
    private var clickable: Boolean = true
    /**
     * No click listener is attached when clickable is false. onClick also checks the flag again.
     */
    fun init(listener: FilterActionListener?, clickable: Boolean) {
        this.visibility = View.VISIBLE
        this.clickable = clickable
        this.listener = listener
        if (this.clickable)
            headerLayout.setOnClickListener(this)
    }

    fun isExpanded(): Boolean {
        return expanded
    }

    fun isLogin(): Boolean {
        return login;
    }

    override fun onClick(v: View?) {
        // The arrow and setVisibilities receive the negated flag before the field flips, so they
        // and the listener all see the new state.
        if (v == headerLayout && clickable) {
            // Durumu değiştir ve animasyonu başlat
            getExpandableArea().toggle()
            setArrow(!this.expanded, true)
            setVisibilities(!expanded)
            expanded = !expanded
            listener?.onAction(
                this.expanded,
                getBaseModel(),
                this
            )
        }
    }

    fun setArrow(expanded: Boolean,animation: Boolean = false){
        // Expanded points the arrow at -180 degrees and collapsed at 0. The change is animated
        // over 300 ms only when requested.
        val arrowRotationValue = if (expanded) -180f else 0f

        if(animation)
            arrowView.animate().rotation(arrowRotationValue).setDuration(300).start()
        else
            arrowView.rotation = arrowRotationValue
    }
    fun setBaseModel(baseModel: FilterParent) {
        this.baseModel = baseModel
    }

    /**
     * Changes only the flag. Callers bring the area and the arrow into line themselves, as
     * setInitialData does.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }


    /**
     * Fills the parent's width, wraps its height and stacks its children vertically.
     */
    fun setParams() {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setBackgroundResource(R.color.background)
    }
    /**
     * A null or empty title keeps the current text.
     */
    fun setTitle(text: String?){
        if(!text.isNullOrEmpty())
            titleView.text = text
    }

    fun setLogin(login: Boolean) {
        this.login = login
    }

}
