package com.norvenex.yuela.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picture or video Uri.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The path of a file: or content: Uri, or null when it has none. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return index >= 0 ? cursor.getString(index) : null;
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
