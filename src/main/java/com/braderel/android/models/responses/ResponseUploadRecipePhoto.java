package com.braderel.android.models.responses;

import com.braderel.android.models.UserPhotos;

/**
 * The answer to uploading a photo of a recipe: the stored file and its sizes.
 */
public class ResponseUploadRecipePhoto {
    UserPhotos.AttachmentMeta attachment_meta;

    public UserPhotos.AttachmentMeta getAttachment_meta() {
        return attachment_meta;
    }
}
