package app.data.dao;

import androidx.annotation.NonNull;

import app.entity.RecentSearchEntity;

public final class RecentSearchDeleteAdapter extends U3.h_2<RecentSearchEntity> {
    public RecentSearchDeleteAdapter() {
    }

    @Override // U3.h_2
    @NonNull
    public String createQuery() {
        // Matches on keyword only; deeplink is ignored, and a null keyword binds NULL, which
        // equals no row.
        return "DELETE FROM `RecentSearch` WHERE `keyword` = ?";
    }

    @Override // U3.h_2
    public void bind(@NonNull c4.d_2 statement, @NonNull RecentSearchEntity entity) {
        if (entity.getKeyword() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getKeyword());
        }
    }
}
