/*
 * Receives a single result value of type T through onResult.
 */
package callbacks2;

public interface ValueCallback2<T> {
    void onResult(T value);
}
