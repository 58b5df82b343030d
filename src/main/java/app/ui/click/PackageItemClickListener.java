package app.ui.click;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.ui.activity.PackageDetailActivity;

/**
 * Click listener whose action and argument types depend on {@code kind}.
 */
public final class PackageItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public PackageItemClickListener(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // In kind 0, arg1 is a PackageDetailAdapter, arg2 a BaseVbHolder and arg3 a
        // PackageImgData. In any other kind, arg1 is an ArtWork, arg2 an ItemClickCallback and
        // arg3 a BaseViewHolder.
        switch (kind) {
            case 0:
                // The package screen handles its rows itself (PackageDetailActivity.onPictureClick):
                // a locked picture asks to be bought with coins, an unlocked one opens.
                BaseVbHolder baseVbHolder = (BaseVbHolder) arg2;
                if (baseVbHolder.itemView.getContext() instanceof PackageDetailActivity) {
                    ((PackageDetailActivity) baseVbHolder.itemView.getContext()).onPictureClick(baseVbHolder.getAdapterPosition());
                }
                return;
            default:
                ItemClickCallback callback = (ItemClickCallback) arg2;
                BaseViewHolder baseViewHolder = (BaseViewHolder) arg3;
                ArtWork.onMysteryItemClick((ArtWork) arg1, callback, baseViewHolder, view);
                return;
        }
    }
}
