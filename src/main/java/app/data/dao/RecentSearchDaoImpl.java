/*
 * Room data-access object for the RecentSearch table. getRecentSearches returns a Flow that Room
 * re-queries whenever the RecentSearch table is written, so adds and deletes made through the
 * other methods reach collectors. Single-entity add and delete share one write-action class
 * selected by a mode code, while bulk delete prepares its own statement. All writes run with the
 * write flag inside a transaction.
 */
package app.data.dao;

import app.entity.RecentSearchEntity;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecentSearchDaoImpl implements GenericDao {
    public final RoomDatabase database;
    public final RecentSearchDeleteAdapter deleteAdapter;
    public final RecentSearchInsertAdapter insertAdapter;

    public RecentSearchDaoImpl(@NonNull RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new RecentSearchInsertAdapter();
        // Both adapters are stateless, so they are created once and reused.
        this.deleteAdapter = new RecentSearchDeleteAdapter();
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.dao.GenericDao
    public kotlinx.coroutines.flow.Flow getRecentSearches() {
        // rowid normally grows with each insert, so DESC lists the most recently inserted row
        // first. An INSERT OR REPLACE that removes a conflicting row writes a new row with a fresh
        // rowid, which moves it to the top.
        final String sql = "SELECT * FROM RecentSearch ORDER BY rowid DESC";
        // The false flag runs the query outside a transaction, and the array names the table whose
        // changes trigger a new emission.
        return androidx.room.coroutines.FlowUtil.createFlow(this.database, false, new String[]{"RecentSearch"}, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return RecentSearchDaoImpl.queryRecentSearches(sql, (androidx.sqlite.SQLiteConnection) obj);
            }
        });
    }

    @Override // app.data.dao.GenericDao
    public Object deleteRecentSearch(RecentSearchEntity recentSearchEntity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        recentSearchEntity.getClass();
        // Action code 0 routes the entity to the delete adapter.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new RecentSearchWriteAction(this, recentSearchEntity, 0), continuation);
    }

    @Override // app.data.dao.GenericDao
    public Object deleteAllSearchResults(kotlin.coroutines.Continuation<? super Unit> continuation) {
        final String sql = "DELETE FROM RecentSearch";
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return RecentSearchDaoImpl.deleteAllRows(sql, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.GenericDao
    public Object addRecentSearch(RecentSearchEntity recentSearchEntity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        recentSearchEntity.getClass();
        // Action code 1 routes the entity to the insert adapter; any nonzero code would do the
        // same.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new RecentSearchWriteAction(this, recentSearchEntity, 1), continuation);
    }

    private static List<RecentSearchEntity> queryRecentSearches(String sql, androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            int keywordColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "keyword");
            int deeplinkColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deeplink");
            ArrayList<RecentSearchEntity> arrayList = new ArrayList<>();
            while (statement.step()) {
                // Only keyword and deeplink are mapped, and either may be null.
                arrayList.add(new RecentSearchEntity(statement.isNull(keywordColumn) ? null : statement.getText(keywordColumn), statement.isNull(deeplinkColumn) ? null : statement.getText(deeplinkColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static Unit deleteAllRows(String sql, androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
