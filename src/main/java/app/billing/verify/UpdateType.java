package app.billing.verify;

/** What a purchase update from the store says: an in-app or a subscription purchase, or none of it. */
public enum UpdateType {
    IN_APP_PURCHASED,
    IN_APP_NONE,
    SUBSCRIPTION_PURCHASED,
    SUBSCRIPTION_NONE
}
