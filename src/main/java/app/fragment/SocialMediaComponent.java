package app.fragment;

import com.braderel.android.ui.menu.socialmedia.SocialMediaFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface SocialMediaComponent {
    void injectSocialMediaFragment(SocialMediaFragment socialMediaFragment);
}
