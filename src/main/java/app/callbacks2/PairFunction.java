package app.callbacks2;

import android.util.Pair;

import io.reactivex.functions.BiFunction;

/**
 * Combiner that keeps both values as a Pair: the feedback upload zips the log File with the
 * user's UploadUserData, which MappingFunction then reads as pair.first and pair.second.
 */
public final class PairFunction implements BiFunction {
    @Override
    public Object apply(Object obj, Object obj2) {
        return new Pair(obj, obj2);
    }
}
