/*
 * Holds a shared, mutable default preview resource id that other code can read or reassign.
 */
package app.resources;

public final class PreviewDefaults {
    public static int default_preview = 2130903040;
}
