package app.callbacks2;

import android.graphics.Bitmap;

import com.melritor.mvp.presenter.PixelPresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Checks the presenter's coloured cells before creation and emits one code: -1 when there is no
 * picture, 0 when every cell has a colour, 1 (jigsaw) or 2 (picture) when some cells are white or
 * transparent and would have nothing to colour.
 */
public final class PixelWhiteAreaCheck implements ObservableOnSubscribe<Integer> {
    public final PixelPresenter presenter;

    public PixelWhiteAreaCheck(PixelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        Bitmap bitmap = presenter.cachedBitmap;
        int code = -1;
        if (bitmap != null) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            code = 0;
            for (int color : pixels) {
                if (color == -1 || (color >>> 24) == 0) {
                    code = presenter.jigsaw ? 1 : 2;
                    break;
                }
            }
        }
        emitter.onNext(code);
        emitter.onComplete();
    }
}
