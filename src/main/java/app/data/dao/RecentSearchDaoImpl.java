package app.data.dao;

import app.entity.RecentSearchEntity;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import collections.unsigned.G_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentSearchDaoImpl implements GenericDao {
    public final RoomDatabase database;
    public final RecentSearchDeleteAdapter deleteAdapter;
    public final RecentSearchInsertAdapter insertAdapter;

    public RecentSearchDaoImpl(@NonNull RoomDatabase db) {
        this.database = db;
        // Adapters are built once and reused by every RecentSearchWriteAction.
        this.insertAdapter = new RecentSearchInsertAdapter();
        this.deleteAdapter = new RecentSearchDeleteAdapter();
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.dao.GenericDao
    public Le.d_2 getRecentSearches() {
        // rowid DESC lists the most recently inserted row first; RecentSearch is the only table
        // passed to createFlow.
        final String str = "SELECT * FROM RecentSearch ORDER BY rowid DESC";
        return W3.h_2.createFlow(this.database, false, new String[]{"RecentSearch"}, new xe.c_2() {
            @Override // xe.c_2
            public final Object invoke(Object obj) {
                return RecentSearchDaoImpl.queryRecentSearches(str, (c4.b_2) obj);
            }
        });
    }

    @Override // app.data.dao.GenericDao
    public Object deleteRecentSearch(RecentSearchEntity recentSearchEntity, me.d_2<? super G_2> continuation) {
        // Throws NullPointerException on a null entity before performSuspending is called; action
        // 0 deletes.
        recentSearchEntity.getClass();
        return a4.b_2.performSuspending(this.database, false, true, new RecentSearchWriteAction(this, recentSearchEntity, 0), continuation);
    }

    @Override // app.data.dao.GenericDao
    public Object deleteAllSearchResults(me.d_2<? super G_2> continuation) {
        // Clears every recent search regardless of keyword.
        final String str = "DELETE FROM RecentSearch";
        return a4.b_2.performSuspending(this.database, false, true, new xe.c_2() {
            @Override // xe.c_2
            public final Object invoke(Object obj) {
                return RecentSearchDaoImpl.deleteAllRows(str, (c4.b_2) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.GenericDao
    public Object addRecentSearch(RecentSearchEntity recentSearchEntity, me.d_2<? super G_2> continuation) {
        // Same null check; action 1 inserts or replaces.
        recentSearchEntity.getClass();
        return a4.b_2.performSuspending(this.database, false, true, new RecentSearchWriteAction(this, recentSearchEntity, 1), continuation);
    }

    /**
     * Returns an empty list when the table is empty; both columns may come back null.
     */
    private static List<RecentSearchEntity> queryRecentSearches(String sql, c4.b_2 connection) {
        c4.d_2 statement = connection.prepare(sql);
        try {
            int keywordColumn = a4.h_2.getColumnIndexOrThrow(statement, "keyword");
            int deeplinkColumn = a4.h_2.getColumnIndexOrThrow(statement, "deeplink");
            ArrayList<RecentSearchEntity> arrayList = new ArrayList<>();
            while (statement.step()) {
                arrayList.add(new RecentSearchEntity(statement.isNull(keywordColumn) ? null : statement.getText(keywordColumn), statement.isNull(deeplinkColumn) ? null : statement.getText(deeplinkColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * A DELETE yields no rows, so a single step runs it.
     */
    private static G_2 deleteAllRows(String sql, c4.b_2 connection) {
        c4.d_2 statement = connection.prepare(sql);
        try {
            statement.step();
            return G_2.a;
        } finally {
            statement.close();
        }
    }
}
