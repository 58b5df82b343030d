package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

import app.callbacks2.TownDrawModel;
import app.town2.TownBaseView;

/**
 * The whole town in small, with a frame around the part that is on screen.
 */
public class TownSmallView extends TownBaseView {
    public TownActivity activity;
    public float scale;
    public final RectF frame = new RectF();

    public TownSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(TownActivity activity, TownDrawModel townDrawModel) {
        this.activity = activity;
        scale = 0f;
        float height = 0f;
        for (TownPicBean bean : townDrawModel.townPics) {
            if (scale == 0f && bean.getBigWidth() > 0f) {
                scale = bean.getSmallWidth() / bean.getBigWidth();
            }
            height = Math.max(height, bean.getSmallY() + bean.getSmallHeight());
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = (int) (townDrawModel.maxProgress * scale);
        params.height = (int) height;
        setLayoutParams(params);
        super.bind(activity, townDrawModel);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (data == null || paint == null) return;
        for (TownPicBean bean : data.townPics) {
            Bitmap bitmap = bean.getBitmap();
            if (bitmap == null || bitmap.isRecycled()) continue;
            rect.set(bean.getSmallX(), bean.getSmallY(), bean.getSmallX() + bean.getSmallWidth(), bean.getSmallY() + bean.getSmallHeight());
            canvas.drawBitmap(bitmap, null, rect, paint);
        }
        Float value = data.progressLiveData.getValue();
        float offset = value == null ? 0f : value;
        frame.set(offset * scale, 0f, (offset + data.viewportOffset) * scale, getHeight());
        if (activity != null) {
            activity.drawRoundBorder(canvas, frame, getResources().getDisplayMetrics().density);
        }
    }
}
