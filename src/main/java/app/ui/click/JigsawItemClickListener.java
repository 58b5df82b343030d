/*
 * Two constructors fill the same untyped fields and set mode, and onClick casts the fields back
 * according to that mode. Mode 0 marks a jigsaw part as clicked in a 16-bit mask held by the
 * presenter's jigsaw data, then refreshes the presenter and hides the item's unclicked marker. It
 * then logs an analytics event and forwards the tag, cache, adapter and position to
 * MainActivity.onGlobalItemClick. Mode 1 only forwards its stored values and the clicked view to
 * ExploreAtyJigsawItem.lambdaBindClickListener.
 */
package app.ui.click;

import android.view.View;

import com.obdatra.app.lib.promote.Analytics;

import app.cache2.Cache2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.adapter.DragBottomAdapter;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.databinding.AdapterDragBottomItemLayoutBinding;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.activity.MainActivity;

/**
 * Click listener shared by the drag-jigsaw bottom list ({@code mode} 0) and the explore jigsaw item ({@code mode} 1).
 */
public final class JigsawItemClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object holder;

    public final String tag;
    public final Object extra;
    public final int mode;

    public JigsawItemClickListener(DragBottomAdapter owner, BaseVbHolder holder, String bottomTag, AdapterDragBottomItemLayoutBinding binding) {
        this.mode = 0;
        this.owner = owner;
        this.holder = holder;
        this.tag = bottomTag;
        this.extra = binding;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                DragBottomAdapter owner = (DragBottomAdapter) this.owner;
                BaseVbHolder holder = (BaseVbHolder) this.holder;
                String bottomTag = this.tag;
                AdapterDragBottomItemLayoutBinding binding = (AdapterDragBottomItemLayoutBinding) this.extra;
                // The position is read at click time rather than captured when the item was bound.
                int index = holder.getAdapterPosition();
                String noColorTag = bottomTag;
                // Any part number outside 0..15 fails the check below, so the mask update is
                // skipped, but logging and forwarding still run.
                int code = DragJigsawPresenter.partIndex(noColorTag);
                DragJigsawPresenter p = owner.presenter;
                if (code >= 0 && code <= 15 && p.jigsawData != null) {
                    // set this part's bit in the click mask the first time it is clicked
                    if (code >= 0 && code <= 15 && p.jigsawData != null && (p.jigsawData.getIndexClick() >> code & 1) != 1) {
                        p.jigsawData.setIndexClick(1 << code | p.jigsawData.getIndexClick());
                        // The refresh happens only when the mask actually gained a bit.
                        p.refresh(false);
                        binding.unclickedMark.setVisibility(View.GONE);
                    }
                }
                
                Analytics.logEvent("newjigsaw_s_click");
                Cache2<String, Object> cache = owner.presenter.cache;
                // This runs on every click, whether or not the part's bit was new.
                MainActivity.onGlobalItemClick(noColorTag, cache, owner, index, true);
                return;
            default:
                ExploreAtyJigsawItem owner2 = (ExploreAtyJigsawItem) this.owner;
                String bottomTag2 = this.tag;
                View llContainer = (View) this.holder;
                // In mode 1, holder stores the container view and extra stores the BaseViewHolder,
                // which differs from their contents in mode 0.
                BaseViewHolder holder2 = (BaseViewHolder) extra;
                ExploreAtyJigsawItem.lambdaBindClickListener(owner2, bottomTag2, llContainer, holder2, v);
                
        }
    }
    /**
     * The explore constructor stores partTag in tag and llContainer in holder, regardless of the
     * order of its parameters.
     */
    public JigsawItemClickListener(ExploreAtyJigsawItem owner, String partTag, View llContainer, BaseViewHolder holder) {
        this.mode = 1;
        this.owner = owner;
        this.tag = partTag;
        this.holder = llContainer;
        this.extra = holder;
    }

}
