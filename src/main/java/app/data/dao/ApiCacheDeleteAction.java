/*
 * Deletes api_cache rows for one CacheType, run by DBUtil.performSuspending on the connection it
 * receives. The DAO builds it with an action code and one int whose meaning depends on that code,
 * plus a DAO reference that supplies the shared type mapper. Each branch prepares its own
 * statement, binds it, steps once and closes the statement in a finally block.
 */
package app.data.dao;

import com.braderel.cache.utils.CacheType;

import app.cache.keys.CacheTypeMapper;

import kotlin.Unit;

// Action 0 deletes one user's caches of a type; any other action trims a type down to its newest entries.
public final class ApiCacheDeleteAction implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final ApiCacheDaoImpl dao;
    public final CacheType cacheType;
    /**
     * A user id under action 0; the number of newest rows to keep under any other action.
     */
    public final int value;

    public ApiCacheDeleteAction(ApiCacheDaoImpl apiCacheDaoImpl, CacheType cacheType, int value, int action) {
        this.action = action;
        this.dao = apiCacheDaoImpl;
        this.cacheType = cacheType;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                CacheType cacheType = this.cacheType;
                int userId = this.value;
                androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                ApiCacheDaoImpl apiCacheDaoImpl = this.dao;
                // Type and user must both match, so rows of the same type that belong to other
                // users stay.
                androidx.sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM api_cache WHERE cacheType = ? AND userId = ?");
                try {
                    String typeName = apiCacheDaoImpl.converters.fromCacheType(cacheType);
                    if (typeName == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, typeName);
                    }
                    statement.bindLong(2, userId);
                    // One step runs the DELETE; it returns no rows, and deleting nothing is not an
                    // error.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            default:
                CacheType cacheType2 = this.cacheType;
                int maxCount = this.value;
                androidx.sqlite.SQLiteConnection connection2 = (androidx.sqlite.SQLiteConnection) obj;
                CacheTypeMapper cacheTypeMapper = this.dao.converters;
                // Trims across all users of the type: LIMIT is the row count minus value (never below
                // zero), so with 12 rows and value 10 the 2 oldest timestamps go.
                androidx.sqlite.SQLiteStatement statement2 = connection2.prepare("\n    DELETE FROM api_cache\n    WHERE cacheType = ?\n      AND timestamp IN (\n        SELECT timestamp FROM api_cache\n        WHERE cacheType = ?\n        ORDER BY timestamp ASC\n        LIMIT (\n            SELECT MAX(COUNT(*) - ?, 0)\n            FROM api_cache\n            WHERE cacheType = ?\n        )\n    )\n");
                try {
                    // The type is converted and bound three times because the statement has three
                    // separate type placeholders: the outer WHERE, the subquery WHERE and the
                    // count subquery. They must all carry the same value, or the count and the
                    // deleted set would refer to different rows.
                    String typeName2 = cacheTypeMapper.fromCacheType(cacheType2);
                    if (typeName2 == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindText(1, typeName2);
                    }
                    String typeName3 = cacheTypeMapper.fromCacheType(cacheType2);
                    if (typeName3 == null) {
                        statement2.bindNull(2);
                    } else {
                        statement2.bindText(2, typeName3);
                    }
                    // Parameter 3 is the number of rows to keep. With 5 rows and a value of 0,
                    // MAX(5 - 0, 0) is 5 and every row of the type goes; with a value of 8,
                    // MAX(-3, 0) is 0 and nothing is deleted.
                    statement2.bindLong(3, maxCount);
                    String typeName4 = cacheTypeMapper.fromCacheType(cacheType2);
                    if (typeName4 == null) {
                        statement2.bindNull(4);
                    } else {
                        statement2.bindText(4, typeName4);
                    }
                    statement2.step();
                    return Unit.INSTANCE;
                } finally {
                    statement2.close();
                }
        }
    }
}
