/*
 * Base view that holds a town draw model, a paint, a reusable rect and a state flag. bind stores
 * the model and creates a fresh paint, and when given an activity it observes the model's progress
 * LiveData with a StateObserver. setData binds without an activity, so no observer is registered.
 */
package app.town2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.callbacks2.TownDrawModel;

import com.melritor.ui.activity.TownActivity;

/**
 * 绘制背景动画元素的基本view
 */
public class TownBaseView extends View {

  public TownDrawModel data;
  public Paint paint;
  /**
   * Set back to 1 by StateObserver on every progress change; subclasses give it other values, such
   * as 2.
   */
  public int state = 1;
  public final RectF rect = new RectF();
  private StateObserver stateObserver;
  private TownDrawModel observedData;

  public TownBaseView(TownActivity activity) {
    super(activity);
  }

  public TownBaseView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TownBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, 0);
  }

  public void setData(TownDrawModel data) {
    bind(null, data);
  }

  public void bind(TownActivity activity, TownDrawModel townDrawModel) {
    data = townDrawModel;
    // Every bind replaces the paint, and every bind with an activity replaces the observer.
    paint = new Paint();
    // With filtering and antialiasing off, scaled bitmaps are drawn with sharp pixels.
    paint.setFilterBitmap(false);
    paint.setAntiAlias(false);
    if (activity != null) {
      // The previous observer is removed from the model it was registered on, which may differ
      // from the newly bound one.
      if (stateObserver != null)
        observedData.progressLiveData.removeObserver(stateObserver);
      stateObserver = new StateObserver(this);
      observedData = data;
      data.progressLiveData.observe(activity, stateObserver);
    }
    invalidate();
  }
}
