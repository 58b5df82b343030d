package app.factory;

/**
 * Has no members: a stateless module object handed to the premium screen's providers.
 */
public final class PremiumModule {}
