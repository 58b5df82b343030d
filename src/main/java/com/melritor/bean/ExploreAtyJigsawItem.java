/*
 * Shows one jigsaw artwork as a 2×2 grid of quarter images in a RecyclerView row, where each
 * quarter has its own loading view, thumbnail, lock overlay and click target. convert first
 * records which path the holder shows. If the full image is already on disk, it is cut into four
 * quarter files on an IO thread; if not, it is downloaded through Glide and then cut. Back on the
 * main thread, showFourthArtWorkByPath runs only if the holder still shows that path. It fills the
 * quarters through showArtWork, whose lock decisions use mLockIdsMap from initData, and binds taps
 * that either open a quarter or start an unlock that onJigsawUnlocked completes.
 */
package com.melritor.bean;

import com.melritor.bean.explore_jigsaw_data.JigsawBean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.billing.pay.BillingPayManager;
import com.chad.library.adapter.base.BaseViewHolder;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.ui.activity.MainActivity;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.ConsumeTouchListener;
import com.melritor.ui.view.ImageLoader;
import io.reactivex.schedulers.Schedulers;
import com.melritor.ui.view.JigsawUnlockAction;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.melritor.ui.view.ImagePathModel;
import com.bumptech.glide.RequestBuilder;
import viewtasks.StringUtils;
import com.bumptech.glide.request.transition.Transition;
import com.melritor.ui.view.UnlockDispatcher;
import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class ExploreAtyJigsawItem extends ExploreItem {
    public Map<String, Object> mCache;
    public final static String JIGSAW = "jigsaw";
    /**
     * Suffixes added to the prefix from convertJigsawBigPath2Prefix to name the four quarter
     * files; index_1 to index_4 are top-left, top-right, bottom-left and bottom-right as cut in
     * bigJigsawBitmap2Small.
     */
    public final static String INDEDX1 = "_index_1.png";
    public final static String INDEDX2 = "_index_2.png";
    public final static String INDEDX3 = "_index_3.png";
    public final static String INDEDX4 = "_index_4.png";
    /**
     * Quarter positions 0 to 3, used both as indices into the view-id arrays below and as the
     * values looked up in a path's lock list.
     */
    public final static int LOCK_IDNEX1 = 0;
    public final static int LOCK_IDNEX2 = 1;
    public final static int LOCK_IDNEX3 = 2;
    public final static int LOCK_IDNEX4 = 3;


    /**
     * The four view-id arrays are parallel: entry i of each belongs to quarter i, so their order
     * has to match the suffix order.
     */
    public int[] loadingIds = {
            R.id.item_loading1,
            R.id.item_loading2,
            R.id.item_loading3,
            R.id.item_loading4
    };

    /**
     * Maps a full-image path to the quarter indices that can be locked; showArtWork draws nothing
     * for a path with no entry.
     */
    public Map<String, List<Integer>> mLockIdsMap;



    public int[] containerIds = {
            R.id.first_container,
            R.id.second_container,
            R.id.third_container,
            R.id.fourth_container,
    };

    public int[] lockIds = {
            R.id.first_lock,
            R.id.second_lock,
            R.id.third_lock,
            R.id.fourth_lock
    };

    public int[] thumbIds = {
            R.id.first,
            R.id.second,
            R.id.third,
            R.id.fourth
    };



    /**
     * Starts unlocks for locked quarters; when null, tapping a locked quarter does nothing.
     */
    public UnlockDispatcher mNewLockFunction;

    // Path most recently bound to each holder, so late results for a recycled row are dropped.
    private final Map<BaseViewHolder, String> mBoundPaths = new WeakHashMap<>();

    public ExploreAtyJigsawItem(UnlockDispatcher unlockDispatcher, Map<String, Object> map) {
        mNewLockFunction = unlockDispatcher;
        // mCache is only passed on to MainActivity.onGlobalItemClick after an unlock.
        mCache = map;
    }

    @Override
    public void initData(Object v) {
        if (v instanceof JigsawBean) {
            JigsawBean jigsawBean = (JigsawBean) v;
            // A null or empty data array leaves mItemData and mLockIdsMap as the previous call
            // left them.
            if (jigsawBean.data != null && jigsawBean.data.length > 0) {
                int len = jigsawBean.data.length;
                mItemData.clear();
                for (int i = 0; i < len; i++) {
                    // Only days already reached are kept, each inserted at the front, so the list
                    // runs newest first: with diffDaysFromStart 3 and images a, b, c, d the result
                    // is c, b, a.
                    if (i < jigsawBean.diffDaysFromStart) {
                        if (jigsawBean.data[i].img != null) {
                            mItemData.add(0, jigsawBean.data[i].img);
                        }
                    }
                }
                mLockIdsMap = jigsawBean.mLockedMap;
            }
        }
    }

    /**
     * Reports whether a file exists at path; any exception while checking counts as absent.
     */
    private boolean bigArtWorkisExist(String path) {
        try {
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Cuts the bitmap into four quarters of half width and half height, e.g. 1000×800 into four
     * 500×400 pieces; an odd size drops the last row or column, so 1001 wide gives 500-wide
     * pieces. It also writes the full bitmap back to old_path, which stores a downloaded image so
     * the next convert takes the on-disk branch. Only the four pieces are recycled; the caller
     * keeps oldBitmap.
     */
    private void bigJigsawBitmap2Small(@NonNull Bitmap oldBitmap, String old_path) {
        int oldwitdh = oldBitmap.getWidth();
        int oldheight = oldBitmap.getHeight();
        int smallWith = oldwitdh / 2;
        int smallHeight = oldheight / 2;
        Bitmap small1 = Bitmap.createBitmap(oldBitmap, 0, 0, smallWith, smallHeight);//index_1
        Bitmap small2 = Bitmap.createBitmap(oldBitmap, smallWith, 0, smallWith, smallHeight);//index_2
        Bitmap small3 = Bitmap.createBitmap(oldBitmap, 0, smallHeight, smallWith, smallHeight);//index_3
        Bitmap small4 = Bitmap.createBitmap(oldBitmap, smallWith, smallHeight, smallWith, smallHeight);//index_4
        CommonUtils.saveBitmap(old_path, oldBitmap);
        String prePath = ExploreJigsawItem.convertJigsawBigPath2Prefix(old_path);
        String idex1 = prePath + INDEDX1;
        String idex2 = prePath + INDEDX2;
        String idex3 = prePath + INDEDX3;
        String idex4 = prePath + INDEDX4;
        CommonUtils.saveBitmap(idex1, small1);
        CommonUtils.saveBitmap(idex2, small2);
        CommonUtils.saveBitmap(idex3, small3);
        CommonUtils.saveBitmap(idex4, small4);

        recycleBitmap(small1);
        recycleBitmap(small2);
        recycleBitmap(small3);
        recycleBitmap(small4);
    }

    /**
     * The position is captured now, so a tap uses the adapter position from when the artwork was
     * shown. The touch listener and click listener go on the same container view.
     */
    private void bindClickLisenter( String path,  int position,  BaseViewHolder helper,  int imaageIndex) {
        if (helper == null) {
            return;
        }
        helper.getView(containerIds[imaageIndex]).setOnTouchListener(new ConsumeTouchListener());
        helper.getView(containerIds[imaageIndex]).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    View lockView = helper.getView(lockIds[imaageIndex]);
                    if (lockView == null) {
                        return;
                    }
                    // The overlay's current visibility, not the stored lock data, decides between
                    // unlocking and opening.
                    if (lockView.getVisibility() == View.VISIBLE) {
                        if (mNewLockFunction == null) {
                            return;
                        }
                        CommonUtils.logJigsawEvent("analytics_ji33", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(path));
                        // JigsawUnlockAction receives this item, the quarter path, its lock view
                        // and the holder, the same values onJigsawUnlocked takes.
                        mNewLockFunction.unlock(new JigsawUnlockAction(ExploreAtyJigsawItem.this, path, lockView, helper));
                    } else {
                        View parent = helper.itemView;
                        ViewParent p = parent.getParent();
                        // Opening needs the RecyclerView's adapter; if the row is detached or has
                        // no adapter, the tap is ignored.
                        if (p instanceof RecyclerView) {
                            final RecyclerView recyclerView = (RecyclerView) parent.getParent();
                            if (recyclerView.getAdapter() != null) {
                                CommonUtils.logJigsawEvent("analytics_ji30", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(path));
                                mOnItemClickListener.onItemClick(path, recyclerView.getAdapter(), position, true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Makes sure all four quarter files exist, decoding the full image and cutting it again when
     * any one is missing. The result is false only when an exception is thrown; if decoding yields
     * null, nothing is written and true is still returned.
     */
    private boolean isAllSmallJigsawPathExist(String old_path) {
        String prePath = ExploreJigsawItem.convertJigsawBigPath2Prefix(old_path);
        try {
            File file1 = new File(prePath + INDEDX1);
            File file2 = new File(prePath + INDEDX2);
            File file3 = new File(prePath + INDEDX3);
            File file4 = new File(prePath + INDEDX4);
            if (!file1.exists() || !file2.exists() || !file3.exists() || !file4.exists()) {
                Bitmap big = BitmapFactory.decodeFile(old_path);
                if (big != null) {
                    bigJigsawBitmap2Small(big, old_path);
                    // The decoded source is recycled here because bigJigsawBitmap2Small leaves it
                    // alone.
                    recycleBitmap(big);
                }
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Hides quarter imageIndex's lock for pro users or when isNeedUnLock is true, otherwise shows
     * it; with this BaseViewHolder, setGone(id, false) hides the view.
     */
    private void isLocked(BaseViewHolder helper, List<Integer> lockData, String path, boolean isSuccess, int imageIndex) {
        if (BillingPayManager.getInstance().isPro() || isNeedUnLock(lockData, path, isSuccess, imageIndex)) {
            helper.setGone(lockIds[imageIndex], false);
        } else {
            helper.setGone(lockIds[imageIndex], true);
        }
    }


    @Override
    public String convert(String path, BaseViewHolder val) {
        if (val == null) {
            return null;
        }

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Every quarter shows the loading placeholder until its thumbnail loads.
        showLoding(0, val);
        showLoding(1, val);
        showLoding(2, val);
        showLoding(3, val);
        String imgPath = path;
        // Recorded before any async work so both completion paths can compare against it.
        mBoundPaths.put(val, imgPath);
        if (bigArtWorkisExist(imgPath)) {
            String printMsg = "imgPath 存在 不需要下载" + imgPath;
            Observable.<Boolean>create(emitter -> {
                // Runs on an IO thread since it may decode a full bitmap and write five files.
                boolean exist = isAllSmallJigsawPathExist(imgPath);
                emitter.onNext(exist);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((Throwable throwable) -> Observable.just(false))
                    .doOnNext(aBoolean -> {
                        if (aBoolean && imgPath.equals(mBoundPaths.get(val))) {
                            showFourthArtWorkByPath(imgPath, val);
                        }
                    }).subscribe();
        } else {
            String printMsg = "imgPath 不存在 现在下载" + imgPath;
            // The path is wrapped in an ImagePathModel and set directly as the request model, so
            // the loader resolves the download from the path itself.
            ImagePathModel pathModel = new ImagePathModel();
            pathModel.path = imgPath;
            RequestBuilder<Bitmap> builder = CommonUtils.with(val.itemView.getContext()).load();
            builder.model = pathModel;
            builder.isModelSet = true;
            builder.into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            String msg = "imgPath = " + imgPath + " onLoadCleard";
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide hands over the bitmap on the main thread; cutting and saving
                            // move to an IO thread, and any exception there becomes false.
                            Observable.<Boolean>create(emitter -> {
                                try {
                                    bigJigsawBitmap2Small(resource, imgPath);
                                    emitter.onNext(true);
                                } catch (Exception e) {
                                    emitter.onNext(false);
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .onErrorResumeNext((Throwable throwable) -> Observable.just(false))
                                    .doOnNext(aBoolean -> {
                                        if (aBoolean && imgPath.equals(mBoundPaths.get(val))) {
                                            showFourthArtWorkByPath(imgPath, val);
                                        }
                                    }).subscribe();

                        }
                    });
        }
        // Always null, even after starting the work above; the row is filled later by
        // showFourthArtWorkByPath.
        return null;

    }

    /**
     * Click handlers are bound only when showArtWork actually drew the quarters, so a path without
     * lock data gets no click targets. getAdapterPosition can be RecyclerView.NO_POSITION (-1) if
     * the holder is no longer attached.
     */
    private void showFourthArtWorkByPath(String path, BaseViewHolder helper) {
        String imgPathPrefix = showArtWork(helper, path);
        if (imgPathPrefix != null) {
            int position = helper.getAdapterPosition();
            bindClickLisenter(StringUtils.concat(imgPathPrefix, INDEDX1), position, helper, LOCK_IDNEX1);
            bindClickLisenter(StringUtils.concat(imgPathPrefix, INDEDX2), position, helper, LOCK_IDNEX2);
            bindClickLisenter(StringUtils.concat(imgPathPrefix, INDEDX3), position, helper, LOCK_IDNEX3);
            bindClickLisenter(StringUtils.concat(imgPathPrefix, INDEDX4), position, helper, LOCK_IDNEX4);
        }
    }

    /**
     * Null-safe and idempotent: a bitmap that is already recycled is left alone.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Starts a placeholder load into quarter i's loading view and returns it, or null when the row
     * has no such view.
     */
    private View showLoding(int i, BaseViewHolder val) {
        ImageView img = (ImageView) val.getView(loadingIds[i]);
        if (img == null) {
            return null;
        }
        CommonUtils.with(val.itemView.getContext()).asBitmap().placeholder(R.drawable.loading).into(img);
        return img;
    }


    /**
     * 比如输入imagpath = jigsaw1111.png
     * idenex= index1 index2 index3 index4
     * 则需要做到 制动一张 自动填充所有的index
     *
     * @param helper
     * @param lockData
     * @param preImgPath
     * @param index
     * @param imageIndex
     */
    private void singleUpdate(BaseViewHolder helper, List<Integer> lockData, String preImgPath, String index, int imageIndex) {
        // E.g. prefix p and INDEDX2 give p_index_2.png, the same name bigJigsawBitmap2Small wrote.
        String imgPath = StringUtils.concat(preImgPath, index);
        // Whether the thumbnail loaded feeds straight into the lock decision below.
        boolean isSuccess = ImageLoader.loadImageWithResult(imgPath, helper.getView(thumbIds[imageIndex]), helper.getView(loadingIds[imageIndex]));
        isLocked(helper, lockData, imgPath, isSuccess, imageIndex);

    }

    /**
     * Resizes the grid first. Then, if the full image is on disk and mLockIdsMap has an entry for
     * path, it loads all four quarters with their lock state and returns the quarter prefix;
     * otherwise it returns null and leaves the quarters unchanged.
     */
    private String showArtWork(BaseViewHolder helper, String path) {
        changeUiSize(helper);
        if (bigArtWorkisExist(path) && helper != null && mLockIdsMap != null) {
            List<Integer> lockData = mLockIdsMap.get(path);
            if (lockData == null) {
                return null;
            }
            String preImgPath = ExploreJigsawItem.convertJigsawBigPath2Prefix(path);
            singleUpdate(helper, lockData, preImgPath, INDEDX1, LOCK_IDNEX1);
            singleUpdate(helper, lockData, preImgPath, INDEDX2, LOCK_IDNEX2);
            singleUpdate(helper, lockData, preImgPath, INDEDX3, LOCK_IDNEX3);
            singleUpdate(helper, lockData, preImgPath, INDEDX4, LOCK_IDNEX4);
            return preImgPath;
        }
        return null;
    }


    /**
     * A payload refresh only redraws from files already on disk; it does not download, cut or
     * rebind clicks.
     */
    @Override
    public void convertPayloads(String s, BaseViewHolder val) {
        showArtWork(val, s);
    }


    @Override
    public void convert() {

    }

    /**
     * True means the quarter needs no lock: the lock data is missing or empty, the quarter path is
     * already unlocked, its thumbnail loaded, or its index is not in lockData. E.g. lockData [1,
     * 3] with index 0 gives true; index 1 with a failed load and no earlier unlock gives false, so
     * the lock shows.
     */
    public static boolean isNeedUnLock(List<Integer> lockData, String path, boolean isSuccess, int imageIndex) {
        return lockData == null ||
                lockData.size() == 0
                || JigsawBean.hasLockeded(path)
                || isSuccess
                || !lockData.contains(imageIndex);
    }


    /**
     * Runs after a successful unlock: records the quarter as unlocked, logs, hides the overlay,
     * then opens the quarter with the last flag false, while a plain tap on an unlocked quarter
     * passes true.
     */
    public void onJigsawUnlocked(String path, View vLock, BaseViewHolder helper) {
        JigsawBean.jigsawUnLock(path);
        CommonUtils.logJigsawEvent("analytics_ji34", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(path));
        vLock.setVisibility(View.GONE);
        ViewParent v = helper.itemView.getParent();
        if (v instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) v;
            if (recyclerView.getAdapter() !=null) {
                MainActivity.onGlobalItemClick(path, mCache, recyclerView.getAdapter(), helper.getAdapterPosition(), false);
            }
        }
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public Integer getResLayoutId() {
        // Zero here; only getSubResLayoutId supplies a layout for this item.
        return 0;
    }

    @Override
    public int getSubResLayoutId() {
        return R.layout.explore_activity_jigsaw_adapter_item;
    }

    @Override
    public int getRecleViewId() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * 注意 jigsaw只支持整除 否则 显示的比例可能会有问题
     */
    public void changeUiSize(BaseViewHolder helper) {
        // The container side is the screen width less 16dp margins on both sides; each quarter is
        // half of that less a 1dp gap. E.g. 1080px at 3 px/dp: 1080 − 96 = 984 for the container
        // and (984 − 3) / 2 = 490 per quarter, rounded down by integer division.
        int screeWidth = CommonUtils.screenWidth(MyApp.instance) - CommonUtils.dp2px(MyApp.instance, 16) * 2;
        CardView containerLayout = helper.getView(R.id.explore_jigsaw_container);
        ViewGroup.LayoutParams containerLayoutParams = containerLayout.getLayoutParams();
        containerLayoutParams.width = screeWidth;
        containerLayoutParams.height = screeWidth;

        int wh = (screeWidth - CommonUtils.dp2px(MyApp.instance, 1)) / 2;


        // All four containers get the same square size, so together they fill the card as a 2×2
        // grid.
        for (int index = 0; index < containerIds.length; index++) {
            ViewGroup.LayoutParams params = helper.getView(containerIds[index]).getLayoutParams();
            params.width = wh;
            params.height = wh;
        }
    }

}
