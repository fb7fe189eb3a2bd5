/*
 * Kotlin extension and helper functions for Android views, compiled into a JVM class named
 * ViewExtensions so Java code can call them. They cover dp-to-pixel conversion, visibility
 * changes, keyboard show and hide, debounced click wiring through DebouncedClickListener, ripple
 * backgrounds, margins, system bar heights and searches over the view tree. Most act on the
 * receiver view directly and keep no state of their own. The View pixel helper forwards to the
 * Context version, and margin relies on it for its dp arguments.
 */
@file:JvmName("ViewExtensions")

package app.ui2

import app.callbacks2.InsetToggleListener

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import app.support.ColorUtils

import com.braderel.android.R

fun View.dpToPx(dpValue: Float): Int {
    return context.dpToPx(dpValue)
}

/**
 * Multiplies by the display density and truncates, so 10 dp at density 2.625 gives 26.25 and then
 * 26 pixels.
 */
fun Context.dpToPx(dpValue: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        resources.displayMetrics
    ).toInt()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
 */
fun View.toggle() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

fun View.setWidth(width: Int) {
    layoutParams.width = width
}

/**
 * Applies an OnApplyWindowInsetsListener to a view.
 */
fun View.applyStatusBarInsets(isTranslucent: Boolean = true) {
    // Asking for the insets again makes the new listener run even if insets were already sent to
    // this view.
    ViewCompat.setOnApplyWindowInsetsListener(this, InsetToggleListener(isTranslucent, 0))
    // Request to re-apply the window insets
    ViewCompat.requestApplyInsets(this)
}

/**
 * Replaces any click listener already on the view; each call makes a new debounce window.
 */
fun View.clickWithDebounce(debounceTime: Long = 600L, action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(debounceTime, action))
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * The change is posted to the view's message queue and runs after delay milliseconds.
 */
fun View.show(delay: Long) {
    postDelayed({ show() }, delay)
}

fun View.showKeyboard() {
    // Request focus on the input field
    requestFocus()
    // Show the keyboard
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT marks the request as not directly asked for by the user.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is cleared before hiding so the field does not keep focus and bring the keyboard back.
    clearFocus()
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Collects only leaf views, depth first: a ViewGroup itself is never added, an empty group adds
 * nothing, and a non-group root returns a list holding just itself.
 */
fun getAllChildren(view: View): List<View> {
    val children = mutableListOf<View>()
    if (view !is ViewGroup) {
        children.add(view)
    } else {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            children.addAll(getAllChildren(child))
        }
    }
    return children
}
/**
 * Gives every view in the list the same callback; an empty list does nothing.
 */
fun setCommonClickListener(views: List<View>, onClick: (View) -> Unit) {
    views.forEach { view ->
        view.setOnClickListener(onClick)
    }
}

fun View.setRippleEffect() {
    // Resolves the theme's selectableItemBackground to a resource id; if the theme lacks it, id 0
    // is set, which removes the background.
    val attrs = intArrayOf(R.attr.selectableItemBackground)
    val a = context.obtainStyledAttributes(attrs)
    val backgroundResource = a.getResourceId(0, 0)
    // The TypedArray is recycled once the id has been read, before the background is set.
    a.recycle()
    this.setBackgroundResource(backgroundResource)
}

fun View.setRippleEffectByBackgroundColor(@ColorInt backgroundColor: Int) {
    // Light backgrounds get the p_200 ripple and dark ones n_700.
    val isLight = ColorUtils.isColorLight(backgroundColor)
    val rippleColor = if (isLight) ContextCompat.getColor( context,
        R.color.p_200
    ) else ContextCompat.getColor(context, R.color.n_700)
    val originalBackground = background
    Log.d("setripple", "setRippleEffectByBackgroundColor: $isHardwareAccelerated")
    // The earlier background stays as the ripple's content layer, and the one-entry state list
    // uses the same ripple colour in every state.
    background = RippleDrawable(
        ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(rippleColor)
        ),
        originalBackground,
        null
    )
}
fun View.setCircularRippleEffect() {
    val rippleColor = intArrayOf(ContextCompat.getColor( context, R.color.p_200))
    val rippleStates = arrayOf(
        intArrayOf() // Default state
    )
    val rippleColorStateList = ColorStateList(rippleStates, rippleColor)

    val originalBackground = background
    // The current background serves as both content and mask, since it is read before the
    // assignment, so the ripple is clipped to that drawable's shape.
    this.background = RippleDrawable(
        rippleColorStateList,
        originalBackground,
        background
    )
}

fun getStatusBarHeight(
    view: View
): Int {
    var result = 0
    val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
    // Window insets are used only above Android 10 and when the view is attached; otherwise the
    // platform dimension is read.
    result = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && rootWindowInsets != null) {
        rootWindowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
    }else{
        val resourceId =
            view.resources.getIdentifier("status_bar_height", "dimen",
                "android")
        // getIdentifier returns 0 when the dimension does not exist, and then the height is 0.
        if (resourceId > 0) {
            view.resources
                .getDimensionPixelSize(resourceId)
        } else 0

    }

    return result
}

/**
 * Same lookup as getStatusBarHeight, but reads the bottom inset of the navigation bars.
 */
fun getNavigationBarHeight(
    view: View
): Int {
    val resources = view.resources
    val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
    val result = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && rootWindowInsets != null) {
        rootWindowInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
    }else{
        val resourceId =
            resources.getIdentifier("navigation_bar_height", "dimen",
                "android")
        if (resourceId > 0) {
            resources
                .getDimensionPixelSize(resourceId)
        } else 0

    }

    return result
}

/**
 * Arguments are in dp; a null argument leaves that margin as it is, and views without margin
 * layout params are left unchanged.
 */
fun View.margin(
    left: Float?,
    top: Float?,
    right: Float?,
    bottom: Float?
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        left?.run{ params.leftMargin = dpToPx(this) }
        top?.run{ params.topMargin = dpToPx(this) }
        right?.run{ params.rightMargin = dpToPx(this)}
        bottom?.run{ params.bottomMargin = dpToPx(this)}
    }
}

/**
 * Checks only direct children, in index order, and returns the first match or null.
 */
fun findFirstChild(viewGroup: ViewGroup, predicate: (View) -> Boolean): View? {
    for (i in 0 until viewGroup.childCount) {
        val child = viewGroup.getChildAt(i)
        if (predicate(child)) {
            return child
        }
    }
    return null
}

/**
 * Walks up from view to the root and returns the first CoordinatorLayout, or the content
 * FrameLayout if that is reached first. Other FrameLayouts are kept as a fallback, with each
 * higher one replacing the last; a null view returns null.
 */
fun findSuitableParent(view: View?): ViewGroup? {
    var nullableView = view
    var fallback: ViewGroup? = null
    do {
        if (nullableView is CoordinatorLayout) {
            // We've found a CoordinatorLayout, use it
            return nullableView
        } else if (nullableView is FrameLayout) {
            if (nullableView.id == android.R.id.content) {
                // If we've hit the decor content view, then we didn't find a CoL in the
                // hierarchy, so use it.
                return nullableView
            } else {
                // It's not the content view but we'll use it as our fallback
                fallback = nullableView
            }
        }
        if (nullableView != null) {
            // Else, we will loop and crawl up the view hierarchy and try to find a parent
            val parent = nullableView.parent
            // The loop stops at the top of the tree, where the parent is not a View, such as a
            // ViewRootImpl.
            nullableView = if (parent is View) parent else null
        }
    } while (nullableView != null)

    // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
    // to our last resort which wasn't ideal
    return fallback
}
