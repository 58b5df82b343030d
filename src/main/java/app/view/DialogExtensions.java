/*
 * Declares an empty final class with no fields or methods.
 */
package app.view;

public final class DialogExtensions {
}
