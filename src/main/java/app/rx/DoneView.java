package app.rx;

/**
 * View callback with a single onDone method.
 */
public interface DoneView extends uh.c {
    void onDone();
}
