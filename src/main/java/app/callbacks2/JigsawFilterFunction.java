/*
 * Takes a list of jigsaw piece names, strips the names matching positions in the presenter's
 * positionSortList, and returns the same list in an Observable. The puzzle's base name comes from
 * the presenter's database path. Stored artworks belonging to that puzzle are logged. The function
 * can block for 500 ms before returning.
 */
package app.callbacks2;

import analytics.AnalyticsEvents;
import app.data.DataFiles;
import app.util3.DebugLog;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.io.File;
import java.util.List;
import app.async.task.StringBuilderUtils;

public final class JigsawFilterFunction implements Function {
    public final DragJigsawPresenter presenter;
    public final boolean delayed;

    public JigsawFilterFunction(DragJigsawPresenter presenter, boolean delayed) {
        this.presenter = presenter;
        this.delayed = delayed;
    }

    @Override
    public final Object apply(Object o) {
        DragJigsawPresenter jigsawPresenter = presenter;
        boolean shouldDelay = delayed;
        List list = (List) o;
        String baseName = AnalyticsEvents.getFileBaseName(jigsawPresenter.pinTuDb.getPath());
        // The prefix is the pintu data folder, the path separator and the base name; it only picks
        // which artworks to log and does not filter the list.
        String prefix = StringBuilderUtils.appendAndBuild(
                new StringBuilder().append(DataFiles.resolveDataFile("pintu")), File.separator, baseName);
        for (ArtWork artWork : DataBaseManager.getInstance().findAllPinTuArtWork()) {
            if (artWork.getPath().contains(prefix)) {
                DebugLog.logWithTag(
                        "", "\u5f53\u524d\u62fc\u56fe\u5404\u5b50\u56fe\u5b8c\u6210\u60c5\u51b5: artwork = " + artWork);
            }
        }
        // Pieces already placed (index != -1) are dropped from the list
        for (Integer num : jigsawPresenter.positionSortList) {
            int intValue = num;
            if (intValue != -1) {
                // remove(Object) drops only the first equal name and does nothing when the name is
                // absent; the incoming list itself is changed, not a copy.
                list.remove(DragJigsawModel.getPieceName(intValue, baseName));
            }
        }
        if (shouldDelay) {
            try {
                // The sleep blocks whichever thread runs this function; an interruption is printed
                // and the list is returned early.
                Thread.sleep(500L);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Observable.just(list);
    }
}
