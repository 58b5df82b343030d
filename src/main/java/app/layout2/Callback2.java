/*
 * Small helpers for inspector properties, list access, error messages and map filling, plus a
 * corner-size operator that hands each CornerSize to MaskableFrameLayout.a and returns its result.
 */
package app.layout2;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class Callback2 implements ShapeAppearanceModel.CornerSizeUnaryOperator {
    /**
     * The value is written to properties, but the result comes from _this, which may be a
     * different sequence.
     */
    public static ValueElementSequence putBooleanAndGetProperties(boolean value, ValueElementSequence properties, String name, InspectorInfo _this) {
        properties.set(name, value);
        return _this.getProperties();
    }

    @SuppressWarnings("unchecked")
    public static Object getFromEnd(int index, ArrayList _this) {
        return _this.get(_this.size() - index);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder msg) {
        // The label is appended to msg itself, so the caller's builder changes as well as the
        // returned text.
        msg.append(recyclerView.exceptionLabel());
        return msg.toString();
    }

    @SuppressWarnings("unchecked")
    public static void putIntEntries(int a, HashMap _this, String keyA, int b, String keyB) {
        // If keyA equals keyB, the second put wins and b is kept.
        _this.put(keyA, a);
        _this.put(keyB, b);
    }

    @Override
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }
}
