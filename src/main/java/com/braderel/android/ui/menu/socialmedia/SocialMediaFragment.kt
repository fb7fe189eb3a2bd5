package com.braderel.android.ui.menu.socialmedia

import androidx.fragment.app.viewModels
import app.fragment.HiltSocialMediaFragment

/** Social media links screen (layout social_media_fragment, bound to SocialMediaViewModel). */
class SocialMediaFragment : HiltSocialMediaFragment() {

    override val viewModel: SocialMediaViewModel by viewModels()
}
