/*
 * Insert adapter for triers_photo: createQuery supplies the SQL, and bind fills thirteen
 * placeholders from one TriersPhotoEntity in column order. Primitive ids are bound directly,
 * nullable text becomes NULL when absent, and the two nullable Booleans become 1, 0 or NULL.
 */
package app.data.dao;

import androidx.annotation.NonNull;

import app.entity.TriersPhotoEntity;

public final class TrierPhotoInsertAdapter extends androidx.room.EntityInsertAdapter<TriersPhotoEntity> {
    public TrierPhotoInsertAdapter() {
    }

    @Override // androidx.room.EntityInsertAdapter
    @NonNull
    public String createQuery() {
        // With INSERT OR IGNORE, an entity that conflicts on a key leaves the stored row unchanged
        // and raises no error, so the later values are dropped.
        return "INSERT OR IGNORE INTO `triers_photo` (`id`,`userId`,`sourceMedium`,`source`,`authorName`,`authorAvatar`,`authorUserName`,`content`,`parentPostId`,`activityId`,`likeable`,`commentable`,`dateHumanDiff`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertAdapter
    public void bind(@NonNull androidx.sqlite.SQLiteStatement statement, @NonNull TriersPhotoEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getUserId());
        if (entity.getSourceMedium() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, entity.getSourceMedium());
        }
        if (entity.getSource() == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, entity.getSource());
        }
        if (entity.getAuthorName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, entity.getAuthorName());
        }
        if (entity.getAuthorAvatar() == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, entity.getAuthorAvatar());
        }
        if (entity.getAuthorUserName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, entity.getAuthorUserName());
        }
        if (entity.getContent() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, entity.getContent());
        }
        // parentPostId and activityId are bound as plain longs; like id and userId, they are never
        // NULL in this statement.
        statement.bindLong(9, entity.getParentPostId());
        statement.bindLong(10, entity.getActivityId());
        Boolean likeable = entity.getLikeable();
        // true becomes 1, false becomes 0 and null becomes NULL, so all three states survive in
        // the column.
        Integer likeableValue = likeable != null ? Integer.valueOf(likeable.booleanValue() ? 1 : 0) : null;
        if (likeableValue == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, likeableValue.intValue());
        }
        Boolean commentable = entity.getCommentable();
        // Same three-state mapping as likeable, on parameter 12.
        Integer commentableValue = commentable != null ? Integer.valueOf(commentable.booleanValue() ? 1 : 0) : null;
        if (commentableValue == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, commentableValue.intValue());
        }
        if (entity.getDateHumanDiff() == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, entity.getDateHumanDiff());
        }
    }
}
