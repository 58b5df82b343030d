package app.adsmanager;

/**
 * Posted on the event bus when the user answers the privacy policy dialog.
 */
public enum PolicyEvent {
    AGREED
}
