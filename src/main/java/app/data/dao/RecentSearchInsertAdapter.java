/*
 * Insert adapter for RecentSearch that binds keyword and deep link in column order. With INSERT OR
 * REPLACE, a row that conflicts on a key is deleted and the new row inserted, so the insert does
 * not fail.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import app.entity.RecentSearchEntity;

public final class RecentSearchInsertAdapter extends androidx.room.EntityInsertAdapter<RecentSearchEntity> {
    public RecentSearchInsertAdapter() {
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `RecentSearch` (`keyword`,`deeplink`) VALUES (?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull RecentSearchEntity entity) {
        if (entity.getKeyword() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getKeyword());
        }
        if (entity.getDeepLink() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, entity.getDeepLink());
        }
    }
}
