/*
 * Models a four-piece jigsaw artwork. Each piece is its own ArtWork, stored under the big path
 * plus a suffix from _index_0 to _index_3. setArtwork puts each piece into one of four slots by
 * that suffix. convert, getType, getUpdateTime, isAi and isFinished then work out the tile's
 * display and combined state from whichever slots are filled. The Companion maps between big and
 * piece paths, caches whether jigsaw creation is unlocked, cuts a square bitmap into four
 * quadrants, joins four equal pieces back into one, and writes a bitmap as PNG.
 */
package com.melritor.dao.bean;

import com.no.color.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import app.resources.PremiumUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.data.DataBaseManager;

import kotlin.collections.GroupingKt;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;

import app.ui.click.ItemClickCallback;
import app.ui.click.TaggedLogger;

import guide.GuideLogUtils;

import app.util3.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.common.PreferenceHelpersKt;

import app.billing2.PicType;

import app.artwork.transform.BitmapUtils;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import app.util3.NightModeUtil;

import app.glide2.GlideRequests;

import app.files.FileExistence;

import app.data.DataFiles;

import ui.touch.TouchScaleListener;

@StabilityInferred(parameters = 0)
public final class DiyJigsawArtWork extends ArtWork {
    public static final int $stable = 0;

    public static final int MAX_IMAGE_SIZE = 300;
    /**
     * Selected piece, set by updateCurrentPic. getCurrentPicPath maps 1 to _index_0 through 4 to
     * _index_3, and any other value, including the default 0, to the big path itself.
     */
    private int currentIndex;

    /**
     * Piece slots filled by setArtwork from the path suffix. A null slot means that piece was
     * never supplied, and the combined getters treat it as type 0, time 0 and unfinished.
     */
    private ArtWork mArtWorkIndex0;
    private ArtWork mArtWorkIndex1;
    private ArtWork mArtWorkIndex2;
    private ArtWork mArtWorkIndex3;

    public static final String DIY_JIGSAW = "_DiyJigsaw";

    public static final String INDEX0 = "_index_0";
    public static final String INDEX1 = "_index_1";
    public static final String INDEX2 = "_index_2";
    public static final String INDEX3 = "_index_3";
    public static final String INDEX = "_index_";
    /**
     * Static cache for getCanCreateDiyJigsaw. It is only ever set to true, so a false answer is
     * worked out again on each call.
     */
    private static boolean mCanCreateDiyJigsaw;


    /**
     * A missing piece falls back to the big path plus the suffix, so the tile can still load an
     * image for a piece never passed to setArtwork; e.g. path "p" with "_index_2" gives
     * "p_index_2".
     */
    private String getString(ArtWork work, String index) {
        String result;
        if (work != null) {
            result = work.path;
        } else {
            result = this.path + index;
        }
        return result;
    }

    /**
     * Hides the image view until BitmapUtils finishes loading, while the loading view, which may
     * be null, shows the spinner. INVISIBLE rather than GONE keeps the view's layout space, so the
     * grid does not shift.
     */
    private void loadImageViewUi(BaseViewHolder helper, ArtWork artWork, String index, int viewID, int loadingId) {
        ImageView imageView = helper.getView(viewID);
        imageView.setVisibility(View.INVISIBLE);
        String artWorkPath = getString(artWork, index);
        View viewSource = showLoading(loadingId, helper);
        BitmapUtils.loadArtworkIntoView(artWorkPath, imageView, viewSource);
    }

    /**
     * Plays a loading GIF in the given view and returns that view so the caller can pass it to the
     * image loader. Returns null when the holder has no such view. Night mode uses the dark
     * variant.
     */
    private View showLoading(int id, BaseViewHolder holder){
        ImageView imageView = holder.getView(id);
        if(imageView == null){
            return null;
        }
        int id_glide_loading = R.drawable.loading;
        if(NightModeUtil.isNightMode(PremiumUtils.application)){
            id_glide_loading = R.drawable.dark_loading;
        }
        GlideRequests with = (GlideRequests) Glide.with(holder.itemView.getContext());
        with.asGifRequest()
                .load(id_glide_loading)
                .into(imageView);
        return imageView;
    }

    @Override
    public void convert(BaseViewHolder helper, ItemClickCallback itemClickCallback) {
        // The big path is needed below for fallback piece paths and for click handling, so the row
        // is left unbound if it or the holder is null.
        if (path == null || helper == null) {
            return;
        }
        boolean isFinished = isFinished();

        // The divider lines between pieces show only while any piece is missing or unfinished, so
        // a completed jigsaw reads as one picture.
        if(isFinished) {

            helper.getView(R.id.spaceLine1).setVisibility(View.GONE);
            helper.getView(R.id.spaceLine2).setVisibility(View.GONE);
            helper.getView(R.id.spaceLine3).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.spaceLine1).setVisibility(View.VISIBLE);
            helper.getView(R.id.spaceLine2).setVisibility(View.VISIBLE);
            helper.getView(R.id.spaceLine3).setVisibility(View.VISIBLE);
        }

        loadImageViewUi(helper,mArtWorkIndex0, "_index_0", R.id.first, R.id.item_loading1);
        loadImageViewUi(helper,mArtWorkIndex1, "_index_1", R.id.second, R.id.item_loading2);
        loadImageViewUi(helper,mArtWorkIndex2, "_index_2", R.id.third, R.id.item_loading3);
        loadImageViewUi(helper,mArtWorkIndex3, "_index_3", R.id.fourth, R.id.item_loading4);

        //点击缩放动画效果
        helper.getView(R.id.item_container).setOnTouchListener(new TouchScaleListener());
        View view = helper.getView(R.id.ivAiWatermark);
        view.setVisibility(isAi() ? View.VISIBLE : View.GONE);
        // The click reports the big path, not a piece path. The adapter position is read when the
        // click happens, so it reflects any reordering since binding.
        helper.getView(R.id.item_container)
                .setOnClickListener(
                        v -> {
                            if (itemClickCallback != null) {
                                itemClickCallback.onItemAction(path, null,
                                        helper.getAdapterPosition(), true);
                            }
                        });
    }

    public final String getCurrentPicPath () {

       switch (currentIndex) {
           case 1:
               return path + INDEX0;
           case 2:
               return path + INDEX1;
           case 3:
               return path + INDEX2;
           case 4:
               return path + INDEX3;
           default:
               return path;
       }
    }

    /**
     * Returns the most frequent type across the four slots, counting missing pieces and null types
     * as 0. When counts tie, the larger type value wins, because KeyTieBreakComparator falls back
     * to comparing keys. Example: types 0, 2, 2, 0 give counts {0=2, 2=2}, and 2 is returned.
     */
    @Override
    public Integer getType () {

        ArtWork pic0, pic1, pic2, pic3;
        int type0, type1, type2, type3;
        pic0 = mArtWorkIndex0;
        if (pic0 != null) {
            Integer picType0 = pic0.getType();
            type0 = picType0 == null ? 0 : picType0;
        } else {
            type0 = 0;
        }
        pic1 = mArtWorkIndex1;
        if (pic1 != null) {
            Integer picType1 = pic1.getType();
            type1 = picType1 == null ? 0 : picType1;
        } else {
            type1 = 0;
        }
        pic2 = mArtWorkIndex2;
        if (pic2 != null) {
            Integer picType2 = pic2.getType();
            type2 = picType2 == null ? 0 : picType2;
        } else {
            type2 = 0;
        }
        pic3 = mArtWorkIndex3;
        if (pic3 != null) {
            Integer picType3 = pic3.getType();
            type3 = picType3 == null ? 0 : picType3;
        } else {
            type3 = 0;
        }
        // 集合
        Iterable<Integer> picTypes = CollectionsKt.listOf(new Integer[]{type0, type1, type2, type3});
        // 频率统计
        Map<Integer, Integer> typeFrequency = GroupingKt.eachCount(new IntKeyGrouping(picTypes));
        Map.Entry<Integer, Integer> max = CollectionsKt.maxWithOrNull(typeFrequency.entrySet(),
                new KeyTieBreakComparator<>(new ValueComparator<>()));
        if (max != null) {
            return max.getKey();
        }
        return 0;
    }

    /**
     * Returns the newest update time among the four pieces, counting missing pieces or null times
     * as 0; e.g. times 5, null, 9 and a missing slot give 9.
     */
    @Override
    public Long getUpdateTime () {

        ArtWork pic0, pic1, pic2, pic3;
        Long updateTime0, updateTime1, updateTime2, updateTime3;
        pic0 = mArtWorkIndex0;
        if (pic0 != null) {
            Long time0 = pic0.getUpdateTime();
            updateTime0 = time0 == null ? 0L : time0;
        } else {
            updateTime0 = 0L;
        }
        pic1 = mArtWorkIndex1;
        if (pic1 != null) {
            Long time1 = pic1.getUpdateTime();
            updateTime1 = time1 == null ? 0 : time1;
        } else {
            updateTime1 = 0L;
        }
        pic2 = mArtWorkIndex2;
        if (pic2 != null) {
            Long time2 = pic2.getUpdateTime();
            updateTime2 = time2 == null ? 0 : time2;
        } else {
            updateTime2 = 0L;
        }
        pic3 = mArtWorkIndex3;
        if (pic3 != null) {
            Long time3 = pic3.getUpdateTime();
            updateTime3 = time3 == null ? 0 : time3;
        } else {
            updateTime3 = 0L;
        }
        // 集合
        Iterable<Long> timeArr = CollectionsKt.listOf(new Long[]{updateTime0, updateTime1, updateTime2, updateTime3});
        long time;
        Long timeL = CollectionsKt.maxOrNull(timeArr);
        time = timeL == null ? 0L : timeL;
        return time;
    }

    /**
     * True as soon as any present piece has the AI type; null slots and null types are skipped.
     */
    @Override
    public boolean isAi() {
        if (mArtWorkIndex0 != null) {
            Integer type = mArtWorkIndex0.getType();
            if (type != null && type == PicType.AI.ordinal()) {
                return true;
            }
        }
        if (mArtWorkIndex1 != null) {
            Integer type = mArtWorkIndex1.getType();
            if (type != null && type == PicType.AI.ordinal()) {
                return true;
            }
        }
        if (mArtWorkIndex2 != null) {
            Integer type = mArtWorkIndex2.getType();
            if (type != null && type == PicType.AI.ordinal()) {
                return true;
            }
        }
        if (mArtWorkIndex3 != null) {
            Integer type = mArtWorkIndex3.getType();
            if (type != null && type == PicType.AI.ordinal()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when all four slots are filled and every piece has its isFinished flag set. Any
     * null slot returns false at once, whatever the earlier pieces hold.
     */
    @Override
    public boolean isFinished() {
        boolean isFinished = false;
        if (mArtWorkIndex0 != null) {
            isFinished = mArtWorkIndex0.isFinished;
        }else{
            return false;
        }
        if (mArtWorkIndex1 != null )  {
            isFinished = isFinished && mArtWorkIndex1.isFinished;
        }else{
            return false;
        }
        if (mArtWorkIndex2 != null) {
            isFinished = isFinished && mArtWorkIndex2.isFinished;
        }else{
            return false;
        }
        if (mArtWorkIndex3 != null) {
            isFinished = isFinished && mArtWorkIndex3.isFinished;
        }else{
            return false;
        }
        return isFinished;
    }

    /**
     * Clears the finished flag on each present piece object in place, so isFinished reports false
     * right after. Empty slots are left empty.
     */
    public void resetArtwork() {
        if(mArtWorkIndex0 != null)
            mArtWorkIndex0.isFinished = false;
        if(mArtWorkIndex1 != null)
            mArtWorkIndex1.isFinished = false;
        if(mArtWorkIndex2 != null)
            mArtWorkIndex2.isFinished = false;
        if(mArtWorkIndex3 != null)
            mArtWorkIndex3.isFinished = false;
    }

    /**
     * Matching is by suffix only and is case-sensitive. A null work, or a path ending in none of
     * the four suffixes, is ignored. A later piece with the same suffix replaces the earlier one.
     */
    public void setArtwork(ArtWork mArtWork) {
        if (mArtWork != null) {
            if(StringsKt.endsWith(mArtWork.path, INDEX0, false)){
                this.mArtWorkIndex0 = mArtWork;
            }else if(StringsKt.endsWith(mArtWork.path, INDEX1, false)) {
                this.mArtWorkIndex1 = mArtWork;
            }else if(StringsKt.endsWith(mArtWork.path, INDEX2, false)) {
                this.mArtWorkIndex2 = mArtWork;
            }else if (StringsKt.endsWith(mArtWork.path, INDEX3, false)) {
                this.mArtWorkIndex3 = mArtWork;
            }
        }
    }

    /**
     * The value is stored without a range check; anything outside 1 to 4 makes getCurrentPicPath
     * return the big path.
     */
    public void updateCurrentPic (int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public static final Companion Companion = new Companion();

    // Static forms of the Companion helpers, as Kotlin callers name them (DiyJigsawArtWork.x(...)).
    public static List<String> getAllSmallPathByBigPath(String path) { return Companion.getAllSmallPathByBigPath(path); }
    public static String getSmallPathByBigPath(String path, int index) { return Companion.getSmallPathByBigPath(path, index); }
    public static String getBigPathBySmallPath(String path) { return Companion.getBigPathBySmallPath(path); }
    public static String getLocalBigPath(String imgPath) { return Companion.getLocalBigPath(imgPath); }
    public static boolean localFileAllExists(String netImageURL) { return Companion.localFileAllExists(netImageURL); }
    public static boolean netUrlPicLocalIsDiyJigsaw(String netPic) { return Companion.netUrlPicLocalIsDiyJigsaw(netPic); }
    public static ArrayList<Bitmap> splitBitmapIntoFour(Bitmap bitmap) { return Companion.splitBitmapIntoFour(bitmap); }
    public static Bitmap combineFourBitmapsIntoOne(List<Bitmap> bitmaps) { return Companion.combineFourBitmapsIntoOne(bitmaps); }
    public static boolean saveBitmapToFile(Bitmap bitmap, String filePath) { return Companion.saveBitmapToFile(bitmap, filePath); }

    public static final class Companion {
        private Companion() {}

        /**
         * Cuts at the first _index_, so any piece path maps back to its big path; e.g. "p_index_3"
         * gives "p". A path without _index_ is returned as is.
         */
        private final String getRealBigPath(String bigPath) {
            return StringsKt.contains(bigPath, INDEX, false)
                    ? StringsKt.substringBefore(bigPath, INDEX, bigPath)
                    : bigPath;
        }

        /**
         * Appends the SQL LIKE wildcard % to the big path, so one pattern matches the big path and
         * all its piece paths.
         */
        public final String getLikePath(String localOrNetDiyJigsawBigOrSmallPath) {
            return getRealBigPath(localOrNetDiyJigsawBigOrSmallPath) + "%";
        }

        /**
         * Returns the four piece paths in order 0 to 3 without checking the argument. A piece path
         * passed here would gain a second suffix.
         */
        public final List<String> getAllSmallPathByBigPath(String localOrBigOrNetDiyJigsawPath) {
            return CollectionsKt.listOf(new String[]{localOrBigOrNetDiyJigsawPath + "_index_0", localOrBigOrNetDiyJigsawPath + "_index_1", localOrBigOrNetDiyJigsawPath + "_index_2", localOrBigOrNetDiyJigsawPath + "_index_3"});
        }

        /**
         * Indexes outside 0 to 3 fall back to _index_0; e.g. index 7 on "p" gives "p_index_0".
         */
        public final String getSmallPathByBigPath(String localOrBigOrNetDiyJigsawPath, int index) {
            switch (index) {
                case 0:
                    return localOrBigOrNetDiyJigsawPath + "_index_0";
                case 1:
                    return localOrBigOrNetDiyJigsawPath + "_index_1";
                case 2:
                    return localOrBigOrNetDiyJigsawPath + "_index_2";
                case 3:
                    return localOrBigOrNetDiyJigsawPath + "_index_3";
                default:
                    return localOrBigOrNetDiyJigsawPath + "_index_0";
            }
        }

        /**
         * Checks three sources in order: the static cache, the isCreatedDiyJigsaw preference, then
         * every stored artwork for a path containing "create". A hit on either of the last two
         * sets the cache, so later calls skip the database scan. A false result is not cached.
         */
        public final boolean getCanCreateDiyJigsaw() {
            if (mCanCreateDiyJigsaw) {
                return true;
            }
            if (PreferenceHelpersKt.getBoolean(PremiumUtils.application, "isCreatedDiyJigsaw", false)) {
                mCanCreateDiyJigsaw = true;
                return true;
            }
            List<ArtWork> artWorkList = DataBaseManager.getInstance().findAllArtWork();
            for (ArtWork artWork : artWorkList) {
                if (StringsKt.contains(artWork.path, "create", false)) {
                    mCanCreateDiyJigsaw = true;
                    return true;
                }
            }
            return false;
        }

        /**
         * Only writes the preference. The static cache is filled on the next getCanCreateDiyJigsaw
         * call, which reads this preference.
         */
        public final void setCreatedDiyJigsaw() {
            PreferenceHelpersKt.putBoolean(PremiumUtils.application, "isCreatedDiyJigsaw", true);
        }

        public final void deleteDiyJigsawArtWorkAllFile(String localOrBigOrNetDiyJigsawPath) {
        }

        /**
         * Unlike getRealBigPath, this cuts at the last _index_; e.g. "p_index_2" gives "p". Null
         * or blank input returns null, and a path without _index_ comes back unchanged.
         */
        public final String getBigPathBySmallPath(String localSmallPath) {
            if (localSmallPath == null || StringsKt.isBlank(localSmallPath)) {
                return null;
            }
            int indexOf = localSmallPath.lastIndexOf("_index_");
            if (indexOf == -1) {
                return localSmallPath;
            }
            String substring = localSmallPath.substring(0, indexOf);
            return substring;
        }

        /**
         * Returns the literal "error" for blank input or for a path without _DiyJigsaw. Otherwise
         * it drops everything from the last underscore on; e.g. "a_DiyJigsaw_index_2" gives
         * "a_DiyJigsaw_index".
         */
        public final String getSmallPathPrefix(String localOrNetDiyJigsawSmallPath) {
            if (StringsKt.isBlank(localOrNetDiyJigsawSmallPath)) {
                return "error";
            }
            if (!StringsKt.contains(localOrNetDiyJigsawSmallPath, "_DiyJigsaw", false)) {
                return "error";
            }
            try {
                String substring = localOrNetDiyJigsawSmallPath.substring(0, localOrNetDiyJigsawSmallPath.lastIndexOf("_"));
                return substring;
            } catch (Exception unused) {
                return "error";
            }
        }

        /**
         * Asks the database about the four piece paths in order 0 to 3 and returns the first one
         * not finished. If all four are finished, the input path comes back unchanged.
         */
        public final String getUnfinishedSmallPicPath(String bigOrNetOrLOcalDiyJigsawPath) {
            String resultPath = "";
            Iterator<String> it = getAllSmallPathByBigPath(bigOrNetOrLOcalDiyJigsawPath).iterator();
            while (true) {
                if (it.hasNext()) {
                    String next = it.next();
                    String smallPath = next;
                    DataBaseManager companion = DataBaseManager.getInstance();
                    if (!companion.isArtworkFinished(smallPath)) {
                        resultPath = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (!StringsKt.isBlank(resultPath)) {
                bigOrNetOrLOcalDiyJigsawPath = resultPath;
            }
            TaggedLogger.logMessage("获取拼图中未完成的小图 resultPath = ", bigOrNetOrLOcalDiyJigsawPath, "dev");
            return bigOrNetOrLOcalDiyJigsawPath;
        }

        /**
         * Removes every ".png" occurrence, not just a trailing one; e.g. "x.png" gives "x".
         */
        public final String getLocalBigPath(String imgPath) {
            return StringsKt.contains(imgPath, ".png", false) ? StringsKt.replace(imgPath, ".png", "", false) : imgPath;
        }

        /**
         * True only when the big file and all four piece files exist. Each piece file is found by
         * adding its suffix to the big path with .png removed.
         */
        public final boolean localFileAllExists(String netImageURL) {
            String localBigPath = getLocalBigPath(netImageURL);
            return FileExistence.exists(localBigPath) && new File(localBigPath + DiyJigsawArtWork.INDEX0).exists() && new File(localBigPath + DiyJigsawArtWork.INDEX1).exists() && new File(localBigPath + DiyJigsawArtWork.INDEX2).exists() && new File(localBigPath + DiyJigsawArtWork.INDEX3).exists();
        }

        /**
         * Removes every "#" first, then maps a remote URL to its local file path before checking
         * that the file exists.
         */
        public final boolean netUrlPicLocalFileExist(String netPic) {
            String str = StringsKt.replace(netPic, "#", "", false);
            if (DataFiles.isRemoteUrl(str)) {
                str = DataFiles.resolveLocalPath(str);
            }
            return FileExistence.exists(str);
        }

        /**
         * Reads only the image bounds, so no pixels are decoded. Returns true when the local
         * file's width is at least 160. A missing or undecodable file leaves outWidth below 160,
         * so the result is false.
         */
        public final boolean netUrlPicLocalIsDiyJigsaw(String netPic) {
            String strUrl = StringsKt.replace(netPic, "#", "", false);
            if (DataFiles.isRemoteUrl(strUrl)) {
                strUrl = DataFiles.resolveLocalPath(strUrl);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(strUrl, options);
            return ((float) options.outWidth) >= ((float) 160);
        }

        /**
         * Returns null for a non-square bitmap. The pieces are the top-left, top-right,
         * bottom-left and bottom-right quadrants, the order combineFourBitmapsIntoOne draws them
         * in. An odd side loses its last row and column: 301 by 301 gives four 150 by 150 pieces.
         */
        public final ArrayList<Bitmap> splitBitmapIntoFour(Bitmap bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            if (width != height) {
                DebugLog.logWithTag("dev", "Net DiyJigsaw Bitmap is not square, cannot split into four parts.");
                return null;
            }
            int halfWidth = width / 2;
            int halfHeight = height / 2;
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            bitmaps.add(Bitmap.createBitmap(bitmap, 0, 0, halfWidth, halfHeight));
            bitmaps.add(Bitmap.createBitmap(bitmap, halfWidth, 0, halfWidth, halfHeight));
            bitmaps.add(Bitmap.createBitmap(bitmap, 0, halfHeight, halfWidth, halfHeight));
            bitmaps.add(Bitmap.createBitmap(bitmap, halfWidth, halfHeight, halfWidth, halfHeight));
            return bitmaps;
        }

        /**
         * Returns null unless there are exactly four bitmaps, all the same size.
         */
        public final Bitmap combineFourBitmapsIntoOne(List<Bitmap> bitmaps) {
            if (bitmaps.size() != 4) {
                GuideLogUtils.logPage(bitmaps.size(), "Expected 4 bitmaps, but got ", "dev");
                return null;
            }
            int width = bitmaps.get(0).getWidth();
            int height = bitmaps.get(0).getHeight();
            Iterable<Bitmap> bitmapList = bitmaps;
            // An all-match check: it ends true only if every bitmap has the first one's width and
            // height. The empty branch cannot be reached after the size check above.
            boolean all = false;
            if (!(bitmapList instanceof Collection) || !((Collection<?>) bitmapList).isEmpty()) {
                Iterator<Bitmap> it = bitmapList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        all = true;
                        break;
                    }
                    Bitmap bitmap = it.next();
                    if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                        all = false;
                        break;
                    }
                }
            }
            if (!all) {
                DebugLog.logWithTag("dev", "All bitmaps must have the same size");
                return null;
            }
            // The output is twice a piece's size in each direction; e.g. four 150 by 150 pieces
            // give 300 by 300. Pieces are drawn in the same quadrant order that
            // splitBitmapIntoFour produces.
            Bitmap combinedBitmap = Bitmap.createBitmap(width * 2, height * 2, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combinedBitmap);
            canvas.drawBitmap(bitmaps.get(0), (float) 0, (float) 0, null);
            canvas.drawBitmap(bitmaps.get(1), (float) width, (float) 0, null);
            canvas.drawBitmap(bitmaps.get(2), (float) 0, (float) height, null);
            canvas.drawBitmap(bitmaps.get(3), (float) width, (float) height, null);
            return combinedBitmap;
        }

        /**
         * Returns false on a null bitmap, an empty path, an existing file that cannot be deleted,
         * or any exception while writing; otherwise it returns what compress reports. PNG is
         * lossless, so the quality value 100 has no effect.
         */
        public final boolean saveBitmapToFile(Bitmap bitmap, String filePath) {
            if (bitmap == null || TextUtils.isEmpty(filePath)) {
                return false;
            }
            File file = new File(filePath);
            if (file.exists()) {
                if (!file.delete()) {
                    DebugLog.logWithTag("dev", "Failed to delete existing file: " + filePath);
                    return false;
                }
            }
            try {
                FileOutputStream fos = new FileOutputStream(file);
                Throwable cause = null;
                try {
                    FileOutputStream it = fos;
                    boolean saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, it);
                    it.flush();
                    return saved;
                } catch (Throwable th2) {
                    cause = th2;
                    throw th2;
                } finally {
                    // Closes the stream in every case. If closing fails after an earlier error,
                    // the close failure is added to that error as suppressed instead of replacing
                    // it.
                    CloseableKt.closeFinally(fos, cause);
                }
            } catch (Exception e) {
                DebugLog.logException("dev", "Failed to save bitmap to file: " + filePath, e);
                return false;
            }
        }
    }
}
