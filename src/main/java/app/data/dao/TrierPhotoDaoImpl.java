package app.data.dao;

import app.entity.TriersPhotoEntity;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.work.CanvasOrQueryFunction;

import collections.unsigned.G_2;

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
    public Object insertTrierPhoto(final TriersPhotoEntity triersPhotoEntity, me.d_2<? super G_2> continuation) {
        // Throws NullPointerException on a null entity before performSuspending is called.
        triersPhotoEntity.getClass();
        return a4.b_2.performSuspending(this.database, false, true, new xe.c_2() {
            @Override // xe.c_2
            public final Object invoke(Object obj) {
                return TrierPhotoDaoImpl.insertPhoto(TrierPhotoDaoImpl.this, triersPhotoEntity, (c4.b_2) obj);
            }
        }, continuation);
    }

    private static G_2 insertPhoto(TrierPhotoDaoImpl dao, TriersPhotoEntity entity, c4.b_2 connection) {
        // INSERT OR IGNORE: a photo that conflicts with a stored row is silently skipped.
        dao.insertAdapter.insert(connection, entity);
        return G_2.a;
    }

    @Override // app.data.dao.TriersPhotoDao
    public Object deleteUserPhoto(long j, long j2, long j3, me.d_2<? super G_2> continuation) {
        // j, j2 and j3 go in as userId, parentPostId and photoId, in that order.
        return a4.b_2.performSuspending(this.database, false, true, new UserPhotoDeleteAction(j, j2, j3), continuation);
    }

    @Override // app.data.dao.TriersPhotoDao
    public Object getUserPhotoById(long j, long j2, me.d_2<? super List<TriersPhotoEntity>> continuation) {
        return a4.b_2.performSuspending(this.database, true, false, new CanvasOrQueryFunction(j, j2, 1), continuation);
    }
}
