/*
 * Registered by LiveTalkRun under the media authority so the app's image saves have somewhere to
 * go. insert hands out ids 1, 2, 3 from a per-instance counter, and openFile opens a fresh
 * temporary file for any uri. Updates and deletes report one row, queries return no cursor, and
 * every type is image/jpeg.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The phone's media store, which Robolectric lacks: keeps each inserted image in a temporary file.
 */
public class PhoneMediaStore extends ContentProvider {
    private int count;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The first insert returns the given uri with /1 appended, the next with /2, and so on.
        return ContentUris.withAppendedId(uri, ++count);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            // Each open creates a new empty file, removed when the JVM exits; the uri plays no
            // part.
            File file = File.createTempFile("media", ".jpg");
            file.deleteOnExit();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (IOException e) {
            // The IOException is rethrown as FileNotFoundException, the only checked exception
            // openFile declares.
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }
}
