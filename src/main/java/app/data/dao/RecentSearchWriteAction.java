/*
 * Single write block for RecentSearch, run by DBUtil.performSuspending. The DAO creates it with an
 * entity and an action code, and invoke routes the entity to the DAO's delete adapter or insert
 * adapter on the connection it is given. Both branches return Unit, which becomes the suspend
 * result.
 */
package app.data.dao;

import app.entity.RecentSearchEntity;

import kotlin.Unit;

// Action 0 deletes the recent search; any other action inserts it.
public final class RecentSearchWriteAction implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final RecentSearchDaoImpl dao;
    public final RecentSearchEntity entity;

    public RecentSearchWriteAction(RecentSearchDaoImpl recentSearchDaoImpl, RecentSearchEntity recentSearchEntity, int action) {
        this.action = action;
        this.dao = recentSearchDaoImpl;
        this.entity = recentSearchEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int action = this.action;
        androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
        switch (action) {
            case 0:
                this.dao.deleteAdapter.handle(connection, this.entity);
                return Unit.INSTANCE;
            default:
                this.dao.insertAdapter.insert(connection, this.entity);
                return Unit.INSTANCE;
        }
    }
}
