package ads.bridge

import com.google.android.gms.ads.AdListener

/**
 * Does nothing: set on a Google banner view before it is destroyed so late callbacks are dropped.
 */
class EmptyGoogleAdListener : AdListener()
