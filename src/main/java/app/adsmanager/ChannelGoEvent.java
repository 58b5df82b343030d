package app.adsmanager;

/**
 * Posted on the event bus when a task sends the user off to the bonus channel page.
 */
public enum ChannelGoEvent {
    INSTANCE
}
