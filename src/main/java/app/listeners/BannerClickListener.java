/*
 * Click handler that always dismisses the given dialog; kind 0 stops there, while any other kind
 * then calls BannerBean.questionGo(false) once the dialog has been dismissed.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

public final class BannerClickListener implements View.OnClickListener {

    public final int kind;
    public final MaterialDialog dialog;

    public BannerClickListener(MaterialDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                List<String> list = TownActivity.sceneIds;
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                BannerBean.questionGo(false);
                return;
            }
        }
    }
}
