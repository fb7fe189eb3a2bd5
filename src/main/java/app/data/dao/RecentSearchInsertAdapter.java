package app.data.dao;

import androidx.annotation.NonNull;

import app.entity.RecentSearchEntity;

public final class RecentSearchInsertAdapter extends U3.i_2<RecentSearchEntity> {
    public RecentSearchInsertAdapter() {
    }

    @Override // U3.i_2
    @NonNull
    public String createQuery() {
        // On a conflict REPLACE deletes the old row and inserts a new one with a new rowid, so it
        // lists first in getRecentSearches.
        return "INSERT OR REPLACE INTO `RecentSearch` (`keyword`,`deeplink`) VALUES (?,?)";
    }

    @Override // U3.i_2
    public void bind(@NonNull c4.d_2 statement, @NonNull RecentSearchEntity entity) {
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
