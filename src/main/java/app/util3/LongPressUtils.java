/*
 * Helpers for gallery items. They remove an item by path from a BaseQuickAdapter and notify it,
 * and they hit-test a touch against a view's screen bounds. They also attach a long press to an
 * item image, with a like badge shown according to the database like list. TouchPositionListener
 * records where the finger went down, so the long-press handler receives the press position
 * through it. setupLongPressForHolder adapts a list view holder to setupLongPress.
 */
package app.util3;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.touch.TouchScaleListener;

import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class LongPressUtils {
    public static boolean enabled = true;


    /**
     * Only String items (compared directly) and ArtWork items (compared by getPath) can match, and
     * only the first match is removed from the adapter's data list through its iterator.
     */
    public static final void removeItemByPath(BaseQuickAdapter<?, ?> adapter, String path, OnEmptyListener listener) {
        if (adapter != null) {
            List<?> dataList = adapter.getData();
            boolean isRemoveSuccess = false;
            int pos = 0;
            for (Iterator iterator = dataList.iterator(); iterator.hasNext(); ) {
                Object item = (Object) iterator.next();
                if (item instanceof String) {
                    if (!Intrinsics.areEqual(item, path)) {
                        pos++;
                        continue;
                    }
                    iterator.remove();
                    isRemoveSuccess = true;
                    break;
                } else if (item instanceof ArtWork) {
                    if (!Intrinsics.areEqual(((ArtWork) item).getPath(), path)) {
                        pos++;
                        continue;
                    }
                    iterator.remove();
                    isRemoveSuccess = true;
                    break;
                }
            }

            // The emptiness check runs whether or not anything was removed; an empty list calls
            // the listener and returns without notifying the adapter.
            if (adapter.getData().size() == 0) {
                if (listener != null) {
                    listener.onEmpty();
                }
                return;
            }

            if (isRemoveSuccess) {
                // Header rows come before the data, so a match at data index 2 with one header is
                // reported at adapter position 3.
                adapter.notifyItemRemoved(pos + adapter.getHeaderLayoutCount());
            }
        }
    }

    /**
     * The bounds are inclusive on all four edges; a 50x40 view at screen (100, 200) accepts raw x
     * from 100 to 150 and raw y from 200 to 240.
     */
    public static boolean isTouchInside(View view, MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        float viewX = (float) viewLocation[0];
        float viewY = (float) viewLocation[1];

        return !(rawX < viewX) && !(rawX > view.getWidth() + viewX) && !(rawY < viewY) && !(rawY > view.getHeight() + viewY);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setupLongPress(
            final View likeView,
            final View imageView,
            ViewGroup rootView,
            String imagePath,
            boolean autoRemove,
            boolean autoShowFeedback,
            boolean autoRemoveHiddenData
    ) {
        // The path is held in a Ref so the long-press handler and the callbacks it creates share
        // one mutable value.
        Ref.ObjectRef<String> imagePathRef = new Ref.ObjectRef<>();
        imagePathRef.element = imagePath;
        // Jigsaw pieces are stripped of their index suffix to match the base image path
        if (kotlin.text.StringsKt.contains(imagePath, "jigsaw", false)) {
            // Each replace removes every occurrence of its suffix, so "pic_jigsaw_index_3" becomes
            // "pic_jigsaw" before the like-list lookup.
            imagePathRef.element = kotlin.text.StringsKt.replace((String) imagePathRef.element, "_index_1", "", false);
            imagePathRef.element = kotlin.text.StringsKt.replace((String) imagePathRef.element, "_index_2", "", false);
            imagePathRef.element = kotlin.text.StringsKt.replace((String) imagePathRef.element, "_index_3", "", false);
            imagePathRef.element = kotlin.text.StringsKt.replace((String) imagePathRef.element, "_index_4", "", false);
        }
        // The badge is visible only when the normalized path is in the like list; visibility is
        // changed only when it differs.
        if (DataBaseManager.getInstance().getLikeList().contains(imagePathRef.element)) {
            if (likeView.getVisibility() == View.GONE) {
                likeView.setVisibility(View.VISIBLE);
            }
        } else {
            if (likeView.getVisibility() == View.VISIBLE) {
                likeView.setVisibility(View.GONE);
            }
        }

        final TouchPositionListener touchListener = new TouchPositionListener();
        // Scale is reset to 1 before wiring, so a view left scaled by an earlier touch starts
        // unscaled.
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        imageView.setOnTouchListener(touchListener);

        // The long press is attached to the image view, which takes the touches (a clickable
        // container inside the root view), with the touch position and scaling.
        imageView.setOnLongClickListener(new LongPressClickListener(likeView, rootView, touchListener, autoRemove, imagePathRef, imageView, autoRemoveHiddenData, autoShowFeedback));
    }

    /**
     * Both views are taken from the holder, with the item view as root; hidden data is never
     * auto-removed on this path.
     */
    public static final void setupLongPressForHolder(
            final BaseViewHolder helper,
            int imageViewId,
            String imagePath,
            boolean autoRemove,
            boolean autoShowFeedback
    ) {
        final View likeView = helper.getView(R.id.collect_love);
        final View imageView = helper.getView(imageViewId);

        // If the holder lacks either view, no listeners are attached.
        if (likeView != null && imageView != null) {
            setupLongPress(likeView, imageView, (ViewGroup) helper.itemView, imagePath, autoRemove, autoShowFeedback, false);
        }
    }

    /**
     * Called by removeItemByPath when the adapter's data becomes empty, in place of a removal
     * notification.
     */
    public interface OnEmptyListener {
        void onEmpty();

    }


    @StabilityInferred(parameters = 0)
    public static final class TouchPositionListener extends TouchScaleListener {
        /**
         * Screen coordinates of the most recent ACTION_DOWN; they stay 0 until the first press.
         */
        public float rawX;
        public float rawY;

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // 如果是按下事件，记录初始位置
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                rawX = event.getRawX();
                rawY = event.getRawY();
            }
            super.onTouch(v, event);
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs and can detect the long click.
            return false;
        }
    }

    /**
     * A mutable boolean box that lets callbacks share and update one flag.
     */
    public static final class BoolHolder {
        public boolean value;
    }
}
