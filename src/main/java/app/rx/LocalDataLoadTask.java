/*
 * Runs one of two blocking jobs when subscribed, chosen by type, and emits its result. Type 0
 * builds a DIY drawing helper, either blank from a given size or from a saved database row whose
 * JSON palette and steps are replayed onto the helper's boxes. It then emits a Pair of a success
 * flag and the helper. Any other type packs feedback logs, artwork JSON and user data into a cache
 * zip, emits the File if it was fully written, then completes.
 */
package app.rx;

import android.content.Context;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.mvp.presenter.FeedBackPresenter;
import com.gardebex.free_diy.bean.DiyBox;
import com.gardebex.free_diy.bean.DiySize;
import com.gardebex.free_diy.common.NewDiyStep;
import com.gardebex.free_diy.common.Step;

import app.storage.AppStorage;
import app.diy.DiyDataHelper;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LocalDataLoadTask implements ObservableOnSubscribe {

    /**
     * 0 selects the DIY restore job; every other value selects the feedback zip job.
     */
    public final int type;

    /**
     * These fields change meaning with type. For type 0, context is a DiySize or null, path is the
     * saved work's String path and data is an Android Context. Otherwise, path is the log File,
     * data is an UploadUserData (either may be null) and context is unused. A wrong type throws
     * ClassCastException, which reaches subscribers through onError.
     */
    public final Object context;
    public final Object path;
    public final Object data;

    public LocalDataLoadTask(Object x, Object y, Object z,int type) {
        this.type = type;
        this.context = x;
        this.path = y;
        this.data = z;
    }

    @Override
    public void subscribe(ObservableEmitter source) throws IOException {
        Object obj = data;
        Object obj2 = path;
        Object obj3 = context;
        // 0: restore a saved DIY work; any other type: zip the feedback logs
        switch (type){
            case 0:
                // Maps a grid width to its DiySize for the four supported levels. A saved work of
                // any other width cannot be restored.
                HashMap map = new HashMap();
                map.put(DiySize.LEVEL_16.getWidth(), DiySize.LEVEL_16);
                map.put(DiySize.LEVEL_32.getWidth(), DiySize.LEVEL_32);
                map.put(DiySize.LEVEL_64.getWidth(), DiySize.LEVEL_64);
                map.put(DiySize.LEVEL_128.getWidth(), DiySize.LEVEL_128);

                DiySize size = (DiySize) obj3;
                Context ctx = (Context) obj;

                DiyDataHelper diyDataHelper = null;
                // A non-null size means a blank drawing of that size, emitted as (true, helper)
                // without touching the database.
                if (size == null) {
                    DiyDrawWork diyDrawWork = DataBaseManager.getInstance().queryDiyPageByPath((String) obj2);
                    DebugLog.logMessage("queryDiyPageByPath is " + diyDrawWork);
                    if (diyDrawWork != null) {
                        // An unknown width leaves diyDataHelper null, so the emit below sends
                        // (false, null), just as a missing row does.
                        DiySize newDiySize = (DiySize) map.get(diyDrawWork.getWidth());
                        if (newDiySize != null) {
                            ObjectMapper objectMapper = new ObjectMapper();
                            // Ignoring unknown properties lets stored JSON carry extra fields.
                            // Malformed JSON still throws from readValue and ends the stream with
                            // onError.
                            objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                            List<Integer> selectColor = objectMapper.readValue(diyDrawWork.getMSelectColors(),
                                    objectMapper.getTypeFactory().constructParametricType(List.class, Integer.class));
                            diyDataHelper = new DiyDataHelper(newDiySize, ctx);
                            ((ArrayList) diyDataHelper.selectColorList.getValue()).addAll(selectColor);

                            List<NewDiyStep> steps = objectMapper.readValue(diyDrawWork.getMColorData(),
                                    objectMapper.getTypeFactory().constructParametricType(List.class, NewDiyStep.class));
                            // Each saved step is replayed in order: its colour is painted onto
                            // each node's box, and a Step pairing those boxes' colour indices with
                            // the step colour is queued as a redo step.
                            for (NewDiyStep item : steps) {
                                ArrayList<Integer> indexs = new ArrayList<>();
                                ArrayList<Integer> colors = new ArrayList<>();
                                for (Integer index : item.getNodes()) {
                                    DiyBox diyBox = diyDataHelper.boxes.get(index);
                                    // Nodes without a box are skipped, so both arrays hold only
                                    // matched boxes. For example, a colour-3 step over nodes [5,
                                    // 9] where only box 5 exists gives arrIndex = [box 5's colour
                                    // index] and arrColor = [3].
                                    if (diyBox != null) {
                                        diyBox.setMDrawColor(item.getColorIndex());
                                        indexs.add(diyBox.getMColorIndex());
                                        colors.add(item.getColorIndex());
                                    }
                                }
                                int[] arrIndex = new int[indexs.size()];
                                int[] arrColor = new int[colors.size()];
                                for (int index = 0; index < indexs.size(); index++) {
                                    arrIndex[index] = indexs.get(index);
                                    arrColor[index] = colors.get(index);
                                }
                                Step step = new Step(arrIndex, arrColor, item.getColorIndex(), item.isBucket());
                                // Set with the same row value on every step, so it is only applied
                                // when the work has at least one step.
                                diyDataHelper.selectedIndex = diyDrawWork.getShapeType();
                                diyDataHelper.getDbRedoSteps().add(step);
                            }
                        }
                        // Success depends only on whether a helper was built, so a row with zero
                        // steps still yields (true, helper).
                        source.onNext(new Pair(diyDataHelper != null, diyDataHelper));
                    } else {
                        source.onNext(new Pair(false, null));
                    }
                } else {
                    source.onNext(new Pair(true, new DiyDataHelper(size,ctx)));
                }
                break;
            default:
                long currentTimeMillis = System.currentTimeMillis();
                File zipFile = new File(PremiumUtils.application.getCacheDir(), "feedback_logs_" + currentTimeMillis + ".zip");
                File result = null;
                ZipOutputStream zipStream = null;
                try {
                    zipStream = new ZipOutputStream(new FileOutputStream(zipFile));
                    File logFile = (File) obj2;
                    // The given log is added as log.txt only when it exists. The shared error log
                    // is added as error.txt only when it exists and is non-empty.
                    if (logFile != null && logFile.exists()) {
                        FeedBackPresenter.addFileToZip(zipStream, logFile, "log.txt");
                    }
                    File errorFile = AppStorage.Holder.INSTANCE.errorLogFile;
                    if (errorFile != null && errorFile.exists() && errorFile.length() > 0L) {
                        FeedBackPresenter.addFileToZip(zipStream, errorFile, "error.txt");
                    }
                    // Artwork and user data are written as in-memory JSON entries, each skipped
                    // when null; user data is encoded as UTF-8.
                    byte[] artworkData = FeedBackPresenter.buildArtWorkJson();
                    if (artworkData != null) {
                        zipStream.putNextEntry(new ZipEntry("artwork_data.json"));
                        zipStream.write(artworkData);
                        zipStream.closeEntry();
                    }
                    UploadUserData userData = (UploadUserData) obj;
                    if (userData != null) {
                        ObjectMapper mapper = new ObjectMapper();
                        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                        byte[] bytes = mapper.writeValueAsString(userData).getBytes("UTF-8");
                        zipStream.putNextEntry(new ZipEntry("user_data.json"));
                        zipStream.write(bytes);
                        zipStream.closeEntry();
                    }
                    // Closing before assigning result writes the zip's central directory first, so
                    // a File is only emitted for a complete archive.
                    zipStream.close();
                    result = zipFile;
                } catch (Exception e) {
                    e.printStackTrace();
                    if (zipStream != null) {
                        try {
                            zipStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                }
                // Subscribers get either one File followed by completion, or completion alone when
                // zipping failed.
                if (null != result) {
                    source.onNext(result);
                }
                source.onComplete();
                break;

        }
    }
}
