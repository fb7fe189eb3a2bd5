/*
 * Defines the palette, the two Material 3 colour schemes and the two sets of app-specific
 * NYTColors that NYTTheme chooses between by dark mode. The raw colours are private, so other code
 * reaches them only through these four values or through localNYTColors. The accent roles
 * (primary, secondary, tertiary and error) use the same crimson, orange and pear in both modes,
 * and the modes differ in backgrounds, surfaces, outlines and scrim.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

private val crimson = Color(0xFFE02828)
private val orange = Color(0xFFFFA13B)
private val pear = Color(0xFF30AC4B)
private val blue = Color(0xFF1778F2)
private val black = Color(0xFF000000)
private val white = Color(0xFFFFFFFF)
private val snow = Color(0xFFF3F3F3)
private val platinum = Color(0xFFEDECEC)
private val lightGray = Color(0xFFE0E0E0)
private val smoke = Color(0xFF959595)
private val cloud = Color(0xFFC4C4C4)
private val pearl = Color(0xFFF5F5F5)
private val mist = Color(0xFFF2F2F2)
private val eggSour = Color(0xFFFFF3DD)
private val peach = Color(0xFFFDEAD3)
private val charcoal = Color(0xFF171717)
private val codGray = Color(0xFF191919)
private val eerieBlack = Color(0xFF1F1F1F)
/**
 * Colours are ARGB, so the top byte is alpha: 0x1A is 26 of 255, about 10% opacity, and the
 * numeric suffix in each of these names follows the same rule.
 */
private val black10 = Color(0x1A000000)
private val black15 = Color(0x26000000)
private val black24 = Color(0x3D000000)
private val black35 = Color(0x59000000)
private val black50 = Color(0x80000000)
private val black60 = Color(0x99000000)
private val black33 = Color(0x55000000)
private val white10 = Color(0x1AFFFFFF)
private val white15 = Color(0x26FFFFFF)
private val white25 = Color(0x40FFFFFF)
private val white40 = Color(0x66FFFFFF)
private val white95 = Color(0xF2FFFFFF)
private val cream = Color(0xFFFDF1E4)
private val orange25 = Color(0x40FFA13B)
private val translucentWhite = Color(0x66FFFFFF)
/**
 * Alpha 0x00 makes this colour fully transparent whatever its RGB bytes are.
 */
private val transparentWhite = Color(0x00FFFFFF)

/**
 * Light scheme with a near-white snow background, white surfaces and black text on them, while the
 * surface container roles map onto grey tones between white and platinum.
 */
val lightColorScheme: ColorScheme = lightColorScheme(
    primary = crimson,
    onPrimary = white,
    primaryContainer = crimson,
    onPrimaryContainer = white,

    inversePrimary = orange,
    secondary = orange,
    onSecondary = black,
    secondaryContainer = orange,
    onSecondaryContainer = black,

    tertiary = pear,
    onTertiary = white,
    tertiaryContainer = pear,
    onTertiaryContainer = white,

    background = snow,
    onBackground = black,

    surface = white,
    onSurface = black,
    surfaceVariant = snow,
    onSurfaceVariant = black,

    surfaceTint = crimson,
    inverseSurface = black,
    inverseOnSurface = white,

    error = crimson,
    onError = white,
    errorContainer = Color(0xFFFFEBEE),
    onErrorContainer = crimson,

    outline = lightGray,
    outlineVariant = cloud,

    scrim = black50,

    surfaceContainer = pearl,
    surfaceContainerHigh = snow,
    surfaceContainerHighest = platinum,
    surfaceContainerLow = mist,
    surfaceContainerLowest = white,
)


/**
 * Keeps the light scheme's accent roles and swaps the neutral ones: black background, near-black
 * codGray and charcoal surfaces, white text, a lighter outline pair and a 0x55-alpha scrim in
 * place of the 50% one.
 */
val darkColorScheme: ColorScheme = darkColorScheme(
    primary = crimson,
    onPrimary = white,
    primaryContainer = crimson,
    onPrimaryContainer = white,

    inversePrimary = orange,
    secondary = orange,
    onSecondary = black,
    secondaryContainer = orange,
    onSecondaryContainer = black,

    tertiary = pear,
    onTertiary = white,
    tertiaryContainer = pear,
    onTertiaryContainer = white,

    background = black,
    onBackground = white,

    surface = codGray,
    onSurface = white,
    surfaceVariant = charcoal,
    onSurfaceVariant = white,

    surfaceTint = crimson,
    inverseSurface = white,
    inverseOnSurface = black,

    error = crimson,
    onError = white,
    errorContainer = Color(0xFF330000),
    onErrorContainer = Color(0xFFFFB3B3),

    outline = cloud,
    outlineVariant = smoke,

    scrim = black33,

    surfaceContainer = eerieBlack,
    surfaceContainerHigh = codGray,
    surfaceContainerHighest = Color(0xFF2A2A2A),
    surfaceContainerLow = Color(0xFF0F0F0F),
    surfaceContainerLowest = black,
)

/**
 * darkNYTColors differs from this set in five fields only: dividerAuth,
 * navigationButtonBackground, homeVideoRecipesBackground, homeVideoRecipesDivider and rippleColor.
 * Every other field reuses the same palette entry.
 */
val lightNYTColors: NYTColors = NYTColors(
    snow = snow,
    smoke = smoke,
    cloud = cloud,
    pearl = pearl,
    crimson = crimson,
    orange = orange,
    pear = pear,
    blue = blue,
    eggSour = eggSour,
    codGray = codGray,
    eerieBlack = eerieBlack,
    textSecondary = smoke,
    dividerAuth = black10,
    dividerDark = black15,
    buttonEnabled = orange,
    buttonDisabled = cloud,
    navigationButtonBackground = white,
    homeVideoRecipesBackground = eggSour,
    homeVideoRecipesDivider = orange25,
    rippleColor = black15,
)

/**
 * The dark set turns dividerAuth and the ripple into white tints and sets the navigation and
 * video-recipe backgrounds to codGray.
 */
val darkNYTColors = NYTColors(
    snow = snow,
    smoke = smoke,
    cloud = cloud,
    pearl = pearl,
    crimson = crimson,
    orange = orange,
    pear = pear,
    blue = blue,
    eggSour = eggSour,
    codGray = codGray,
    eerieBlack = eerieBlack,
    textSecondary = smoke,
    dividerAuth = white10,
    dividerDark = black15,
    buttonEnabled = orange,
    buttonDisabled = cloud,
    navigationButtonBackground = codGray,
    homeVideoRecipesBackground = codGray,
    homeVideoRecipesDivider = white15,
    rippleColor = white25,
)

/**
 * The default is the light set, so a composable outside NYTTheme still gets colours. As a static
 * local, providing a new value recomposes the whole provided subtree rather than only its readers.
 */
val localNYTColors = staticCompositionLocalOf { lightNYTColors }
