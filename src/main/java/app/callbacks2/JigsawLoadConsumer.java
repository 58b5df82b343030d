/*
 * Installs a freshly loaded piece list into the jigsaw presenter and updates the view. reset runs
 * before the list is assigned and refreshPieces runs after, so the refresh works on the new
 * pieces.
 */
package app.callbacks2;

import app.billing3.BillingBootstrap;
import app.mvp.BaseView;
import app.rx.JigsawView;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class JigsawLoadConsumer implements Consumer {
    public final DragJigsawPresenter presenter;
    public final boolean fromSplash;

    public JigsawLoadConsumer(DragJigsawPresenter presenter, boolean fromSplash) {
        this.presenter = presenter;
        this.fromSplash = fromSplash;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        DragJigsawPresenter jigsawPresenter = presenter;
        jigsawPresenter.reset();
        jigsawPresenter.pieces = list;
        jigsawPresenter.refreshPieces();
        BaseView baseView = jigsawPresenter.view;
        boolean isFromSplash = fromSplash;
        if (baseView != null) {
            boolean fewerThanFull = true;
            // Example: 16 pieces passes true, while 17 or more passes false.
            if (list.size() >= 17) {
                fewerThanFull = false;
            }
            ((JigsawView) baseView).setButtonsEnabled(fewerThanFull, isFromSplash);
        }
        // For a splash start, non-VIP users also get onTouchEnd; VIP users and non-splash loads
        // skip it.
        if (isFromSplash) {
            BillingBootstrap.getInstance();
            if (!BillingBootstrap.isVip()) {
                BaseView baseView2 = jigsawPresenter.view;
                if (baseView2 != null) {
                    ((JigsawView) baseView2).onTouchEnd();
                }
            }
        }
    }
}
