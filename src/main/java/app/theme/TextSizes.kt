package app.theme

import androidx.compose.ui.unit.sp

/**
 * Text sizes: 8 through 20 in steps of 2, then XXXL jumps by 6 to 26.
 */
object TextSizes {
    val XXS = 8.sp

    val XS = 10.sp

    /**
     * This Small is 12, unlike Dimensions.small, which is 8.
     */
    val Small = 12.sp

    val Medium = 14.sp

    val Large = 16.sp

    val XL = 18.sp

    val XXL = 20.sp

    val XXXL = 26.sp
}
