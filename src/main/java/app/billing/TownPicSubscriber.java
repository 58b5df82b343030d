/*
 * Serves one of two roles, chosen by the constructor. With a sku and a callback, onQueryResult
 * passes the callback the first product detail whose sku matches. With a TownDrawModel and a
 * LiveDataTown, subscribe walks the town pictures, updates their bitmaps and the model's progress,
 * saves that progress, and then emits TRUE and completes. action and input hold the values of
 * whichever role was built, so calling the other role's method fails with a ClassCastException.
 */
package app.billing;

import app.compat2.StringConcatHelper;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.resources.PremiumUtils;
import app.util3.DebugLog;

import billing.AugmentedSkuDetails;

import app.billing4.PurchaseQueryCallback;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.TownItemDao;
import com.melritor.mvp.presenter.TownPresenter;

import app.callbacks2.TownDrawModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.greendao.Property;


public final class TownPicSubscriber implements PurchaseQueryCallback, ObservableOnSubscribe {

    /**
     * Builds the query role: action holds the callback and input holds the sku.
     */
    public TownPicSubscriber(String sku, Function1<? super AugmentedSkuDetails, Unit> callback) {
        this.action = callback;
        this.input = sku;
    }

    /**
     * Builds the drawing role: action holds the model and input holds the updated town data.
     */
    public TownPicSubscriber(TownDrawModel param1, LiveDataTown bean) {
        action = param1;
        input = bean;
    }

    public final Object action;
    public final Object input;

    @Override
    public void onQueryResult(List skuDetailsList, boolean success) {
        Function1 callback = (Function1) this.action;
        String sku = (String) this.input;
        // A failed query still calls the callback, with null.
        if (!success) {
            callback.invoke(null);
            return;
        }

        Intrinsics.checkNotNull(skuDetailsList);
        Iterator it = ((Iterable<AugmentedSkuDetails>) skuDetailsList).iterator();
        // Stops at the first match; when no detail matches, the callback is not called.
        do {
            if (!it.hasNext()) {
                return;
            }
            AugmentedSkuDetails detail = (AugmentedSkuDetails) it.next();
            if (Intrinsics.areEqual(detail.sku, sku)) {
                callback.invoke(detail);
                return;
            }
        } while (true);
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws FileNotFoundException {
        TownDrawModel drawModel = (TownDrawModel) this.action;
        Iterator iter = ((ArrayList<TownPicBean>) ((TownDrawModel) drawModel).townPics).iterator();
        do {
            if (!iter.hasNext()) {
                break;
            }
            TownPicBean bean = (TownPicBean) iter.next();
            boolean isRole = bean.isRole();
            // Role pictures are skipped and keep their bitmap.
            if (isRole) {
                continue;
            }

            Bitmap bitmap = bean.getBitmap();
            boolean clickable = bean.isClickable();
            if (clickable) {
                LiveDataTown dbData = (LiveDataTown) this.input;
                String assets = dbData.getPath();
                String currentAssets = bean.getAssets();
                // Only the clickable picture whose asset name occurs in the data's path is
                // updated; other clickable pictures stay as they are.
                if (assets.contains(currentAssets)) {
                    bean.setBitmap(dbData.getBitmap());
                    // The old bitmap goes to recycleBitmap only after the bean holds the new one.
                    ExploreAtyJigsawItem.recycleBitmap(bitmap);
                    float curValue = drawModel.current;
                    float finValue = bean.getCurrent();
                    curValue = curValue - finValue;
                    // Replaces this picture's old share in the total: a total of 50 where the
                    // picture had 10 and the data brings 15 gives 50 - 10 + 15 = 55.
                    float newValue = dbData.getCurrent() + curValue;

                    StringBuilder builder = new StringBuilder();
                    float dbCurValue = dbData.getCurrent();

                    String msg = builder.append("add current = ").append(dbCurValue)
                        .append(" current = ").append(drawModel.current)
                        .append("  db current = ").append(newValue)
                        .append(" thread = ").append(Thread.currentThread()).toString();
                    DebugLog.appendLogLine(msg);

                    drawModel.current = newValue;

                    float cur = dbData.getCurrent();
                    // Stores the picture's new share so the next update subtracts the right
                    // amount.
                    bean.setCurrent(cur);

                    DataBaseManager dbMgr = DataBaseManager.getInstance();
                    Float value = Float.valueOf(drawModel.current);
                    Property[] properties = new Property[]{TownItemDao.Properties.Current};
                    String uuid = drawModel.uuid;

                    // Saves the new total in the Current column of the town item with this uuid.
                    dbMgr.updateTownItemsByUUid(uuid, new Object[]{value}, properties);

                    boolean finished = dbData.isFinish();
                    // A finished picture becomes the selected one, and the 30 finish frames are
                    // decoded once, on the first finish, while idleFrames is still null.
                    if (finished) {
                        bean.setFinish(true);
                        drawModel.selectedPic = bean;
                        if (drawModel.idleFrames == null) {
                            drawModel.idleFrames = new ArrayList();
                            Application app = PremiumUtils.application;
                            Resources res = app.getResources();
                            for (int i = 0; i < 30; ++i) {
                                // Each frame name is built from i + 1 and the prefix, then looked
                                // up as a drawable in the app package.
                                String numStr = StringConcatHelper.appendToString(i + 1, "town_finish_");
                                String defType = "drawable";
                                String pkgName = PremiumUtils.application.getPackageName();
                                int resId = res.getIdentifier(numStr, defType, pkgName);
                                Bitmap finBmp = BitmapFactory.decodeResource(res, resId);
                                drawModel.idleFrames.add(finBmp);
                            }
                        }

                        try {
                            // Pauses the subscribing thread for 300 ms after a finish; an
                            // interruption is printed and ignored.
                            Thread.sleep(300L);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // A non-clickable picture is reloaded from the town folder and desaturated by the
                // ratio current / total, so 30 of 120 gives 0.25; because the division is float, a
                // total of 0 gives Infinity or NaN rather than an exception.
                String assets = TownDataBean.TOWN_DIR + File.separator + bean.getAssets();
                Bitmap townBitmap = TownPresenter.loadTownBitmap(assets);
                float total = drawModel.current;
                float percent = total / drawModel.total;
                TownPresenter.desaturateBitmap(townBitmap, percent);
                bean.setBitmap(townBitmap);
                ExploreAtyJigsawItem.recycleBitmap(bitmap);
            }
        } while (true);

        // Emitted only once every picture has been processed.
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
