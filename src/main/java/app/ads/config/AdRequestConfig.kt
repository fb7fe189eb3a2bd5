package app.ads.config

import android.os.Bundle

/**
 * What every Google ad request carries: the app's version name as request agent, and the AdMob
 * network extras.
 */
class AdRequestConfig(val versionName: String, val extras: Bundle)
