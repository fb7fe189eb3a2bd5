package app.premium.state

import premium.PremiumEvent
import premium.PremiumGranted

/** A purchase on the paywall went through. */
object PurchaseSucceeded : PremiumGranted

/** A purchase on the paywall failed. */
object PurchaseFailed : PremiumEvent
