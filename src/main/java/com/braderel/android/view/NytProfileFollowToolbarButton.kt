package com.braderel.android.view

import android.content.Context
import android.util.AttributeSet

/**
 * The follow button shown in the profile toolbar once the header has scrolled away. It holds the
 * same state as the header's follow button.
 */
class NytProfileFollowToolbarButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : NytProfileFollowButton(context, attrs)
