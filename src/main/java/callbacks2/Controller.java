/*
 * Something that reports whether it is active and can be started.
 */
package callbacks2;

public interface Controller {
    boolean isActive();
    void start();
}
