package app.ui.incomingcomments;

import com.braderel.android.ui.menu.incomingcomments.IncomingCommentsFragment;

/**
 * Members-injection entry point, implemented by the fragment component.
 */
public interface IncomingCommentsComponent {
    void injectIncomingCommentsFragment(IncomingCommentsFragment incomingCommentsFragment);
}
