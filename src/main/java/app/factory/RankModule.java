package app.factory;

/**
 * Has no members: a stateless module object handed to the rank screen's injector.
 */
public final class RankModule {}
