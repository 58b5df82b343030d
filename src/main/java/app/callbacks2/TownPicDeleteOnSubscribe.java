/*
 * Deletes a town picture's saved artwork and resets its progress, then emits true and completes.
 * It removes the internal artwork file and the user page for the original path, and lowers the
 * town item's current value by deductAmount both in memory and in the database. It then clears the
 * picture bean's progress and finish flag and gives the bean a freshly loaded bitmap.
 */
package app.callbacks2;

import android.graphics.Bitmap;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.mvp.presenter.TownPresenter;

import app.resources.PremiumUtils;
import app.artwork.transform.BitmapUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.FileNotFoundException;

public final class TownPicDeleteOnSubscribe implements ObservableOnSubscribe {
    public final String originalPath;
    public final TownDrawModel data;
    public final int deductAmount;
    public final TownPicBean picBean;

    public TownPicDeleteOnSubscribe(String originalPath, TownDrawModel data, int deductAmount, TownPicBean picBean) {
        this.originalPath = originalPath; this.data = data; this.deductAmount = deductAmount; this.picBean = picBean;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws FileNotFoundException {
        BitmapUtils.deleteInternalFile(PremiumUtils.application, DataBaseManager.getInstance().getSavedArtworkName(originalPath));
        DataBaseManager.getInstance().deleteUserPageByOriginalPath(originalPath);
        // Clamped at zero: a current value of 3 with deductAmount 5 becomes 0, not -2.
        float current = data.current - (float) deductAmount;
        data.current = current < 0.0F ? 0.0F : current;
        DataBaseManager.getInstance().updateTownItemsByUUid(data.uuid, new Object[]{data.current}, new org.greenrobot.greendao.Property[]{TownItemDao.Properties.Current});
        picBean.setCurrent(0.0F); picBean.setFinish(false);
        // Any exception thrown up to this point stops the sequence before true is emitted.
        Bitmap bitmap = TownPresenter.loadTownBitmap(originalPath);
        TownPresenter.desaturateBitmap(bitmap, 0.0F);
        picBean.setBitmap(bitmap);
        emitter.onNext(Boolean.TRUE); emitter.onComplete();
    }
}
