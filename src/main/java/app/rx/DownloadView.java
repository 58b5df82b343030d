package app.rx;

/**
 * View callbacks for toggling a loading state around a download.
 */
public interface DownloadView extends uh.c {
    void hideLoading();

    void showLoading();
}
