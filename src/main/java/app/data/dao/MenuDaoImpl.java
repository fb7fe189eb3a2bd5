/*
 * Room data-access object for the menu_items table, with three operations: bulk insert of a list,
 * delete of every row, and a read of every row. Each operation wraps a static helper in a function
 * and runs it through DBUtil.performSuspending. Writes pass the write flag inside a transaction,
 * and the read passes the read-only flag without one. Insertion goes through the insert adapter,
 * while delete and read prepare their own statements on the connection passed in and close them in
 * finally.
 */
package app.data.dao;

import app.entity.MenuItemEntity;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MenuDaoImpl implements MenuDao {
    public final RoomDatabase database;
    public final MenuItemInsertAdapter insertAdapter;

    public MenuDaoImpl(@NonNull RoomDatabase db) {
        this.database = db;
        // The adapter keeps no state of its own, so one instance serves every call.
        this.insertAdapter = new MenuItemInsertAdapter();
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.dao.MenuDao
    public Object addMenuList(final List<MenuItemEntity> list, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // getClass() is called as a null check: a null list throws NullPointerException before the
        // database call.
        list.getClass();
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return MenuDaoImpl.insertMenuItems(MenuDaoImpl.this, list, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.MenuDao
    public Object deleteAll(kotlin.coroutines.Continuation<? super Unit> continuation) {
        final String sql = "DELETE FROM menu_items";
        // Only the rows are removed; the table itself stays.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return MenuDaoImpl.deleteAllItems(sql, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.MenuDao
    public Object getMenuList(kotlin.coroutines.Continuation<? super List<MenuItemEntity>> continuation) {
        // There is no ORDER BY, so rows come back in SQLite's scan order, not sorted by the index
        // column.
        final String sql = "SELECT*FROM menu_items";
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return MenuDaoImpl.queryMenuItems(sql, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    private static List<MenuItemEntity> queryMenuItems(String sql, androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            int idColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int labelColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
            int needsLoginColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "needsLogin");
            int deeplinkColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deeplink");
            int iconColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icon");
            // index is an SQL keyword, but looking it up by name here is unaffected; the insert
            // adapter quotes it in backticks.
            int indexColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "index");
            int backgroundColumn = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "background");
            ArrayList<MenuItemEntity> arrayList = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String label = statement.isNull(labelColumn) ? null : statement.getText(labelColumn);
                // needsLogin is stored as an integer or NULL; reading it into a nullable Integer
                // first keeps NULL distinct from 0.
                Integer needsLoginValue = statement.isNull(needsLoginColumn) ? null : Integer.valueOf((int) statement.getLong(needsLoginColumn));
                // Any nonzero value becomes true and 0 becomes false, so stored values of 1 and 2
                // both read as true, while NULL stays null. id and index are read without null
                // checks.
                arrayList.add(new MenuItemEntity(id, label, needsLoginValue == null ? null : Boolean.valueOf(needsLoginValue.intValue() != 0), statement.isNull(deeplinkColumn) ? null : statement.getText(deeplinkColumn), statement.isNull(iconColumn) ? null : statement.getText(iconColumn), (int) statement.getLong(indexColumn), statement.isNull(backgroundColumn) ? null : statement.getText(backgroundColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    private static Unit deleteAllItems(String sql, androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    private static Unit insertMenuItems(MenuDaoImpl dao, List<MenuItemEntity> list, androidx.sqlite.SQLiteConnection connection) {
        // The adapter's list insert binds and runs its statement once per element, all on this
        // connection and inside the transaction opened by performSuspending.
        dao.insertAdapter.insert(connection, list);
        return Unit.INSTANCE;
    }
}
