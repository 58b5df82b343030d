/*
 * Inserts all PinTu data into the database, but only when the emitted code is 10011; other codes
 * are ignored.
 */
package app.rx;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

public final class PinTuDataInserter implements Consumer {
    @Override
    public final void accept(Object obj) {
        int retCode = (Integer) obj;
        if (retCode == 10011) {
            DataBaseManager.getInstance().insertAllPinTuData();
        }
    }
}
