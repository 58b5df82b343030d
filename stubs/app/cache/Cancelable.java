// Stands in for an obfuscated SDK interface of something that can be cancelled, as the merged lambda classes name it.
package app.cache;

public interface Cancelable {
    /** Stops the pending work. */
    void cancel();
}
