/*
 * Read block for the newest api_cache rows of one type and user, passed by the DAO to
 * DBUtil.performSuspending. invoke binds type, user and limit, walks every result row, builds an
 * ApiCacheEntity from each and returns the list. The statement is closed in finally whether or not
 * reading throws. Through the DAO reference, the shared type mapper is used both to bind the type
 * and to read the type column back.
 */
package app.data.dao;

import com.braderel.cache.utils.CacheType;

import app.cache.keys.CacheTypeMapper;
import app.entity.ApiCacheEntity;

import java.util.ArrayList;

public final class ApiCacheQuery implements kotlin.jvm.functions.Function1 {
    public final ApiCacheDaoImpl dao;
    public final CacheType cacheType;
    public final int userId;
    public final int limit;

    public ApiCacheQuery(ApiCacheDaoImpl apiCacheDaoImpl, CacheType cacheType, int userId, int limit) {
        this.dao = apiCacheDaoImpl;
        this.cacheType = cacheType;
        this.userId = userId;
        this.limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CacheType cacheType = this.cacheType;
        int userId = this.userId;
        int limit = this.limit;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        CacheTypeMapper converters = this.dao.converters;
        // Ordering by timestamp DESC means LIMIT keeps the newest rows: with 5 matching rows and a
        // limit of 3, the three largest timestamps come back.
        androidx.sqlite.SQLiteStatement statement = connection.prepare("\n    SELECT * FROM api_cache\n    WHERE cacheType = ? AND userId = ?\n    ORDER BY timestamp DESC\n    LIMIT ?\n");
        ArrayList<ApiCacheEntity> list;
        try {
            String typeName = converters.fromCacheType(cacheType);
            if (typeName == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, typeName);
            }
            statement.bindLong(2, userId);
            // The limit is bound as given; in SQLite a negative LIMIT means no upper bound, so -1
            // returns all of the user's rows of the type.
            statement.bindLong(3, limit);
            int keyColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cacheKey");
            int userIdColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int jsonColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "jsonData");
            int timestampColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int typeColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cacheType");
            // When nothing matches, an empty list is returned, not null.
            list = new ArrayList<>();
            while (statement.step()) {
                String cacheKey = statement.isNull(keyColumn) ? null : statement.getText(keyColumn);
                int rowUserId = (int) statement.getLong(userIdColumn);
                String jsonData = statement.isNull(jsonColumn) ? null : statement.getText(jsonColumn);
                long timestamp = statement.getLong(timestampColumn);
                String typeText = statement.isNull(typeColumn) ? null : statement.getText(typeColumn);
                // Type text is mapped back to a CacheType through the same mapper that produced
                // the bound value.
                CacheType rowType = converters.toCacheType(typeText);
                list.add(new ApiCacheEntity(cacheKey, rowUserId, jsonData, timestamp, rowType));
            }
        } finally {
            statement.close();
        }
        return list;
    }
}
