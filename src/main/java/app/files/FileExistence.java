package app.files;

import java.io.File;

/** Whether a file is at the path; an empty or null path has none. */
public final class FileExistence {
    public static boolean exists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
