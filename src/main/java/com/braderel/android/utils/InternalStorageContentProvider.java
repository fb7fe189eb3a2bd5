/*
 * Serves a single file from the app's private files directory to other apps through a content uri.
 * Only openFile and getType answer; the query and change methods do nothing.
 */
package com.braderel.android.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Lets the camera app write the photo into this app's internal storage when no external storage
 * is mounted: CONTENT_URI opens the file recipe_photo.jpg in the app's files directory.
 */
public class InternalStorageContentProvider extends ContentProvider {

    /**
     * This authority has to match the provider's entry in the manifest for the uri to resolve.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.braderel.android.internalstorage/");

    private static final String TEMP_PHOTO_FILE_NAME = "recipe_photo.jpg";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The uri's path is ignored, so every uri opens the same file. Mode "w" creates or
        // truncates it, while "r" needs it to exist.
        File file = new File(getContext().getFilesDir(), TEMP_PHOTO_FILE_NAME);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // No rows are served; callers get a null cursor.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
