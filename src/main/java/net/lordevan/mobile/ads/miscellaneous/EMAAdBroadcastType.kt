package net.lordevan.mobile.ads.miscellaneous

/**
 * Local broadcast actions of the ad library; the constant's name is the intent action.
 */
enum class EMAAdBroadcastType {

    ADS_READY_FOR_DISPLAY,

    HIDE_ADS
}
