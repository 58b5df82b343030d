package melranix;

import android.view.View;
import android.widget.ImageView;

import com.melritor.adapter.NewSelectorColorAdapter;

/**
 * The colouring screen's tool bar as the canvas tools see it: the bomb, bucket and wand buttons,
 * the hint button and the colour selector. A tool selects its button while active and deselects it
 * on release.
 */
public final class ColorPanel {
    public View bombView;
    public View bucketView;
    public NewSelectorColorAdapter selectorAdapter;
    public ImageView toolTipView;
    public View wandView;

    public ColorPanel(View bombView, View bucketView, NewSelectorColorAdapter selectorAdapter, ImageView toolTipView,
                      View wandView) {
        this.bombView = bombView;
        this.bucketView = bucketView;
        this.selectorAdapter = selectorAdapter;
        this.toolTipView = toolTipView;
        this.wandView = wandView;
    }
}
