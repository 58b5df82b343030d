package app.factory;

/**
 * Has no members: a stateless module object handed to the town item list provider.
 */
public final class ProviderModule {}
