package app.factory;

/**
 * Has no members: a stateless module object handed to the town's coming-soon provider.
 */
public final class ComingSoonModule {}
