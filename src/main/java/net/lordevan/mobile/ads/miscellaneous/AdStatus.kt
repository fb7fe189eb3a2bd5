package net.lordevan.mobile.ads.miscellaneous

/**
 * Life cycle state of one ad, as the ad managers and their listeners report it.
 */
enum class AdStatus {

    UNDEFINED,

    INITIALIZING,

    READY,

    FAILED,

    ACTIVE,

    OPENED,

    SHOWN,

    USED,

    WILL_LEAVE,

    REWARDED,

    SKIPPED,

    COMPLETE_PLAYING
}
