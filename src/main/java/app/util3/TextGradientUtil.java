/*
 * Paints a TextView's text with a horizontal two-colour linear gradient, sets start gravity and
 * redraws it. The gradient width is estimated as text size times character count: 20 px text of 5
 * characters gives 100 px. With CLAMP, the first colour fills up to 30% of that width, the second
 * fills from 50%, and the two blend in between.
 */
package app.util3;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.Gravity;
import android.widget.TextView;

public final class TextGradientUtil {
    public static void applyGradientText(TextView textView) {
        float textWidth = textView.getPaint().getTextSize() * textView.getText().length();
        int[] colors = {Color.parseColor(""), Color.parseColor("")};
        float[] positions = {0.3f, 0.5f};
        LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, textWidth, 0.0f, colors, positions, Shader.TileMode.CLAMP);
        textView.setGravity(Gravity.START);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }
}
