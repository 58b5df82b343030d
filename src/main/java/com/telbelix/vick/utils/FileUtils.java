package com.telbelix.vick.utils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Creates the directory and its parents; true if it exists afterwards.
     */
    public static boolean makeDirs(File dir) {
        if (dir == null) {
            return false;
        }
        return dir.isDirectory() || dir.mkdirs();
    }
}
