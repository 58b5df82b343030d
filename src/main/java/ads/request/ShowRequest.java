package ads.request;

/**
 * A full-screen show request, handed along with a deferred show.
 */
public final class ShowRequest {
}
