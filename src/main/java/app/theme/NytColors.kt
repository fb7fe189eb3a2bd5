package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Groups the app-specific colours that Material's ColorScheme has no slot for, such as divider,
 * button and ripple colours. As a data class, its instances compare by value and support copy with
 * single fields changed.
 */
data class NYTColors(
    val snow: Color,
    val smoke: Color,
    val cloud: Color,
    val pearl: Color,
    val crimson: Color,
    val orange: Color,
    val pear: Color,
    val blue: Color,
    val eggSour: Color,
    val codGray: Color,
    val eerieBlack: Color,
    val textSecondary: Color,
    val dividerAuth: Color,
    val dividerDark: Color,
    val buttonEnabled: Color,
    val buttonDisabled: Color,
    val navigationButtonBackground: Color,
    val homeVideoRecipesBackground: Color,
    val homeVideoRecipesDivider: Color,
    val rippleColor: Color
)
