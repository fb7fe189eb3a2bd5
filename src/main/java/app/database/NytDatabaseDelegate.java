/*
 * Creates, drops and checks the on-disk schema of six cache tables for the Room database passed to
 * the constructor. Room calls createAllTables on a new file, dropAllTables when it resets the
 * file, onPreMigrate before migration steps and onOpen once a connection is ready.
 * onValidateSchema builds the expected shape of each table, compares it with what the connection
 * reports, and stops at the first table that differs. The constructor gives Room the schema
 * version and identity hashes. createAllTables writes the same identity hash into
 * room_master_table, so a later open can tell whether the file still matches this schema.
 */
package app.database;

import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.RoomOpenDelegate;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;

import com.braderel.cache.database.NytDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class NytDatabaseDelegate extends RoomOpenDelegate {
    /**
     * Database instance that onOpen uses to start invalidation tracking on the connection Room has
     * just opened.
     */
    public final NytDatabase_Impl database;

    public NytDatabaseDelegate(NytDatabase_Impl database) {
        // Arguments are schema version 26, the identity hash and a legacy identity hash. The first
        // hash is the same string that createAllTables inserts into room_master_table, so the two
        // literals must change together.
        super(26, "377605f40bfc5e2cd0704e99cbca496c", "d8b8632bdb8ec0eb531b0c76069430c3");
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // IF NOT EXISTS lets this run on a file where some tables already exist without failing.
        // RecentSearch is keyed by keyword alone, so a second row with the same keyword conflicts
        // with the first instead of being added beside it.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `RecentSearch` (`keyword` TEXT NOT NULL, `deeplink` TEXT, PRIMARY KEY(`keyword`))");
        // id is a plain primary key without AUTOINCREMENT, so ids come from the inserted data.
        // Besides id, only authorId and modifiedAt are NOT NULL; every other column accepts null.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `history_post_items` (`id` INTEGER NOT NULL, `userId` INTEGER, `title` TEXT, `imageUrl` TEXT, `imageWidth` INTEGER, `imageHeight` INTEGER, `commentCount` INTEGER, `favoriteCount` INTEGER, `authorId` INTEGER NOT NULL, `authorName` TEXT, `authorUserName` TEXT, `authorAvatar` TEXT, `modifiedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same id rule as history_post_items. Here userId, parentPostId and activityId are NOT
        // NULL as well.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `triers_photo` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `sourceMedium` TEXT, `source` TEXT, `authorName` TEXT, `authorAvatar` TEXT, `authorUserName` TEXT, `content` TEXT, `parentPostId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `likeable` INTEGER, `commentable` INTEGER, `dateHumanDiff` TEXT, PRIMARY KEY(`id`))");
        // This is the only table whose id is AUTOINCREMENT, so SQLite assigns ids and does not
        // reuse the id of a deleted row. The column named index is an SQL keyword and is accepted
        // only because it is quoted in backticks.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `menu_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `needsLogin` INTEGER, `deeplink` TEXT NOT NULL, `icon` TEXT, `index` INTEGER NOT NULL, `background` TEXT)");
        // The single id column is the whole row, so a user counts as blocked exactly when its id
        // is present.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `blocked_users` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // All five columns are NOT NULL. The primary key is cacheKey alone, so two rows with the
        // same key cannot coexist even when their userId values differ.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `api_cache` (`cacheKey` TEXT NOT NULL, `userId` INTEGER NOT NULL, `jsonData` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `cacheType` TEXT NOT NULL, PRIMARY KEY(`cacheKey`))");
        // Room's bookkeeping table, created alongside the entity tables.
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single hash row, so running this again
        // overwrites the row instead of adding another.
        androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '377605f40bfc5e2cd0704e99cbca496c')");
    }

    @Override
    public void dropAllTables(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Drops only the six entity tables and leaves room_master_table in place.
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `RecentSearch`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `history_post_items`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `triers_photo`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `menu_items`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `blocked_users`");
        androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `api_cache`");
    }

    /**
     * Nothing extra is done after the tables are created.
     */
    @Override
    public void onCreate(@NonNull androidx.sqlite.SQLiteConnection connection) {}

    @Override
    public void onOpen(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Hooks this connection into the database's invalidation tracking so observers can learn
        // when these tables change.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Clears any full-text-search sync triggers before migration steps run.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(@NonNull androidx.sqlite.SQLiteConnection connection) {}

    @Override
    @NonNull
    public ValidationResult onValidateSchema(@NonNull androidx.sqlite.SQLiteConnection connection) {
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when the column is not part of it), default value and origin. Here keyword is NOT NULL
        // and the first and only key column, while deeplink is nullable and outside the key,
        // matching the CREATE statement.
        HashMap<String, Column> columns = new HashMap<>(2);
        columns.put("keyword", new Column("keyword", "TEXT", true, 1, (String)null, 1));
        columns.put("deeplink", new Column("deeplink", "TEXT", false, 0, (String)null, 1));
        HashSet<ForeignKey> foreignKeys = new HashSet<>(0);
        HashSet<Index> indices = new HashSet<>(0);
        TableInfo expected = new TableInfo("RecentSearch", columns, foreignKeys, indices);
        // Reads the table's actual columns, foreign keys and indices from the open connection.
        TableInfo found = TableInfo.read(connection, "RecentSearch");
        StringBuilder message;
        // Any difference fails validation, for example a column whose nullability changed. The
        // message names the table and its entity class, then prints the expected shape and the
        // found shape for comparison.
        if (!expected.equals(found)) {
            message = (new StringBuilder())
                    .append("RecentSearch(")
                    .append("com.braderel.cache.entity.RecentSearch")
                    .append(").\n")
                    .append(" Expected:\n")
                    .append(expected)
                    .append("\n")
                    .append(" Found:\n")
                    .append(found);
            // Returning here skips the remaining tables, so only the first mismatched table is
            // ever reported.
            return new ValidationResult(false, message.toString());
        } else {
            // Every later branch builds fresh columns, foreignKeys and indices collections. Adding
            // to the old ones would carry the previous table's columns into the next expected
            // shape and fail the comparison.
            columns = new HashMap<>(13);
            columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
            columns.put("userId", new Column("userId", "INTEGER", false, 0, (String)null, 1));
            columns.put("title", new Column("title", "TEXT", false, 0, (String)null, 1));
            columns.put("imageUrl", new Column("imageUrl", "TEXT", false, 0, (String)null, 1));
            columns.put("imageWidth", new Column("imageWidth", "INTEGER", false, 0, (String)null, 1));
            columns.put("imageHeight", new Column("imageHeight", "INTEGER", false, 0, (String)null, 1));
            columns.put("commentCount", new Column("commentCount", "INTEGER", false, 0, (String)null, 1));
            columns.put("favoriteCount", new Column("favoriteCount", "INTEGER", false, 0, (String)null, 1));
            // authorId and modifiedAt are expected NOT NULL to match the DDL, even though neither
            // is part of the key.
            columns.put("authorId", new Column("authorId", "INTEGER", true, 0, (String)null, 1));
            columns.put("authorName", new Column("authorName", "TEXT", false, 0, (String)null, 1));
            columns.put("authorUserName", new Column("authorUserName", "TEXT", false, 0, (String)null, 1));
            columns.put("authorAvatar", new Column("authorAvatar", "TEXT", false, 0, (String)null, 1));
            columns.put("modifiedAt", new Column("modifiedAt", "INTEGER", true, 0, (String)null, 1));
            foreignKeys = new HashSet<>(0);
            indices = new HashSet<>(0);
            expected = new TableInfo("history_post_items", columns, foreignKeys, indices);
            found = TableInfo.read(connection, "history_post_items");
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
                return new ValidationResult(false, message.toString());
            } else {
                columns = new HashMap<>(13);
                columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                // Unlike history_post_items, userId is NOT NULL in this table, so the two tables'
                // userId columns must not be made to match each other.
                columns.put("userId", new Column("userId", "INTEGER", true, 0, (String)null, 1));
                columns.put("sourceMedium", new Column("sourceMedium", "TEXT", false, 0, (String)null, 1));
                columns.put("source", new Column("source", "TEXT", false, 0, (String)null, 1));
                columns.put("authorName", new Column("authorName", "TEXT", false, 0, (String)null, 1));
                columns.put("authorAvatar", new Column("authorAvatar", "TEXT", false, 0, (String)null, 1));
                columns.put("authorUserName", new Column("authorUserName", "TEXT", false, 0, (String)null, 1));
                columns.put("content", new Column("content", "TEXT", false, 0, (String)null, 1));
                columns.put("parentPostId", new Column("parentPostId", "INTEGER", true, 0, (String)null, 1));
                columns.put("activityId", new Column("activityId", "INTEGER", true, 0, (String)null, 1));
                columns.put("likeable", new Column("likeable", "INTEGER", false, 0, (String)null, 1));
                columns.put("commentable", new Column("commentable", "INTEGER", false, 0, (String)null, 1));
                columns.put("dateHumanDiff", new Column("dateHumanDiff", "TEXT", false, 0, (String)null, 1));
                foreignKeys = new HashSet<>(0);
                indices = new HashSet<>(0);
                expected = new TableInfo("triers_photo", columns, foreignKeys, indices);
                found = TableInfo.read(connection, "triers_photo");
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
                    return new ValidationResult(false, message.toString());
                } else {
                    columns = new HashMap<>(7);
                    // Column has no AUTOINCREMENT field, so that part of the DDL is not compared
                    // here; only the type, nullability and key position of id are checked.
                    columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                    columns.put("label", new Column("label", "TEXT", false, 0, (String)null, 1));
                    columns.put("needsLogin", new Column("needsLogin", "INTEGER", false, 0, (String)null, 1));
                    columns.put("deeplink", new Column("deeplink", "TEXT", true, 0, (String)null, 1));
                    columns.put("icon", new Column("icon", "TEXT", false, 0, (String)null, 1));
                    // The map key and column name are plain index; the backticks are only needed
                    // inside SQL text.
                    columns.put("index", new Column("index", "INTEGER", true, 0, (String)null, 1));
                    columns.put("background", new Column("background", "TEXT", false, 0, (String)null, 1));
                    foreignKeys = new HashSet<>(0);
                    indices = new HashSet<>(0);
                    expected = new TableInfo("menu_items", columns, foreignKeys, indices);
                    found = TableInfo.read(connection, "menu_items");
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
                        return new ValidationResult(false, message.toString());
                    } else {
                        columns = new HashMap<>(1);
                        // blocked_users must consist of exactly this one key column. Any extra
                        // column in the found table makes it unequal.
                        columns.put("id", new Column("id", "INTEGER", true, 1, (String)null, 1));
                        foreignKeys = new HashSet<>(0);
                        indices = new HashSet<>(0);
                        expected = new TableInfo("blocked_users", columns, foreignKeys, indices);
                        found = TableInfo.read(connection, "blocked_users");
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
                            return new ValidationResult(false, message.toString());
                        } else {
                            columns = new HashMap<>(5);
                            // Every api_cache column is expected NOT NULL, and cacheKey is the
                            // only key column.
                            columns.put("cacheKey", new Column("cacheKey", "TEXT", true, 1, (String)null, 1));
                            columns.put("userId", new Column("userId", "INTEGER", true, 0, (String)null, 1));
                            columns.put("jsonData", new Column("jsonData", "TEXT", true, 0, (String)null, 1));
                            columns.put("timestamp", new Column("timestamp", "INTEGER", true, 0, (String)null, 1));
                            columns.put("cacheType", new Column("cacheType", "TEXT", true, 0, (String)null, 1));
                            foreignKeys = new HashSet<>(0);
                            indices = new HashSet<>(0);
                            expected = new TableInfo("api_cache", columns, foreignKeys, indices);
                            found = TableInfo.read(connection, "api_cache");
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
                                return new ValidationResult(false, message.toString());
                            } else {
                                // Reached only after all six tables have matched; a successful
                                // result needs no message.
                                return new ValidationResult(true, (String)null);
                            }
                        }
                    }
                }
            }
        }
    }
}
