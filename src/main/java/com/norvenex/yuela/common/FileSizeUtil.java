package com.norvenex.yuela.common;

import java.io.File;

/**
 * File sizes.
 */
public final class FileSizeUtil {
    private FileSizeUtil() {
    }

    /** The size in bytes of the file, or of everything in the folder. */
    public static double getFilesSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        double size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFilesSize(child);
            }
        }
        return size;
    }
}
