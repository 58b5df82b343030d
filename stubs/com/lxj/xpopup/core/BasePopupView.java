// Stands in for XPopup (com.lxj.xpopup): a popup laid over the whole activity window; its content is the layout named by
// getImplLayoutId(). show()/q() adds it to the window (creating the content the first time: onCreate(), then m()),
// dismiss()/c() takes it off. A tap outside the content dismisses it unless turned off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    /** The popup's settings object as the callers hand it over (obfuscated field name); not read here. */
    public Object a_6;
    boolean dismissOnTouchOutside = true;
    boolean dismissOnBackPressed = true;
    boolean destroyOnDismiss;
    PopupAnimation popupAnimation;
    private View implView;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setClickable(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    /** The layout of the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, when the content has been inflated. */
    protected void onCreate() {
    }

    /** Called once after onCreate (the hook the Java callers override). */
    protected void m() {
    }

    /** The inflated content, or null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    /** The activity the popup was made with. */
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** How the content sits in the popup; subclasses place it. */
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void createContent() {
        if (created) {
            return;
        }
        created = true;
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            implView.setClickable(true);
            addView(implView, contentLayoutParams());
        }
        onCreate();
        m();
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || getParent() != null) {
            return this;
        }
        createContent();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusableInTouchMode(true);
        requestFocus();
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Shows the popup (obfuscated name of show()). */
    public void q() {
        show();
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (destroyOnDismiss) {
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    /** Dismisses the popup (obfuscated name of dismiss()). */
    public void c() {
        dismiss();
    }

    public boolean isShow() {
        return getParent() != null;
    }
}
