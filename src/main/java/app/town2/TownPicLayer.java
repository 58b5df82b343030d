/*
 * Draws the model's town pictures with horizontal parallax scrolling. drawPics walks every picture
 * in the model and lets subclasses take over through these hooks: drawSpecial draws a picture
 * itself, skipBean skips it, bitmapOf returns null to skip, and startXOf and scrollOffset place
 * it. Each drawn picture's destination is written into the shared rect by layoutBean just before
 * the bitmap is drawn. picBeans holds this layer's own pictures for subclasses to check in
 * bitmapOf.
 */
package app.town2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import app.callbacks2.TownDrawModel;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 支持图片绘制的layer view
 */
public abstract class TownPicLayer extends TownBaseView {

  public int totalWidth;
  public int totalHeight;
  public ArrayList<TownPicBean> picBeans = new ArrayList<>();

  public final void drawPics(Canvas canvas) {
    // Nothing is drawn until a subclass has set the layer size.
    if (totalWidth == 0 || totalHeight == 0) {
      return;
    }

    TownDrawModel townDrawModel = data;
    if (townDrawModel == null) return;

    ArrayList<TownPicBean> townPicBeans = townDrawModel.townPics;

    for (TownPicBean townPicBean : townPicBeans) {
      if (drawSpecial(townPicBean, canvas) || skipBean(townPicBean, canvas)) {
        continue;
      }

      Bitmap bitmap = bitmapOf(townPicBean);

      if (bitmap == null || bitmap.isRecycled()) continue;

      float startX = startXOf(townPicBean);
      // Each picture scrolls by the model's progress at its own speed, which gives the parallax.
      float offset = scrollOffset(townPicBean);

      // Repeating pictures are tiled rightward until the visible right edge; for example, start 0,
      // width 400, offset 150 and totalWidth 1000 give tiles at 0, 400 and 800, drawn at screen x
      // -150, 250 and 650.
      if (townPicBean.isRepeat()) {
        while (startX < totalWidth + offset) {
          layoutBean(townPicBean, startX, offset);
          canvas.drawBitmap(bitmap, null, rect, paint);
          startX += this.rect.width();
        }
      } else {
        // A single picture is drawn only when it overlaps the visible scene range from offset to
        // totalWidth + offset.
        if (startX < totalWidth + offset && townPicBean.getBigWidth() + startX > offset) {
          layoutBean(townPicBean, startX, offset);
          canvas.drawBitmap(bitmap, null, rect, paint);
        }
      }
    }
  }

  public boolean skipBean(TownPicBean townPicBean, Canvas canvas) {
    return false;
  }

  public void layoutBean(TownPicBean townPicBean, float startX, float offset) {
    // The scene x is shifted by the scroll offset, while top and size come straight from the
    // picture.
    float left = startX - offset;
    float top = townPicBean.getBigY();
    float right = left + townPicBean.getBigWidth();
    float bottom = top + townPicBean.getBigHeight();
    rect.set(left, top, right, bottom);
  }

  public Bitmap bitmapOf(TownPicBean townPicBean) {
    return townPicBean.getBitmap();
  }

  public float startXOf(TownPicBean townPicBean) {
    return townPicBean.getBigX();
  }

  public float scrollOffset(TownPicBean townPicBean) {
    return data.computeProgress(townPicBean.getSpeed());
  }

  public boolean drawSpecial(TownPicBean townPicBean, Canvas canvas) {
    return false;
  }

  public TownPicLayer(TownActivity activity) {
    super(activity);
  }

  public TownPicLayer(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TownPicLayer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setTownPicBeanList(List<TownPicBean> townPicBeans) {
    // The given list is copied into picBeans, replacing the previous contents.
    picBeans.clear();
    picBeans.addAll(townPicBeans);
  }
}
