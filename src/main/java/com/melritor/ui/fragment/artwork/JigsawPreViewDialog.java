/*
 * Shows a preview dialog for one jigsaw artwork as a swipeable set of five pages: the whole
 * picture first, then its four pieces, whose paths are built from the whole picture's path.
 * initViews builds those pages, fills mPathData in the same order and marks locked pieces. It then
 * hooks initStatus to page changes, so mCurrentIndex always names the visible page and the action
 * buttons are shown, enabled and spaced to match it. The paint, share, reset and delete handlers
 * read mCurrentIndex and mPathData to act on either the whole picture or a single piece. Whether
 * mAnalytics is an in-progress delegate switches layouts, button sets and analytics events
 * throughout.
 */
package com.melritor.ui.fragment.artwork;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.Glide;
import app.navigation.ActivityStack;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.R;
import com.melritor.MyApp;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.JigsawArtworkPreviewDialogLayoutBinding;
import com.melritor.http.PathManager;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.tools.BitmapTool;
import com.melritor.ui.activity.JigsawShareActivityAutoBundle;
import app.util3.FileUtils;
import com.gardebex.free_diy.view.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图每张作品的预览
 */
public class JigsawPreViewDialog extends BasePreViewDialog {
    /**
     * View ids of the four thumbnail slots on the first page; entry i-1 belongs to piece i, so the
     * order must follow the piece numbering.
     */
    public final int[] thumbIds = {R.id.first, R.id.second, R.id.third, R.id.fourth};
    public JigsawArtworkPreviewDialogLayoutBinding mBinding;
    /**
     * Index 0 is mPath and indexes 1 to 4 are the pieces, so an index here is also a page index in
     * detailUp; every handler depends on that match.
     */
    public List<String> mPathData;//大图和四个小图的路径
    /**
     * Page shown in detailUp; 0 means the whole picture, 1 to 4 a piece. It is set only by
     * initStatus.
     */
    public int mCurrentIndex = 0;

    /**
     * The type of analytics chosen here selects the mode: an IAnalytics.InprogressDelegate gives
     * the in-progress variant of every page and button rule below.
     */
    public JigsawPreViewDialog(String path, IAnalytics analytics) {
        super(path, analytics);
    }

    @Override
    public int getResId() {
        return R.layout.jigsaw_artwork_preview_dialog_layout;
    }

    @Override
    public int getLayoutHeight(Context context) {
        // Dialog height comes from a dimension resource, so it scales with the device density.
        return context.getResources().getDimensionPixelSize(R.dimen.jigsaw_pre_view_dialog_height);
    }

    @Override
    public void initViews(View view) {
        mBinding = JigsawArtworkPreviewDialogLayoutBinding.bind(view);
        mBinding.myWorkEditorDelete.setOnClickListener(this::delete);
        mBinding.myWorkEditorPaint.setOnClickListener(this::paint);
        mBinding.myWorkEditorReset.setOnClickListener(this::reset);
        mBinding.myWorkEditorShare.setOnClickListener(this::share);
        // The lock maps of this bean are read for every piece below, keyed by the whole picture's
        // path.
        JigsawBean localJigsawBean = PathManager.getLocalJigsawBean();
        localJigsawBean.disposeData();
        List<View> list = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        {
            View inflate;
            // In-progress mode puts the small-preview layout, which holds the four thumbnail
            // slots, on the first page. Otherwise the first page shows the whole picture, loaded
            // by Glide at original size.
            if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
                AnalyticsManager.analyticsJigsaw("analytics_ji7");
                inflate = inflater.inflate(R.layout.jigsaw_artwork_small_preview_layout, null);
            } else {
                AnalyticsManager.analyticsJigsaw("analytics_ji8");
                inflate = inflater.inflate(R.layout.jigsaw_artwork_big_preview_layout, null);
                ImageView bigImageView = inflate.findViewById(R.id.content);
                Glide.with(mContext).asBitmap().load(mPath).override(Target.SIZE_ORIGINAL).into(bigImageView);
            }
            list.add(inflate);
            // Piece paths are the prefix plus a numbered suffix, e.g. prefix P gives P_index_1.png
            // up to P_index_4.png, stored at indexes 1 to 4.
            String bigPrefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(mPath);
            mPathData = new ArrayList<>();
            mPathData.add(mPath);
            String indexPath1 = bigPrefix + "_index_1.png";
            String indexPath2 = bigPrefix + "_index_2.png";
            String indexPath3 = bigPrefix + "_index_3.png";
            String indexPath4 = bigPrefix + "_index_4.png";
            mPathData.add(indexPath1);
            mPathData.add(indexPath2);
            mPathData.add(indexPath3);
            mPathData.add(indexPath4);
            // i runs 1 to 4, so page i, mPathData index i and thumbIds index i-1 all refer to the
            // same piece.
            for (int i = 1; i < 5; i++) {
                View view1 = inflater.inflate(R.layout.jigsaw_artwork_big_preview_layout, null);
                list.add(view1);
                String path = mPathData.get(i);
                ImageView bigImageView = view1.findViewById(R.id.content);
                int thumb_color_id = thumbIds[i - 1];
                ImageView smallImageView = inflate.findViewById(thumb_color_id);
                // Fills the piece's full view and its thumbnail; the returned colored state feeds
                // the unlock checks, where i - 1 is the zero-based piece number.
                boolean isColored = BitmapTool.showJigsawPreViewArtworkThumb(path, bigImageView, smallImageView);
                ImageView mLockView = view1.findViewById(R.id.jigsaw_preview_ad);
                List<Integer> invitedLockIds = localJigsawBean.mInvitedLockIdsMap.get(mPath);
                // The tag is cleared first because paint reads a non-null tag as an invite lock
                // and a null tag as an ad lock.
                mLockView.setTag(null);
                // An invite lock list for this artwork overrides ad locking; a piece that stays
                // locked gets the invite icon and the tag true.
                if (invitedLockIds != null) {//邀请解锁优先
                    boolean isUnlock = ExploreAtyJigsawItem.isInvitedNeedUnLock(invitedLockIds, path, isColored, i - 1);
                    if (isUnlock) {
                        mLockView.setVisibility(View.GONE);
                    } else {
                        mLockView.setImageResource(R.drawable.explore_invited_lock);
                        mLockView.setTag(true);
                        mLockView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // VIP users see no ad lock. Only the locked case changes visibility, so an
                    // unlocked piece keeps the lock view's layout default.
                    boolean isUnlock = MyApp.isUserVip() || ExploreAtyJigsawItem.isNeedUnLock(localJigsawBean.mLockIdsMap.get(mPath), path, isColored, i - 1);
                    if (!isUnlock) {
                        mLockView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Registers the page list before the listener. The explicit initStatus call then syncs the
        // buttons for page 0, since no selection event has fired yet.
        mBinding.detailUp.setViewList(list);
        mBinding.detailUp.setOnPageSelectListener(this::initStatus);
        initStatus(mCurrentIndex);
    }

    public final void initStatus(int position) {
        // Without analytics the method returns before recording the position, so neither the
        // buttons nor mCurrentIndex follow the page.
        if (mAnalytics == null) {
            return;
        }
        mCurrentIndex = position;
        // On the whole-picture page paint is hidden and delete and reset are enabled. Share
        // appears only outside in-progress mode.
        if (position == 0) {//如果显示大图
            mBinding.myWorkEditorPaint.setVisibility(View.GONE);
            mBinding.myWorkEditorDelete.setVisibility(View.VISIBLE);
            mBinding.myWorkEditorReset.setVisibility(View.VISIBLE);
            mBinding.myWorkEditorReset.setSelected(true);
            if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
                mBinding.myWorkEditorShare.setVisibility(View.GONE);
            } else {
                mBinding.myWorkEditorShare.setVisibility(View.VISIBLE);
                mBinding.myWorkEditorShare.setSelected(true);
            }
        } else {//如果显示小图
            // Guards the index lookup below in case the page list arrives before the paths.
            if (mPathData == null || mPathData.size() == 0) {
                return;
            }
            String clickPath = mPathData.get(mCurrentIndex);
            mBinding.myWorkEditorShare.setVisibility(View.VISIBLE);
            mBinding.myWorkEditorReset.setVisibility(View.VISIBLE);
            if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
                mBinding.myWorkEditorPaint.setVisibility(View.VISIBLE);
                mBinding.myWorkEditorDelete.setVisibility(View.GONE);
                // In progress, a piece can always be painted, but share and reset stay disabled
                // (their handlers return early) until a saved artwork file exists for it.
                if (FileUtils.isFileExist(mContext, DataBaseManager.getInstance().getSavedArtworkName(clickPath))) {
                    mBinding.myWorkEditorPaint.setSelected(true);
                    mBinding.myWorkEditorShare.setSelected(true);
                    mBinding.myWorkEditorReset.setSelected(true);
                } else {//如果是空的
                    mBinding.myWorkEditorPaint.setSelected(true);
                    mBinding.myWorkEditorShare.setSelected(false);
                    mBinding.myWorkEditorReset.setSelected(false);
                }
            } else {
                mBinding.myWorkEditorPaint.setVisibility(View.VISIBLE);
                mBinding.myWorkEditorDelete.setVisibility(View.GONE);
                mBinding.myWorkEditorPaint.setSelected(true);
                mBinding.myWorkEditorShare.setSelected(true);
                mBinding.myWorkEditorReset.setSelected(true);
            }
        }
        // Margins depend on which buttons are now visible, so this must run after the visibility
        // changes above.
        initMargin();
    }

    /**
     * Sets left margins in pixels converted from dp so the visible buttons stay evenly spaced. In
     * progress on page 0, delete gets 32dp and reset 0 while share is hidden; on a piece page
     * share and reset get 30dp each. Otherwise reset gets 30dp, and if delete is visible it takes
     * 30dp with share at 0, else share takes 30dp.
     */
    public final void initMargin() {
        if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
            if (mCurrentIndex == 0) {
                int dp14 = UiUtils.INSTANCE.dp2px(mContext, 32f);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBinding.myWorkEditorDelete.getLayoutParams();
                layoutParams1.leftMargin = dp14;
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.myWorkEditorReset.getLayoutParams();
                layoutParams2.leftMargin = 0;
            } else {
                int dp14 = UiUtils.INSTANCE.dp2px(mContext, 30f);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBinding.myWorkEditorShare.getLayoutParams();
                layoutParams1.leftMargin = dp14;
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.myWorkEditorReset.getLayoutParams();
                layoutParams2.leftMargin = dp14;
            }
        } else {
            int dp14 = UiUtils.INSTANCE.dp2px(mContext, 30f);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBinding.myWorkEditorReset.getLayoutParams();
            layoutParams1.leftMargin = dp14;
            if (mBinding.myWorkEditorDelete.getVisibility() == View.VISIBLE) {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.myWorkEditorDelete.getLayoutParams();
                layoutParams2.leftMargin = dp14;
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mBinding.myWorkEditorShare.getLayoutParams();
                layoutParams3.leftMargin = 0;
            } else {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.myWorkEditorShare.getLayoutParams();
                layoutParams2.leftMargin = dp14;
            }
        }
    }


    /**
     * Acts only on piece pages (index 1 up to the page count minus 1). A locked piece closes the
     * dialog and posts an unlock event with the piece path: an invite event if the lock view is
     * tagged, an ad event if not. An unlocked piece logs whether a saved file exists and then
     * opens the coloring screen.
     */
    public void paint(View view) {
        if (!view.isSelected()) {
            return;
        }
        if (mCurrentIndex > 0 && mCurrentIndex < mBinding.detailUp.mViewList.size()) {//如果显示小图
            View detailPage = mBinding.detailUp.mViewList.get(mCurrentIndex);
            if (detailPage != null) {
                String clickPath = mPathData.get(mCurrentIndex);
                View viewById = detailPage.findViewById(R.id.jigsaw_preview_ad);
                if (viewById.getVisibility() == View.VISIBLE) {
                    AnalyticsManager.analyticsJigsaw("analytics_ji17");
                    DialogFragment dialogFragment = mDialogFragment;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    if (viewById.getTag() != null) {//解锁邀请
                        EventBusManager.Companion.getInstance().post(new EventMessage("jigsaw_invited_unlock", clickPath));
                    } else {//解锁广告
                        EventBusManager.Companion.getInstance().post(new EventMessage("jigsaw_ad_unlock", clickPath));
                    }
                } else {//绘画
                    if (FileUtils.isFileExist(mContext, DataBaseManager.getInstance().getSavedArtworkName(clickPath))) {
                        AnalyticsManager.analyticsJigsaw("analytics_ji18");
                    } else {
                        AnalyticsManager.analyticsJigsaw("analytics_ji16");
                    }
                    goToColorActivity(clickPath);
                }
            }
        }
    }

    /**
     * Needs a current activity, and closes the dialog before starting the next screen. Page 0
     * opens the jigsaw share screen with the whole picture's path. A piece opens the coloring
     * screen with the share flag set, after logging an event that depends on whether the piece is
     * finished.
     */
    public void share(View view) {
        if (!view.isSelected()) {
            return;
        }
        Activity topActivity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
        if (topActivity != null) {
            DialogFragment dialogFragment = mDialogFragment;
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            if (mCurrentIndex == 0) {//分享大图
                AnalyticsManager.analyticsJigsaw("analytics_ji25");
                JigsawShareActivityAutoBundle bundle = new JigsawShareActivityAutoBundle();
                bundle.mFileName(mPathData.get(mCurrentIndex)).startActivity(topActivity);
            } else {//分享小图
                String clickPath = mPathData.get(mCurrentIndex);
                if (DataBaseManager.getInstance().isArtworkFinished(clickPath)) {
                    if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
                        AnalyticsManager.analyticsJigsaw("analytics_ji21");
                    } else {
                        AnalyticsManager.analyticsJigsaw("analytics_ji28");
                    }
                } else {
                    AnalyticsManager.analyticsJigsaw("analytics_ji19");
                }
                NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
                bundle.originalPath(clickPath).mIsGotoShare(true).startActivity(topActivity);
            }
        }
    }

    /**
     * Runs its work only after the reset confirmation. On page 0 it deletes the saved files of all
     * four pieces, each in its own try, so one failure does not stop the rest. It then resets the
     * records of indexes 1 to 4 in one call. On a piece page only that piece's file is deleted;
     * its reset call runs after the try block, even when the deletion threw.
     */
    public void reset(View view) {
        if (!view.isSelected()) {
            return;
        }
        showResetDialog(() -> {
            if (mCurrentIndex == 0) {
                if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
                    AnalyticsManager.analyticsJigsaw("analytics_ji23");
                } else {
                    AnalyticsManager.analyticsJigsaw("analytics_ji26");
                }
                //删除小图本地记录
                for (int i = 1; i < mPathData.size(); i++) {
                    String path = mPathData.get(i);
                    try {
                        BitmapTool.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                DataBaseManager.getInstance().updatePagesToReset(mPathData.subList(1, mPathData.size()));
            } else {
                String path = null;
                try {
                    path = mPathData.get(mCurrentIndex);
                    if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
                        AnalyticsManager.analyticsJigsaw("analytics_ji20");
                    } else {
                        if (DataBaseManager.getInstance().isArtworkFinished(path)) {
                            AnalyticsManager.analyticsJigsaw("analytics_ji29");
                        } else {
                            AnalyticsManager.analyticsJigsaw("analytics_ji22");
                        }
                    }
                    BitmapTool.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                DataBaseManager.getInstance().updatePagesToReset(path);
            }
        });
    }

    /**
     * Unlike the other handlers it does not check the button's selected state. After confirmation
     * it acts only on page 0: it deletes the four piece files, then removes their database records
     * by path. On a piece page the confirmed action does nothing.
     */
    public void delete(View view) {
        showDeleteDialog(() -> {
            if (mCurrentIndex == 0) {
                if (mAnalytics instanceof IAnalytics.InprogressDelegate) {
                    AnalyticsManager.analyticsJigsaw("analytics_ji24");
                } else {
                    AnalyticsManager.analyticsJigsaw("analytics_ji27");
                }
                //删除小图本地记录
                for (int i = 1; i < mPathData.size(); i++) {
                    String path = mPathData.get(i);
                    try {
                        BitmapTool.deleteFile(MyApp.getContext(), DataBaseManager.getInstance().getSavedArtworkName(path));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                DataBaseManager.getInstance().deletePagesByPaths(mPathData.subList(1, mPathData.size()));
            }
        });
    }
}
