/*
 * An Rx Action that, when run, tells the drag jigsaw presenter's view to cancel through onCancel.
 */
package app.callbacks2;

import com.melritor.mvp.presenter.DragJigsawPresenter;

import io.reactivex.functions.Action;

public final class DragJigsawRunAction implements Action {
    public final DragJigsawPresenter presenter;

    public DragJigsawRunAction(DragJigsawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.view.onCancel();
    }
}
