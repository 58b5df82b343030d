/*
 * One RxJava Consumer whose behaviour, and the types it expects for context and for each emitted
 * value, depend on kind. accept runs once per emitted item, so each branch repeats on every
 * emission, and a type mismatch throws from accept.
 */
package app.ui.click;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.mvp.presenter.PixelPresenter;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

/**
 * One RxJava Consumer for several callbacks, chosen by kind.
 *
 * kind 0 → LottieAnimationView: C() + setVisibility(GONE)
 * kind 1 → PixelPresenter: prepare + view.showPath or view.showPlaceholder
 * other  → forwards the value to a ValueHandler
 */
public final class ConsumerDispatcher implements io.reactivex.functions.Consumer {

    public final int kind;
    public final Object context;

    public ConsumerDispatcher(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: { // LottieAnimationView, value is a Long
                final LottieAnimationView lottieView = (LottieAnimationView) context;
                final Long elapsedSeconds = (Long) value;
                try {
                    // The try covers only the animation and visibility calls, so their exceptions
                    // are printed and swallowed, while a value that is not a Long fails at the
                    // cast above.
                    lottieView.cancelAnimation();
                    lottieView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: { // PixelPresenter, value is the draw name
                final String drawName = (String) value;
                final PixelPresenter presenter = (PixelPresenter) context;
                // prepare runs even when the presenter has no view attached.
                presenter.prepare();
                if (presenter.view != null) {
                    // TextUtils.isEmpty is true for both null and "", so either shows the
                    // placeholder; a name such as "abc" marks a DIY jigsaw as created before its
                    // path is shown.
                    if (!TextUtils.isEmpty(drawName)) {
                        DiyJigsawArtWork.Companion.setCreatedDiyJigsaw();
                        presenter.view.showPath(drawName);
                    } else {
                        presenter.view.showPlaceholder();
                    }
                }
                break;
            }
            default: {
                // Context must be a kotlin Function1, and its return value is discarded.
                final Function1 fn = (Function1) context;
                fn.invoke(value);
                break;
            }
        }
    }
}
