/*
 * Collects settings for a NewbieGuide through setters and addPage, then build() copies them into a
 * new guide and prepares the view it will draw over. build() needs a non-empty label; it takes the
 * activity's content view as the container, or wraps that view in a new FrameLayout put at the
 * same slot of its parent and records the slot as insertIndex. index becomes the guide's cap on
 * how many times show() displays it, and the guide gets a private preferences file where it counts
 * showings per label.
 */
package guide;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.listeners.LegacyHelpers;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;

import guidemodel.GuidePage;

import java.util.ArrayList;

public final class GuideBuilder {
    public BaseVbActivity activity;
    public String label;
    public int index;
    public LegacyHelpers controller;
    /**
     * The list reference is handed to the guide, not copied, so pages added after build() also
     * reach it.
     */
    public ArrayList<GuidePage> pages = new ArrayList<>();

    public final void addPage(GuidePage page) {
        pages.add(page);
    }

    public final NewbieGuide build() {
        if (TextUtils.isEmpty(label)) {
            throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
        } else {
            NewbieGuide guide = new NewbieGuide();
            // -1 means no wrapping happened; the wrapping branch overwrites it with the parent
            // slot.
            guide.insertIndex = -1;
            guide.activity = activity;
            guide.controller = controller;
            guide.label = label;
            guide.pages = pages;
            guide.index = index;

            FrameLayout container;
            View rawView = activity.findViewById(android.R.id.content);
            if (rawView instanceof FrameLayout) {
                container = (FrameLayout) rawView;
            } else {
                // wrap the content view in a FrameLayout so overlays can be stacked on top of it
                FrameLayout wrapFrame = new FrameLayout(activity);
                ViewGroup contentParent = (ViewGroup) rawView.getParent();
                int index = contentParent.indexOfChild(rawView);
                guide.insertIndex = index;
                contentParent.removeView(rawView);
                if (index >= 0) {
                    contentParent.addView(wrapFrame, index, rawView.getLayoutParams());
                } else {
                    contentParent.addView(wrapFrame, rawView.getLayoutParams());
                }
                wrapFrame.addView(rawView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container = wrapFrame;
            }

            guide.container = container;
            guide.preferences = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);

            return guide;
        }
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setController(LegacyHelpers i) {
        controller = i;
    }

    public final void setIndex(int i) {
        index = i;
    }

}
