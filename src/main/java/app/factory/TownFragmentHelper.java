package app.factory;

/**
 * Has no members: a stateless module object handed to the town fragment's injector.
 */
public final class TownFragmentHelper {}
