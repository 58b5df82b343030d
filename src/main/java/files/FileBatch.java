/*
 * Immutable pair of a file array and an int index, both set once at construction.
 */
package files;

import java.io.File;

public final class FileBatch {
    public final File[] files;
    public final int index;

    public FileBatch(File[] files, int index) {
        this.files = files;
        this.index = index;
    }
}
