/*
 * Moves the town screen's guide to a fixed page on click, or, when the position is -1, calls the
 * controller's a() method instead. Nothing happens when the activity has no guide controller.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import app.message.MessageBuilder;

import com.melritor.ui.activity.TownActivity;

import e6.c$b;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public final class GuidePageClickListener implements View.OnClickListener {
    public final TownActivity activity;
    public final int position;

    public GuidePageClickListener(TownActivity townActivity, int i) {
        this.activity = townActivity;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        List<String> list = TownActivity.sceneIds;
        e6.c guideController = this.activity.guideController;
        if (guideController != null) {
            int i = this.position;
            if (i == -1) {
                guideController.a();
                return;
            }
            ArrayList pages = guideController.e;
            // Valid positions run from 0 to pages.size()-1. For example, with 3 pages, position 3
            // throws InvalidParameterException naming the range [0, 3).
            if (i < 0 || i > pages.size() - 1) {
                throw new InvalidParameterException(MessageBuilder.create(i, "The Guide page position is out of range. current:", ", range: [ 0, ").append(pages.size()).append(" )").toString());
            } else if (guideController.f != i) {
                guideController.f = i;
                guideController.g.setOnGuideLayoutDismissListener(new c$b(guideController));
                e6.d guideLayout = guideController.g;
                guideLayout.b_5.getClass();
                if (guideLayout.getParent() != null) {
                    ((ViewGroup) guideLayout.getParent()).removeView(guideLayout);
                    e6.d.c onDismissListener = guideLayout.c;
                    if (onDismissListener != null) {
                        onDismissListener.a();
                    }
                }
            }
        }
    }
}
