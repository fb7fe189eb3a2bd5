package com.braderel.android.models.responses;

/**
 * The answer to uploading a profile photo. The profile screen reads nothing from it beyond
 * parsing it.
 */
public class ResponseUploadPhoto {
}
