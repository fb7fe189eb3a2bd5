package app.data.dao;

import collections.unsigned.G_2;

public final class UserPhotoDeleteAction implements xe.c_2 {
    public final long userId;
    public final long parentPostId;
    public final long photoId;

    public UserPhotoDeleteAction(long userId, long parentPostId, long photoId) {
        this.userId = userId;
        this.parentPostId = parentPostId;
        this.photoId = photoId;
    }

    @Override // xe.c_2
    public final Object invoke(Object obj) {
        long userId = this.userId;
        long parentPostId = this.parentPostId;
        long photoId = this.photoId;
        // Only rows matching all three ids are removed; no match deletes nothing and does not
        // throw.
        c4.d_2 statement = ((c4.b_2) obj).prepare("DELETE FROM triers_photo WHERE userId = ? AND parentPostId = ? AND id = ?");
        try {
            statement.bindLong(1, userId);
            statement.bindLong(2, parentPostId);
            statement.bindLong(3, photoId);
            statement.step();
        } finally {
            statement.close();
        }
        // Returned only after the statement has closed.
        return G_2.a;
    }
}
