/*
 * After a rewarded ad is watched to the end, unlocks the given head in the database and, only if
 * that update reports success, makes it the user's town head on the screen.
 */
package com.melritor.ui.activity;

import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;

import lock_new.NoOpAdListener;

public final class HeadUnlockAdCallback extends NoOpAdListener {
    public final TownActivity activity;
    public final TownUserHead head;

    public HeadUnlockAdCallback(TownActivity townActivity, TownUserHead townUserHead) {
        this.activity = townActivity;
        this.head = townUserHead;
    }

    @Override
    public final void onAdFinishWatched() {
        DataBaseManager dataBase = DataBaseManager.getInstance();
        String headName = head.getHeadPicName();
        int templateType = 0;
        boolean updated = dataBase.updateUserHeadImgUnLock(headName, templateType);
        // On false nothing else happens, so the user's current head is kept.
        if (updated) {
            activity.applyUserHead(head);
        }
    }
}
