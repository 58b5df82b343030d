/*
 * Two-part cache keyed by strings: keys with the "Keep=" prefix go to an unbounded HashMap, all
 * others to an LruCache of the size given to the constructor. Every operation checks the prefix
 * and routes to one part, so each key is handled by exactly one of them. Most methods lock on the
 * MixedCache itself, and the LRU part also locks itself inside its own synchronized methods.
 */
package app.cache2;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import viewtasks.StringUtils;

// Keys marked with "Keep=" are kept without limit, all others go to the LRU part.
public final class MixedCache<V> implements Cache2 {

    public final HashMap<String,V> pinnedEntries = new HashMap<>();
    public final LruCache<String,V> lruCache;

    public MixedCache(int lruSize) {
        lruCache = new LruCache<>(lruSize);
    }

    @Override
    public final boolean contains(String key) {
        return StringUtils.startsWith(key,"Keep=") ? pinnedEntries.containsKey(key) : lruCache.contains(key);
    }
    @Override
    public final synchronized void clear() {
        // Clearing the LRU part via trimToSize(0) evicts every entry and brings its size counter
        // to 0.
        lruCache.trimToSize(0);
        pinnedEntries.clear();
    }
    @Override
    public final Object get(String key) {
        synchronized(this){
            Intrinsics.checkNotNullParameter(key,"key");
            return StringUtils.startsWith(key,"Keep=") ? pinnedEntries.get(key) : lruCache.get(key);
        }
    }
    @Override
    public final synchronized Set<String> keySet() {
        Set<String> pinnedKeys = this.pinnedEntries.keySet();
        Intrinsics.checkNotNullExpressionValue(pinnedKeys,"<get-keys>(...)");
        Set<String> lruKeys = this.lruCache.keySet();
        // The union is built in a new HashSet, so later changes to the cache do not show in the
        // returned set.
        HashSet<String> keys = new HashSet<>();
        keys.addAll((Collection)pinnedKeys);
        keys.addAll((Collection)lruKeys);
        return keys;
    }
    @Override
    public final Object put(Object key,Object value) {
        // The raw Cache2 signature takes Object; a non-String key fails here with
        // ClassCastException before any lock is taken.
        String stringKey = (String) key;
        synchronized(this){
            Intrinsics.checkNotNullParameter(stringKey,"key");
            // A pinned put returns the prior pinned value; an LRU put returns null when the LRU
            // size is below 1.
            return StringUtils.startsWith(stringKey,"Keep=") ? this.pinnedEntries.put(stringKey,(V)value) : this.lruCache.put(stringKey,(V)value);
        }
    }
    @Override
    public final Object remove(Object key) {
        String stringKey = (String) key;
        synchronized(this){
            Intrinsics.checkNotNullParameter(stringKey,"key");
            return StringUtils.startsWith(stringKey,"Keep=") ? this.pinnedEntries.remove(stringKey) : this.lruCache.remove(stringKey);
        }
    }

}
