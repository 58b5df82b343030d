/*
 * Consumer that stores each received list of invited-task info through the DataBaseManager
 * singleton.
 */
package app.callbacks2;

import com.melritor.dao.data.DataBaseManager;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class InvitedTaskSaveConsumer implements Consumer {
    @Override
    public final void accept(Object object) {
        List items = (List) object;
        DataBaseManager.getInstance().saveUserInvitedTaskInfo(items);
    }
}
