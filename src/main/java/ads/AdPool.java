/*
 * Checker base for pooled ad items, carrying a size constant of 2 and a timeout field of 30000
 * beside the item list.
 */
package ads;

import java.util.ArrayList;

abstract public class AdPool<T extends AdItem<Object>> extends AdConfigChecker {
    public final int maxSize = 2;
    public long timeoutMs = 30000; // 30 sec
    public final ArrayList<T> items = new ArrayList<>();
}
