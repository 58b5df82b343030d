/*
 * Checked exception that carries only a caller-supplied message and adds no state.
 */
package yh;

public final class UnKnownModuleException extends Exception {
    public UnKnownModuleException(String message) {
        super(message);
    }
}
