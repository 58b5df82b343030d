/*
 * Editor dialog variant for DIY artwork. It reuses the base layout, always enables sharing and
 * hides the reset button. Share always opens the DIY share screen; paint opens that same share
 * screen when isDiy is set, and otherwise opens the DIY editor.
 */
package app.artwork;

import com.no.color.R;
import android.app.Activity;
import android.view.View;

import com.melritor.mvp.presenter.DiyPresenterAutoBundle;
import com.melritor.mvp.presenter.DiySharePresenterAutoBundle;

import viewtasks.ResultCallbacks;

import app.navigation.ActivityStack;

public final class DiyWorkEditor extends MyWorkEditorFragment {
  /**
   * Read by onViewClick to choose which screen share and paint open; it is not set in this class.
   */
  public boolean isDiy;
  /** The canvas work was finished; the preview sets it from the saved work. */
  public boolean canvasFinished;

  public DiyWorkEditor(String path, IAnalytics analytics) {
    super(path, analytics);
  }

  @Override
  public final void bindViews(View view) {
    // Must run first, since the parent creates binding and attaches the button click listeners.
    super.bindViews(view);
    binding.myWorkEditorShare.setEnabled(true);
    binding.myWorkEditorShare.setSelected(true);
    binding.myWorkEditorShare.setAlpha(1.0F);
    binding.spaceTwo.setVisibility(View.GONE);
    binding.myWorkEditorReset.setVisibility(View.GONE);
  }

  @Override
  public final void onViewClick(View view) {
    // Clicks are ignored until both dialog and activity have been set.
    if (this.dialog == null) {
    } else if (this.activity == null) {
    } else {
      int id = view.getId();
      if (id == R.id.myWorkEditorDelete) {
        // Delete uses ResultCallbacks rather than the parent's listener. The delete event is
        // tracked when the confirmation appears, before the user answers.
        confirmDelete(new ResultCallbacks(this));
        IAnalytics analyticsDelegate = this.analytics;
        if (analyticsDelegate != null) {
          analyticsDelegate.onDelete();
        }
      } else {
        int shareId = R.id.myWorkEditorShare;
        boolean isDiy = this.isDiy;
        String path = this.path;
        if (id == shareId) {
          this.dialog.dismiss();
          Activity currentActivity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
          if (currentActivity != null) {
            DiySharePresenterAutoBundle bundle = new DiySharePresenterAutoBundle();
            bundle.path = path;
            bundle.isDiy = isDiy;
            bundle.fromMyWork = true;
            bundle.start(currentActivity);
          }
        } else if (id == R.id.myWorkEditorPaint) {
          this.dialog.dismiss();
          Activity currentActivity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
          if (currentActivity != null) {
            if (isDiy) {
              DiySharePresenterAutoBundle bundle = new DiySharePresenterAutoBundle();
              bundle.path = path;
              bundle.isDiy = true;
              bundle.fromMyWork = true;
              bundle.start(currentActivity);
            } else {
              DiyPresenterAutoBundle bundle = new DiyPresenterAutoBundle();
              bundle.path = path;
              bundle.start(currentActivity);
            }
          }
        }

      }
    }
  }
}
