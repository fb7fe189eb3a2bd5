/*
 * Insert adapter for menu_items: createQuery supplies the SQL, and bind fills the seven
 * placeholders from one MenuItemEntity in column order. Nullable text and Boolean fields are bound
 * as SQL NULL when absent.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import app.entity.MenuItemEntity;

public final class MenuItemInsertAdapter extends androidx.room.EntityInsertAdapter<MenuItemEntity> {
    public MenuItemInsertAdapter() {
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public String createQuery() {
        // nullif(?, 0) stores NULL when the id is 0 and the id itself otherwise, so an entity with
        // id 0 is inserted without a caller-chosen id. With OR REPLACE, a row that conflicts on a
        // key is replaced.
        return "INSERT OR REPLACE INTO `menu_items` (`id`,`label`,`needsLogin`,`deeplink`,`icon`,`index`,`background`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull MenuItemEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getLabel() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getLabel());
        }
        Boolean needsLogin = entity.getNeedsLogin();
        // true becomes 1, false becomes 0 and null becomes NULL, which is the inverse of the read
        // in MenuDaoImpl.
        Integer needsLoginValue = needsLogin != null ? Integer.valueOf(needsLogin.booleanValue() ? 1 : 0) : null;
        if (needsLoginValue == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, needsLoginValue.intValue());
        }
        if (entity.getDeeplink() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getDeeplink());
        }
        if (entity.getIcon() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getIcon());
        }
        // index is a primitive int, so it is always bound as a number, never NULL.
        statement.bindLong(6, entity.getIndex());
        if (entity.getBackground() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getBackground());
        }
    }
}
