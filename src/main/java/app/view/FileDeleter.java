package app.view;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Empties a directory: every file and subdirectory in it is deleted, the directory itself stays.
 */
public final class FileDeleter {
    public static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            FilesKt.deleteRecursively(file);
        }
    }
}
