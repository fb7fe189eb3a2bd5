/*
 * Insert adapter for api_cache: Room takes the SQL from createQuery and calls bind once per entity
 * to fill the five placeholders in column order. With INSERT OR REPLACE, a row that conflicts on a
 * table key is replaced instead of the insert failing.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import app.entity.ApiCacheEntity;

public final class ApiCacheInsertAdapter extends androidx.room.EntityInsertAdapter<ApiCacheEntity> {
    public final ApiCacheDaoImpl dao;

    public ApiCacheInsertAdapter(ApiCacheDaoImpl apiCacheDaoImpl) {
        this.dao = apiCacheDaoImpl;
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `api_cache` (`cacheKey`,`userId`,`jsonData`,`timestamp`,`cacheType`) VALUES (?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull ApiCacheEntity entity) {
        if (entity.getCacheKey() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, entity.getCacheKey());
        }
        statement.bindLong(2, entity.getUserId());
        if (entity.getJsonData() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getJsonData());
        }
        statement.bindLong(4, entity.getTimestamp());
        // The type goes through the DAO's mapper, the same one the queries use for binding, so
        // stored text and queried text agree; a null mapping is stored as NULL.
        String typeName = this.dao.converters.fromCacheType(entity.getCacheType());
        if (typeName == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, typeName);
        }
    }
}
