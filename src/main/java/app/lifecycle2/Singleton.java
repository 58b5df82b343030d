/*
 * Lazily creates one shared instance, using double-checked locking on a volatile field.
 */
package app.lifecycle2;

public final class Singleton {

    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }

    public static volatile Singleton instance;
}
