/*
 * RxJava consumer with two modes. Mode 0 takes an Integer and records a package image purchase in
 * the database manager; any other mode takes a Long and deletes all stored files.
 */
package app.listeners;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.NightModeSelectActivity;

import io.reactivex.functions.Consumer;

public final class ExploreBuyConsumer implements Consumer {
    public final int mode;

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                int i = ExploreDailyActivity.defaultValue;
                // Only values above 4 are bought: 5 buys package 5, while 0 to 4 do nothing.
                if (num.intValue() > 4) {
                    DataBaseManager.getInstance().buyPackageImg(num);
                    return;
                }
                return;
            default:
                Long l = (Long) obj;
                DataBaseManager.getInstance().deleteAllFile();
                return;
        }
    }

    public ExploreBuyConsumer(int i) {
        this.mode = i;
    }
}
