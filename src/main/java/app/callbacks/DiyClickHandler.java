/*
 * Holds two untyped references and implements three unrelated callbacks, each of which casts them
 * differently. The first is a debugger-activity callback, the second is a list item click that
 * picks which DIY panel to show, and the third is an Observable source that converts a jigsaw
 * bitmap. An instance is only valid for the callback that matches what it was constructed with.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.applovin.impl.d;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.ui.activity.DiyActivity;
import com.gardebex.free_diy.view.DiyTouchView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.tools.ToolFunction;

public final class DiyClickHandler implements d.b_2, ObservableOnSubscribe, BaseQuickAdapter.OnItemClickListener {
public final Object first;
public final Object second;

public DiyClickHandler(Object first, Object second) {
this.first = first;
this.second = second;
}

@Override
public void a(Activity activity) {
    com.applovin.impl.m_2.b((com.applovin.impl.j_2) this.first, (com.applovin.impl.sdk.j_2) this.second, (MaxDebuggerAdUnitDetailActivity) activity);
}

@Override
public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    ActivityDiyLayoutBinding binding = (ActivityDiyLayoutBinding) this.first;
    DiyActivity diyActivity = (DiyActivity) this.second;

    // The Eraser and Pick tools show the paint popup anchored to binding.b.k. Any other tool,
    // including a null tool, shows the general tools panel. The adapter, view and position
    // arguments are not read.
    DiyTouchView mDiyTouchView = binding.e;
    if (mDiyTouchView.getMTool() == ToolFunction.Eraser || mDiyTouchView.getMTool() == ToolFunction.Pick)
        diyActivity.showPaintPopup(binding.b.k);
    else
        diyActivity.showDiyTools();
}

@Override
public void subscribe(final ObservableEmitter observableEmitter) {
    // Emits exactly one boolean: true after the conversion returns, and false if it throws an
    // Exception. onComplete is not called here, so subscribers get no completion signal from this
    // source.
    try {
        ExploreAtyJigsawItem.bigJigsawBitmap2Small((Bitmap)this.first, (String)this.second);
        observableEmitter.onNext(true);
    } catch (Exception e) {
        observableEmitter.onNext(false);
    }

}

}
