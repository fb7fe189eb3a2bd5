package app.database;

import U3.S_2;
import U3.T_2;

import a4.p_2;
import a4.r_2;
import a4.t_2;
import a4.u_2;

import androidx.annotation.NonNull;

import com.braderel.cache.database.NytDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema for six tables; createAllTables, dropAllTables and onValidateSchema must list the same
 * tables and columns, or validation reports a mismatch.
 */
public final class NytDatabaseDelegate extends T_2 {
    public final NytDatabase_Impl database;

    public NytDatabaseDelegate(NytDatabase_Impl database) {
        // The first hash must equal the identity_hash written into room_master_table below;
        // changing either one alone leaves them out of step.
        super(26, "377605f40bfc5e2cd0704e99cbca496c", "d86747d03be0c3c4529f334e8f083c51");
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull c4.b_2 connection) {
        // IF NOT EXISTS lets this run against a database that already has some of the tables
        // without failing.
        c4.a_2.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecentSearch` (`keyword` TEXT NOT NULL, `deeplink` TEXT, PRIMARY KEY(`keyword`))");
        c4.a_2.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history_post_items` (`id` INTEGER NOT NULL, `userId` INTEGER, `title` TEXT, `imageUrl` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `commentCount` INTEGER, `favoriteCount` INTEGER, `authorId` INTEGER NOT NULL, `authorName` TEXT, `authorUserName` TEXT, `authorAvatar` TEXT, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        c4.a_2.execSQL(connection, "CREATE TABLE IF NOT EXISTS `triers_photo` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sourceMedium` TEXT, `source` TEXT, `authorName` TEXT, `authorAvatar` TEXT, `authorUserName` TEXT, `content` TEXT, `parentPostId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `likeable` INTEGER, `commentable` INTEGER, `dateHumanDiff` TEXT, PRIMARY KEY(`id`))");
        // `index` is backquoted because INDEX is an SQL keyword; deeplink here is NOT NULL, unlike
        // in RecentSearch.
        c4.a_2.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `needsLogin` INTEGER, `deeplink` TEXT NOT NULL, `icon` TEXT, `index` INTEGER NOT NULL, `background` TEXT)");
        c4.a_2.execSQL(connection, "CREATE TABLE IF NOT EXISTS `blocked_users` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        c4.a_2.execSQL(connection, "CREATE TABLE IF NOT EXISTS `api_cache` (`cacheKey` TEXT NOT NULL, `userId` INTEGER NOT NULL, `jsonData` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `cacheType` TEXT NOT NULL, PRIMARY KEY(`cacheKey`))");
        c4.a_2.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under id 42, so rerunning replaces the stored hash
        // rather than adding a row.
        c4.a_2.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '377605f40bfc5e2cd0704e99cbca496c')");
    }

    @Override
    public void dropAllTables(@NonNull c4.b_2 connection) {
        // room_master_table is not dropped here; IF EXISTS lets a partly created schema be dropped
        // without errors.
        c4.a_2.execSQL(connection, "DROP TABLE IF EXISTS `RecentSearch`");
        c4.a_2.execSQL(connection, "DROP TABLE IF EXISTS `history_post_items`");
        c4.a_2.execSQL(connection, "DROP TABLE IF EXISTS `triers_photo`");
        c4.a_2.execSQL(connection, "DROP TABLE IF EXISTS `menu_items`");
        c4.a_2.execSQL(connection, "DROP TABLE IF EXISTS `blocked_users`");
        c4.a_2.execSQL(connection, "DROP TABLE IF EXISTS `api_cache`");
    }

    /**
     * Nothing extra runs after the tables are first created.
     */
    @Override
    public void onCreate(@NonNull c4.b_2 connection) {}

    @Override
    public void onOpen(@NonNull c4.b_2 connection) {
        // Runs on every open, so the invalidation tracker is initialized for each opened
        // connection.
        this.database.internalInitInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(@NonNull c4.b_2 connection) {
        // Triggers are dropped before migrating; none of the tables created here is declared as an
        // FTS table.
        a4.b_2.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(@NonNull c4.b_2 connection) {}

    @Override
    @NonNull
    public S_2 onValidateSchema(@NonNull c4.b_2 connection) {
        // Tables are checked in a fixed order and the first mismatch returns at once, so the
        // message names only that table.
        HashMap<String, p_2> columnsKey = new HashMap<>(2);
        // In each entry the boolean is true exactly for the NOT NULL columns, and the 1 after it
        // marks the primary key column, mirroring the CREATE statements.
        columnsKey.put("keyword", new p_2("keyword", "TEXT", true, 1, (String)null, 1));
        columnsKey.put("deeplink", new p_2("deeplink", "TEXT", false, 0, (String)null, 1));
        // Empty sets mean no foreign keys or indices are expected, so adding one to the DDL needs
        // a matching entry here.
        HashSet<r_2> foreignKeys = new HashSet<>(0);
        HashSet<t_2> indices = new HashSet<>(0);
        u_2 expected = new u_2("RecentSearch", columnsKey, foreignKeys, indices);
        u_2 found = u_2.read(connection, "RecentSearch");
        StringBuilder message;
        if (!expected.equals(found)) {
            // Message shape: table name, entity class in parentheses, then the expected and found
            // descriptions on separate lines.
            message = (new StringBuilder())
                    .append("RecentSearch(")
                    .append("com.braderel.cache.entity.RecentSearch")
                    .append(").\n")
                    .append(" Expected:\n")
                    .append(expected)
                    .append("\n")
                    .append(" Found:\n")
                    .append(found);
            return new S_2(false, message.toString());
        } else {
            // Capacity equals the column count: 13 for history_post_items, matching its CREATE
            // statement.
            columnsKey = new HashMap<>(13);
            columnsKey.put("id", new p_2("id", "INTEGER", true, 1, (String)null, 1));
            columnsKey.put("userId", new p_2("userId", "INTEGER", false, 0, (String)null, 1));
            columnsKey.put("title", new p_2("title", "TEXT", false, 0, (String)null, 1));
            columnsKey.put("imageUrl", new p_2("imageUrl", "TEXT", false, 0, (String)null, 1));
            columnsKey.put("imageWidth", new p_2("imageWidth", "INTEGER", false, 0, (String)null, 1));
            columnsKey.put("imageHeight", new p_2("imageHeight", "INTEGER", false, 0, (String)null, 1));
            columnsKey.put("commentCount", new p_2("commentCount", "INTEGER", false, 0, (String)null, 1));
            columnsKey.put("favoriteCount", new p_2("favoriteCount", "INTEGER", false, 0, (String)null, 1));
            // authorId and modifiedAt are NOT NULL, while the other non-key columns allow null.
            columnsKey.put("authorId", new p_2("authorId", "INTEGER", true, 0, (String)null, 1));
            columnsKey.put("authorName", new p_2("authorName", "TEXT", false, 0, (String)null, 1));
            columnsKey.put("authorUserName", new p_2("authorUserName", "TEXT", false, 0, (String)null, 1));
            columnsKey.put("authorAvatar", new p_2("authorAvatar", "TEXT", false, 0, (String)null, 1));
            columnsKey.put("modifiedAt", new p_2("modifiedAt", "INTEGER", true, 0, (String)null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new u_2("history_post_items", columnsKey, foreignKeys, indices);
            found = u_2.read(connection, "history_post_items");
            if (!expected.equals(found)) {
                message = (new StringBuilder())
                        .append("history_post_items(")
                        .append("com.braderel.cache.entity.HistoryPostItemEntity")
                        .append(").\n")
                        .append(" Expected:\n")
                        .append(expected)
                        .append("\n")
                        .append(" Found:\n")
                        .append(found);
                return new S_2(false, message.toString());
            } else {
                columnsKey = new HashMap<>(13);
                columnsKey.put("id", new p_2("id", "INTEGER", true, 1, (String)null, 1));
                // Unlike in history_post_items, userId here is NOT NULL, as are parentPostId and
                // activityId.
                columnsKey.put("userId", new p_2("userId", "INTEGER", true, 0, (String)null, 1));
                columnsKey.put("sourceMedium", new p_2("sourceMedium", "TEXT", false, 0, (String)null, 1));
                columnsKey.put("source", new p_2("source", "TEXT", false, 0, (String)null, 1));
                columnsKey.put("authorName", new p_2("authorName", "TEXT", false, 0, (String)null, 1));
                columnsKey.put("authorAvatar", new p_2("authorAvatar", "TEXT", false, 0, (String)null, 1));
                columnsKey.put("authorUserName", new p_2("authorUserName", "TEXT", false, 0, (String)null, 1));
                columnsKey.put("content", new p_2("content", "TEXT", false, 0, (String)null, 1));
                columnsKey.put("parentPostId", new p_2("parentPostId", "INTEGER", true, 0, (String)null, 1));
                columnsKey.put("activityId", new p_2("activityId", "INTEGER", true, 0, (String)null, 1));
                columnsKey.put("likeable", new p_2("likeable", "INTEGER", false, 0, (String)null, 1));
                columnsKey.put("commentable", new p_2("commentable", "INTEGER", false, 0, (String)null, 1));
                columnsKey.put("dateHumanDiff", new p_2("dateHumanDiff", "TEXT", false, 0, (String)null, 1));
                foreignKeys = new HashSet<>(0);
                indices = new HashSet<>(0);
                expected = new u_2("triers_photo", columnsKey, foreignKeys, indices);
                found = u_2.read(connection, "triers_photo");
                if (!expected.equals(found)) {
                    message = (new StringBuilder())
                            .append("triers_photo(")
                            .append("com.braderel.cache.entity.TriersPhotoEntity")
                            .append(").\n")
                            .append(" Expected:\n")
                            .append(expected)
                            .append("\n")
                            .append(" Found:\n")
                            .append(found);
                    return new S_2(false, message.toString());
                } else {
                    columnsKey = new HashMap<>(7);
                    // AUTOINCREMENT from the CREATE statement does not appear among these expected
                    // columns.
                    columnsKey.put("id", new p_2("id", "INTEGER", true, 1, (String)null, 1));
                    columnsKey.put("label", new p_2("label", "TEXT", false, 0, (String)null, 1));
                    columnsKey.put("needsLogin", new p_2("needsLogin", "INTEGER", false, 0, (String)null, 1));
                    columnsKey.put("deeplink", new p_2("deeplink", "TEXT", true, 0, (String)null, 1));
                    columnsKey.put("icon", new p_2("icon", "TEXT", false, 0, (String)null, 1));
                    // The column named index must keep this exact spelling to match the backquoted
                    // DDL column.
                    columnsKey.put("index", new p_2("index", "INTEGER", true, 0, (String)null, 1));
                    columnsKey.put("background", new p_2("background", "TEXT", false, 0, (String)null, 1));
                    foreignKeys = new HashSet<>(0);
                    indices = new HashSet<>(0);
                    expected = new u_2("menu_items", columnsKey, foreignKeys, indices);
                    found = u_2.read(connection, "menu_items");
                    if (!expected.equals(found)) {
                        message = (new StringBuilder())
                                .append("menu_items(")
                                .append("com.braderel.cache.entity.MenuItemEntity")
                                .append(").\n")
                                .append(" Expected:\n")
                                .append(expected)
                                .append("\n")
                                .append(" Found:\n")
                                .append(found);
                        return new S_2(false, message.toString());
                    } else {
                        columnsKey = new HashMap<>(1);
                        columnsKey.put("id", new p_2("id", "INTEGER", true, 1, (String)null, 1));
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(0);
                        expected = new u_2("blocked_users", columnsKey, foreignKeys, indices);
                        found = u_2.read(connection, "blocked_users");
                        if (!expected.equals(found)) {
                            message = (new StringBuilder())
                                    .append("blocked_users(")
                                    .append("com.braderel.cache.entity.BlockedUserEntity")
                                    .append(").\n")
                                    .append(" Expected:\n")
                                    .append(expected)
                                    .append("\n")
                                    .append(" Found:\n")
                                    .append(found);
                            return new S_2(false, message.toString());
                        } else {
                            columnsKey = new HashMap<>(5);
                            // cacheKey is the only key; every api_cache column is NOT NULL, so
                            // every entry's flag is true.
                            columnsKey.put("cacheKey", new p_2("cacheKey", "TEXT", true, 1, (String)null, 1));
                            columnsKey.put("userId", new p_2("userId", "INTEGER", true, 0, (String)null, 1));
                            columnsKey.put("jsonData", new p_2("jsonData", "TEXT", true, 0, (String)null, 1));
                            columnsKey.put("timestamp", new p_2("timestamp", "INTEGER", true, 0, (String)null, 1));
                            columnsKey.put("cacheType", new p_2("cacheType", "TEXT", true, 0, (String)null, 1));
                            foreignKeys = new HashSet<>(0);
                            indices = new HashSet<>(0);
                            expected = new u_2("api_cache", columnsKey, foreignKeys, indices);
                            found = u_2.read(connection, "api_cache");
                            if (!expected.equals(found)) {
                                message = (new StringBuilder())
                                        .append("api_cache(")
                                        .append("com.braderel.cache.entity.ApiCacheEntity")
                                        .append(").\n")
                                        .append(" Expected:\n")
                                        .append(expected)
                                        .append("\n")
                                        .append(" Found:\n")
                                        .append(found);
                                return new S_2(false, message.toString());
                            } else {
                                // Reached only when all six tables match; success carries no
                                // message.
                                return new S_2(true, (String)null);
                            }
                        }
                    }
                }
            }
        }
    }
}
