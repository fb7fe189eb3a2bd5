package premium

/** An event of the premium state, published by PremiumStateManager.sendEvent. */
interface PremiumEvent

/** An event after which the user is premium. */
interface PremiumGranted : PremiumEvent
