package app.data.dao;

import app.entity.MenuItemEntity;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import collections.unsigned.G_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MenuDaoImpl implements MenuDao {
    public final RoomDatabase database;
    public final MenuItemInsertAdapter insertAdapter;

    public MenuDaoImpl(@NonNull RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new MenuItemInsertAdapter();
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.dao.MenuDao
    public Object addMenuList(final List<MenuItemEntity> list, me.d_2<? super G_2> continuation) {
        // Throws NullPointerException on a null list before performSuspending is called.
        list.getClass();
        return a4.b_2.performSuspending(this.database, false, true, new xe.c_2() {
            @Override // xe.c_2
            public final Object invoke(Object obj) {
                return MenuDaoImpl.insertMenuItems(MenuDaoImpl.this, list, (c4.b_2) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.MenuDao
    public Object deleteAll(me.d_2<? super G_2> continuation) {
        // Removes every menu row; no condition is applied.
        final String str = "DELETE FROM menu_items";
        return a4.b_2.performSuspending(this.database, false, true, new xe.c_2() {
            @Override // xe.c_2
            public final Object invoke(Object obj) {
                return MenuDaoImpl.deleteAllItems(str, (c4.b_2) obj);
            }
        }, continuation);
    }

    @Override // app.data.dao.MenuDao
    public Object getMenuList(me.d_2<? super List<MenuItemEntity>> continuation) {
        // No ORDER BY: rows come back in database order, not sorted by the index column.
        final String str = "SELECT*FROM menu_items";
        return a4.b_2.performSuspending(this.database, true, false, new xe.c_2() {
            @Override // xe.c_2
            public final Object invoke(Object obj) {
                return MenuDaoImpl.queryMenuItems(str, (c4.b_2) obj);
            }
        }, continuation);
    }

    /**
     * Column positions are resolved by name before reading rows; an empty table gives an empty
     * list.
     */
    private static List<MenuItemEntity> queryMenuItems(String sql, c4.b_2 connection) {
        c4.d_2 statement = connection.prepare(sql);
        try {
            int idColumn = a4.h_2.getColumnIndexOrThrow(statement, "id");
            int labelColumn = a4.h_2.getColumnIndexOrThrow(statement, "label");
            int needsLoginColumn = a4.h_2.getColumnIndexOrThrow(statement, "needsLogin");
            int deeplinkColumn = a4.h_2.getColumnIndexOrThrow(statement, "deeplink");
            int iconColumn = a4.h_2.getColumnIndexOrThrow(statement, "icon");
            int indexColumn = a4.h_2.getColumnIndexOrThrow(statement, "index");
            int backgroundColumn = a4.h_2.getColumnIndexOrThrow(statement, "background");
            ArrayList<MenuItemEntity> arrayList = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String label = statement.isNull(labelColumn) ? null : statement.getText(labelColumn);
                // needsLogin is read back as nullable: NULL gives null, any non-zero value gives
                // true.
                Integer needsLoginValue = statement.isNull(needsLoginColumn) ? null : Integer.valueOf((int) statement.getLong(needsLoginColumn));
                arrayList.add(new MenuItemEntity(id, label, needsLoginValue == null ? null : Boolean.valueOf(needsLoginValue.intValue() != 0), statement.isNull(deeplinkColumn) ? null : statement.getText(deeplinkColumn), statement.isNull(iconColumn) ? null : statement.getText(iconColumn), (int) statement.getLong(indexColumn), statement.isNull(backgroundColumn) ? null : statement.getText(backgroundColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * A DELETE yields no rows, so one step runs it fully.
     */
    private static G_2 deleteAllItems(String sql, c4.b_2 connection) {
        c4.d_2 statement = connection.prepare(sql);
        try {
            statement.step();
            return G_2.a;
        } finally {
            statement.close();
        }
    }

    /**
     * Each item in the list goes through the same INSERT OR REPLACE, so an item whose id conflicts
     * replaces the stored one.
     */
    private static G_2 insertMenuItems(MenuDaoImpl dao, List<MenuItemEntity> list, c4.b_2 connection) {
        dao.insertAdapter.insert(connection, list);
        return G_2.a;
    }
}
