/*
 * Key-value cache contract with a factory interface that builds caches from a configuration
 * object.
 */
package app.cache2;

import java.util.Set;

public interface Cache2<K,V> {
     boolean contains(String key);
     V put(K key, V value);
     Object get(String key);
     V remove(K key);
     void clear();
     Set<K> keySet();
     interface CacheFactory<K,V> {
        Cache2<K,V> create(CacheConfig config);
    }
}
