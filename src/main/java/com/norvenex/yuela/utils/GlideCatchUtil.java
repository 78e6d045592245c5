/*
 * Reports and clears Glide's disk cache through one shared instance: getCacheSize walks the cache
 * folder recursively and formats the byte total, and cleanCatchDisk runs Glide's clearing on a
 * separate thread.
 */
package com.norvenex.yuela.utils;

import com.bumptech.glide.Glide;
import com.norvenex.yuela.app.App;

import java.io.File;
import java.util.Locale;

/**
 * The size of Glide's picture cache on disk, and clearing it (from the settings screen).
 */
public final class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    private GlideCatchUtil() {
    }

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /** The cache's size as text, e.g. "0.0Byte", "12.30KB", "3.50MB". */
    public String getCacheSize() {
        File dir = Glide.getPhotoCacheDir(App.getInstance());
        // A null cache directory counts as 0, shown as "0.0Byte".
        return formatSize(dir != null ? folderSize(dir) : 0);
    }

    /** Clears the disk cache (on a background thread); true if it could be started. */
    public boolean cleanCatchDisk() {
        try {
            Thread thread = new Thread(() -> Glide.get(App.getInstance()).clearDiskCache());
            thread.start();
            // join() makes the caller wait until clearing ends, so true means it finished.
            thread.join();
            return true;
        } catch (Exception e) {
            // Includes InterruptedException from join().
            return false;
        }
    }

    private static long folderSize(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles() is null for unreadable paths; those add nothing.
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long size) {
        // Each step divides by 1024 and stops at the first unit below 1024: 500 bytes gives
        // "500.0Byte", 1536 gives "1.50KB", 5242880 gives "5.00MB"; Locale.US keeps the decimal
        // point a dot.
        double kb = size / 1024.0;
        if (kb < 1) {
            return size + ".0Byte";
        }
        double mb = kb / 1024.0;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024.0;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
