/*
 * Serves two separate callbacks whose constructor arguments are read as different types. As an
 * ObservableOnSubscribe it loads each town's element list from JSON files on disk, sorts and sizes
 * the elements, asks for a download when a town's images cannot be sized, locks stored town items
 * that have progress, and emits the loaded lists. As a ProgressDialog finish listener it shares
 * the presenter's rendered video file.
 */
package app.callbacks2;

import com.no.color.R;
import android.util.Pair;

import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItem;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.BaseColorShareActivity;

import app.colorcluster.KeyValueHolder;
import app.util.compare.ElementComparator;
import app.util3.DebugLog;
import app.util3.Utils;
import com.obdatra.app.lib.promote.Analytics;
import ui.progress.ProgressDialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Which interface is invoked decides how presenter and $townItemDatas must be typed; a mismatch
 * fails with ClassCastException at the casts.
 */
public final class TownDataLoader implements ObservableOnSubscribe, ProgressDialog.FinishListener {
    public final BasePresenter presenter;
    /**
     * Either the town item list for subscribe or the share activity for onFinish.
     */
    public final Object $townItemDatas;

    public TownDataLoader(BasePresenter basePresenter, Object townItemDatas) {
        this.presenter = basePresenter;
        this.$townItemDatas = townItemDatas;
    }

    @Override
    public void onFinish() {
        BaseSharePresenter baseSharePresenter = (BaseSharePresenter) this.presenter;
        BaseColorShareActivity baseColorShareActivity = (BaseColorShareActivity) this.$townItemDatas;
        File videoFile = baseSharePresenter.getVideoFile();
        ShareModeConfig.ShareMode shareMode = baseSharePresenter.shareMode;
        Analytics.logEvent("complete_click_more_share", "video");
        // Logs the share mode's analytics index as a string.
        Analytics.logEvent("share_video_frame", "" + shareMode.getAnalyticsIndex());
        String string = baseColorShareActivity.getString(R.string.share_to_friend);
        baseColorShareActivity.getString(R.string.share_to_friend);
        // Shares the video through Utils.shareFile, using its absolute path and the
        // share-to-friend title.
        Utils.shareFile(baseColorShareActivity, string, videoFile.getAbsolutePath(), 2);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        TownFragmentPresenter townFragmentPresenter = (TownFragmentPresenter) this.presenter;
        ArrayList<TownDataBean.TownItemData> townItemDatas = (ArrayList<TownDataBean.TownItemData>) this.$townItemDatas;
        ArrayList elementDataList = new ArrayList<>();
        Iterator<TownDataBean.TownItemData> it = townItemDatas.iterator();
        // The label lets an element that needs downloading abandon its whole town and move on to
        // the next one.
        townItemLoop:
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            TownDataBean.TownItemData townItemData = it.next();
            try {
                DebugLog.logWithTag("devtag", "townItemData detail is " + townItemData);
                // Reads the town's list JSON from TOWN_DIR plus its listPath; a null result skips
                // the town without any log.
                TownListElementData listElementData = (TownListElementData) DebugLog.fromJsonFile(
                        new File(TownDataBean.TOWN_DIR, townItemData.listPath), TownListElementData.class);
                if (listElementData != null) {
                    // Elements are sorted before sizing, so the emitted order follows
                    // ElementComparator(1).
                    Collections.sort(listElementData.elements, new ElementComparator(1));
                    for (TownListElementData.Element next : listElementData.elements) {
                        Pair imageSize = TownFragmentPresenter.getImageSize(next.getPath());
                        next.width = (Float) imageSize.first;
                        next.height = (Float) imageSize.second;
                        next.parent = listElementData;
                        // A size of -1 by -1 marks an image that could not be read; if local
                        // re-decoding also fails, the town is reported through
                        // onTownListItemDownLoad and left out of the emitted list.
                        if (next.width == -1.0f && next.height == -1.0f && !TownFragmentPresenter.tryLocalRedecodeElement(next)) {
                            DebugLog.logWithTag("devtag", "needDownTownList forceDownload");
                            townFragmentPresenter.onTownListItemDownLoad(new KeyValueHolder("needDownTownList", townItemData, Boolean.TRUE));
                            continue townItemLoop;
                        }
                    }
                    listElementData.townItemData = townItemData;
                    elementDataList.add(listElementData);
                }
            } catch (Exception e) {
                DebugLog.logException("devtag", "transitionData error ", e);
            }
        }
        for (TownItem next2 : DataBaseManager.getInstance().findAllItemTowns()) {
            // Unlocked items with any progress, meaning current or total is non-zero, get locked
            // and saved; e.g. current 3 and total 10 becomes locked, while 0 and 0 is left as is.
            if (!(next2.getCurrent() == 0 && next2.getTotal() == 0) && !next2.getLock()) {
                next2.setLock(true);
                DataBaseManager.getInstance().updateTownItem(next2);
            }
            DebugLog.logWithTag("devtag", "DataBase TownItem: " + next2);
        }
        // The list is emitted as a single item, only after the database pass has finished.
        observableEmitter.onNext(elementDataList);
    }
}
