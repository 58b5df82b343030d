/*
 * Runnable that writes a progress number into a ProgressDialog's label, formatted like "42 % "
 * with a trailing space.
 */
package ui.progress;

public final class ProgressTextUpdater implements Runnable {

    public final ProgressDialog self;

    public final int progress;


    public ProgressTextUpdater(ProgressDialog self, int progress) {
        this.self = self;
        this.progress = progress;
    }

    public final void run() {
        this.self.progressText.setText("" + progress + " % ");
    }
}
