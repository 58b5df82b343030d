package app.rx;

/**
 * View callbacks reporting failure, success and an int progress value.
 */
public interface ResultView extends uh.c {
    void onFailure();

    void onProgress(int i);

    void onSuccess();
}
