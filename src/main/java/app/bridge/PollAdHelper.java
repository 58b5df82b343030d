/*
 * Returns a never-empty Optional of the poll_ad tag, and a spliterator over items with 1296 as its
 * characteristics.
 */
package app.bridge;

import com.google.android.gms.internal.common.zzac;

import java.util.Optional;
import java.util.Spliterator;
import java.util.Spliterators;

public final class PollAdHelper {

    public static Optional pollAdTag() {
        return Optional.of("poll_ad");
    }

    public static Spliterator spliteratorOf(zzac items) {
        return Spliterators.spliterator(items, 1296) ;
    }
}
