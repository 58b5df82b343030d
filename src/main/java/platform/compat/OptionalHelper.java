/*
 * Returns the optional's value, or the boxed Integer 0 when it is empty; because the Optional is
 * raw, the result is typed Object.
 */
package platform.compat;

import java.util.Optional;

public final class OptionalHelper {
    public static Object orElseZero(Optional optional) {
        return optional.orElse(0);
    }
}
