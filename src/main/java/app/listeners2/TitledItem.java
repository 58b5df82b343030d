/*
 * Declares a type that exposes a title and a subtitle as strings.
 */
package app.listeners2;

public interface TitledItem {
    String getTitle();
    String getSubtitle();
}
