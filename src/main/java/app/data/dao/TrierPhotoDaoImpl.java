/*
 * Room data-access object for triers_photo, with three operations: insert one photo entity, delete
 * one photo, and read the photos for a user and parent post. Writes run through
 * DBUtil.performSuspending with the write flag inside a transaction. The read passes the read-only
 * flag without one and hands the work to a CanvasOrQueryFunction built from both ids and code 1;
 * that function's result list becomes the suspend result.
 */
package app.data.dao;

import app.entity.TriersPhotoEntity;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.work.CanvasOrQueryFunction;

import kotlin.Unit;

import java.util.Collections;
import java.util.List;

public final class TrierPhotoDaoImpl implements TriersPhotoDao {
    public final RoomDatabase database;
    public final TrierPhotoInsertAdapter insertAdapter;

    public TrierPhotoDaoImpl(@NonNull RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new TrierPhotoInsertAdapter();
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.data.dao.TriersPhotoDao
    public Object insertTrierPhoto(final TriersPhotoEntity triersPhotoEntity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // getClass() serves as a null check: a null entity throws NullPointerException before the
        // database call.
        triersPhotoEntity.getClass();
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new kotlin.jvm.functions.Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return TrierPhotoDaoImpl.insertPhoto(TrierPhotoDaoImpl.this, triersPhotoEntity, (androidx.sqlite.SQLiteConnection) obj);
            }
        }, continuation);
    }

    private static Unit insertPhoto(TrierPhotoDaoImpl dao, TriersPhotoEntity entity, androidx.sqlite.SQLiteConnection connection) {
        dao.insertAdapter.insert(connection, entity);
        return Unit.INSTANCE;
    }

    @Override // app.data.dao.TriersPhotoDao
    public Object deleteUserPhoto(long userId, long parentPostId, long photoId, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // A row is deleted only if user id, parent post id and photo id all match.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, new UserPhotoDeleteAction(userId, parentPostId, photoId), continuation);
    }

    @Override // app.data.dao.TriersPhotoDao
    public Object getUserPhotoById(long userId, long parentPostId, kotlin.coroutines.Continuation<? super List<TriersPhotoEntity>> continuation) {
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, (kotlin.jvm.functions.Function1) new CanvasOrQueryFunction(userId, parentPostId, 1), continuation);
    }
}
