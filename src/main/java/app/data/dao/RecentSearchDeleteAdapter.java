/*
 * Delete adapter for RecentSearch that matches rows by keyword alone, so the entity's deep link
 * plays no part and every row with that keyword is removed. A null keyword is bound as NULL, which
 * = ? never matches, so nothing is deleted.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import app.entity.RecentSearchEntity;

public final class RecentSearchDeleteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter<RecentSearchEntity> {
    public RecentSearchDeleteAdapter() {
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    @NonNull
    public String createQuery() {
        return "DELETE FROM `RecentSearch` WHERE `keyword` = ?";
    }

    @Override // androidx.room.EntityDeleteOrUpdateAdapter
    public void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull RecentSearchEntity entity) {
        if (entity.getKeyword() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getKeyword());
        }
    }
}
