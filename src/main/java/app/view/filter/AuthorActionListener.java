/*
 * Callbacks that CustomViewAuthor clicks send, each carrying the clicked author.
 */
package app.view.filter;

import com.braderel.domain.model.Author;

public interface AuthorActionListener {
   void onFollowClicked(Author author);

   void onProfileClicked(Author author);

   void onUnFollowClicked(Author author);
}
