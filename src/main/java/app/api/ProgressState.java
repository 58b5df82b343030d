/*
 * Negative codes mark the start, parse, upload and error stages, and 1 marks success;
 * downloadsRemaining is static and shared process-wide.
 */
package app.api;

public class ProgressState {
    public static int downloadsRemaining;

    public static final int PROGRESS_DATA_START = -1;
    public static final int PROGRESS_DATA_SUCCESS = 1;
    public static final int PROGRESS_PARSE = -2;
    public static final int PROGRESS_UPLOAD = -3;
    public static final int PROGRESS_ERROR = -4;

    public int state;
}
