package app.billing4;

/** Receives the subscription products a query finds. */
public interface SubDataCallback {
}
