package app.data;

/**
 * Names of files on the API server: the file name of a net path is its last path segment.
 */
public final class NetPathNames {
    public static String toFileName(String netPath) {
        return netPath.substring(netPath.lastIndexOf('/') + 1);
    }
}
