/*
 * A collapsible panel in which tapping a header card shows or hides a description card with an
 * automatic transition. Title, content, font sizes and colors come from the Accordion styleable
 * attributes. Init first stores these values in fields through the setters, while the views are
 * still null, and then inflates the layout and pushes the stored values into the views. The click
 * handler and the isExpanded setter share the expanded flag.
 */
package app.view.filter

import android.content.Context
import android.graphics.Color
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui2.hide
import com.google.android.material.card.MaterialCardView
import com.braderel.android.R
import image.loadHtml

class AccordionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Starts false to match the description card, which init hides.
     */
    private var expanded = false
    private var titleView: TextView? = null
    var contentView: AppCompatTextView? = null
    private var iconView: ImageView? = null
    private var contentHolder: MaterialCardView

    private var defaultTitle = ""
    private var defaultContent = ""
    private var titleColor = Color.BLACK
    private var contentColor = 0xFF111111.toInt()


    init {
        // setTitle and setContent run before inflation, so titleView and contentView are still
        // null and only the default fields are written here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Accordion, 0, 0)
        setTitle(typedArray.getString(R.styleable.Accordion_title)?: defaultTitle)

        setContent(typedArray.getString(R.styleable.Accordion_content)?: defaultContent)
        // getDimension returns pixels, so the 16sp and 14sp fallbacks are converted to pixels too
        // and later applied with COMPLEX_UNIT_PX.
        val titleFontSize = typedArray.getDimension(R.styleable.Accordion_titleFontSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16F, resources.displayMetrics))
        val contentFontSize = typedArray.getDimension(R.styleable.Accordion_contentFontSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F, resources.displayMetrics))
        setTitleColor(typedArray.getColor(R.styleable.Accordion_titleColor,titleColor))
        setContentColor(typedArray.getColor(R.styleable.Accordion_contentColor,contentColor))
        // The attributes are all read before this line; the TypedArray must not be used after it
        // is recycled.
        typedArray.recycle()

        View.inflate(context, R.layout.accordion_layout, this)
        titleView = findViewById(R.id.title)
        contentView = findViewById(R.id.description)
        iconView = findViewById(R.id.caret)
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize)
        contentView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentFontSize)
        titleView?.setTextColor(titleColor)
        contentView?.setTextColor(contentColor)
        // XML content is assigned here as plain text. Only later calls to setContent pass it
        // through loadHtml.
        titleView?.text = defaultTitle
        contentView?.text = defaultContent

        val topLayout = findViewById<MaterialCardView>(R.id.cardHeader)
        contentHolder = findViewById(R.id.cardDescription)
        // Hidden at start so the view agrees with expanded being false.
        contentHolder.hide()

        // Açma/kapama tıklama işlemi
        topLayout.setOnClickListener {
            // The flag flips first. The delayed transition then animates the visibility change
            // made on the next line.
            expanded = !expanded
            TransitionManager.beginDelayedTransition(contentHolder, AutoTransition())
            contentHolder.visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }

    /**
     * Before inflation this only stores the value; after inflation it also updates the view.
     */
    fun setTitle(value: String) {
        defaultTitle = value
        titleView?.text = value
    }

    /**
     * HTML is rendered only once contentView exists. Before that, the value is kept in
     * defaultContent.
     */
    fun setContent(value: String) {
        defaultContent = value
        contentView?.loadHtml(value)
    }


    fun setTitleColor(value: Int) {
        titleColor = value
        titleView?.setTextColor(value)
    }


    fun setContentColor(value: Int) {
        contentColor = value
        contentView?.setTextColor(value)
    }

    // True while a toggle is running; clicks that arrive meanwhile are ignored.
    var isToggling = false

    /**
     * The setter changes visibility at once, with no transition, and does not rotate the caret.
     */
    var isExpanded: Boolean
        get() = expanded
        set(value) {
            expanded = value
            contentHolder.visibility = if (value) View.VISIBLE else View.GONE
        }

    // The caret that turns with the open state.
    val arrowView: ImageView?
        get() = iconView
}
