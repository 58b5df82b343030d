/*
 * Flat-map step that saves a downloaded town zip into the town's folder, extracts it with a
 * password from InviteCodeUtils, rewrites the extracted PNG images, and then loads the town's
 * element list JSON. The list is sorted, each element gets its image size and a back reference to
 * the list, and the list is emitted together with the item data. Any failure, or a list file that
 * does not parse, gives an empty TownListElementData instead of an error.
 */
package app.callbacks2;

import android.util.Pair;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.mvp.presenter.TownPresenter;

import app.artwork.transform.BitmapUtils;
import app.resources.PremiumUtils;
import app.util.compare.ElementComparator;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.InviteCodeUtils;
import net.lingala.zip4j.core.ZipFile;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Collections;

import okhttp3.ResponseBody;

public final class TownZipUnzipFunction implements Function {
    public final TownFragmentPresenter presenter;
    public final String zipUrl;
    public final TownDataBean.TownItemData itemData;

    public TownZipUnzipFunction(TownFragmentPresenter presenter, String zipUrl, TownDataBean.TownItemData itemData) {
        this.presenter = presenter;
        this.zipUrl = zipUrl;
        this.itemData = itemData;
    }

    @Override
    public final Object apply(Object body) {
        TownDataBean.TownItemData itemData = this.itemData;
        ResponseBody responseBody = (ResponseBody) body;
        String zipUrl = this.zipUrl;
        DebugLog.logWithTag("dev", "downLoadZip path = " + zipUrl + " thread = " + Thread.currentThread() + " start download");
        Observable observable;
        try {
            // The folder is named after the item under TownDataBean.TOWN_DIR, and the result of
            // mkdirs is only logged.
            File townDir = new File(TownDataBean.TOWN_DIR, itemData.name);
            if (!townDir.exists()) {
                boolean created = townDir.mkdirs();
                DebugLog.logWithTag("dev", itemData.name + " create " + created);
            }
            // The file name is the URL's last path segment, so ".../town1.zip" gives "town1.zip";
            // a URL without "/" keeps the whole string.
            String zipName = zipUrl.substring(zipUrl.lastIndexOf("/") + 1);
            File zipFile = new File(townDir, zipName);
            FileUtils.writeStreamToFile(zipFile, responseBody.byteStream());
            DebugLog.logMessage("zipFile save success " + zipFile.getAbsolutePath());
            ZipFile extractor = new ZipFile(zipFile);
            BaseApplication application = PremiumUtils.application;
            extractor.setPassword(InviteCodeUtils.readPixPasswordWithLog(application, false));
            extractor.extractAll(townDir.getAbsolutePath());
            // The zip is deleted right after extraction, before the later steps run, and the
            // delete result is only logged.
            boolean deleted = zipFile.delete();
            // The extracted folder is taken to be the zip name without its extension, such as
            // "town1"; a name with no dot makes substring throw, which leads to the empty-result
            // fallback.
            String dirName = zipName.substring(0, zipName.lastIndexOf("."));
            DebugLog.logWithTag("dev",
                    "zipFile unZip success " + deleted + " thread = " + Thread.currentThread() + "listDir = " + dirName);
            File[] files = new File(townDir, dirName).listFiles();
            if (files != null) {
                for (File file : files) {
                    DebugLog.logWithTag("dev", "png = " + file);
                    // Every PNG whose name lacks "comingsoon" is reloaded through
                    // TownPresenter.loadTownBitmap and written back over itself.
                    if (!file.getName().contains("comingsoon") && file.getName().contains(".png")) {
                        BitmapUtils.saveBitmapToFile(TownPresenter.loadTownBitmap(file.getAbsolutePath()), file.getAbsolutePath());
                    }
                }
            }
            // The list file path comes from itemData.listPath under TOWN_DIR, not from the
            // extracted folder.
            TownListElementData data = (TownListElementData) DebugLog.fromJsonFile(
                    new File(TownDataBean.TOWN_DIR, itemData.listPath), TownListElementData.class);
            if (data != null) {
                Collections.sort(data.elements, new ElementComparator(1));
                for (TownListElementData.Element element : data.elements) {
                    Pair pair = TownFragmentPresenter.getImageSize(element.getPath());
                    // getImageSize must return a Pair of Floats, with width taken from first and
                    // height from second.
                    element.width = (Float) pair.first;
                    element.height = (Float) pair.second;
                    element.parent = data;
                }
                data.townItemData = itemData;
                observable = Observable.just(data);
            } else {
                observable = Observable.just(new TownListElementData());
            }
        } catch (Exception e) {
            DebugLog.logException("dev", "unZip fail", e);
            observable = Observable.just(new TownListElementData());
        }
        return observable;
    }
}
