package shop;

import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.PictureDownload;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;

import app.data.DataFiles;

/**
 * Writes a coin purchase to the store on the database executor. Kind 2: target is the
 * CommonDataBase and arg the JSON of the bought list. Kind 6: target is a claimed BonusBean and
 * arg the main screen; its head picture gets a download row, then the main data is read again,
 * whose DETAIL_JSON_DOWNLOAD_COMPLETED refreshes the Bonus tab and Explore's More card.
 */
public final class BuyPackageImgTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Object arg;

    public BuyPackageImgTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        if (kind == 2) {
            CommonDataBase.callBuyPackageImg((CommonDataBase) target, (String) arg);
        } else if (kind == 6) {
            MainActivity main = (MainActivity) arg;
            DataBaseManager.getInstance().insertOrUpdatePictureDownload(
                    new PictureDownload(DataFiles.folderPrefix + "/" + ((BonusBean) target).reward.finalHeadBg, -1L));
            NewHiddenActivity.DetailJsonSaver.saveDetail(main.extras, main.guideData);
        }
    }
}
