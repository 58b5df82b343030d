/*
 * Base for the content shown inside JigsawDialogFragment. Subclasses supply the layout id and
 * initViews. The fragment fills in context, fragment, dialog and unbinder before it calls
 * initViews, and release undoes the view binding and drops those references.
 */
package com.melritor.ui.fragment.jigsaw;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.ui.view.BaseDialog;

/**
 * 显示不同内容的dialog: 广告等待，广告错误  视频广告观看确认
 */
public abstract class BaseJigsawDialog {
    public Context context;
    public DialogFragment fragment;
    public Unbinder unbinder;

    public BaseDialog dialog;

    //1 bonus
    public int textType;

    public BaseJigsawDialog(int type) {
        textType = type;
    }

    public abstract void initViews();

    public abstract int getLayoutId();
    /**
     * Width and height come from dimension resources, so the content view and the window receive
     * the same pixel sizes.
     */
    public int getDialogWidth(Context context){
        Resources res = context.getResources();
        return res.getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_width);
    }

    public int getDialogHeight(Context context){
        Resources res = context.getResources();
        return res.getDimensionPixelSize(R.dimen.jigsaw_ad_dialog_heigth);
    }

    public void onSure(){}

    /**
     * Meant to run once after binding, because a second unbind hits the binding's already-cleared
     * check.
     */
    public void release(){
        unbinder.unbind();
        dialog = null;
        context = null;
        fragment = null;
    }
}
