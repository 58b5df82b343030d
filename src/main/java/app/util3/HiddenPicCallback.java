/*
 * A no-argument Kotlin function that marks a picture as hidden when invoked. It enqueues the
 * "hidden_first" flag into the TabPrefs store, saves the path as hidden user data, posts a
 * "hidden_change" event with the path, and logs the path to analytics.
 */
package app.util3;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.dao.data.DataBaseManager;

import analytics.AnalyticsEvents;
import app.colorcluster.KeyValueHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class HiddenPicCallback extends Lambda implements Function0 {
    /**
     * The path is read from the shared ref at invoke time, so any change made to the ref after
     * construction is the one used.
     */
    public final Ref.ObjectRef<String> pathRef;

    public HiddenPicCallback(Ref.ObjectRef<String> pathRef) {
        super(0);
        this.pathRef = pathRef;
    }

    @Override
    public final Object invoke() {
        TabPrefs.getInstance().store.enqueue(Boolean.TRUE, "hidden_first");
        DataBaseManager.getInstance().saveUserHiddenData(this.pathRef.element);
        EventBusManager.Companion.getInstance().post(new KeyValueHolder("hidden_change", this.pathRef.element));
        AnalyticsEvents.logPicHidden(this.pathRef.element);
        return Unit.INSTANCE;
    }
}
