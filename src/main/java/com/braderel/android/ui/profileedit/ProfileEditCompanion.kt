package com.braderel.android.ui.profileedit

import kotlin.jvm.internal.DefaultConstructorMarker

/** Companion holder of ProfileEditFragment, as ProfileEditDefaults creates it. */
class ProfileEditCompanion(marker: DefaultConstructorMarker?)
