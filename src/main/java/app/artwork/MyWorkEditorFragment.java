/*
 * Default editor dialog for a saved artwork, with delete, reset, share and paint buttons.
 * bindViews wires the buttons, adapts them to the analytics delegate, and then shows the image.
 * onViewClick sends delete and reset through the base confirmations, reopens the colouring screen
 * in share mode, and checks premium access for vip artwork before painting.
 */
package app.artwork;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentMyWorkDitailEditorBinding;
import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.fragment.VipCategoryFragment;

import app.resources.PremiumUtils;
import app.listeners.DelegatingCallbackHandler;
import app.listeners.MultiActionListener2;
import app.listeners.PreClickListener;
import app.glide2.GlideRequests;
import app.factory.DisplayUtils;
import app.navigation.ActivityStack;
import app.artwork.transform.BitmapUtils;
import app.util3.DebugLog;
import app.util3.FileUtils;

import analytics.AnalyticsEvents;

import com.obdatra.app.lib.promote.Analytics;

import actions.DeleteWorkListener;

public class MyWorkEditorFragment extends ArtWorkEditor {
    /**
     * Stays null until bindViews runs with a non-null path; subclasses also read it.
     */
    public FragmentMyWorkDitailEditorBinding binding;
    public MyWorkEditorFragment(String path, IAnalytics analytics) {
        super(path, analytics);
    }

    @Override
    public final int getDialogHeight(FragmentActivity activity) {
        // Fixed height regardless of the activity, with 288 dp converted to device pixels.
        return DisplayUtils.dpToPx(288.0F);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_work_ditail_editor;
    }

    @Override
    public void bindViews(View view) {
        String path = this.path;
        // With no path nothing is bound, so binding stays null and the buttons get no listeners.
        if (path == null) {
        } else {
            this.binding = FragmentMyWorkDitailEditorBinding.bind(view);
            binding.myWorkEditorDelete.setOnClickListener(new PreClickListener(this, 3));
            binding.myWorkEditorPaint.setOnClickListener(new PreClickListener(this, 3));
            binding.myWorkEditorReset.setOnClickListener(new PreClickListener(this, 3));
            binding.myWorkEditorShare.setOnClickListener(new PreClickListener(this, 3));

            IAnalytics analyticsDelegate = this.analytics;
            // In-progress works cannot be shared: share is disabled and dimmed to half alpha.
            // Mystery works also swap the picture for the mystery view and hide share entirely.
            if (analyticsDelegate instanceof IAnalytics.InprogressDelegate) {
                if (path.contains("mystery")) {
                    binding.myMystery.setVisibility(View.VISIBLE);
                    binding.myWorkPic.setVisibility(View.GONE);
                    binding.spaceOne.setVisibility(View.GONE);
                    binding.myWorkEditorShare.setVisibility(View.GONE);
                }
                binding.myWorkEditorShare.setEnabled(false);
                binding.myWorkEditorShare.setSelected(false);
                binding.myWorkEditorShare.setAlpha(0.5F);
            } else if (analyticsDelegate instanceof IAnalytics.LikeDelegate) {
                boolean isFinish = DataBaseManager.getInstance().isArtworkFinished(path);
                binding.spaceThree.setVisibility(View.GONE);
                binding.myWorkEditorDelete.setVisibility(View.GONE);
                if (path.contains("mystery")) {
                    if (isFinish) {
                        binding.myMystery.setVisibility(View.GONE);
                    } else {
                        binding.myMystery.setVisibility(View.VISIBLE);
                    }
                }
                if (!isFinish) {
                    binding.myWorkEditorShare.setEnabled(false);
                    binding.myWorkEditorShare.setSelected(false);
                    binding.myWorkEditorShare.setAlpha(0.5F);
                }

            }
            // Prefers the saved colouring file in app storage, loaded with no disk cache so an
            // older cached copy is not shown; otherwise the artwork is loaded by path.
            String imgName = DataBaseManager.getInstance().getSavedArtworkName(path);
            if (FileUtils.hasFileContent(this.activity, imgName)) {
                GlideRequests requests = (GlideRequests) Glide.with((Context) this.activity);
                String filesDir = this.activity.getFilesDir().getAbsolutePath();
                requests.loadString(filesDir + "/" + imgName).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.myWorkPic);
            } else {
                BitmapUtils.loadArtwork(path, binding.myWorkPic, null);
            }
        }
    }

    public void onViewClick(View view) {
        // Clicks are ignored until both dialog and activity have been set.
        if (this.dialog == null) {
        } else if (this.activity == null) {
        } else {
            int id = view.getId();
            int deleteId = R.id.myWorkEditorDelete;
            IAnalytics analyticsDelegate = this.analytics;
            if (id == deleteId) {
                // The delete and reset events are tracked when the confirmation appears, before
                // the user answers.
                this.confirmDelete(new DeleteWorkListener(this));
                if (analyticsDelegate != null) {
                    analyticsDelegate.onDelete();
                }
            } else if (id == R.id.myWorkEditorReset) {
                // On confirm, DeleteAction clears the saved file and resets the pages.
                this.confirmReset(new DeleteAction(this));
                if (analyticsDelegate != null) {
                    analyticsDelegate.reset();
                }
            } else {
                int shareId = R.id.myWorkEditorShare;
                String path = this.path;
                if (id == shareId) {
                    this.dialog.dismiss();
                    Activity currentActivity = ActivityStack.InstanceHolder.instance.getCurrentActivity();

                    if (currentActivity != null) {
                        // Opens with isGotoShare set; the share event is tracked only if an
                        // activity was there to start it.
                        NewColorPresenterAutoBundle bundle = new NewColorPresenterAutoBundle();
                        bundle.originalPath = path;
                        bundle.isGotoShare = true;
                        bundle.startActivity(currentActivity);

                        if (analyticsDelegate != null) {
                            analyticsDelegate.onShare();
                        }
                    }
                } else if (id == R.id.myWorkEditorPaint) {
                    // Only non-premium users opening a path containing vip are checked; everyone
                    // else goes straight to openEditor.
                    if (path != null && path.contains("vip") && !PremiumUtils.isPremiumUser()) {
                        // A parent folder named exactly vip is checked against the vip list, and
                        // any other folder against the package list. For example, a path under a
                        // vip folder that vipJsonContain rejects goes to vipSingleClick; a path
                        // the matching list contains opens the editor.
                        String subPath = AnalyticsEvents.getParentFolderName(path);
                        DebugLog.logWithTag("debug", "isVipTimeOut  " + subPath);
                        if (!DataBaseManager.getInstance().vipJsonContain(path) && subPath.equals("vip")) {
                            // dismissAllowingStateLoss does not throw if the activity state was
                            // already saved.
                            this.dialog.dismissAllowingStateLoss();
                            Activity currentActivity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
                            if (currentActivity instanceof FragmentActivity) {
                                VipCategoryFragment.VipClickHelper.vipSingleClick((FragmentActivity) currentActivity, new DelegatingCallbackHandler(this), path);
                            }
                            Analytics.logEvent("novip_colorPic", "color");
                        } else if (!DataBaseManager.getInstance().vipPackageJsonContain(path) && !subPath.equals("vip")) {
                            DebugLog.logWithTag("debug", "subPath = " + subPath);
                            this.dialog.dismissAllowingStateLoss();
                            Activity currentActivity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
                            if (currentActivity instanceof FragmentActivity) {
                                VipCategoryFragment.VipClickHelper.vipPackageClick((FragmentActivity) currentActivity, new MultiActionListener2(this, 3), subPath);
                            }
                            Analytics.logEvent("novip_colorPic", "color");
                        } else {
                            openEditor(path);
                        }
                    } else {
                        openEditor(path);
                    }
                }
            }

        }
    }
}
