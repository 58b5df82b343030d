/*
 * An RxJava BiFunction that keeps its first argument, plus a small Compose helper.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import io.reactivex.functions.BiFunction;

public final class FirstStringFunction implements BiFunction {
    public static void applyRemembered(int rememberedValue, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(rememberedValue);
        composer.apply(value, block);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Returns the first value as a String; the second is only cast to Integer and otherwise
        // ignored.
        String str = (String) obj;
        Integer timeStamp = (Integer) obj2;
        return str;
    }
}
