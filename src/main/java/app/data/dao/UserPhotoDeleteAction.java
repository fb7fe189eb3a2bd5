/*
 * Write block that deletes triers_photo rows matching a user id, a parent post id and a photo id.
 * The DAO passes it to DBUtil.performSuspending, which supplies the connection. If nothing
 * matches, the DELETE removes no rows and raises no error.
 */
package app.data.dao;

import kotlin.Unit;

public final class UserPhotoDeleteAction implements kotlin.jvm.functions.Function1 {
    public final long userId;
    public final long parentPostId;
    public final long photoId;

    public UserPhotoDeleteAction(long userId, long parentPostId, long photoId) {
        this.userId = userId;
        this.parentPostId = parentPostId;
        this.photoId = photoId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long userId = this.userId;
        long parentPostId = this.parentPostId;
        long photoId = this.photoId;
        androidx.sqlite.SQLiteStatement statement = ((androidx.sqlite.SQLiteConnection) obj).prepare("DELETE FROM triers_photo WHERE userId = ? AND parentPostId = ? AND id = ?");
        try {
            statement.bindLong(1, userId);
            statement.bindLong(2, parentPostId);
            statement.bindLong(3, photoId);
            // The statement is closed in finally before Unit is returned, even if the step throws.
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
