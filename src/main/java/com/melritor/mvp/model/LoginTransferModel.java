/*
 * Moves a user's saved progress in both directions between the local database, files and
 * preferences and the upload beans exchanged with the server. fillUserData, savePicData and the
 * create* helpers turn downloaded beans into table rows, images and settings. collectUserData,
 * getDiyUploadData, getPicDataFromDrawWorks and the build/fill helpers read those rows back into
 * beans. Both directions share the same encodings: ARGB ints become non-negative longs, times are
 * seconds in beans and milliseconds locally, click data is packed bytes or a JSON integer list,
 * and paths are relative in beans but absolute locally. The instance methods read the four public
 * fields, so those must be assigned before fillUserData, collectUserData or downloadBigArtworks
 * runs.
 */
package com.melritor.mvp.model;

import app.achieve.AchieveBadgeHelper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import app.listeners.InvitedTaskResultMapper;

import codec.ByteArrayStrings;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.reflect.TypeToken;
import com.melritor.base.BaseModel;
import com.melritor.bean.BeanResponseBody;
import com.melritor.bean.DataBean;
import com.melritor.bean.UserConfigProperty;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.pinTu_data.PinTuBean;
import com.melritor.bean.pinTu_data.PinTuData;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.bean.upload_data.UploadBadgeCumulative;
import com.melritor.bean.upload_data.UploadBadgeLevel;
import com.melritor.bean.upload_data.UploadChallenge;
import com.melritor.bean.upload_data.UploadDataDiyJigsawPics;
import com.melritor.bean.upload_data.UploadDiyJigsawPicBean;
import com.melritor.bean.upload_data.UploadDiyStep;
import com.melritor.bean.upload_data.UploadPicBean;
import com.melritor.bean.upload_data.UploadPinTuData;
import com.melritor.bean.upload_data.UploadTaskData;
import com.melritor.bean.upload_data.UploadTaskPic;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.bean.upload_data.UploadTownBean;
import com.melritor.bean.upload_data.UploadUserData;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.data.LikeAndHateData;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.dao.table.CommunityArtwork;
import com.melritor.dao.table.CreateGift;
import com.melritor.dao.table.DiyDrawWork;
import com.melritor.dao.table.DrawWorkProperty;
import com.melritor.dao.table.PinTuDb;
import com.melritor.dao.table.TownItem;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.HeadEditActivity;

import app.achievement.AchieveState;
import achieve.AchieveRewardBase;
import badge.Badge;

import app.util3.CommunityLockUtil;
import app.util3.Utils;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import app.util3.DateUtils;
import app.util3.NetworkTimeManager;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.ApiService;
import app.data.DataFiles;

import app.colorcluster.Defaults;

import app.billing2.CoroutinePrefHelper;
import app.billing2.PicType;

import okhttp3.ResponseBody;

import app.task.LogUtils;

import app.rx.UploadDataSubscriber;
import app.rx.ObservableFlatMapper;
import app.rx.ListCompleteMapper;
import app.rx.ValueComparator;
import app.rx.JigsawImageSplitter;
import app.rx.BadgeLevelComparator;

import app.rx2.RetrofitServiceFactory;

import app.task2.UserTaskManager;

import com.google.gson.Gson;

import app.resources.PremiumUtils;

import app.cache2.Cache2;

import analytics.AnalyticsEvents;

import app.artwork.transform.BitmapUtils;

/**
 * The static helpers need no instance and share no state; each call builds its own ObjectMapper or
 * Gson, and only the instance methods below touch the public fields.
 */
public class LoginTransferModel extends BaseModel {
    /**
     * Used only by downloadBigArtworks to obtain the ApiService that fetches files.
     */
    public RetrofitServiceFactory serviceHub;
    /**
     * Read under the key "data_bean" by fillUserData and collectUserData; challenge data is
     * restored or uploaded only when that entry is a DataBean.
     */
    public Cache2<String, Object> dataStore;
    /**
     * Read by collectUserData for the task counter; a null userTask leaves the uploaded count at
     * its default.
     */
    public UserTaskManager taskHolder;
    /**
     * Receives the restored badge rows in fillUserData and supplies the badge list that
     * collectUserData iterates.
     */
    public AchieveState achieveManager;

    /**
     * Indexes every CreateGift row by its path, so getPicDataFromDrawWorks can look up award flags
     * per artwork with one map read; when two rows share a path, the one found later in the list
     * replaces the earlier.
     */
    @NonNull
    public static HashMap getGiftPathMap() {
        List<CreateGift> createGifts = DataBaseManager.getInstance().findAllCreateGift();
        HashMap<String, CreateGift> giftMap = new HashMap<>();
        for (CreateGift gift : createGifts) {
            giftMap.put(gift.getPath(), gift);
        }
        return giftMap;
    }

    /**
     * Rebuilds a DIY canvas row from a downloaded bean, storing its palette and steps as JSON.
     * Each step arrives holding an index into the bean's rgbColors and is rewritten to hold the
     * colour itself, so the stored steps no longer depend on the palette; getDiyUploadData
     * performs the reverse mapping. Any exception is logged and yields null, which savePicData
     * treats as skipping the item; this covers a path with a ".." segment, null steps, or a step
     * index outside rgbColors.
     */
    public static DiyDrawWork createDiyDrawWork(UploadPicBean uploadPicBean) {
        DiyDrawWork diyDrawWork = new DiyDrawWork();
        try {
            diyDrawWork.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
            diyDrawWork.setHeight(uploadPicBean.getHeight());
            diyDrawWork.setWidth(uploadPicBean.getWidth());
            diyDrawWork.setShapeType(uploadPicBean.getShape());
            diyDrawWork.setIsFinished(uploadPicBean.isCanvasComplete());
            String picPath = uploadPicBean.getPath();
            // Rejects a relative path that would climb out of the files directory once it is
            // joined below.
            if (hasParentSegment(picPath)) {
                throw new IllegalArgumentException("invalid picture path: " + picPath);
            }
            // The stored path is absolute, under the app's files directory.
            picPath = PremiumUtils.application.getFilesDir() + File.separator + picPath;
            diyDrawWork.setPath(picPath);
            // Colours travel as longs; longsToColors turns them back into ARGB ints before they
            // are serialized.
            List<Integer> orgColors = longsToColors(uploadPicBean.getOrgColors());
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            diyDrawWork.setMSelectColors(mapper.writeValueAsString(orgColors));

            List<Integer> rgbColors = longsToColors(uploadPicBean.getRgbColors());
            UploadDiyStep[] diySteps = uploadPicBean.getStep();
            for (UploadDiyStep step : diySteps) {
                // Example: with rgbColors [0xFF000000, 0xFFFF0000], a step with index 1 is stored
                // with the int value of 0xFFFF0000. An index beyond the list throws, and the whole
                // item becomes null.
                step.setColorIndex(rgbColors.get(step.getColorIndex()));
            }
            diyDrawWork.setMColorData(mapper.writeValueAsString(diySteps));
        } catch (Exception e) {
            DebugLog.logException("", "fillUserCanvasData error ", e);
            diyDrawWork = null;
        }
        return diyDrawWork;
    }

    /**
     * Rebuilds the progress row of a regular, non-DIY picture and writes any embedded images
     * beside it. It derives a map of recoloured palette entries, picks the click-data format, maps
     * the bean's relative path to an absolute one, and stores the palette followed by width and
     * height as the colour JSON that buildUploadPicBean later reads back. Any exception is logged
     * and returns null. On success, the bean's click arrays are cleared.
     */
    public static DrawWorkProperty createDrawWorkProperty(UploadPicBean uploadPicBean, HashSet<String> newGiftPath) {
        DrawWorkProperty drawWorkProperty = new DrawWorkProperty();
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        try {
            String picPath = uploadPicBean.getPath();
            if (hasParentSegment(picPath)) {
                throw new IllegalArgumentException("invalid picture path: " + picPath);
            }
            List<Integer> orgColors = longsToColors(uploadPicBean.getOrgColors());
            List<Integer> rgbColors = longsToColors(uploadPicBean.getRgbColors());
            // Only palette slots whose colour differs from the original go into this map, keyed by
            // the original colour; an untouched palette gives an empty map, and then no
            // colorChangeJson is written. rgbColors must be at least as long as orgColors, or the
            // loop throws and the item becomes null.
            HashMap<Integer, Integer> colorChangeMap = new HashMap<>();
            if(orgColors!=null&&rgbColors!=null) {
                for (int i = 0; i < orgColors.size(); i++) {
                    int org = orgColors.get(i);
                    int rgb = rgbColors.get(i);
                    if (org != rgb) {
                        colorChangeMap.put(org, rgb);
                    }
                }
            }
            Integer[] integerData = uploadPicBean.getData();
            byte[] byteData = uploadPicBean.getNewData();
            String clickJson;
            int currentStep;
            // The integer list wins over the packed bytes when both are present, and its length is
            // taken as the number of steps done. Packed bytes carry their own step count in
            // pixelCurrent and are unpacked into the text form kept in clickJson. With neither,
            // progress restarts at step 0 with an empty JSON object.
            if (integerData != null && integerData.length > 0) {
                currentStep = integerData.length;
                clickJson = mapper.writeValueAsString(integerData);
            } else if (byteData != null && byteData.length > 0) {
                currentStep = uploadPicBean.getPixelCurrent();
                clickJson = ByteArrayStrings.toText(ByteArrayStrings.unpack(byteData));
            } else {
                currentStep = 0;
                clickJson = "{}";
            }
            drawWorkProperty.setTotalStep(uploadPicBean.getPixelCount());
            drawWorkProperty.setCurrentStep(currentStep);
            drawWorkProperty.setClickJson(clickJson);
            drawWorkProperty.setShapeType(uploadPicBean.getShape());
            drawWorkProperty.setType(uploadPicBean.getType());
            drawWorkProperty.setDuration(uploadPicBean.getDuration());
            // The update time comes from NetworkTimeManager rather than the device clock.
            drawWorkProperty.setUpdateTime(NetworkTimeManager.factory.getInstance(PremiumUtils.application).getNetworkTimeMillis());
            // A jigsaw piece path without "index" has every underscore expanded before being
            // placed under DataFiles.basePath; for example, "pintu/abc_2.png" becomes
            // "pintu/abc_index_2.png".
            if (picPath.contains("pintu")) {
                if (!picPath.contains("index")) {
                    picPath = picPath.replace("_", "_index_");
                }
                drawWorkProperty.setPath(DataFiles.basePath + "/" + picPath);
            } else if (picPath.contains("")) {
                if (!picPath.contains("index")) {
                    picPath = getNextIndexedPath(picPath);
                    DebugLog.logWithTag("", "" + picPath);
                }
                drawWorkProperty.setPath(DataFiles.basePath + "/" + picPath);
                newGiftPath.add(picPath.replaceAll("_index_[1-4]", ""));
            }
            else if(picPath.contains("challenge")) {
                if(!picPath.contains("_index_")&&picPath.matches("")) {
                    picPath = getNextIndexedPath(picPath);
                }
                drawWorkProperty.setPath(DataFiles.basePath + "/" + picPath);
                newGiftPath.add(picPath.replaceAll("_index_[1-4]", ""));
            } else if (picPath.contains("create")) {
                if (!picPath.contains("") || !picPath.contains(".png")) {
                    drawWorkProperty.setPath(PremiumUtils.application.getFilesDir() + File.separator + picPath);
                } else {
                    drawWorkProperty.setPath(PremiumUtils.application.getFilesDir() + File.separator + picPath.replace(".png", ""));
                }
            } else {
                drawWorkProperty.setPath(DataFiles.basePath + "/" + picPath);
            }

            // The images below are written to the final local path chosen above, so that path must
            // be settled before this point.
            String path = drawWorkProperty.getPath();
            String jigsawData = uploadPicBean.getImgData();
            // An embedded image arrives Base64-encoded; it is decoded, saved at the artwork path,
            // and its bitmap is recycled straight away to release memory.
            if (!TextUtils.isEmpty(jigsawData)) {
                byte[] decoded = Base64.decode(jigsawData, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                Utils.saveBitmapToFile(bitmap, path);
                ExploreAtyJigsawItem.recycleBitmap(bitmap);
            }
            String originJigsawData = uploadPicBean.getOriginalImgData();
            // The original uncropped image goes to the same path with "_rectangle" appended, which
            // is the name fillUploadPicBean looks for when uploading.
            if (!TextUtils.isEmpty(originJigsawData)) {
                byte[] decoded = Base64.decode(originJigsawData, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
                Utils.saveBitmapToFile(bitmap, path + "_rectangle");
                ExploreAtyJigsawItem.recycleBitmap(bitmap);
            }
            // Jackson writes the Integer keys as strings, which is why buildUploadPicBean reads
            // this map back with String keys.
            if(colorChangeMap.size()!=0)
                drawWorkProperty.setColorChangeJson(mapper.writeValueAsString(colorChangeMap));

            // Appending width and height gives the layout [colours..., width, height] that
            // fillUploadPicBean splits apart. A null orgColors throws here, and the item becomes
            // null.
            orgColors.add(uploadPicBean.getWidth());
            orgColors.add(uploadPicBean.getHeight());
            drawWorkProperty.setColorWhJson(mapper.writeValueAsString(orgColors));

            // The click arrays are no longer needed once they are copied into the row, so they are
            // released from the bean.
            uploadPicBean.setData(null);
            uploadPicBean.setNewData(null);
        } catch (Exception e) {
            DebugLog.logException("", "fillUserGeneralData error ", e);
            drawWorkProperty = null;
        }
        return drawWorkProperty;
    }

    /**
     * Groups picture paths by the category LikeAndHateData derives from each path, then serializes
     * the result with Gson as an object mapping each category to its list of file names. A null
     * array returns null without touching newGiftPath. The elapsed time is logged on every exit.
     * fillUserData passes null for newGiftPath when grouping hides, so nothing is recorded for
     * them.
     */
    public static String buildLikeOrHateJson(String[] picNames, Gson gsonUtil, HashSet<String> newGiftPath) {
        long beginTime = System.currentTimeMillis();
        if (picNames == null) {
            LogUtils.logElapsed(beginTime, "", new StringBuilder("fillUserLikeOrHateData\tUse time : "));
            return null;
        }
        try {
            String likeOrHateJson;
            //存放路径用分类的
            ArrayMap<String, List<String>> data = new ArrayMap<>();

            for (String path : picNames) {
                if (newGiftPath != null && (path.contains("") || path.contains("challenge"))) {
                    newGiftPath.add(path);
                }

                // category.first is the file name and category.second the grouping key; duplicate
                // paths produce duplicate names in the same group.
                android.util.Pair<String, String> category = LikeAndHateData.getFileNameAndCategoryByPath(path);
                //找到分类以分组
                List<String> items = data.get(category.second);
                if (items == null) {
                    items = new ArrayList<>();
                    data.put(category.second, items);
                }
                items.add(category.first);
            }

            // ArrayMap iterates in its own key order, so the category order in the JSON need not
            // match the input order.
            likeOrHateJson = gsonUtil.toJson(data);
            return likeOrHateJson;
        } finally {
            LogUtils.logElapsed(beginTime, "", new StringBuilder("fillUserLikeOrHateData\tUse time : "));
        }
    }

    /**
     * Restores every downloaded picture. DIY canvases become DiyDrawWork rows; other pictures
     * become DrawWorkProperty rows plus any CreateGift award rows. Items whose conversion returns
     * null are skipped without stopping the rest. The lists are inserted only after the loop, each
     * with receiveUnfinishedGift passed through to the database manager. A null array only logs
     * the elapsed time.
     */
    public static void savePicData(UploadPicBean[] paintData, HashSet<String> newGiftPath,
                                   boolean receiveUnfinishedGift, HashMap<String, CommunityArtwork> postArtworkMap) {
        long beginTime = System.currentTimeMillis();
        if (paintData != null) {
            try {
                ArrayList<DrawWorkProperty> drawWorkPropertyList = new ArrayList<>();
                ArrayList<DiyDrawWork> diyDrawWorkList = new ArrayList<>();
                ArrayList<CommunityArtwork> artworksList = new ArrayList<>();
                ArrayList<CreateGift> createGiftList = new ArrayList<>();

                String userId = DataBaseManager.getInstance().getUserTableName();
                for (UploadPicBean uploadPicBean : paintData) {
                    String netPath = uploadPicBean.getPath();
                    // A picture referenced by a web address is renamed to a local relative path
                    // built from the last path segment. Completed canvases go under "canvas" and
                    // others under "create"; for example, an address ending "/p7.png" on an
                    // unfinished picture becomes "create/p7.png".
                    if(netPath.contains("http") ) {
                        String fileName = netPath.substring(netPath.lastIndexOf("/")+1);
                        if (uploadPicBean.isCanvasComplete()) {
                            uploadPicBean.setPath("canvas" + File.separator + fileName);
                        } else {
                            uploadPicBean.setPath("create" + File.separator + fileName);
                        }
                    }
                    // A bean without steps is treated as a regular picture, and one with steps as
                    // a DIY canvas.
                    if (uploadPicBean.getStep() == null || uploadPicBean.getStep().length == 0) {
                        //属于画的图
                        if (!TextUtils.isEmpty(uploadPicBean.getBigPath())) {
                            // For a picture cut from a posted large artwork, the large-artwork
                            // part of its path is replaced by the last two segments of that
                            // artwork's stored local path; a stored path ending "create/big9.png"
                            // yields "create/big9.png". postArtworkMap must be non-null whenever a
                            // bean has a bigPath.
                            CommunityArtwork communityArtwork = postArtworkMap.get(uploadPicBean.getBigPath());
                            if (communityArtwork != null) {
                                String[] urlNames = communityArtwork.getPath().split("/");
                                String artWorkRUlName = urlNames[urlNames.length - 2] + File.separator + urlNames[urlNames.length - 1];
                                uploadPicBean.setPath(uploadPicBean.getPath().replace(uploadPicBean.getBigPath(), artWorkRUlName));
                            }

                        }
                        DrawWorkProperty drawWorkProperty = createDrawWorkProperty(uploadPicBean, newGiftPath);
                        if (drawWorkProperty != null) {
                            drawWorkPropertyList.add(drawWorkProperty);
                            // The progress-award and turntable flags share one gift row, while the
                            // 60 percent award gets a separate row for the same path, so one
                            // picture can yield two CreateGift rows.
                            if (uploadPicBean.isDiyProgressAward() || uploadPicBean.isDiyTurntable()) {
                                CreateGift createGift = new CreateGift();
                                createGift.setPath(drawWorkProperty.getPath());
                                createGift.setIsClaimed(uploadPicBean.isDiyProgressAward());
                                createGift.setIsSecondClaimed(uploadPicBean.isDiyTurntable());
                                createGift.setDataBaseName(userId);
                                createGiftList.add(createGift);
                            }
                            if (uploadPicBean.isPercent60Award()) {
                                CreateGift createGift = new CreateGift();
                                createGift.setPath(drawWorkProperty.getPath());
                                createGift.setIsClaimed(uploadPicBean.isPercent60Award());
                                createGift.setDataBaseName(userId);
                                createGiftList.add(createGift);
                            }

                        }
                    } else {
                        DiyDrawWork diyDrawWork = createDiyDrawWork(uploadPicBean);
                        if (diyDrawWork != null) {
                            diyDrawWorkList.add(diyDrawWork);
                        }
                    }
                    String postId = uploadPicBean.getPostId();
                    if (postId != null && postId.length() > 0) {
                        if (!uploadPicBean.getPath().contains("")) {
                            CommunityArtwork communityArtwork = new CommunityArtwork();
                            communityArtwork.setPostUrl(netPath);
                            if (uploadPicBean.isMySelf()) {
                                communityArtwork.setType(2);
                            } else {
                                communityArtwork.setType(1);
                            }
                            communityArtwork.setPath(PremiumUtils.application.getFilesDir() + File.separator + uploadPicBean.getPath());
                            communityArtwork.setDataBaseName(userId);
                            communityArtwork.setPostId(postId);
                            artworksList.add(communityArtwork);
                        }
                    }
                }
                // Gifts are inserted first, then DIY rows, picture rows and community rows, all
                // after every item has been converted or skipped.
                DataBaseManager.getInstance().insertAllCreateGift(createGiftList, receiveUnfinishedGift);
                DataBaseManager.getInstance().insertDiyDownloadData(diyDrawWorkList, receiveUnfinishedGift);
                DataBaseManager.getInstance().insertPicDownloadData(drawWorkPropertyList, receiveUnfinishedGift);
                DataBaseManager.getInstance().insertAllCommunityArtWork(artworksList, receiveUnfinishedGift);
            } finally {
                LogUtils.logElapsed(beginTime, "", new StringBuilder("fillUserPicData\tUse time : "));
            }
        } else {
            LogUtils.logElapsed(beginTime, "", new StringBuilder("fillUserPicData\tUse time : "));
        }
    }

    /**
     * Splits on both slash and backslash and returns true only when some segment is exactly "..".
     * Examples: "create/../x.png" gives true, "create/a..b.png" gives false, and null gives false.
     */
    private static boolean hasParentSegment(String relativePath) {
        if (relativePath == null) {
            return false;
        }
        for (String segment : relativePath.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Left-pads one colour channel's hex text to two characters: "" becomes "00", "a" becomes
     * "0a", and longer text is returned unchanged.
     */
    public static String padHexByte(String piece) {
        if (piece.length() == 0) {
            return "00";
        } else if (piece.length() == 1) {
            return "0" + piece;
        } else {
            return piece;
        }
    }

    /**
     * Scans the image at picPath, or failing that the saved artwork file the database names for
     * it. It returns the image's distinct colours followed by width and height, the same layout
     * createDrawWorkProperty stores. Colours are ordered by ValueComparator over their pixel
     * counts. Returns null when neither file decodes; an image whose pixels are all ignored yields
     * just [width, height].
     */
    public static ArrayList getColorCountsByPath(String picPath) {
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(picPath);
        if (bitmap == null) {
            // The fallback joins the files directory with the artwork name stored for this path.
            String artworkPath = PremiumUtils.application.getFilesDir().getAbsolutePath() + "/" + DataBaseManager.getInstance().getSavedArtworkName(picPath);
            bitmap = BitmapUtils.decodeSampledBitmap(artworkPath);
        }

        if (bitmap != null) {
            // getPixels fills the array row by row, so pixel (i, j) sits at index width * j + i;
            // the loops walk column by column but read the same array.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            //计算各颜色的像素点
            Map<Integer, Integer> map = new HashMap<>();
            for (int i = 0; i < bitmap.getWidth(); i++) {
                for (int j = 0; j < bitmap.getHeight(); j++) {
                    int current = pixels[bitmap.getWidth() * j + i];
                    // Transparent black and opaque white are skipped outright, and near-white
                    // counts as background whatever its alpha; for example, 0x80FAFAFA is skipped
                    // because every channel is at least 250.
                    if (current != 0x00000000) {
                        if (current != 0xffffffff) {
                            int red = Color.red(current);
                            int green = Color.green(current);
                            int blue = Color.blue(current);
                            if (red >= 250 && green >= 250 && blue >= 250) {
                                continue;
                            }
                        } else {
                            continue;
                        }
                    } else continue;

                    Integer count = map.get(current);
                    if (count == null) {
                        count = 0;
                    }
                    map.put(current, ++count);
                }
            }
            //根据顺序排列颜色
            List<Map.Entry<Integer, Integer>> list = new ArrayList<>(map.entrySet());
            Collections.sort(list, new ValueComparator(0));
            List<Integer> colors = new ArrayList<>();
            for (Map.Entry<Integer, Integer> entry : list) {
                colors.add(entry.getKey());
            }
            // Width and height are appended last, so readers take the final two entries as the
            // size.
            colors.add(bitmap.getWidth());
            colors.add(bitmap.getHeight());
            return (ArrayList) colors;
        }
        return null;
    }

    /**
     * Builds one upload bean per DIY canvas in the database, the reverse of createDiyDrawWork. The
     * palette is converted to longs, and the steps, stored with actual colours, are turned back
     * into indexes into a freshly built rgbColors list. A canvas found in map, keyed by local
     * path, uploads its post URL and post id instead of a local path. A JSON failure on one canvas
     * is logged, and that bean is still added with only the fields set so far.
     */
    public static ArrayList getDiyUploadData(HashMap<String, CommunityArtwork> map) {
        ArrayList<UploadPicBean> listResponse;
        long beginTime = System.currentTimeMillis();
        try {
            listResponse = new ArrayList<>();

            List<DiyDrawWork> diyDrawWorkList = DataBaseManager.getInstance().findAllDiyWorks();

            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            for (DiyDrawWork diyDrawWork : diyDrawWorkList) {
                UploadPicBean result = new UploadPicBean();
                result.setShape(diyDrawWork.getShapeType());
                result.setType(PicType.Normal.ordinal());
                result.setHeight(diyDrawWork.getHeight());
                result.setWidth(diyDrawWork.getWidth());
                CommunityArtwork artwork = map.get(diyDrawWork.getPath());
                if(artwork!=null) {
                    result.setPath(artwork.getPostUrl());
                    result.setPostId(artwork.getPostId());
                } else
                result.setPath(diyDrawWork.getPath().replace(DataFiles.tempPath, "canvas"+File.separator));
                result.setCanvasComplete(diyDrawWork.getIsFinished());

                try {
                    List<Integer> selectColors = mapper.readValue(diyDrawWork.getMSelectColors(),
                            mapper.getTypeFactory().constructParametricType(List.class, Integer.class));
                    Long[] colorId = new Long[selectColors.size()];
                    for (int i = 0; i < selectColors.size(); i++) {
                        colorId[i] = colorToLong(selectColors.get(i));
                    }
                    result.setOrgColors(colorId);
                    // LinkedHashMap keeps first-seen order, so each colour's position in keySet
                    // equals the index assigned here. Example: steps coloured [red, blue, red]
                    // give rgbColors [red, blue] and step indexes [0, 1, 0].
                    LinkedHashMap<Long, Integer> rgbcolors = new LinkedHashMap<>();
                    int index = 0;
                    List<UploadDiyStep> uploadDiySteps = mapper.readValue(diyDrawWork.getMColorData(),
                            mapper.getTypeFactory().constructParametricType(List.class, UploadDiyStep.class));
                    for (UploadDiyStep uploadDiyStep : uploadDiySteps) {
                        long rgbcolor = colorToLong(uploadDiyStep.getColorIndex());
                        Integer intColor = rgbcolors.get(rgbcolor);
                        if (intColor == null) {
                            rgbcolors.put(rgbcolor, index);
                            uploadDiyStep.setColorIndex(index);
                            index++;
                        } else {
                            uploadDiyStep.setColorIndex(intColor);
                        }
                    }
                    result.setRgbColors(rgbcolors.keySet().toArray(new Long[0]));
                    result.setStep(toTypedArray(UploadDiyStep.class, uploadDiySteps));
                } catch (Exception e) {
                    DebugLog.logException("", "getDiyData error ", e);
                }
                listResponse.add(result);
            }
        } finally {
            LogUtils.logElapsed(beginTime, "", new StringBuilder("getDiyData\tUse time : "));
        }
        return listResponse;
    }

    //drawWorkPropertyList会被清空
    public static ArrayList<UploadPicBean> getPicDataFromDrawWorks(List<DrawWorkProperty> drawWorkProperties,
                                                                   HashMap<String, CreateGift> giftMap,
                                                                   HashMap<String,CommunityArtwork> map,
                                                                   UploadDataDiyJigsawPics bigArtworkPaths) {
        // Converts each progress row into an upload bean through buildUploadPicBean and skips rows
        // for which it returns null. It then restores award flags from giftMap and community
        // details from map, both keyed by the absolute paths the rows hold. The elapsed time is
        // logged even when a row throws.
        ArrayList<UploadPicBean> listResponse;
        long beginTime = System.currentTimeMillis();
        try {
            listResponse = new ArrayList<>();
            for (int i = 0; i < drawWorkProperties.size(); i++) {
                DrawWorkProperty drawWorkProperty = drawWorkProperties.get(i);
                UploadPicBean uploadPicBean = buildUploadPicBean(drawWorkProperty, true);
                if (uploadPicBean != null) {
                    listResponse.add(uploadPicBean);
                    String path = drawWorkProperty.getPath();
                    // For "create" pictures, both award flags come from the gift row at the same
                    // path; a missing row leaves the bean's defaults.
                    if (path.contains("create")) {
                        CreateGift createGift = giftMap.get(path);
                        if (createGift != null) {
                            uploadPicBean.setDiyProgressAward(createGift.getIsClaimed());
                            uploadPicBean.setDiyTurntable(createGift.getIsSecondClaimed());
                        }
                    }
                    else if(path.contains("scenery")||path.contains("painting")||path.contains("")) {
                        CreateGift  createGift = giftMap.get(path);
                        if (createGift != null) {
                            uploadPicBean.setPercent60Award(createGift.getIsClaimed());
                        }
                    }

                    if(path.contains("")) {
                        String bigPath = DiyJigsawArtWork.Companion.getBigPathBySmallPath(drawWorkProperty.getPath());
                        String createBigPath = bigPath.replace(Defaults.createDirPath,"create");
                        UploadDiyJigsawPicBean bigFile = new UploadDiyJigsawPicBean();
                        bigFile.setBigPath(createBigPath);
                        uploadPicBean.setBigPath(createBigPath);
                        CommunityArtwork communityArtwork = map.get(bigPath);
                        if(communityArtwork!=null) {
                            bigFile.setPostId(communityArtwork.getPostId());
                            uploadPicBean.setPostId(communityArtwork.getPostId());
                            bigFile.setNetPath(communityArtwork.getPostUrl());
                            bigFile.setMySelf(communityArtwork.getType() != 1);
                        }
                        bigArtworkPaths.add(bigFile);
                    }
                    else {
                        CommunityArtwork communityArtwork = map.get(drawWorkProperty.getPath());
                        if(communityArtwork!=null) {
                            uploadPicBean.setMySelf(communityArtwork.getType()!=1);
                            uploadPicBean.setPostId(communityArtwork.getPostId());
                            uploadPicBean.setPath(communityArtwork.getPostUrl());
                        }
                    }
                }
            }
            drawWorkProperties.clear();

        } finally {
            LogUtils.logElapsed(beginTime, "", new StringBuilder("getPicDataFromDrawWorksByBackup\tUse time : "));
        }
        return listResponse;
    }

    /**
     * Reads a progress row back into an upload bean. The palette and size come from colorWhJson,
     * or, for rows without it, from scanning the saved image with getColorCountsByPath. If that
     * scan returns null, the bean is returned with only its type set, while any exception returns
     * null instead. createOnlyByCanvas is handed on to fillUploadPicBean unchanged.
     */
    public static UploadPicBean buildUploadPicBean(DrawWorkProperty drawWorkProperty, boolean createOnlyByCanvas) {
        UploadPicBean uploadPicBean = new UploadPicBean();
        try {
            uploadPicBean.setType(drawWorkProperty.getType());

            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            HashMap<String, Integer> colorChangeMap = null;
            // The stored keys are colour ints written as strings, so the map is read with String
            // keys.
            if(drawWorkProperty.getColorChangeJson() != null) {
                colorChangeMap = mapper.readValue(drawWorkProperty.getColorChangeJson(),
                        mapper.getTypeFactory().constructParametricType(HashMap.class, String.class, Integer.class));
            }
            ArrayList<Integer> colorWithWH = null;
            if(TextUtils.isEmpty(drawWorkProperty.getColorWhJson())) {
                colorWithWH = getColorCountsByPath(drawWorkProperty.getPath());
            } else
                colorWithWH = mapper.readValue(drawWorkProperty.getColorWhJson(),
                        mapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));

            if (colorWithWH != null) {
                fillUploadPicBean(drawWorkProperty, uploadPicBean, colorChangeMap, colorWithWH, mapper, createOnlyByCanvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
            uploadPicBean = null;
        }
        return uploadPicBean;
    }

    //填充上传的图数据
    public static void fillUploadPicBean(DrawWorkProperty drawWorkProperty, UploadPicBean uploadPicBean,
                                         HashMap<String, Integer> colorChangeMap, ArrayList<Integer> colorWithWH,
                                         ObjectMapper mapper, boolean createOnlyByCanvas) {
        // Splits colorWithWH into palette and size: the last two entries are width and height, and
        // everything before them is the original palette. Example: [c1, c2, 640, 480] gives two
        // colours, width 640 and height 480. Fewer than two entries makes the array size negative
        // and throws. The row's clickJson is cleared at the end, so filling the same row again
        // sends no click data.
        int colorHexNum = colorWithWH.size() - 2;
        Long[] orgColors = new Long[colorHexNum];
        Long[] rgbColors = new Long[colorHexNum];
        for (int i = 0; i < colorHexNum; i++) {
            int org = colorWithWH.get(i);
            orgColors[i] = colorToLong(org);
            if(colorChangeMap != null) {
                // Each recoloured slot takes its new colour from the map and every other slot
                // repeats the original; looking up String.valueOf(org) matches how
                // createDrawWorkProperty's keys come back from JSON.
                Integer rgb = colorChangeMap.get(String.valueOf(org));
                if(rgb != null) {
                    rgbColors[i] = colorToLong(rgb);
                } else rgbColors[i] = colorToLong(org);
            }
            else rgbColors[i] = colorToLong(org);
        }
        uploadPicBean.setWidth(colorWithWH.get(colorWithWH.size() - 2));
        uploadPicBean.setHeight(colorWithWH.get(colorWithWH.size() - 1));
        uploadPicBean.setPixelCount(drawWorkProperty.getTotalStep());
        if (drawWorkProperty.getClickJson() != null) {
            // If ByteArrayStrings can encode the stored text, the compact packed form is uploaded
            // together with the current step. Otherwise the text is parsed as a JSON integer list,
            // and a parse failure leaves both click fields empty rather than failing the picture.
            byte[] bytes = ByteArrayStrings.toBytes(drawWorkProperty.getClickJson());
            if (bytes != null) {
                byte[] zip = ByteArrayStrings.pack(bytes);
                uploadPicBean.setNewData(zip);
                uploadPicBean.setPixelCurrent(drawWorkProperty.getCurrentStep());
            } else {
                try {
                    List<Integer> listData = mapper.readValue(drawWorkProperty.getClickJson(),
                            mapper.getTypeFactory().constructParametricType(ArrayList.class, Integer.class));
                    uploadPicBean.setData(toTypedArray(Integer.class, listData));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        uploadPicBean.setDuration(drawWorkProperty.getDuration());
        uploadPicBean.setOrgColors(orgColors);
        uploadPicBean.setRgbColors(rgbColors);
        uploadPicBean.setShape(drawWorkProperty.getShapeType());

        String path = drawWorkProperty.getPath();
        // "create" pictures upload a path relative to "create". When a "_rectangle" file sits
        // beside the image, it is also sent Base64-encoded as the original image, and each bitmap
        // is recycled once encoded.
        if (path.contains("create")) {
            uploadPicBean.setPath(path.replace(Defaults.createDirPath, "create"));
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(path);
            if(!createOnlyByCanvas || !path.contains("")) {
                uploadPicBean.setImgData(BitmapUtils.encodeBitmapToBase64(bitmap));
            }
            ExploreAtyJigsawItem.recycleBitmap(bitmap);
            File file = new File(path+"_rectangle");
            if (file.exists()) {
                bitmap = BitmapUtils.decodeSampledBitmap(file.getAbsolutePath());
                uploadPicBean.setOriginalImgData(BitmapUtils.encodeBitmapToBase64(bitmap));
                ExploreAtyJigsawItem.recycleBitmap(bitmap);
            }
        } else {
            // Other pictures upload their path relative to DataFiles.basePath, matching the prefix
            // createDrawWorkProperty adds on restore.
            String shortPath = path.replace(DataFiles.basePath + "/", "");
            uploadPicBean.setPath(shortPath);
        }
        drawWorkProperty.setClickJson(null);
    }

    /**
     * Reads the single character after the last underscore as an integer, increments it, and
     * rebuilds the name as the text before that underscore, the new number and ".png". Example:
     * "sea_2.png" becomes "sea3.png". Only one character is read, so "sea_12.png" gives
     * "sea2.png", and a path without an underscore or with a non-digit there throws.
     */
    @NonNull
    public static String getNextIndexedPath(String picPath) {
        int indexLabePosition = picPath.lastIndexOf("_");
        String secondLable = picPath.substring(0, indexLabePosition);
        String index = picPath.substring(indexLabePosition + 1, indexLabePosition + 2);

        int nextIndex = Integer.parseInt(index);
        StringBuilder builder = new StringBuilder(secondLable);
        builder.append("").append(++nextIndex);
        builder.append(".png");

        secondLable = builder.toString();
        picPath = secondLable;
        return picPath;
    }

    /**
     * Creates the array through reflection because Java cannot instantiate a generic T[] directly;
     * the unchecked cast holds since the array's runtime element type is classType. A null list
     * throws.
     */
    public static <T> T[] toTypedArray(Class<T> classType, List<T> list) {
        @SuppressWarnings("unchecked")
        T[] array = (T[]) Array.newInstance(classType, list.size());
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    /**
     * Packs an ARGB int into a non-negative long by rebuilding its hex digits, so opaque colours
     * no longer come out negative. Example: 0xFF102030 gives "ff" + "10" + "20" + "30", which
     * parses to 4279246896. Alpha is left unpadded, which does not change the value because it is
     * the leading byte. longsToColors reverses this.
     */
    public static long colorToLong(int color) {
        int alpha = Color.alpha(color);
        int re = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        String aStr = Integer.toHexString(alpha);
        String reStr = Integer.toHexString(re);
        String greenStr = Integer.toHexString(green);
        String blueStr = Integer.toHexString(blue);
        String colorStr = aStr + padHexByte(reStr) + padHexByte(greenStr) + padHexByte(blueStr);

        return Long.parseLong(colorStr, 16);
    }

    /**
     * Turns each long back into an ARGB int by left-padding its hex form to eight digits and
     * reading the alpha, red, green and blue pairs. Example: 0x102030 pads to "00102030", giving
     * alpha 0, red 16, green 32 and blue 48. A null array returns null, which callers must allow
     * for; a null element throws.
     */
    public static ArrayList<Integer> longsToColors(Long[] longColors) {
        if (longColors == null) {
            return null;
        }
        ArrayList<Integer> list = new ArrayList<>();

        String hexColor;
        for (Long longColor : longColors) {
            hexColor = Long.toHexString(longColor);
            if (hexColor.length() == 7) {
                hexColor = "0" + hexColor;
            } else if (hexColor.length() == 6) {
                hexColor = "00" + hexColor;
            } else if (hexColor.length() == 5) {
                hexColor = "000" + hexColor;
            } else if (hexColor.length() == 4) {
                hexColor = "0000" + hexColor;
            } else if (hexColor.length() == 3) {
                hexColor = "00000" + hexColor;
            } else if (hexColor.length() == 2) {
                hexColor = "000000" + hexColor;
            } else if (hexColor.length() == 1) {
                hexColor = "0000000" + hexColor;
            }
            int intColor;
            String a = hexColor.substring(0, 2);
            String r = hexColor.substring(2, 4);
            String g = hexColor.substring(4, 6);
            String b = hexColor.substring(6, 8);
            intColor = Color.argb(Integer.valueOf(a, 16),
                    Integer.valueOf(r, 16), Integer.valueOf(g, 16), Integer.valueOf(b, 16));
            list.add(intColor);
        }
        return list;
    }

    /**
     * Turns a stored challenge month into its upload form, using the month's level list from
     * config. A level name's position i in that list sets its flags from the single finishLevel
     * counter: started when finishLevel >= 2i+1 and sealed when it is >= 2i+2. Example: with
     * "simple" at index 2 and finishLevel 5, the level is started but not sealed. A name absent
     * from the list keeps index 0. Returns null when the config month is missing; fillUserData
     * decodes the same counter.
     */
    public static UploadChallenge buildUploadChallenge(ChallengeMonth challengeMonth, ChallengeBean.ChallengeMonthBean challengeBean) {
        if (challengeBean == null) return null;
        int normalIndex = 0, vipIndex = 0, fullIndex = 0, championIndex = 0;
        for (int index = 0; index < challengeBean.levels.size(); index++) {
            ChallengeBean.ChallengeLevel bean = challengeBean.levels.get(index);
            if ("full".equals(bean.name)) {
                fullIndex = index;
            } else if ("".equals(bean.name)) {
                vipIndex = index;
            } else if ("mystery".equals(bean.name)) {
                championIndex = index;
            } else if ("simple".equals(bean.name)) {
                normalIndex = index;
            }
        }
        int finishLevel = challengeMonth.getFinishLevel();

        UploadChallenge uploadChallenge = new UploadChallenge();
        uploadChallenge.setYear(challengeMonth.getYear());
        uploadChallenge.setMonth(challengeMonth.getMonth());
        String path = challengeMonth.getRecentPath();
        if (path != null) {
            uploadChallenge.setLastImg(path.replace(DataFiles.basePath+"/", ""));
        }
        uploadChallenge.setHomeShowDate(DateUtils.formatCompactDate(challengeMonth.getHomeShowDate()));
        // The month award is set once finishLevel reaches 8, the value at which the level at index
        // 3 counts as sealed.
        uploadChallenge.setAward(finishLevel >= 8);
        UploadChallenge.UploadChallengeLevel normalLevel = new UploadChallenge.UploadChallengeLevel();
        normalLevel.setAdCount(challengeMonth.getSimpleTimePlusCount());
        // Each level's lock list is stored as a JSON array of booleans and parsed here with a new
        // Gson.
        normalLevel.setUnlock(new Gson().fromJson(challengeMonth.getSimpleLockList(), Boolean[].class));
        normalLevel.setRemainingDuration((int) challengeMonth.getSimpleTime());
        normalLevel.setStart(finishLevel >= normalIndex * 2 + 1);
        // A level counts as lost when its remaining time is exactly zero.
        normalLevel.setLose(challengeMonth.getSimpleTime() == 0);
        normalLevel.setSeal(finishLevel >= (normalIndex * 2 + 2));
        normalLevel.setGemCount(challengeMonth.getSimpleGemCount());
        uploadChallenge.setSimple(normalLevel);
        UploadChallenge.UploadChallengeLevel vipLevel = new UploadChallenge.UploadChallengeLevel();
        vipLevel.setAdCount(challengeMonth.getJigsawTimePlusCount());
        vipLevel.setUnlock(new Gson().fromJson(challengeMonth.getJigsawLockList(), Boolean[].class));
        vipLevel.setRemainingDuration((int) challengeMonth.getJigsawTime());
        vipLevel.setStart(finishLevel >= vipIndex * 2 + 1);
        vipLevel.setLose(challengeMonth.getJigsawTime() == 0);
        vipLevel.setSeal(finishLevel >= (vipIndex * 2 + 2));
        vipLevel.setGemCount(challengeMonth.getJigsawGemCount());
        uploadChallenge.setJigsaw(vipLevel);
        UploadChallenge.UploadChallengeLevel championLevel = new UploadChallenge.UploadChallengeLevel();
        championLevel.setAdCount(challengeMonth.getMysteryTimePlusCount());
        championLevel.setUnlock(new Gson().fromJson(challengeMonth.getMysteryLockList(), Boolean[].class));
        championLevel.setRemainingDuration((int) challengeMonth.getMysteryTime());
        championLevel.setStart(finishLevel >= championIndex * 2 + 1);
        championLevel.setLose(challengeMonth.getMysteryTime() == 0);
        championLevel.setSeal(finishLevel >= (championIndex * 2 + 2));
        championLevel.setGemCount(challengeMonth.getMysteryGemCount());
        uploadChallenge.setMystery(championLevel);
        UploadChallenge.UploadChallengeLevel fullLevel = new UploadChallenge.UploadChallengeLevel();
        fullLevel.setAdCount(challengeMonth.getFullTimePlusCount());
        fullLevel.setUnlock(new Gson().fromJson(challengeMonth.getFullLockList(), Boolean[].class));
        fullLevel.setRemainingDuration((int) challengeMonth.getFullTime());
        fullLevel.setStart(finishLevel >= fullIndex * 2 + 1);
        fullLevel.setLose(challengeMonth.getFullTime() == 0);
        fullLevel.setSeal(finishLevel >= (fullIndex * 2 + 2));
        fullLevel.setGemCount(challengeMonth.getFullGemCount());
        uploadChallenge.setFull(fullLevel);
        return uploadChallenge;
    }

    /**
     * Restores a downloaded user record into local storage section by section: badges, towns,
     * jigsaw progress, head image and challenges, followed by one saveUserAllData call carrying
     * the serialized tools, likes, hides and other fields. newGiftPath is passed to
     * buildLikeOrHateJson for the collect list only, and cover goes unchanged to saveUserAllData.
     * Sections whose data is null are skipped; for challenges, a null array still calls
     * insertAllChallengeData with an empty list. Badge and challenge failures log their elapsed
     * time and rethrow, aborting the remaining sections.
     */
    public final void fillUserData(UploadUserData uploadUserData, boolean cover, HashSet<String> newGiftPath) {
        //填充下载的徽章信息
        UploadBadgeCumulative[] cumulativeArray = uploadUserData.getAchievementCumulative();//累计的记录
        UploadBadgeLevel[] badgesLv = uploadUserData.getAchievementLevel();//每级的记录
        long startTime = System.currentTimeMillis();
        // Badges are restored only when both arrays are present. Each cumulative entry is matched
        // by name against every level entry, so the work grows with the product of the two array
        // sizes.
        if (cumulativeArray != null && badgesLv != null) {
            try {
                ArrayList<AchieveBadge> achievementBeans = new ArrayList<>();
                List<UploadBadgeLevel> tempList = new ArrayList<>();

                Gson gsonUtil = new Gson();
                for (UploadBadgeCumulative cumulativeBadge : cumulativeArray) {
                    AchieveBadge achievementBean = new AchieveBadge();
                    achievementBean.setAchieveId(AchieveBadgeHelper.toAchieveKey(cumulativeBadge.getName()));
                    achievementBean.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                    achievementBean.setBadgeCount(cumulativeBadge.getCumulative());
                    tempList.clear();
                    for (UploadBadgeLevel personalBadge : badgesLv) {
                        if (personalBadge.getName().equals(cumulativeBadge.getName())) {
                            tempList.add(personalBadge);
                        }
                    }
                    Collections.sort(tempList, new BadgeLevelComparator(0));

                    LinkedHashMap<String, Integer> levelClaimMap = new LinkedHashMap<>();

                    for (UploadBadgeLevel personalBadge : tempList) {
                        // Each earned level becomes an entry keyed by its earn time in
                        // milliseconds, with value 0 if its reward was claimed and -1 if not. Two
                        // levels earned in the same millisecond collapse into one entry.
                        levelClaimMap.put(String.valueOf((long) (personalBadge.getGetDate() * 1000.0)),
                                personalBadge.getIsAward() ? 0 : -1);
                    }

                    // The current level is taken from the last entry after sorting; a badge with
                    // no level records starts at 0.
                    if (tempList.size() > 0) {
                        achievementBean.setCurrentLevel(tempList.get(tempList.size() - 1).getLevel());
                    } else {
                        achievementBean.setCurrentLevel(0);
                    }

                    double time = cumulativeBadge.getUpdateDate();
                    // A positive overall finish time is stored with the value Integer.MAX_VALUE;
                    // collectUserData reads the finish record back from the claim map under the
                    // key Integer.MAX_VALUE.
                    if(time>0)
                        levelClaimMap.put(String.valueOf((long) (time*1000.0)), Integer.MAX_VALUE);
                    achievementBean.setFinishTimeWithClaimJson(gsonUtil.toJson(levelClaimMap));

                    achievementBeans.add(achievementBean);

                }
                //反刷徽章数据
                achieveManager.initAchieveData2(achievementBeans);
            } catch (Throwable e) {
                LogUtils.logElapsed(startTime, "", new StringBuilder("fillUserAchieveData\tUse time : "));
                throw e;
            }
        }
        DebugLog.logMessage("fillUserAchieveData\tUse time : " + (System.currentTimeMillis() - startTime) + "");

        Gson gsonUtil = new Gson();
        // Each optional field stays null when its source is absent and is passed to
        // saveUserAllData as null.
        String tools = null;
        UploadToolData uploadToolData = uploadUserData.getTools();
        if(uploadToolData != null) {
            tools = gsonUtil.toJson(uploadToolData);
        }
        String collects = buildLikeOrHateJson(uploadUserData.getCollects(), gsonUtil, newGiftPath);
        // Hides are grouped the same way as collects but record no gift paths.
        String hides = buildLikeOrHateJson(uploadUserData.getHides(), gsonUtil, null);
        String packages = null;
        String[] uploadpackages = uploadUserData.getPackages();
        if (uploadpackages != null)
            packages = gsonUtil.toJson(uploadpackages);

        String bonus = null;
        Integer[] uploadBonus = uploadUserData.getBonus();
        if(uploadBonus != null)
            bonus = gsonUtil.toJson(uploadBonus);

        //获取下载小镇的数据
        UploadTownBean[] uploadTownBeans = uploadUserData.getTowns();
        startTime = System.currentTimeMillis();
        // Town times arrive in seconds and are stored in milliseconds.
        if (uploadTownBeans != null) {
            try {
                Gson gsonUtil1 = new Gson();
                ArrayList<TownItem> townBeanList = new ArrayList<>();
                for (UploadTownBean uploadTown : uploadTownBeans) {
                    TownItem townBean = new TownItem();
                    townBean.setUuid(uploadTown.uuid);
                    townBean.setCurrent(uploadTown.current);
                    townBean.setTotal(uploadTown.total);
                    townBean.setFirstClaimed(uploadTown.award30);
                    townBean.setSecondClaimed(uploadTown.award60);
                    townBean.setThirdClaimed(uploadTown.award100);
                    townBean.setLock(uploadTown.unlock);
                    townBean.setCompleteTime(uploadTown.completeTime * 1000L);
                    townBean.setStartDownLockTime(uploadTown.countdownTime * 1000L);
                    townBean.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                    // An element's asset name goes into the ad list when unlocked and into the
                    // coin list when bought, so one asset can appear in both; collectUserData
                    // splits them back into separate elements.
                    if (uploadTown.elements != null) {
                        List<String> adUnlockJsonList = new ArrayList<>();
                        List<String> coinUnlockJsonList = new ArrayList<>();
                        for (UploadTownBean.UploadElement uploadElement : uploadTown.elements) {
                            if (uploadElement.unlock) {
                                adUnlockJsonList.add(uploadElement.assets);
                            }
                            if (uploadElement.buy) {
                                coinUnlockJsonList.add(uploadElement.assets);
                            }
                        }
                        townBean.setAdJson(gsonUtil1.toJson(adUnlockJsonList));
                        townBean.setCoinJson(gsonUtil1.toJson(coinUnlockJsonList));
                    }
                    townBeanList.add(townBean);
                }
                DataBaseManager.getInstance().insertAllTownItem(townBeanList);
            } finally {
                LogUtils.logElapsed(startTime, "", new StringBuilder("fillUserTownData\tUse time : "));
            }
        } else {
            LogUtils.logElapsed(startTime, "", new StringBuilder("fillUserTownData\tUse time : "));
        }
        //获取下载拼图的数据
        UploadPinTuData[] uploadPinTuData = uploadUserData.getPinTuData();
        startTime = System.currentTimeMillis();
        // Jigsaw rows are built from the local catalog, not from the upload. Every catalog picture
        // gets a row, matched by its "pintu/<img>" short path, and uploaded entries with no
        // catalog picture are ignored. Nothing is written when the upload is empty or the catalog
        // has no data.
        if (uploadPinTuData != null && uploadPinTuData.length != 0) {
            try {
                PinTuData pinTuData = PinTuBean.getLocalPinTuDataBean();
                if (pinTuData.data != null) {
                    List<PinTuDb> pinTuArrayListDb = new ArrayList<>();
                    Gson gsonUtil1 = new Gson();
                    List<Integer> defaultSorts = new ArrayList();
                    for (int index = 0; index < 16; index++) {
                        defaultSorts.add(-1);
                    }
                    String pinTuPathTag = DataFiles.basePath + File.separator;
                    for (PinTuData.PinTuDetail pinTuDetail : pinTuData.data) {
                        String shortPath = "pintu" + File.separator + pinTuDetail.img;

                        UploadPinTuData userPinTuBean = null;
                        for (UploadPinTuData tempPinTuBeaan1 : uploadPinTuData) {
                            if (tempPinTuBeaan1.getPath().equals(shortPath)) {
                                userPinTuBean = tempPinTuBeaan1;
                                break;
                            }
                        }

                        PinTuDb pintuDb = new PinTuDb();
                        pintuDb.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                        pintuDb.setPath(pinTuPathTag + shortPath);
                        boolean isFinished;
                        // A picture the user never opened gets 16 unplaced slots (-1) and
                        // indexLock -1, the marker collectUserData uses to skip it.
                        if (userPinTuBean == null) {
                            pintuDb.setPositionSort(gsonUtil1.toJson(defaultSorts));
                            pintuDb.setIndexLock(-1);
                            isFinished = false;
                        } else {
                            // The last unlock time arrives in seconds and is stored in
                            // milliseconds.
                            pintuDb.setCurrentIndexLockTime((long) (userPinTuBean.getLastUnLockTime() * 1000.0));
                            pintuDb.setIndexLock(userPinTuBean.getIndexLock());
                            pintuDb.setIndexClick(userPinTuBean.getIndexClick());
                            isFinished = false;
                            // A picture counts as finished only when every slot holds its own
                            // index: [0, 1, 2] is finished, [1, 0, 2] is not, and an empty array
                            // counts as finished. Without a position array, the finish flag stays
                            // false and no sort is stored.
                            if (userPinTuBean.getPositionSort() != null) {
                                isFinished = true;
                                for (int tempIndex = 0; tempIndex < userPinTuBean.getPositionSort().length; tempIndex++) {
                                    if (tempIndex != userPinTuBean.getPositionSort()[tempIndex]) {
                                        isFinished = false;
                                        break;
                                    }
                                }
                                pintuDb.setIsSortFinished(isFinished);
                                pintuDb.setPositionSort(gsonUtil1.toJson(userPinTuBean.getPositionSort()));
                            }
                        }
                        // The finish flag is updated per path straight away, while the rows
                        // themselves are inserted together after the loop.
                        DataBaseManager.getInstance().updatePinTuFinish(pintuDb.getPath(), isFinished ? 1 : 0);
                        pinTuArrayListDb.add(pintuDb);
                    }
                    DataBaseManager.getInstance().insertAllPinTuData(pinTuArrayListDb);
                }
            } finally {
                LogUtils.logElapsed(startTime, "", new StringBuilder("fillUserPinTuData\tUse time : "));
            }
        } else {
            LogUtils.logElapsed(startTime, "", new StringBuilder("fillUserPinTuData\tUse time : "));
        }

        String userHead = uploadUserData.getUserHead();
        if(userHead != null) {
            // The head image arrives Base64-encoded and is saved as a bitmap at the head image
            // path.
            byte[] decoded = Base64.decode(userHead, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            BitmapUtils.saveBitmapToFile(bitmap, HeadEditActivity.getHeadImagePath());
        }
        UploadTaskPic[] taskPics = uploadUserData.getTaskPic();
        String taskPicJson = null;
        if(taskPics!=null&&taskPics.length>0) {
            List<TaskPic> pics = new ArrayList<>();
            for (UploadTaskPic taskPic : taskPics) {
                TaskPic pic = new TaskPic();
                pic.path = taskPic.path;
                // Task picture times convert from seconds to milliseconds.
                pic.time = (long) (taskPic.time * 1000.0);
                pics.add(pic);
            }
            taskPicJson = gsonUtil.toJson(pics);
        }

        String buyDailyMongth = null;
        String[] buyDailyMonths = uploadUserData.getBuyDailyMonths();
        if(buyDailyMonths!=null&&buyDailyMonths.length>0) {
            buyDailyMongth = gsonUtil.toJson(buyDailyMonths);
        }

        UploadChallenge[] uploadChallenges = uploadUserData.getChallenges();
        String uploadDate = uploadUserData.getFirstChallengeDate();
        startTime = System.currentTimeMillis();
        try {
            // Challenge months can only be rebuilt against the config cached as "data_bean";
            // without it, nothing is written for a non-null upload.
            if (uploadChallenges != null) {
                Object cached = dataStore.get("data_bean");
                if(cached instanceof DataBean) {
                    DataBean dataBean = (DataBean) cached;
                    Gson gsonUtil1 = new Gson();
                    long currentTime = System.currentTimeMillis();
                    long firstTime = 0;
                    // An unparsable first-challenge date falls back to the current time.
                    try {
                        firstTime = DateUtils.parseCompactDate(uploadDate);
                    } catch (Exception e) {
                        DebugLog.logException("", "fillUserChallengeData error", e);
                        firstTime = currentTime;
                    }
                    List<ChallengeMonth> challengeMonthList = new ArrayList<>();
                    for (UploadChallenge uploadChallenge : uploadChallenges) {
                        int finishLevel = 0;
                        ChallengeBean.ChallengeMonthBean challengeMonthBean = dataBean.mChallengeData.getChallengeByYearAndMonth(uploadChallenge.getYear(), uploadChallenge.getMonth());
                        if (challengeMonthBean != null) {
                            ChallengeMonth chalMonBean = new ChallengeMonth();
                            // finishLevel is decoded from each level's flags, the inverse of
                            // buildUploadChallenge: started gives 2i+1, lost gives 2i and sealed
                            // gives 2i+2, with later checks overriding earlier ones. Example:
                            // "full" at index 1, both started and sealed, gives 4. A later level
                            // in the list with any flag set overwrites the value again. The
                            // uploaded level bean for each configured name must be non-null.
                            for (int index = 0; index < challengeMonthBean.levels.size(); index++) {
                                ChallengeBean.ChallengeLevel challengeBean = challengeMonthBean.levels.get(index);
                                if ("full".equals(challengeBean.name)) {
                                    UploadChallenge.UploadChallengeLevel uploadChallengeLevel = uploadChallenge.getFull();
                                    chalMonBean.setFullTime(uploadChallengeLevel.getRemainingDuration());
                                    Boolean[] challengeImg = uploadChallengeLevel.getUnlock();
                                    chalMonBean.setFullLockList(gsonUtil1.toJson(challengeImg));
                                    chalMonBean.setFullTimePlusCount(uploadChallengeLevel.getAdCount());
                                    chalMonBean.setFullGemCount(uploadChallengeLevel.getGemCount());
                                    if (uploadChallengeLevel.isStart()) {
                                        finishLevel = index * 2 + 1;
                                    }
                                    if (uploadChallengeLevel.isLose()) {
                                        finishLevel = index * 2;
                                    }
                                    if (uploadChallengeLevel.isSeal()) {
                                        finishLevel = index * 2 + 2;
                                    }
                                } else if ("".equals(challengeBean.name)) {
                                    UploadChallenge.UploadChallengeLevel uploadChallengeLevel = uploadChallenge.getJigsaw();
                                    chalMonBean.setJigsawTime(uploadChallengeLevel.getRemainingDuration());
                                    Boolean[] challengeImg = uploadChallengeLevel.getUnlock();
                                    chalMonBean.setJigsawLockList(gsonUtil1.toJson(challengeImg));
                                    chalMonBean.setJigsawTimePlusCount(uploadChallengeLevel.getAdCount());
                                    chalMonBean.setJigsawGemCount(uploadChallengeLevel.getGemCount());
                                    if (uploadChallengeLevel.isStart()) {
                                        finishLevel = index * 2 + 1;
                                    }
                                    if (uploadChallengeLevel.isLose()) {
                                        finishLevel = index * 2;
                                    }
                                    if (uploadChallengeLevel.isSeal()) {
                                        finishLevel = index * 2 + 2;
                                    }
                                } else if ("mystery".equals(challengeBean.name)) {
                                    UploadChallenge.UploadChallengeLevel uploadChallengeLevel = uploadChallenge.getMystery();
                                    chalMonBean.setMysteryTime(uploadChallengeLevel.getRemainingDuration());
                                    Boolean[] challengeImg = uploadChallengeLevel.getUnlock();
                                    chalMonBean.setMysteryLockList(gsonUtil1.toJson(challengeImg));
                                    chalMonBean.setMysteryTimePlusCount(uploadChallengeLevel.getAdCount());
                                    chalMonBean.setMysteryGemCount(uploadChallengeLevel.getGemCount());
                                    if (uploadChallengeLevel.isStart()) {
                                        finishLevel = index * 2 + 1;
                                    }
                                    if (uploadChallengeLevel.isLose()) {
                                        finishLevel = index * 2;
                                    }
                                    if (uploadChallengeLevel.isSeal()) {
                                        finishLevel = index * 2 + 2;
                                    }
                                } else if ("simple".equals(challengeBean.name)) {
                                    UploadChallenge.UploadChallengeLevel uploadChallengeLevel = uploadChallenge.getSimple();
                                    chalMonBean.setSimpleTime(uploadChallengeLevel.getRemainingDuration());
                                    Boolean[] challengeImg = uploadChallengeLevel.getUnlock();
                                    chalMonBean.setSimpleLockList(gsonUtil1.toJson(challengeImg));
                                    chalMonBean.setSimpleTimePlusCount(uploadChallengeLevel.getAdCount());
                                    chalMonBean.setSimpleGemCount(uploadChallengeLevel.getGemCount());
                                    if (uploadChallengeLevel.isStart()) {
                                        finishLevel = index * 2 + 1;
                                    }
                                    if (uploadChallengeLevel.isLose()) {
                                        finishLevel = index * 2;
                                    }
                                    if (uploadChallengeLevel.isSeal()) {
                                        finishLevel = index * 2 + 2;
                                    }
                                }
                            }
                            chalMonBean.setFirstChallengeDate(firstTime);
                            chalMonBean.setYear(uploadChallenge.getYear());
                            chalMonBean.setMonth(uploadChallenge.getMonth());
                            String path = uploadChallenge.getLastImg();
                            if (path != null) {
                                // A recent image path that already contains "challenge" is
                                // prefixed with the base path directly.
                                if(path.contains("challenge")) {
                                    chalMonBean.setRecentPath(DataFiles.basePath+"/"+path);
                                } else {
                                    String newPath = path;
                                    if(newPath.contains("")) {
                                        newPath = getNextIndexedPath(path);
                                    }
                                    chalMonBean.setRecentPath(DataFiles.basePath+"/challenge/"+newPath);
                                }
                            }
                            try {
                                // An unparsable home-show date falls back to the current time
                                // instead of dropping the month.
                                long homeShowTime = DateUtils.parseCompactDate(uploadChallenge.getHomeShowDate());
                                chalMonBean.setHomeShowDate(homeShowTime);
                            } catch (Exception e) {
                                DebugLog.logException("", "home show time parse ", e);
                                chalMonBean.setHomeShowDate(currentTime);
                            }

                            chalMonBean.setFinishLevel(finishLevel);
                            chalMonBean.setDataBaseName(DataBaseManager.getInstance().getUserTableName());
                            challengeMonthList.add(chalMonBean);
                        }
                    }
                    // Months missing from the config are left out of this batch.
                    DataBaseManager.getInstance().insertAllChallengeData(challengeMonthList);
                }
            } else {
                DataBaseManager.getInstance().insertAllChallengeData(new ArrayList<>());
            }
        } catch (Throwable e) {
            LogUtils.logElapsed(startTime, "", new StringBuilder("fillUserChallengeData\tUse time : "));
            throw e;
        }
        DebugLog.logMessage("fillUserChallengeData\tUse time : " + (System.currentTimeMillis() - startTime) + "");

        String vipImages = null;
        String[] vipImageObjects = uploadUserData.getVipImages();
        if(vipImageObjects!=null) {
            vipImages = gsonUtil.toJson(vipImageObjects);
        }

        String gemTasks = null;
        Integer[] gemTaskIds = uploadUserData.getGemTaskIds();
        if(gemTaskIds!=null) {
            gemTasks = gsonUtil.toJson(gemTaskIds);
        }

        // Starts from an empty config and copies only the four downloaded flags, keeping the local
        // userVersion.
        UserConfigProperty userConfigProperty = UserConfigProperty.getEmptyUserConfigProperty();
        userConfigProperty.findDifferenceInstallStatus = uploadUserData.getFindDifferenceInstallStatus();
        userConfigProperty.jigsawTilesInstallStatus = uploadUserData.getJigsawTilesInstallStatus();
        userConfigProperty.unlockTown = uploadUserData.getUnlockTown();
        userConfigProperty.unlockCommunity = uploadUserData.getUnlockCommunity();
        userConfigProperty.userVersion = DataBaseManager.getInstance().getUserConfigProperty().userVersion;

        // The daily prism values live in preferences rather than in the user table.
        CoroutinePrefHelper.setInt(PremiumUtils.application, "vipDailyPrism", uploadUserData.getVipDailyPrism());
        CoroutinePrefHelper.setLong(PremiumUtils.application, "vipDailyPrismUpdateTime", uploadUserData.getVipDailyPrismUpdateTime());

        // Promotion time arrives in seconds and is stored in milliseconds.
        DataBaseManager.getInstance().saveUserAllData(uploadUserData.getCoin(), tools, collects, hides, packages, bonus,
                uploadUserData.getRole(), (long) (uploadUserData.getPromotions() * 1000.0), uploadUserData.isFirstTopUp(),
                uploadUserData.getUserName(), uploadUserData.getInvitedUserId(), uploadUserData.getInvitedCount(),
                uploadUserData.getInvitedTaskClaim(), uploadUserData.getInvitedUnlock(), taskPicJson, buyDailyMongth,
                cover, vipImages, gemTasks, uploadUserData.getPaintInstallStatus(), uploadUserData.getArDrawingInstallStatus(),
                uploadUserData.getFtcInstallStatus(), null, UserConfigProperty.getUserConfigPropertyString(userConfigProperty),
                null);//更新user表数据
    }

    /**
     * Builds a pipeline in which UploadDataSubscriber emits items for serverPath and
     * ObservableFlatMapper expands each one. toList waits for all of them to complete before
     * ListCompleteMapper turns the collected list into the result stream. Any error is replaced by
     * the stream InvitedTaskResultMapper(1) supplies. Nothing runs until the caller subscribes.
     */
    public final Observable downloadPicFrom(String serverPath, boolean isBigPic) {
        Observable observable = Observable.create(new UploadDataSubscriber(this, serverPath, isBigPic))
                .flatMap(new ObservableFlatMapper(this, 0))
                .toList()
                .flatMapObservable(new ListCompleteMapper())
                .onErrorResumeNext(new InvitedTaskResultMapper(1));
        return observable;
    }

    /**
     * Fills uploadUserData from local storage, the reverse of fillUserData. map, keyed by absolute
     * local path, supplies post URLs for liked community artworks. Empty lists mostly leave a
     * field unset rather than sending an empty array. The method also writes the user config back
     * to the database before copying its flags.
     */
    public final void collectUserData(UploadUserData uploadUserData, HashMap<String, CommunityArtwork> map) {
        List<Integer> bonus = DataBaseManager.getInstance().getBonusIds();
        if(LifecycleExtensionsKt.isNotEmpty(bonus)) {
            uploadUserData.setBonus(toTypedArray(Integer.class, bonus));
        }

        uploadUserData.setTools(DataBaseManager.getInstance().getTools());
        long start = System.currentTimeMillis();
        Pair<List<UploadBadgeLevel>, List<UploadBadgeCumulative>> pair;
        try {
            ArrayList<UploadBadgeLevel> achievementLevels = new ArrayList<>();
            ArrayList<UploadBadgeCumulative> achievementCumulatives = new ArrayList<>();
            Iterator<Badge> iterator = achieveManager.items.iterator();
            while (true) {
                if (!iterator.hasNext())
                    break;
                Badge badge = iterator.next();
                // Only badges with a positive stamp are uploaded.
                if (badge.stamp > 0) {
                    AchieveRewardBase task = (AchieveRewardBase)badge.getTask();
                    HashMap<Integer, Pair<Long, Boolean>> claimMap = task.buildClaimMap();
                    UploadBadgeCumulative uploadBadgeCumulative = new UploadBadgeCumulative();
                    String shortName = AchieveBadgeHelper.toShortName(badge.getBadgeId());
                    uploadBadgeCumulative.setName(shortName);
                    uploadBadgeCumulative.setCumulative(badge.stamp);
                    // The finish record sits under the key Integer.MAX_VALUE, and its millisecond
                    // time is sent in seconds.
                    Pair<Long, Boolean> finishRecord = claimMap.get(Integer.MAX_VALUE);
                    if(finishRecord!=null) {
                        double finishTime = finishRecord.first/1000.0;
                        uploadBadgeCumulative.setUpdateDate(finishTime);
                    }
                    achievementCumulatives.add(uploadBadgeCumulative);
                    // Levels 1 through badge.state inclusive are checked, and only those present
                    // in the claim map are sent, with their claimed flag and their time in
                    // seconds.
                    for (int index = 1; index < badge.state + 1; index++) {
                        Pair<Long, Boolean> value = claimMap.get(index);
                        if(value!=null) {
                            UploadBadgeLevel uploadBadgeLv = new UploadBadgeLevel();
                            uploadBadgeLv.setLevel(index);
                            uploadBadgeLv.setName(shortName);
                            uploadBadgeLv.setAward(value.second);
                            double time = value.first/1000.0;
                            uploadBadgeLv.setGetDate(time);
                            achievementLevels.add(uploadBadgeLv);
                        }
                    }
                }
            }
            pair = new Pair<>(achievementLevels, achievementCumulatives);
        } finally {
            LogUtils.logElapsed(start, "", new StringBuilder("getUserBadgeUploadBadgeLevelAndCumulative\tUse time : "));
        }

        if (LifecycleExtensionsKt.isNotEmpty(pair.first)) {
            uploadUserData.setAchievementLevel(toTypedArray(UploadBadgeLevel.class, pair.first));
        }
        if (LifecycleExtensionsKt.isNotEmpty(pair.second)) {
            uploadUserData.setAchievementCumulative(toTypedArray(UploadBadgeCumulative.class, pair.second));
        }

        start = System.currentTimeMillis();
        UploadTaskData taskData;
        try {
            taskData = new UploadTaskData();
            UserTask userTask = taskHolder.userTask;
            if(userTask!=null) {
                // A new-user value of 0 sends the task index; any other value sends the cumulative
                // day count.
                if(userTask.isNewUser==0) {
                    taskData.setCount(userTask.currentTaskIndex);
                } else {
                    taskData.setCount(userTask.cumulativeDay);
                }
            }
        } finally {
            LogUtils.logElapsed(start, "", new StringBuilder("getTaskData\tUse time : "));
        }
        // The task bean is always set, and it stays empty when no user task exists.
        uploadUserData.setTask(taskData);

        List<String> allHiddenList = DataBaseManager.getInstance().getAllHiddenListData(false);
        if(LifecycleExtensionsKt.isNotEmpty(allHiddenList)) {
            uploadUserData.setHides(toTypedArray(String.class, allHiddenList));
        }

        //获得所有喜爱的绘画数据
        List<String> allLikes = DataBaseManager.getInstance().getAllLikeList(false);
        List<String> likeUrls = new ArrayList<>();
        // Likes are stored relative to the files directory while map is keyed by absolute path,
        // hence the prefix on lookup. A liked posted artwork is sent as "create/" or "canvas/"
        // plus the last segment of its post URL; a URL ending "/p7.png" on a canvas artwork gives
        // "canvas/p7.png". Other likes keep their stored path.
        for (String artworkPath : allLikes) {
            DebugLog.appendLogLine("path = " + artworkPath);
            CommunityArtwork artwork = map.get(PremiumUtils.application.getFilesDir()+File.separator+artworkPath);
            if(artwork!=null) {
                String likePath = artwork.getPostUrl();
                int index = likePath.lastIndexOf("/");
                likePath = likePath.substring(index+1);
                DebugLog.logWithTag("", "likePath = " + likePath);
                if(artworkPath.contains("create")) {
                    likeUrls.add("create"+File.separator+likePath);
                } else if(artworkPath.contains("canvas"))
                    likeUrls.add("canvas"+File.separator+likePath);
                else likeUrls.add(artworkPath);
            }
            else likeUrls.add(artworkPath);
        }

        if(LifecycleExtensionsKt.isNotEmpty(likeUrls)) {
            uploadUserData.setCollects(toTypedArray(String.class, likeUrls));
        }

        uploadUserData.setCoin(DataBaseManager.getInstance().getCoinTotal());
        List<String> packages = DataBaseManager.getInstance().getPackageBuyPaths();
        if (LifecycleExtensionsKt.isNotEmpty(packages)) {
            uploadUserData.setPackages(toTypedArray(String.class, packages));
        }

        uploadUserData.setRole(DataBaseManager.getInstance().getUserTownHead());
        // Promotion time is stored in milliseconds and sent in seconds.
        double promotionSeconds = DataBaseManager.getInstance().getUserPromotionTime();
        promotionSeconds = promotionSeconds / 1000.0;
        uploadUserData.setPromotions(promotionSeconds);
        uploadUserData.setFirstTopUp(DataBaseManager.getInstance().isUserFirstBuy());
        uploadUserData.setUserName(DataBaseManager.getInstance().getUserName());

        String userHead = DataBaseManager.getInstance().getUserHead();
        // A custom head image is sent as Base64 only when the head is not a "town" preset and the
        // file decodes.
        if (!userHead.startsWith("town")) {
            Bitmap clip = BitmapFactory.decodeFile(HeadEditActivity.getHeadImagePath());
            if (clip != null) {
                String image = BitmapUtils.encodeBitmapToBase64(clip);
                uploadUserData.setUserHead(image);
            }
        }

        start = System.currentTimeMillis();
        List<UploadTownBean> uploadTownBeanList;
        try {
            Gson gsonUtil = new Gson();
            uploadTownBeanList = new ArrayList<>();
            List<TownItem> townItems = DataBaseManager.getInstance().findAllItemTowns();
            for (TownItem townItem : townItems) {
                UploadTownBean uploadTownBean = new UploadTownBean();
                uploadTownBean.uuid = townItem.getUuid();
                uploadTownBean.award30 = townItem.getFirstClaimed();
                uploadTownBean.award60 = townItem.getSecondClaimed();
                uploadTownBean.award100 = townItem.getThirdClaimed();
                uploadTownBean.unlock = townItem.getLock();
                uploadTownBean.current = townItem.getCurrent();
                uploadTownBean.total = townItem.getTotal();
                // Town times go back from milliseconds to seconds with integer division.
                uploadTownBean.completeTime = townItem.getCompleteTime() / 1000;
                uploadTownBean.countdownTime = townItem.getStartDownLockTime() / 1000;
                //填充广告解锁
                String adJson = townItem.getAdJson();
                // Ad-unlocked and coin-bought assets become separate elements, flagged unlock or
                // buy respectively; elements is created only when one of the lists is non-empty.
                if (!TextUtils.isEmpty(adJson)) {
                    List<String> adElements = (List<String>) gsonUtil.fromJson(adJson, new TypeToken<List<String>>() {
                    }.getType());
                    if (LifecycleExtensionsKt.isNotEmpty(adElements)) {
                        if (uploadTownBean.elements == null) uploadTownBean.elements = new ArrayList<>();
                        for (String adElement : adElements) {
                            UploadTownBean.UploadElement uploadElement = new UploadTownBean.UploadElement();
                            uploadElement.unlock = true;
                            uploadElement.assets = adElement;
                            uploadTownBean.elements.add(uploadElement);
                        }
                    }
                }
                //填充金币解锁
                String coinJson = townItem.getCoinJson();
                if (!TextUtils.isEmpty(coinJson)) {
                    List<String> coinElements = (List<String>) gsonUtil.fromJson(coinJson, new TypeToken<List<String>>() {
                    }.getType());
                    if (LifecycleExtensionsKt.isNotEmpty(coinElements)) {
                        if (uploadTownBean.elements == null) uploadTownBean.elements = new ArrayList<>();
                        for (String coinElement : coinElements) {
                            UploadTownBean.UploadElement uploadElement = new UploadTownBean.UploadElement();
                            uploadElement.buy = true;
                            uploadElement.assets = coinElement;
                            uploadTownBean.elements.add(uploadElement);
                        }
                    }
                }
                uploadTownBeanList.add(uploadTownBean);
            }
        } catch (Throwable e) {
            LogUtils.logElapsed(start, "", new StringBuilder("getTownData\tUse time : "));
            throw e;
        }
        DebugLog.logMessage("getTownData\tUse time : " + (System.currentTimeMillis() - start) + "");

        if(LifecycleExtensionsKt.isNotEmpty(uploadTownBeanList)) {
            uploadUserData.setTowns(toTypedArray(UploadTownBean.class, uploadTownBeanList));
        }
        uploadUserData.setInvitedUserId(DataBaseManager.getInstance().getInvitedId());
        uploadUserData.setInvitedCount(DataBaseManager.getInstance().getInvitedCount());
        uploadUserData.setInvitedTaskClaim(DataBaseManager.getInstance().getUserInvitedTaskClaim());
        uploadUserData.setInvitedUnlock(DataBaseManager.getInstance().getUserInvitedUnlock());

        start = System.currentTimeMillis();
        UploadPinTuData[] uploadPinTuDatas;
        try {
            List<PinTuDb> pinTuDbList = DataBaseManager.getInstance().findAllPinTuData();
            List<UploadPinTuData> uploadPinTuDataList = new ArrayList<>();

            for (PinTuDb pintuDb : pinTuDbList) {
                //没有点开过的数据就不算数了
                if(pintuDb.getIndexLock()==-1) continue;
                UploadPinTuData uploadPinTuData = new UploadPinTuData();
                uploadPinTuData.setAdLock(pintuDb.getPreviousLock());
                uploadPinTuData.setIndexClick(pintuDb.getIndexClick());
                // The unlock time goes back to seconds as a float, reversing fillUserData's
                // multiply by 1000.
                uploadPinTuData.setLastUnLockTime(pintuDb.getCurrentIndexLockTime() / 1000f);
                uploadPinTuData.setIndexLock(pintuDb.getIndexLock());
                // The path is rebuilt as "pintu/<base name>.png", the short form fillUserData
                // matches against the catalog.
                String path = AnalyticsEvents.getFileBaseName(pintuDb.getPath());
                uploadPinTuData.setPath("pintu"+File.separator+path+".png");
                List<Integer> positionSrot = (List<Integer>) DebugLog.fromJsonType(pintuDb.getPositionSort(), new TypeToken<List<Integer>>() {
                }.getType());
                if(positionSrot != null) {
                    uploadPinTuData.setPositionSort(toTypedArray(Integer.class, positionSrot));
                }
                uploadPinTuDataList.add(uploadPinTuData);
            }
            // Unlike most fields, the jigsaw array is set even when it is empty.
            uploadPinTuDatas = toTypedArray(UploadPinTuData.class, uploadPinTuDataList);
        } finally {
            LogUtils.logElapsed(start, "", new StringBuilder("getPinTuData\tUse time : "));

        }
        uploadUserData.setPinTuData(uploadPinTuDatas);

        List<String> vipJsonList = DataBaseManager.getInstance().getVipJsonList();
        if(vipJsonList!=null) {
            uploadUserData.setVipImages(toTypedArray(String.class, vipJsonList));
        }

        List<Integer> gemTaskJsonList = DataBaseManager.getInstance().getGemTaskIdList();
        if(gemTaskJsonList!=null) {
            uploadUserData.setGemTaskIds(toTypedArray(Integer.class, gemTaskJsonList));
        }

        //上传VIP买过每日礼包的月份
        List<String> months = DataBaseManager.getInstance().getDailyBuyMonth();
        // Daily-pack months are sent even when the list is empty.
        uploadUserData.setBuyDailyMonths(toTypedArray(String.class, months));

        List<TaskPic> taskPics = DataBaseManager.getInstance().getTaskPic();
        if(taskPics!=null&&taskPics.size()>0) {
            UploadTaskPic[] uploadPics = new UploadTaskPic[taskPics.size()];
            for (int c = 0;c<taskPics.size();c++) {
                TaskPic pic = taskPics.get(c);
                // Task picture times go from milliseconds to seconds as floats.
                uploadPics[c] = new UploadTaskPic(pic.path, pic.time * 1.0f / 1000);
            }
            uploadUserData.setTaskPic(uploadPics);
        }

        start = System.currentTimeMillis();
        try {
            Object cached = dataStore.get("data_bean");
            if(cached instanceof DataBean) {
                DataBean dataBean = (DataBean) cached;
                List<ChallengeMonth> list = DataBaseManager.getInstance().getAllChallengeMonthList();
                List<ChallengeMonth> challengeMonthList = new ArrayList<>();
                for (ChallengeMonth challengeMonth : list) {
                    // Only saved rows with a positive id are uploaded, and the first of them
                    // supplies the shared first-challenge date.
                    if(challengeMonth.getId()!=null&&challengeMonth.getId()>0) {
                        challengeMonthList.add(challengeMonth);
                    }
                }
                if (challengeMonthList.size() > 0) {
                    uploadUserData.setFirstChallengeDate(DateUtils.formatCompactDate(challengeMonthList.get(0).getFirstChallengeDate()));
                    List<UploadChallenge> challengeListBean = new ArrayList<>();
                    for (ChallengeMonth challengeMonth : challengeMonthList) {
                        ChallengeBean.ChallengeMonthBean challengeBean = dataBean.mChallengeData.getChallengeByYearAndMonth(challengeMonth.getYear(), challengeMonth.getMonth());
                        UploadChallenge challengeBean2 = buildUploadChallenge(challengeMonth, challengeBean);
                        // Months with no config entry come back null from buildUploadChallenge and
                        // are left out.
                        if (challengeBean2 != null) {
                            challengeListBean.add(challengeBean2);
                        }
                    }
                    uploadUserData.setChallenges(toTypedArray(UploadChallenge.class, challengeListBean));
                }
            }
        } catch (Throwable e) {
            LogUtils.logElapsed(start, "", new StringBuilder("transChallengeData\tUse time : "));
            throw e;
        }
        DebugLog.logMessage("transChallengeData\tUse time : " + (System.currentTimeMillis() - start) + "");

        uploadUserData.setPaintInstallStatus(DataBaseManager.getInstance().getPaintInstallStatus());
        uploadUserData.setArDrawingInstallStatus(DataBaseManager.getInstance().getArDrawingInstallStatus());
        uploadUserData.setFtcInstallStatus(DataBaseManager.getInstance().getFtcInstallStatus());

        uploadUserData.setFindDifferenceInstallStatus(DataBaseManager.getInstance().getUserConfigProperty().findDifferenceInstallStatus);
        uploadUserData.setJigsawTilesInstallStatus(DataBaseManager.getInstance().getUserConfigProperty().jigsawTilesInstallStatus);

        // The community unlock flag only moves from false to true here, and it is saved to the
        // database before being copied into the upload.
        if(!DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity) {
            if(CommunityLockUtil.isCommunityUnlocked(false)) {
                DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity = true;
            }
        }

        DataBaseManager.getInstance().saveUserConfigProperty();
        uploadUserData.setUnlockTown(DataBaseManager.getInstance().getUserConfigProperty().unlockTown);
        uploadUserData.setUnlockCommunity(DataBaseManager.getInstance().getUserConfigProperty().unlockCommunity);

        // A prism count that was never stored is sent as 0.
        uploadUserData.setVipDailyPrism(CoroutinePrefHelper.getInt(PremiumUtils.application, "vipDailyPrism", 0));
        uploadUserData.setVipDailyPrismUpdateTime(CoroutinePrefHelper.getLong(PremiumUtils.application, "vipDailyPrismUpdateTime"));
    }

    /**
     * Requests each large artwork path that is not already on disk under DataFiles.basePath.
     * mergeArrayDelayError runs the downloads together, so one failure does not cancel the others,
     * and errors are delivered after every download has finished. When nothing needs downloading,
     * a single empty BeanResponseBody is emitted so subscribers still receive one item. Every
     * response passes through JigsawImageSplitter before reaching the subscriber.
     */
    public final Observable<ResponseBody> downloadBigArtworks(final Set<String> paths) {
        List<Observable<ResponseBody>> observables = new ArrayList<>();
        if(paths.size()>0) {
            for (String path : paths) {
                if(!ExploreAtyJigsawItem.bigArtWorkIsExist( DataFiles.basePath+File.separator+path)) {
                    observables.add(serviceHub.getService(ApiService.class).downloadFileFromUrl(path));
                }
            }
        }
        if(observables.size()==0) {
            observables.add(Observable.just(new BeanResponseBody(null)));
        }
        Observable<ResponseBody> bigArtworkObservable = Observable.mergeArrayDelayError(observables.toArray(new Observable[0]))
                .doOnNext(new JigsawImageSplitter());
        return bigArtworkObservable;
    }
}
