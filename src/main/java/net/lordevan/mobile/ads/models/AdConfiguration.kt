package net.lordevan.mobile.ads.models

/**
 * Extra configuration handed along with a banner load (LoadingBannerObject); no member of it is
 * read.
 */
class AdConfiguration
