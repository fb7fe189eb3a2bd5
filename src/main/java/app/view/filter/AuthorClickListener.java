/*
 * Click handler for a CustomViewAuthor whose action depends on kind. Both actions read the view's
 * author and actionListener when the click happens, so later changes to the view take effect. When
 * the author is null, nothing happens.
 */
package app.view.filter;

import android.view.View;

import app.prefs.AppPreferences;
import com.braderel.android.view.CustomViewAuthor;
import com.braderel.domain.model.Author;

public final class AuthorClickListener implements View.OnClickListener {
   // 0 toggles following, anything else opens the profile
   public final int kind;
   public final CustomViewAuthor authorView;

   public AuthorClickListener(CustomViewAuthor authorView, int kind) {
      this.kind = kind;
      this.authorView = authorView;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            Author author = this.authorView.author;
            if (author != null) {
               // The listener is told the action implied by the state before the click: an author
               // already followed produces onUnFollowClicked.
               if (author.isFollowing()) {
                  AuthorActionListener listener = this.authorView.actionListener;
                  if (listener != null) {
                     listener.onUnFollowClicked(author);
                  }
               } else {
                  AuthorActionListener listener = this.authorView.actionListener;
                  if (listener != null) {
                     listener.onFollowClicked(author);
                  }
               }

               // Only for a logged-in user, and only after the listener call, are the local state
               // and button flipped. For example, isFollowing true becomes false and btnFollow
               // shows not following. A logged-out click still reaches the listener but changes
               // nothing here.
               if (((AppPreferences) this.authorView.getPreferenceManager()).isLogin()) {
                  author.setFollowing(author.isFollowing() ^ true);
                  this.authorView.binding.btnFollow.setFollowing(author.isFollowing());
               }
            }

            return;
         default:
            // Any kind other than 0 lands here, including negative values.
            Author clickedAuthor = this.authorView.author;
            if (clickedAuthor != null) {
               AuthorActionListener listener = this.authorView.actionListener;
               if (listener != null) {
                  listener.onProfileClicked(clickedAuthor);
               }
            }
      }
   }
}
