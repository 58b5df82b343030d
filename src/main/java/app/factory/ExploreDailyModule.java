package app.factory;

/**
 * Has no members: a stateless module object handed to the daily-explore screen's injector.
 */
public final class ExploreDailyModule {}
