/*
 * Declares three parameterless boolean queries; implementations decide what each reports.
 */
package app.delegate;

public interface Capabilities {

    boolean isSupported();

    boolean isActive();

    boolean isReady();
}
