/*
 * Holds one process-wide HashMap: the nested holder's static initializer builds the instance and
 * its map on first access to INSTANCE.
 */
package app.bus;

import java.util.HashMap;

public final class SharedMapHolder {
    public HashMap map;

    public SharedMapHolder() {
    }

    public static final class SingletonHolder {
        public static final SharedMapHolder INSTANCE;
        static {
            SharedMapHolder instance = new SharedMapHolder();
            instance.map = new HashMap();
            INSTANCE = instance;
        }
    }
}
