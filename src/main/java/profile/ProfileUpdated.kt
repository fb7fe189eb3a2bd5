package profile

/** Effect of the profile edit screen: the stored profile changed. */
object ProfileUpdated
