/*
 * Orders boxed Doubles by Double.compareTo, which places NaN after every other value.
 */
package color.functions;

import java.util.Comparator;

public final class DoubleComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Double) obj).compareTo((Double) obj2);
    }
}
