/*
 * Mutable holder for a single string, which stays null until assigned.
 */
package app.artwork.transform;

public final class UserTextHolder {
    public String text;
}
