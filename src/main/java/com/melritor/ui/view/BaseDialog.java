package com.melritor.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;

/**
 * The app's plain dialog: shows the builder's layout on a transparent window. Callers bind their
 * views to builder.customView (also builder.contentView and contentHolder.root) and size it there.
 */
public class BaseDialog extends Dialog {
    public final Builder builder;
    public final ContentHolder contentHolder;

    public BaseDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        View content = builder.customView;
        if (content != null && builder.wrapInScroll) {
            ScrollView scroll = new ScrollView(builder.context);
            scroll.addView(content);
            content = scroll;
        }
        this.contentHolder = new ContentHolder(content);
        if (content != null) {
            setContentView(content);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class ContentHolder {
        public final View root;

        public ContentHolder(View root) {
            this.root = root;
        }
    }

    public static class Builder {
        public final Context context;
        public View customView;
        public View contentView;
        public boolean wrapInScroll;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Inflates the layout as the dialog's content, inside a scroll view when asked. */
        public Builder setCustomView(int layoutRes, boolean wrapInScroll) {
            this.customView = LayoutInflater.from(context).inflate(layoutRes, null);
            this.contentView = customView;
            this.wrapInScroll = wrapInScroll;
            return this;
        }

        public Builder setLayout(int layoutRes, boolean wrapInScroll) {
            return setCustomView(layoutRes, wrapInScroll);
        }

        public Builder setContentView(int layoutRes, boolean wrapInScroll) {
            return setCustomView(layoutRes, wrapInScroll);
        }
    }

    public static class BaseDialogBuilder extends Builder {
        public BaseDialogBuilder(Context context) {
            super(context);
        }
    }
}
