package tasks;

import com.melritor.mvp.kt_presenter.NewColorPresenter;

/**
 * Work the colouring presenter hands to the database executor. Kind 5 is the save made when the
 * screen is paused.
 */
public final class PresenterTask implements Runnable {
    public final NewColorPresenter presenter;
    public final int kind;

    public PresenterTask(NewColorPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            presenter.saveIfEligible();
        }
    }
}
