/*
 * Case 0 builds a list of strings: file paths of the task pictures from DataBaseManager, followed
 * by the ids of bonuses that have a reward image in the cached DataBean. Any other index returns a
 * horizontal LinearLayoutManager on the Application from appProvider. appProvider must yield a
 * Cache2 for case 0 and an Application otherwise.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.dao.data.DataBaseManager;

import app.cache2.Cache2;
import app.data.DataFiles;
import javax.inject.Provider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class TaskPicListProvider implements Provider {
    public final int caseIndex;
    public final Provider appProvider;

    public TaskPicListProvider(Object obj, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.appProvider = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Cache2 cache2 = (Cache2) this.appProvider.get();
                ArrayList list = new ArrayList();
                DataBaseManager dataBaseManager = DataBaseManager.getInstance();
                List<TaskPic> list2 = dataBaseManager.getTaskPic();
                if (list2 != null) {
                    for (TaskPic taskPic : list2) {
                        // Inserting at index 0 reverses the database order, so pictures A then B
                        // give the B path and then the A path. Each path joins DataFiles.basePath
                        // and the picture's path with the platform separator.
                        list.add(0, DataFiles.basePath + File.separator + taskPic.path);
                    }
                }
                Object cachedData = cache2.get("data_bean");
                if (cachedData instanceof DataBean) {
                    DataBean dataBean = (DataBean) cachedData;
                    // Bonus ids come after all picture paths and are looked up as string keys. Ids
                    // without a bean, a reward or any image are skipped, and without a cached
                    // DataBean no ids are added.
                    for (Integer id : DataBaseManager.getInstance().getBonusIds()) {
                        String idStr = String.valueOf(id);
                        BonusBean bonusBean = dataBean.mBonusData.bonusBeans.get(idStr);
                        if (bonusBean != null && bonusBean.reward != null && (bonusBean.reward.imgs != null || bonusBean.reward.img != null)) {
                            list.add(idStr);
                        }
                    }
                }
                return list;
            default:
                Object obj2 = this.appProvider.get();
                Application application = (Application) obj2;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(application, 0, false);
                return linearLayoutManager;
        }
    }
}
