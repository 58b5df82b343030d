package app.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the files and subfolders of one folder into another, replacing files of the same name. The
 * target is never copied into itself when it lies inside the source.
 */
public final class FolderCopier {
    public static void copy(String fromDir, String toDir) throws IOException {
        File to = new File(toDir);
        copy(new File(fromDir), to, to.getCanonicalFile());
    }

    private static void copy(File from, File to, File target) throws IOException {
        File[] children = from.listFiles();
        if (children == null) {
            return;
        }
        to.mkdirs();
        for (File child : children) {
            if (child.getCanonicalFile().equals(target)) {
                continue;
            }
            File dest = new File(to, child.getName());
            if (child.isDirectory()) {
                copy(child, dest, target);
            } else {
                try (InputStream in = new FileInputStream(child); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
