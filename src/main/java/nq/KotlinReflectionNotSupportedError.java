/*
 * An unchecked Error that carries only a caller-supplied message.
 */
package nq;

public final class KotlinReflectionNotSupportedError extends Error {
    public KotlinReflectionNotSupportedError(String message) {
        super(message);
    }
}
