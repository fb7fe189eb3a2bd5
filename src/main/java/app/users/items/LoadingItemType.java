/*
 * Stateless list item for a loading row in the users adapter. Its type id comes from
 * UserAdapterItemType.ItemLoading, and the single shared INSTANCE is meant to be reused.
 */
package app.users.items;

import com.braderel.android.ui.menu.users.adapter.model.UserAdapterItemType;

import app.model.support.TypedItem;

public final class LoadingItemType implements TypedItem {

   public static final LoadingItemType INSTANCE = new LoadingItemType();

   @Override
   public int type() {
      return UserAdapterItemType.ItemLoading.getType();
   }
}
