/*
 * Maps each ad format to the string that names it in server data, and resolves such strings back
 * to a constant, falling back to UNDEFINED.
 */
package net.lordevan.mobile.ads.miscellaneous

enum class AdType(val value: String) {

    UNDEFINED("undefined"),

    /* Video Ads */
    MIDROLL("midroll"),

    PREROLL("preroll"),

    POSTROLL("postroll"),

    PAUSEROLL("pauseroll"),

    APP_OPEN("appopen"),

    DFP_BANNER("bannersdk"),

    DFP_STICKY("sticky"),

    DFP_INTERSTIAL("interstitial"),

    MRAID("mraid"),

    NATIVE("native"),

    REWARDED("rewarded"),

    EMPOWER_BANNER("empowerbanner"),

    EMPOWER_STICKY("empowersticky"),

    EMPOWER_INTERSTITIAL("empowerinterstitial"),

    GOOGLE_BANNER("googlebanner"),

    GOOGLE_INTERSTITIAL("googleinterstitial"),

    AMAZON_BANNER("amazonbanner"),

    AMAZON_INTERSTITIAL("amazoninterstitial");

    companion object {
        /**
         * Builds the lookup map on each call; null or unknown strings, including different casing,
         * yield UNDEFINED.
         */
        infix fun fromValue(value: String?) = values().associateBy { it.value }[value] ?: UNDEFINED
    }
}
