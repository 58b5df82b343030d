/*
 * Compares two s7_2 entries through a static helper; any other argument type causes
 * ClassCastException.
 */
package app.callbacks;

import com.applovin.impl.r7_2;
import com.applovin.impl.s7_2;

import java.util.Comparator;

public final class AdSortComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return r7_2.b((s7_2) obj, (s7_2) obj2);
    }
}
