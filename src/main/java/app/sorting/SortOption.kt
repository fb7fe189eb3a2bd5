package app.sorting

import com.braderel.domain.model.apienums.SortType

/**
 * A data class that represents a sort option with its corresponding UI elements and view instances.
 *
 * @param type The type of the sort option, which is an enum from the domain module.
 * @param textView A lambda function that returns the text view for the option's label.
 * @param checkBox A lambda function that returns the [AppCompatCheckBox] for the option's selection state.
 * @param frameLayout A lambda function that returns the [FrameLayout] container for the option.
 */
data class SortOption(
    val type: SortType,
    val textView: () -> Any?,
    val checkBox: () -> Any?,
    val frameLayout: () -> Any?
)
