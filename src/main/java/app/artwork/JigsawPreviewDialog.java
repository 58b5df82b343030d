/*
 * Shows a jigsaw artwork as a swipeable cover-flow preview with action buttons. bindViews runs
 * first. It wires the delete, paint, reset and share buttons, builds one summary view holding four
 * thumbnails plus four full-page views, and fills pagePaths so that pager positions and path
 * indices line up. It then hands the views to the pager and calls showPage. The pager also calls
 * showPage on every swipe, to switch button visibility, enabled look and spacers for the chosen
 * page. The in-progress analytics delegate changes both the summary layout and the button set.
 */
package app.artwork;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.resources.PremiumUtils;

import app.data.DataFiles;
import analytics.AnalyticsEvents;
import app.artwork.transform.BitmapUtils;
import app.listeners.ActionClickListener5;
import app.listeners.MultiActionClickListener;
import app.oversea.DialogClickListener;
import handlers.PreviewActionListener;
import app.util3.FileUtils;

import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.JigsawArtworkPreviewDialogLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图作品预览dialog
 */
public final class JigsawPreviewDialog extends ArtWorkEditor {

    /**
     * View ids of the four thumbnail slots in the summary view; slot i-1 shows the image at
     * pagePaths index i.
     */
    public final int[] pageIds = new int[]{R.id.first, R.id.second, R.id.third, R.id.fourth};
    public JigsawArtworkPreviewDialogLayoutBinding binding;
    /**
     * Index 0 holds the artwork path itself, which is also the key into the lock maps; indices 1
     * to 4 hold the four page images. It is filled only in bindViews, so showPage returns early
     * for any page above 0 until then.
     */
    public ArrayList<String> pagePaths;
    /**
     * Pager position last applied by showPage, where 0 is the summary view; it stays unchanged
     * when analytics is null.
     */
    public int currentPage = 0;

    public JigsawPreviewDialog(String artworkPath, IAnalytics analytics) {
        super(artworkPath, analytics);
    }

    @Override
    public final int getDialogHeight(FragmentActivity activity) {
        return activity.getResources().getDimensionPixelSize(R.dimen.jigsaw_pre_view_dialog_height);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.jigsaw_artwork_preview_dialog_layout;
    }

    @Override
    public final void bindViews(View view) {
        binding = JigsawArtworkPreviewDialogLayoutBinding.bind(view);

        // Each button gets a listener with its own action code, and each listener receives this
        // dialog.
        binding.myWorkEditorDelete.setOnClickListener(new ActionClickListener5(this, 5));
        binding.myWorkEditorPaint.setOnClickListener(new DialogClickListener(this, 1));
        binding.myWorkEditorReset.setOnClickListener(new PreviewActionListener(this, 3));
        binding.myWorkEditorShare.setOnClickListener(new MultiActionClickListener(this, 7));
        // The jigsaw bean supplies the invite and ad lock id maps read inside the page loop below.
        JigsawBean bean = DataFiles.loadJigsaw();
        bean.disposeData();

        ArrayList<View> views = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(activity);
        View smallView;
        // Both branches inflate the same summary layout and log different events; only the
        // non-in-progress branch hides the three spacing lines.
        if (analytics instanceof IAnalytics.InprogressDelegate) {
            AnalyticsEvents.trackJigsawEvent("analytics_ji7");
            smallView = inflater.inflate(R.layout.jigsaw_artwork_small_preview_layout, null);
        } else {
            AnalyticsEvents.trackJigsawEvent("analytics_ji8");
            smallView = inflater.inflate(R.layout.jigsaw_artwork_small_preview_layout, null);
            // 总结图不展示间隔参考线
            smallView.findViewById(R.id.spaceLine1).setVisibility(View.GONE);
            smallView.findViewById(R.id.spaceLine2).setVisibility(View.GONE);
            smallView.findViewById(R.id.spaceLine3).setVisibility(View.GONE);
        }
        // The summary view goes first, so pager position 0 is the summary and positions 1 to 4
        // match pagePaths indices 1 to 4.
        views.add(smallView);

        // 设置大图视图信息
        String originArtworkPath = this.path;
        // Page images are named from this prefix; for example, page 3 is the prefix followed by
        // "_index_3.png".
        String bigPrefix = ExploreJigsawItem.convertJigsawBigPath2Prefix(originArtworkPath);
        pagePaths = new ArrayList<>();
        pagePaths.add(originArtworkPath);
        String p2 = bigPrefix + "_index_1" + ".png";
        String p3 = bigPrefix + "_index_2" + ".png";
        String p4 = bigPrefix + "_index_3" + ".png";
        String p5 = bigPrefix + "_index_4" + ".png";
        pagePaths.add(p2);
        pagePaths.add(p3);
        pagePaths.add(p4);
        pagePaths.add(p5);
        // For page i, one load fills both the full-page image and thumbnail slot pageIds[i-1].
        // Whether the image was displayed feeds the lock checks, which take the zero-based index
        // i-1.
        for (int i = 1; i < 5; i++) {
            View pageView = inflater.inflate(R.layout.jigsaw_artwork_big_preview_layout, null);
            ImageView content = pageView.findViewById(R.id.content);
            ImageView smallContent = smallView.findViewById(pageIds[i - 1]);
            String path = pagePaths.get(i);
            boolean displayed = BitmapUtils.loadArtworkIntoViews(path, content, smallContent);
            ImageView iv = pageView.findViewById(R.id.jigsaw_preview_ad);
            // 根据广告信息判断展示那个小视频锁图标
            List<Integer> invitedCoverId = bean.mInvitedLockIdsMap.get(originArtworkPath);
            // The tag is cleared first and set to true only when the invited lock image is shown,
            // so the tag marks exactly that state.
            iv.setTag(null);
            // Invite lock ids take priority; the ad lock check below runs only when the invite map
            // has no entry for this artwork.
            if (invitedCoverId != null) {   // 任务邀请
                boolean needUnlock = ExploreAtyJigsawItem.isInvitedNeedUnLock(invitedCoverId, path, displayed, i - 1);
                // Here a true result hides the icon, and a false result shows the invited lock
                // image.
                if (needUnlock) {
                    iv.setVisibility(View.GONE);
                } else {
                    iv.setImageResource(R.drawable.explore_invited_lock);
                    iv.setTag(true);
                    iv.setVisibility(View.VISIBLE);
                }
            } else {    // 广告
                // Ad-free users skip the ad check entirely, and a true needUnlock leaves the
                // icon's visibility as inflated.
                if (!PremiumUtils.isAdFree()) {
                    List<Integer> coverIds = bean.mLockIdsMap.get(originArtworkPath);
                    boolean needUnlock = ExploreAtyJigsawItem.isNeedUnLock(coverIds, path, displayed, i - 1);
                    if (!needUnlock) {
                        iv.setVisibility(View.VISIBLE);
                    }
                }
            }
            views.add(pageView);
        }
        // The listener handles later selections; the direct call renders the buttons for the
        // initial page.
        binding.coverFlowViewPager.setViewList(views);
        binding.coverFlowViewPager.setOnPageSelectListener(pos -> showPage(pos));
        showPage(currentPage);
    }

    public final void showPage(int pos) {
        // Without analytics the method does nothing, since both branches below choose buttons by
        // its type.
        if (analytics == null) return;
        currentPage = pos;
        // On the summary page paint is hidden and delete shown. For the in-progress delegate share
        // is hidden too, and the spacer set changes to match.
        if (pos == 0) {
            binding.myWorkEditorPaint.setVisibility(View.GONE);
            binding.myWorkEditorDelete.setVisibility(View.VISIBLE);
            binding.myWorkEditorReset.setVisibility(View.VISIBLE);
            binding.myWorkEditorReset.setSelected(true);
            binding.myWorkEditorReset.setAlpha(1.0f);
            if (analytics instanceof IAnalytics.InprogressDelegate) {
                binding.myWorkEditorShare.setVisibility(View.GONE);
                binding.spaceOne.setVisibility(View.VISIBLE);
                binding.spaceTwo.setVisibility(View.GONE);
                binding.spaceSix.setVisibility(View.GONE);
                binding.spaceFour.setVisibility(View.GONE);

                binding.spaceFive.setVisibility(View.VISIBLE);
                binding.spaceThree.setVisibility(View.VISIBLE);
            } else {
                binding.myWorkEditorShare.setVisibility(View.VISIBLE);
                binding.myWorkEditorShare.setSelected(true);
                binding.myWorkEditorShare.setAlpha(1f);

                binding.spaceOne.setVisibility(View.GONE);
                binding.spaceTwo.setVisibility(View.GONE);
                binding.spaceSix.setVisibility(View.VISIBLE);
                binding.spaceFour.setVisibility(View.VISIBLE);

                binding.spaceFive.setVisibility(View.GONE);
                binding.spaceThree.setVisibility(View.GONE);
            }
        } else {
            // Guards against showPage running before bindViews has filled pagePaths.
            if (pagePaths == null || pagePaths.size() == 0) return;
            // The pager position is the pagePaths index; for example, position 2 gives the
            // "_index_2.png" page.
            String originalPath = pagePaths.get(pos);
            binding.myWorkEditorShare.setVisibility(View.VISIBLE);
            binding.myWorkEditorReset.setVisibility(View.VISIBLE);
            if (analytics instanceof IAnalytics.InprogressDelegate) {
                binding.myWorkEditorPaint.setVisibility(View.VISIBLE);
                binding.myWorkEditorDelete.setVisibility(View.GONE);
                // Saved content decides the look. With it, paint and reset look enabled, and share
                // looks enabled only once the page is finished. Without it, only paint looks
                // enabled. Enabled means selected at full alpha; dimmed means unselected at half
                // alpha.
                if (FileUtils.hasFileContent(activity, DataBaseManager.getInstance().getSavedArtworkName(originalPath))) {
                    binding.myWorkEditorPaint.setSelected(true);
                    binding.myWorkEditorPaint.setAlpha(1f);
                    binding.myWorkEditorReset.setSelected(true);
                    binding.myWorkEditorReset.setAlpha(1f);
                    // 查询是否完成
                    if (DataBaseManager.getInstance().isArtworkFinished(originalPath)) {
                        binding.myWorkEditorShare.setSelected(true);
                        binding.myWorkEditorShare.setAlpha(1f);
                    } else {
                        binding.myWorkEditorShare.setSelected(false);
                        binding.myWorkEditorShare.setAlpha(0.5f);
                    }
                } else {
                    binding.myWorkEditorPaint.setSelected(true);
                    binding.myWorkEditorPaint.setAlpha(1f);
                    binding.myWorkEditorShare.setSelected(false);
                    binding.myWorkEditorShare.setAlpha(0.5f);
                    binding.myWorkEditorReset.setSelected(false);
                    binding.myWorkEditorReset.setAlpha(0.5f);
                }
            } else {
                // Outside the in-progress delegate, every page shows all three buttons enabled
                // without any file or database check.
                binding.myWorkEditorPaint.setVisibility(View.VISIBLE);
                binding.myWorkEditorDelete.setVisibility(View.GONE);
                binding.myWorkEditorPaint.setSelected(true);
                binding.myWorkEditorPaint.setAlpha(1f);
                binding.myWorkEditorShare.setSelected(true);
                binding.myWorkEditorShare.setAlpha(1f);
                binding.myWorkEditorReset.setSelected(true);
                binding.myWorkEditorReset.setAlpha(1f);

            }
            // Every page above 0 uses this same spacer set, whichever delegate is active.
            binding.spaceOne.setVisibility(View.GONE);
            binding.spaceTwo.setVisibility(View.VISIBLE);
            binding.spaceSix.setVisibility(View.VISIBLE);
            binding.spaceFour.setVisibility(View.GONE);

            binding.spaceFive.setVisibility(View.GONE);
            binding.spaceThree.setVisibility(View.GONE);
        }
    }

}
