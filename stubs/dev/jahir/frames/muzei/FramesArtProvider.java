/*
 * query returns an empty MatrixCursor, over four fixed columns when projection is null; insert,
 * update and delete change nothing.
 */
package dev.jahir.frames.muzei;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Stand-in for the Frames library's Muzei art provider, a plain ContentProvider. Muzei and the
 * library's wallpaper loading are not rebuilt: every query answers with no artwork.
 */
public abstract class FramesArtProvider extends ContentProvider {
    @Override public boolean onCreate() { return true; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        return new MatrixCursor(projection != null ? projection : new String[] {"_id", "title", "byline", "persistent_uri"});
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
