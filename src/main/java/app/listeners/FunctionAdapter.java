/*
 * Adapter that implements three unrelated interfaces over one target field and reads that field as
 * a different type in each method. apply needs a b_2 target, construct a String and invoke an Rgb,
 * so each instance is useful for only one of them.
 */
package app.listeners;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.gson.JsonIOException;

public final class FunctionAdapter implements DoubleFunction, Function, com.google.gson.internal.ObjectConstructor {

    public final Object target;

    public FunctionAdapter(Object target) {

        this.target = target;

    }

    @Override
    public Object apply(Object obj) {

        return com.applovin.impl.sdk.ad.b_2.v((com.applovin.impl.sdk.ad.b_2) this.target, (com.applovin.impl.y4_2) obj);

    }

    @Override
    public Object construct() {

        // Always throws and uses the target as the exception message, so any Gson construction
        // that goes through this fails.
        throw new JsonIOException((String) this.target);

    }

    @Override
    public double invoke(double d2) {

        // Applies the color space's electro-optical transfer function, which turns an encoded
        // component into a linear value.
        return ((Rgb) this.target).getEotf().invoke(d2);

    }

}
