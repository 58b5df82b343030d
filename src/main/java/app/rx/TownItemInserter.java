/*
 * Inserts all town items into the database, but only when the emitted code is 10000; any other
 * code does nothing.
 */
package app.rx;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

public final class TownItemInserter implements Consumer {
    @Override
    public final void accept(Object obj) {
        int retCode = (Integer) obj;
        if (retCode == 10000) {
            DataBaseManager.getInstance().insertAllTownItem();
        }
    }
}
