package guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import guidemodel.GuidePage;

/**
 * The overlay of one guide page: it dims the screen with the page's colour and shows the page's
 * layout. A tap anywhere removes it and tells the dismiss listener.
 */
public class GuideOverlay extends FrameLayout {
    public final GuidePage page;
    public final NewbieGuide guide;
    public OnDismissListener dismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    public GuideOverlay(Context context, GuidePage page, NewbieGuide guide) {
        super(context);
        this.page = page;
        this.guide = guide;
        setBackgroundColor(page.backgroundColor);
        if (page.layoutResId != 0) {
            LayoutInflater.from(context).inflate(page.layoutResId, this, true);
        }
        setClickable(true);
        setOnClickListener(v -> dismiss());
    }

    public void setOnGuideLayoutDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /** Takes the overlay off the screen, then tells the listener. */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
