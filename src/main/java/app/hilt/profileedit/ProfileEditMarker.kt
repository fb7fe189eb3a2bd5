package app.hilt.profileedit

import kotlin.jvm.internal.DefaultConstructorMarker

/** Empty holder; the parameter only marks the synthetic constructor. */
class ProfileEditMarker(marker: DefaultConstructorMarker?)
