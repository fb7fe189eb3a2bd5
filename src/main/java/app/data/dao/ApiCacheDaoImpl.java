/*
 * Room data-access object for the api_cache table. Each public method wraps its work in a function
 * and hands it to DBUtil.performSuspending, which runs it on a connection as a suspending call and
 * returns the result through the continuation. The reads pass the read-only flag without a
 * transaction: newest entry for a key, count per type, and newest entries per type and user.
 * Insert, per-user delete and trim pass the write flag inside a transaction. The insert adapter,
 * the delete action and the query class all reach back through this object for its converters
 * field, so every CacheType is turned to and from column text by one shared mapper.
 */
package app.data.dao;

import com.braderel.cache.utils.CacheType;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.cache.keys.CacheTypeMapper;
import app.entity.ApiCacheEntity;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;

public final class ApiCacheDaoImpl implements ApiCacheDao {
    /**
     * One mapper serves this DAO and every helper that holds a reference to it, so the text bound
     * for a CacheType on write matches the text bound on read.
     */
    public final CacheTypeMapper converters = new CacheTypeMapper();
    public final RoomDatabase database;
    public final ApiCacheInsertAdapter insertAdapter;

    public ApiCacheDaoImpl(@NonNull RoomDatabase db) {
        this.database = db;
        // The adapter is handed this DAO so its bind step can reach converters; field initializers
        // run before the constructor body, so converters is already set here.
        this.insertAdapter = new ApiCacheInsertAdapter(this);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type-converter classes are listed for Room; cache types are mapped by the converters
        // field instead.
        return Collections.emptyList();
    }

    @Override // app.data.dao.ApiCacheDao
    public Object getCache(final String cacheKey, kotlin.coroutines.Continuation<? super ApiCacheEntity> continuation) {
        // Newest first with LIMIT 1, so when several rows share the key only the one with the
        // largest timestamp is returned.
        final String sql = "\n    SELECT * FROM api_cache\n    WHERE cacheKey = ?\n    ORDER BY timestamp DESC\n    LIMIT 1\n";
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return ApiCacheDaoImpl.queryCache(ApiCacheDaoImpl.this, sql, cacheKey, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.ApiCacheDao
    public Object insert(final ApiCacheEntity entity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // getClass() is called only as a null check: a null entity throws NullPointerException
        // before any database work starts.
        entity.getClass();
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return ApiCacheDaoImpl.insertEntity(ApiCacheDaoImpl.this, entity, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.ApiCacheDao
    public Object deleteCachesByTypeAndUser(CacheType cacheType, int userId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Action code 0 makes the shared delete action remove this user's rows of the type; the
        // int slot carries the user id.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ApiCacheDeleteAction(this, cacheType, userId, 0), continuation);
    }

    @Override // app.data.dao.ApiCacheDao
    public Object getCacheCountByType(final CacheType cacheType, kotlin.coroutines.Continuation<? super Integer> continuation) {
        final String sql = "SELECT COUNT(*) FROM api_cache WHERE cacheType = ?";
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return ApiCacheDaoImpl.countCachesByType(ApiCacheDaoImpl.this, sql, cacheType, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    /**
     * maxCount is how many of the newest rows of the type to keep, across all users; action 1 selects the
     * trim.
     */
    public Object trimCacheByType(CacheType cacheType, int maxCount, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new ApiCacheDeleteAction(this, cacheType, maxCount, 1), continuation);
    }

    @Override // app.data.dao.ApiCacheDao
    public Object getLatestCachesByTypeAndUser(CacheType cacheType, int userId, int limit, kotlin.coroutines.Continuation<? super List<ApiCacheEntity>> continuation) {
        // The query object carries type, user and limit, and its result list becomes the suspend
        // result.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new ApiCacheQuery(this, cacheType, userId, limit), continuation);
    }

    private static Unit insertEntity(ApiCacheDaoImpl dao, ApiCacheEntity entity, androidx.sqlite.SQLiteConnection connection) {
        dao.insertAdapter.insert(connection, entity);
        return Unit.INSTANCE;
    }

    private static ApiCacheEntity queryCache(ApiCacheDaoImpl dao, String sql, String cacheKey, androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, cacheKey);
            // Columns are found by name rather than by position in SELECT *; getColumnIndexOrThrow
            // fails at once if a column is missing.
            int keyColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cacheKey");
            int userIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int jsonColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jsonData");
            int timestampColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int typeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cacheType");
            ApiCacheEntity apiCacheEntity = null;
            // At most one step is taken, matching LIMIT 1; an empty result leaves the entity null,
            // and null is what the caller receives.
            if (statement.step()) {
                // Nullable text columns are checked with isNull before reading; userId and
                // timestamp are read as longs without a check, and userId is narrowed to int.
                apiCacheEntity = new ApiCacheEntity(statement.isNull(keyColumn) ? null : statement.getText(keyColumn), (int) statement.getLong(userIdColumn), statement.isNull(jsonColumn) ? null : statement.getText(jsonColumn), statement.getLong(timestampColumn), dao.converters.toCacheType(statement.isNull(typeColumn) ? null : statement.getText(typeColumn)));
            }
            return apiCacheEntity;
        } finally {
            statement.close();
        }
    }

    private static Integer countCachesByType(ApiCacheDaoImpl dao, String sql, CacheType cacheType, androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            // A null mapping is bound as SQL NULL, and since cacheType = NULL never matches, the
            // count is then 0.
            String typeName = dao.converters.fromCacheType(cacheType);
            if (typeName == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, typeName);
            }
            // An aggregate without GROUP BY yields one row, so the fallback of 0 covers only a
            // statement that yields none.
            if (statement.step()) {
                return Integer.valueOf((int) statement.getLong(0));
            }
            return 0;
        } finally {
            statement.close();
        }
    }
}
