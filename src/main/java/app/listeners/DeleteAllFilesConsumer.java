/*
 * RxJava consumer that asks the database manager singleton to delete all files whenever a Long
 * arrives, whatever its value.
 */
package app.listeners;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.functions.Consumer;

public final class DeleteAllFilesConsumer implements Consumer {
    public DeleteAllFilesConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        Long l = (Long) obj;
        DataBaseManager.getInstance().deleteAllFile();
    }
}
