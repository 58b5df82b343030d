/*
 * Bounded cache that evicts the least recently used entries once its entry count exceeds maxSize.
 * It wraps an access-ordered LinkedHashMap, so each get or put moves a key to the tail and the
 * head holds the eldest entry. A separate size counter is kept in step by put and remove and
 * drives trimToSize, which put calls after every insert.
 */
package app.cache2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LruCache<K,V> implements Cache2<K,V> {

    public final int maxSize;
    /**
     * Count of entries as tracked by put and remove; eviction compares this counter, not the map's
     * own size.
     */
    public int size;

    public final 


    LinkedHashMap<K, V> cache;

    public LruCache(int maxSize) {
    this.maxSize = maxSize;
    // The third argument true selects access order rather than insertion order; 100 and 0.75 are
    // only the initial capacity and load factor.
    this.cache = new LinkedHashMap<>(100, 0.75f, true);
}

@Override
public final synchronized boolean contains(String key) {
    return this.cache.containsKey(key);
}
public final synchronized void trimToSize(int maxSize) {
    while(this.size > maxSize) {
        // The first entry of an access-ordered map is the least recently used one, so it is the
        // one evicted.
        Object toEvict = this.cache.entrySet().iterator().next();
        Intrinsics.checkNotNullExpressionValue(toEvict,"next(...)");
        Map.Entry eldest = (Map.Entry)toEvict;
        eldest.getValue();
        --this.size;
        this.cache.remove(eldest.getKey());
    }
}
@Override
public final void clear() {
    // Evicts everything through trimToSize(0), which drops head entries until the counter reaches
    // 0.
    this.trimToSize(0);
}
@Override
public final synchronized Object get(String key) {
    return this.cache.get(key);
}
@Override
public final Set<K> keySet() {
    Set<K> keys = this.cache.keySet();
    Intrinsics.checkNotNullExpressionValue(keys,"<get-keys>(...)");
    return keys;
}
@Override
public final synchronized V put(K key,V value) {
    // A maxSize below 1 makes the cache store nothing: put returns null without touching the map.
    if(1 > this.maxSize) {
        return null;
    } else {
        V previous = this.cache.put(key,value);
        // Counts the entry as new, then rolls back when put replaced a value, e.g. size 3 stays 3
        // for a key already mapped.
        int previousSize = this.size++;
        if(previous != null) {
            this.size = previousSize;
        }

        this.trimToSize(this.maxSize);
        return previous;
    }
}
@Override
public final synchronized V remove(K key) {
    V removed = this.cache.remove(key);
    if(removed != null) {
        --this.size;
    }

    return removed;
}
}
