/*
 * Field-injection helper that stores the given PreferenceManager in the view's preferenceManager
 * field.
 */
package app.view.filter;

import com.braderel.android.view.CustomViewAuthor;

import app.session.PreferenceManager;

public abstract class CustomViewAuthorInjector {
   public static void injectPreferenceManager(CustomViewAuthor customViewAuthor, PreferenceManager preferenceManager) {
      customViewAuthor.preferenceManager = preferenceManager;
   }
}
