/*
 * Single-method contract for anything that can reload its content on request.
 */
package app.rx;

public interface Refreshable {
    void refresh();
}
