/*
 * On subscription, deletes the town's recorded video, reloads the draw model's frames and
 * repositions its first role picture before signalling completion. The video is the file named
 * from the model's uuid inside filesDir/video, and the delete result is only logged. The first
 * picture with isRole true is moved down by its bitmap's height and handed to setAdBean with the
 * model's progress range. Later role pictures are left alone.
 */
package app.callbacks2;

import app.resources.PremiumUtils;
import app.util3.DebugLog;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.mvp.presenter.TownPresenter;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.io.File;
import java.util.ArrayList;
import modifiers.AbTestHelper;

public final class TownVideoCleaner implements ObservableOnSubscribe {
    public final TownPresenter presenter;
    public final TownDrawModel data;

    public TownVideoCleaner(TownPresenter presenter, TownDrawModel data) {
        this.presenter = presenter;
        this.data = data;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TownPresenter townPresenter = presenter;
        townPresenter.getClass();
        File filesDir = PremiumUtils.application.getFilesDir();
        File file = new File(filesDir, "video");
        TownDrawModel model;
        boolean delete = new File(file, AbTestHelper.buildString(new StringBuilder(), (model = data).uuid, "")).delete();
        DebugLog.logWithTag("", "deleteVideo file " + file + " delete " + delete);
        model.loadFrames();
        ArrayList<TownPicBean> arrayList = model.townPics;
        for (TownPicBean townPicBean : arrayList) {
            boolean isRole = townPicBean.isRole();
            if (isRole) {
                // Example: y of 100 with a 40-pixel-tall bitmap becomes 140.
                townPicBean.setY(townPicBean.getY() + townPicBean.getBitmap().getHeight());
                townPresenter.setAdBean(model.progressStart, model.progressEnd, townPicBean, PremiumUtils.application);
                break;
            }
        }
        // TRUE is emitted whether or not a role picture was found or the file was deleted.
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
