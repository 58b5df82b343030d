/*
 * Error fallback for the town list download: it logs the throwable with its message and replaces
 * the failure with an empty TownListElementData, so the stream continues instead of ending in an
 * error.
 */
package app.callbacks2;

import com.melritor.bean.town_data.TownListElementData;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TownListErrorFunction implements Function {
    @Override
    public final Object apply(Object value) {
        Throwable exception = (Throwable) value;
        DebugLog.logException("dev", "onTownListItemDownLoad error: " + exception.getMessage(), exception);
        return Observable.just(new TownListElementData());
    }
}
