/*
 * Stores each received string in AbTestUtils.testResult. A null or empty string leaves the
 * previous value in place.
 */
package app.callbacks2;

import android.text.TextUtils;

import app.common.AbTestUtils;

import io.reactivex.functions.Consumer;

public final class SavedResultConsumer implements Consumer {
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String result = (String) obj;
        if (!TextUtils.isEmpty(result)) {
            AbTestUtils.testResult = result;
        }
    }
}
