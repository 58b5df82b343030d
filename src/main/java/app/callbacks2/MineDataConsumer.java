/*
 * Caches the emitted mine data under "mine_data" and calls the view's showLoading, but only while
 * the presenter has a view attached; otherwise the emission is dropped.
 */
package app.callbacks2;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.mvp.presenter.MinePresenter;

import app.ui.click.EventPoster;

import io.reactivex.functions.Consumer;

public final class MineDataConsumer implements Consumer {
    public final MinePresenter presenter;
    public final boolean refresh;

    public MineDataConsumer(MinePresenter presenter, boolean refresh) { this.presenter = presenter; this.refresh = refresh; }

    @Override
    public final void accept(Object obj) {
        MinePresenter p = presenter;
        if (p.view != null) {
            p.dataCache.put("mine_data", obj);
            presenter.view.showLoading();
            // When refresh is set, a create_refresh event with a null value is also posted on the
            // shared event bus, after the cache write and the view call.
            if (refresh) {
                Object companion = EventBusManager.Companion;
                EventPoster.post("create_refresh", null, EventBusManager.Companion.getInstance());
            }
        }
    }
}
