/*
 * Loads four Inter font weights from resources and builds the Material 3 type scale from them,
 * plus a composition local for the app's extra text styles. NYTTheme passes NYTTypography to
 * MaterialTheme, so text styled through MaterialTheme.typography picks up these styles. Display
 * roles are not set here and keep Material's defaults.
 */
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each family wraps one font file, so the fontWeight in each TextStyle below matches the weight of
 * the family it names.
 */
val interLight = FontFamily(Font(R.font.inter_light, weight = FontWeight.Light))

val interRegular = FontFamily(Font(R.font.inter_regular, weight = FontWeight.Normal))

val interMedium = FontFamily(Font(R.font.inter_medium, weight = FontWeight.Medium))

val interSemiBold = FontFamily(Font(R.font.inter_semibold, FontWeight.SemiBold))

/**
 * Every style sets letterSpacing to 0.sp, replacing Material's role defaults, and gives an
 * explicit lineHeight that ranges from 28.sp for headlineLarge down to 14.sp for labelSmall. Roles
 * that share a font size differ by weight or line height. For example, titleLarge, titleMedium and
 * titleSmall use SemiBold, Medium and Normal at TextSizes.Large.
 */
val NYTTypography: Typography = Typography(
    headlineLarge = TextStyle(
        fontFamily = interSemiBold,
        fontSize = TextSizes.XXL,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.sp,
        lineHeight = 28.sp
    ),
    headlineMedium = TextStyle(
        fontFamily = interSemiBold,
        fontSize = TextSizes.XL,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.sp,
        lineHeight = 26.sp
    ),
    headlineSmall = TextStyle(
        fontFamily = interMedium,
        fontSize = TextSizes.Large,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    ),
    titleLarge = TextStyle(
        fontFamily = interSemiBold,
        fontSize = TextSizes.Large,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.sp,
        lineHeight = 22.sp
    ),
    titleMedium = TextStyle(
        fontFamily = interMedium,
        fontSize = TextSizes.Large,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.sp,
        lineHeight = 22.sp
    ),
    titleSmall = TextStyle(
        fontFamily = interRegular,
        fontSize = TextSizes.Large,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ),
    bodyLarge = TextStyle(
        fontFamily = interMedium,
        fontSize = TextSizes.Medium,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ),
    bodyMedium = TextStyle(
        fontFamily = interRegular,
        fontSize = TextSizes.Medium,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ),
    bodySmall = TextStyle(
        fontFamily = interRegular,
        fontSize = TextSizes.Small,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 16.sp
    ),
    labelLarge = TextStyle(
        fontFamily = interMedium,
        fontSize = TextSizes.Medium,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.sp,
        lineHeight = 20.sp
    ),
    labelMedium = TextStyle(
        fontFamily = interMedium,
        fontSize = TextSizes.Small,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.sp,
        lineHeight = 16.sp
    ),
    labelSmall = TextStyle(
        fontFamily = interMedium,
        fontSize = TextSizes.XS,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.sp,
        lineHeight = 14.sp
    )
)

/**
 * Defaults to the same NYTTextStyles that NYTTheme provides, so readers get those styles whether
 * or not they sit inside the theme.
 */
val localNYTTextStyles = staticCompositionLocalOf { NYTTextStyles }
