package app.util3;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.LongPressBean;
import com.melritor.dao.data.DataBaseManager;

import app.common.DialogHelper;
import kotlin.jvm.internal.Ref;

/**
 * Long press on a list picture: a dimmed dialog shows a copy of the picture where it stands, with
 * the collect, dislike and score choices. The finger, still down, picks one: the pressed view
 * takes a LongPressTouchListener until the dialog closes, then gets its scale listener back.
 */
final class LongPressClickListener implements View.OnLongClickListener {
    public final View likeView;
    public final ViewGroup rootView;
    public final LongPressUtils.TouchPositionListener touchListener;
    public final boolean autoRemove;
    public final Ref.ObjectRef<String> imagePathRef;
    public final View imageView;
    public final boolean autoRemoveHiddenData;
    public final boolean autoShowFeedback;

    LongPressClickListener(View likeView, ViewGroup rootView, LongPressUtils.TouchPositionListener touchListener,
                           boolean autoRemove, Ref.ObjectRef<String> imagePathRef, View imageView,
                           boolean autoRemoveHiddenData, boolean autoShowFeedback) {
        this.likeView = likeView;
        this.rootView = rootView;
        this.touchListener = touchListener;
        this.autoRemove = autoRemove;
        this.imagePathRef = imagePathRef;
        this.imageView = imageView;
        this.autoRemoveHiddenData = autoRemoveHiddenData;
        this.autoShowFeedback = autoShowFeedback;
    }

    @Override
    public boolean onLongClick(View v) {
        Activity activity = findActivity(v.getContext());
        if (activity == null || activity.isFinishing() || imageView.getWidth() == 0) {
            return false;
        }
        MaterialDialog dialog = DialogHelper.createImmersiveDialog(activity, R.layout.long_press_item_dialog_layout,
                R.color.long_press_dim_bg);
        View content = dialog.getCustomView();
        if (content == null) {
            return false;
        }
        // The copy of the picture stands at the picture's place on the screen.
        imageView.setScaleX(1f);
        imageView.setScaleY(1f);
        Bitmap snapshot = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
        imageView.draw(new Canvas(snapshot));
        ImageView copy = new ImageView(activity);
        copy.setImageBitmap(snapshot);
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageView.getWidth(), imageView.getHeight());
        params.leftMargin = location[0];
        params.topMargin = location[1];
        FrameLayout container = content.findViewById(R.id.long_press_artwork_container);
        container.addView(copy, params);

        ImageView scoreView = content.findViewById(R.id.long_press_score);
        ImageView dislikeView = content.findViewById(R.id.long_press_dislike);
        ImageView collectView = content.findViewById(R.id.long_press_collect);
        // The choices stand in an arc above the point where the press began.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        ImageView[] choices = {collectView, dislikeView, scoreView};
        for (int i = 0; i < choices.length; i++) {
            FrameLayout.LayoutParams choice = new FrameLayout.LayoutParams(size, size);
            choice.leftMargin = Math.max(0, (int) touchListener.rawX + (i - 1) * size * 3 / 2 - size / 2);
            choice.topMargin = Math.max(0, (int) touchListener.rawY - (i == 1 ? 3 : 2) * size);
            choices[i].setLayoutParams(choice);
        }
        LongPressUtils.BoolHolder collectState = new LongPressUtils.BoolHolder();
        collectState.value = DataBaseManager.getInstance().getLikeList().contains(imagePathRef.element);
        LongPressBean scoreBean = new LongPressBean("score", scoreView, R.drawable.score);
        LongPressBean dislikeBean = new LongPressBean("dislike", dislikeView, R.drawable.dislike);
        LongPressBean collectBean = new LongPressBean("collect", collectView, R.drawable.collect);

        // The rest of the gesture goes to the pressed view: it picks the choice and closes the dialog.
        // The list it stands in must not take the gesture over as a scroll.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        // The listener selects its first bean (score) over its third view and its last bean
        // (collect) over its first view, so the collect view goes first and the score view third.
        v.setOnTouchListener(new LongPressTouchListener(collectView, dislikeView, scoreView, scoreBean, dislikeBean,
                collectBean, dialog, imagePathRef, collectState, autoRemove, likeView, autoShowFeedback, activity));
        // On dismiss the copy leaves the dialog and the pressed view gets its scale listener back.
        dialog.setOnDismissListener(new ViewRestoreOnDismiss(v, touchListener, copy, container, copy));
        LongPressUtils.enabled = true;
        dialog.show();
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
