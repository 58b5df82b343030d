/*
 * Builds the list of bonus backgrounds whose final image file already exists on disk, and hands
 * that list to the presenter's view. Each candidate whose finalBg names an existing file under the
 * mystery data folder gets its bg field set to that full path and is appended to the result list.
 */
package app.callbacks2;

import android.text.TextUtils;

import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.mvp.presenter.MorePresenter;

import app.data.DataFiles;
import app.files.FileExistence;
import app.mvp.BaseView;
import app.rx.ColorListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BonusBackgroundConsumer implements Consumer {
    public final MorePresenter presenter;
    public final ArrayList bgCandidates;
    public final ArrayList result;

    public BonusBackgroundConsumer(MorePresenter presenter, ArrayList bgCandidates, ArrayList result) { this.presenter = presenter; this.bgCandidates = bgCandidates; this.result = result; }

    @Override
    public final void accept(Object obj) {
        List isSuccess = (List) obj;
        presenter.getClass();
        // A candidate is left out when its finalBg is null or empty, or when its file is absent.
        // The result list is only appended to here, so a reused list keeps its earlier entries.
        Iterator iterator = bgCandidates.iterator();
        while (iterator.hasNext()) {
            BonusBean bean = (BonusBean) iterator.next();
            // The base path is resolved again for each candidate. For example, finalBg "a.png"
            // becomes the resolved mystery folder followed by "/a.png".
            String basePath = DataFiles.resolveDataFile(DataFiles.mysteryPath) + "/";
            if (!TextUtils.isEmpty(bean.finalBg)) {
                String bgPath = new StringBuilder(basePath).append(bean.finalBg).toString();
                if (FileExistence.exists(bgPath)) {
                    bean.bg = bgPath;
                    result.add(bean);
                }
            }
        }
        BaseView view = presenter.view;
        // With no view attached, the matching beans still get their bg set but nothing is shown.
        // The cast requires the view to implement ColorListView.
        if (view != null) {
            ((ColorListView) view).showColors(result);
        }
    }
}
